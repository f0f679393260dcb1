package unnamed;

/** Turns a value into a future of the transformed value (Guava's AsyncFunction shape). */
public interface AsyncTransform {
    FutureValue apply(Object value) throws Exception;
}
