package unnamed;

/** The request queue of a camera's capture requests (camera-pipe-integration's UseCaseCameraRequestControl). */
public class RequestQueue {
}
