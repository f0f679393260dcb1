package unnamed;

/** The Camera2 interop callbacks handed to a camera app component (camera-pipe-integration's CameraInteropStateCallbackRepository). */
public class InteropCallbacks {
}
