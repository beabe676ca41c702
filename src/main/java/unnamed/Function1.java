package unnamed;

public interface Function1<P, R> {
    R invoke(P p);
}
