/*
 * Two separate calls turn a packed two-dimensional offset into an amount along one axis.
 */
package unnamed;

/**
 * The scroll axis of a scrollable (Compose's ScrollingLogic): convert gives the packed offset's
 * amount along the axis, apply reverses it when the scrollable is reversed.
 */
public interface Dispatcher2 {
    float convert(long packedOffset);

    float apply(float value);
}
