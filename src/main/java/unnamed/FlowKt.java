/*
 * Static entry points that each pass their arguments unchanged to the same-named method of
 * FlowBuilders, FlowOperators or FlowConverters and return its result.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlowKt extends FlowOperators {
  /**
   * block takes the collector and a Continuation, the form a Kotlin suspend lambda with a receiver
   * has on the JVM.
   */
  public static final <T> Flow<T> flow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ?> block) {
    return FlowBuilders.flow(block);
  }

  public static final <T, R> Flow<R> map(Flow<? extends T> flow, Function1<? super T, ? extends R> transform) {
    return FlowOperators.map(flow, transform);
  }

  public static final <T> Iterable<T> asIterable(Flow<? extends T> flow) {
    return FlowOperators.asIterable(flow);
  }

  public static final <T> List<T> toList(Flow<? extends T> flow) {
    return FlowOperators.toList(flow);
  }

  public static final <T> Flow<T> asFlow(Iterator<? extends T> iterator) {
    return FlowConverters.asFlow(iterator);
  }

  public static final <T> Flow<T> transformSource(FlowSource<? extends T> source, Function1<? super T, ? extends T> transform) {
    return FlowConverters.transformSource(source, transform);
  }
}
