package unnamed;

/** The take-picture control of a camera (camera-pipe-integration's VideoUsageControl / capture control). */
public class TakePictureControl {
}
