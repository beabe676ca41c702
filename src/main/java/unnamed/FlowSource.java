package unnamed;

/**
 * A raw producer that pushes its values into the collector it is given.
 */
public interface FlowSource<T> {
    void produce(FlowCollector<? super T> collector);
}
