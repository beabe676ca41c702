package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public class FlowBuilders {
    /**
     * block is the compiled form of a suspend lambda with the collector as receiver; it is run
     * synchronously with a continuation that is never resumed.
     */
    public static <T> Flow<T> flow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ?> block) {
        return collector -> block.invoke(collector, INLINE);
    }

    private static final Continuation<Unit> INLINE = new Continuation<Unit>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };
}
