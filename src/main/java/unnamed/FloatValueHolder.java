/*
 * One mutable float, shared by reference, so every holder of the instance adds to the same total.
 */
package unnamed;

/**
 * An amount accumulated between frames (MultiActionCallback kind 21 hands it on once per frame and
 * starts the next frame from 0).
 */
public final class FloatValueHolder {
    public float value;
}
