package unnamed;

import kotlin.jvm.functions.Function2;

/** Another name of Kotlin's Function2 for this package's classes (a comparator's compare(a, b) as a function). */
public interface PairFunction extends Function2 {
}
