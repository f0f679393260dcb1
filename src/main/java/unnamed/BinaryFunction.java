package unnamed;

/**
 * R8's name for Kotlin's two-argument function type (kotlin.jvm.functions.Function2) as the
 * merged classes of this package implement it.
 */
public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
}
