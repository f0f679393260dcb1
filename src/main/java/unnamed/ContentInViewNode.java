/*
 * A plain mutable holder with no constructor, so scrollingLogic starts null and reverseDirection
 * false until they are assigned.
 */
package unnamed;

/**
 * The scrollable content node as DispatchLambda kind 0 reads it (Compose's
 * ContentInViewNode): its scrolling logic and its reverse-direction flag.
 * Nothing constructs DispatchLambda kind 0.
 */
public class ContentInViewNode {
    public PermissionFlow scrollingLogic;
    public boolean reverseDirection;
}
