package unnamed;

import kotlin.jvm.functions.Function1;

/** The one-argument function type of this package (Kotlin's Function1); implementors pass wherever Kotlin takes one. */
public interface UnaryFunction extends Function1 {
}
