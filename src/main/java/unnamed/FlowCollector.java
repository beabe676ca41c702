/*
 * Receives each value a Flow emits, with one emit call per value.
 */
package unnamed;

public interface FlowCollector<T> {
    void emit(T value);
}
