/*
 * Marker interface that adds nothing to OutcomeCallback, giving such callbacks a distinct type.
 */
package unnamed;

public interface CompositeCallback extends OutcomeCallback {
}
