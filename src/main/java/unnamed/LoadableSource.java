/*
 * Marker interface: a Callback subtype that adds no members.
 */
package unnamed;

public interface LoadableSource extends Callback {
}
