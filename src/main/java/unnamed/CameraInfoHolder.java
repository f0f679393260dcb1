package unnamed;

/** Holds a camera's properties (ViewBinderDispatcher's default kind). Reached by no code in the tree. */
public class CameraInfoHolder {
    public CameraProperties properties;
}
