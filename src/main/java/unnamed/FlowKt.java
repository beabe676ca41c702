package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Static entry points that only forward to FlowBuilders, FlowOperators and FlowConverters. The
 * receiver is always passed as the first parameter.
 */
public final class FlowKt extends FlowOperators {
  public static final <T> Flow<T> flow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ?> block) {
    return FlowBuilders.flow(block);
  }

  public static final <T, R> Flow<R> map(Flow<? extends T> $this$map, Function1<? super T, ? extends R> transform) {
    return FlowOperators.map($this$map, transform);
  }

  public static final <T> Iterable<T> asIterable(Flow<? extends T> $this$asIterable) {
    return FlowOperators.asIterable($this$asIterable);
  }

  public static final <T> List<T> toList(Flow<? extends T> $this$toList) {
    return FlowOperators.toList($this$toList);
  }

  public static final <T> Flow<T> asFlow(Iterator<? extends T> $this$asFlow) {
    return FlowConverters.asFlow($this$asFlow);
  }

  public static final <T> Flow<T> transformSource(FlowSource<? extends T> $this$transformSource, Function1<? super T, ? extends T> transform) {
    return FlowConverters.transformSource($this$transformSource, transform);
  }
}
