/*
 * An abstract subclass of WrapperRoot that adds no members.
 */
package unnamed;

public abstract class WrapperBase extends WrapperRoot {
}
