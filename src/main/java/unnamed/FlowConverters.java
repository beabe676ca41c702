package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public class FlowConverters {
    /**
     * The iterator is drained by the first collect; later collects get nothing.
     */
    public static <T> Flow<T> asFlow(Iterator<? extends T> iterator) {
        return collector -> {
            while (iterator.hasNext()) {
                collector.emit(iterator.next());
            }
        };
    }

    public static <T> Flow<T> transformSource(FlowSource<? extends T> source, Function1<? super T, ? extends T> transform) {
        return collector -> source.produce(value -> collector.emit(transform.invoke(value)));
    }
}
