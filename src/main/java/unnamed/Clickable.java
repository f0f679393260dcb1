/*
 * Callback with no arguments and no result; implementations hold whatever state they act on.
 */
package unnamed;

/**
 * One toolbar action of a photo grid, run when its item is tapped.
 */
public interface Clickable {
    void onClick();
}
