package unnamed;

import kotlin.jvm.functions.Function2;

/** Another R8 name of Kotlin's Function2 in the merged classes (a composable's invoke(composer, changed)). */
public interface TwoArgFunction extends Function2 {
}
