package unnamed;

/**
 * Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under the name the
 * classes of this package implement it by.
 */
public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
}
