package unnamed;

/** Holds the object that gives a camera's quirks (ViewBinderDispatcher kind 25). Reached by no code in the tree. */
public class QuirkHolder {
    public Object source;
}
