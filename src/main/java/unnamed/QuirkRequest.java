/*
 * Immutable pair of inputs, a camera's options and its profile source, passed together to the code
 * that builds that camera's quirk list.
 */
package unnamed;

/**
 * What ActionRouter's camera-pipe CameraQuirks role (kind 9) builds a camera's quirk list from:
 * the camera's settings/metadata and its output profiles.
 */
public final class QuirkRequest {

    public final SharedOptionsContract settings;
    public final ProfileSource profile;

    public QuirkRequest(SharedOptionsContract settings, ProfileSource profile) {
        this.settings = settings;
        this.profile = profile;
    }
}
