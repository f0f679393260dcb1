/*
 * Holds one shared predicate; its result is boxed to Boolean because Function1 returns an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Element tests of modifier chains. */
public final class ElementPredicates {
    /** True for an element that needs no materializing (not a DecoratorElement). */
    public static final Function1 SKIP_PREDICATE = element -> !(element instanceof DecoratorElement);

    private ElementPredicates() {
    }
}
