/*
 * A ResolveResult subtype that adds no state or behaviour.
 */
package unnamed;

public final class EmptyExtension extends ResolveResult {
}
