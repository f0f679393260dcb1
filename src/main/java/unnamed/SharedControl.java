package unnamed;

/** The shared use-case control of a camera (camera-pipe-integration's UseCaseCameraControl). */
public class SharedControl {
}
