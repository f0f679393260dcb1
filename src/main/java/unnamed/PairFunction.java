package unnamed;

import kotlin.jvm.functions.Function2;

/** Another R8 name of Kotlin's Function2 in the merged classes (a comparator's compare(a, b) as a function). */
public interface PairFunction extends Function2 {
}
