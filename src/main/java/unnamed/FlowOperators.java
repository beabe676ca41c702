/*
 * Operators over Flow: map wraps the collector so that each value is transformed as it is emitted,
 * toList collects everything into a new list, and asIterable builds on toList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class FlowOperators {
    protected FlowOperators() {
    }

    public static <T, R> Flow<R> map(Flow<? extends T> flow, Function1<? super T, ? extends R> transform) {
        return collector -> flow.collect(value -> collector.emit(transform.invoke(value)));
    }

    /**
     * Each iterator() collects the flow afresh.
     */
    public static <T> Iterable<T> asIterable(Flow<? extends T> flow) {
        return () -> FlowOperators.<T>toList(flow).iterator();
    }

    public static <T> List<T> toList(Flow<? extends T> flow) {
        List<T> list = new ArrayList<>();
        flow.collect(list::add);
        return list;
    }
}
