/*
 * An abstract subclass of LiteRoot that adds no members.
 */
package unnamed;

public abstract class LiteBase extends LiteRoot {
}
