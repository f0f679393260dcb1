/*
 * Process-wide flag holder that cannot be instantiated.
 */
package unnamed;

/**
 * Whether face recognition is on at the NAS, as the last photo gallery settings reply said
 * (ApiResponseParser kind 25 sets it; false until a reply arrives or when it has no setting block).
 */
public final class FaceRecognitionConfig {
    /**
     * volatile, so a write on one thread is seen by reads on any other.
     */
    public static volatile boolean enabled;

    private FaceRecognitionConfig() {
    }
}
