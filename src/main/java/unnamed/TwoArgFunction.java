package unnamed;

import kotlin.jvm.functions.Function2;

/** Another name of Kotlin's Function2 for this package's classes (a composable's invoke(composer, changed)). */
public interface TwoArgFunction extends Function2 {
}
