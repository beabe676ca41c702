package unnamed;

/**
 * A cold flow: nothing runs until collect, and each collect runs the producer again on the
 * calling thread.
 */
public interface Flow<T> {
    void collect(FlowCollector<? super T> collector);
}
