/*
 * An empty subclass of BaseStub that adds no members of its own.
 */
package unnamed;

public final class PlaceholderState extends BaseStub {
}
