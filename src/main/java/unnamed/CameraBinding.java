package unnamed;

/** The Camera2 interop binding of a camera app component (its interop callbacks), as the capture closer reads it. */
public class CameraBinding {
}
