/*
 * Declares one accessor through which an implementer hands out a Kotlin function value.
 */
package unnamed;

public interface ComponentProvider {
    kotlin.Function getComponent();
}
