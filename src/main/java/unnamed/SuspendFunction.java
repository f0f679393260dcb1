package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The two-argument function type of this package (Kotlin's Function2: a suspend lambda's
 * invoke(receiver, continuation), a composable's invoke(composer, changed), a segment factory's
 * invoke(id, previous)). Implementors are Kotlin Function2s, so they pass wherever Kotlin takes one.
 */
public interface SuspendFunction extends Function2 {
}
