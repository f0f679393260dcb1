/*
 * Mutable holder whose single source field is set and read by its users.
 */
package unnamed;

/** Holds the object that gives a camera's quirks (ViewBinderDispatcher kind 25). */
public class QuirkHolder {
    public Object source;
}
