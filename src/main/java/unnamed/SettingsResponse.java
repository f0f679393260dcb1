/*
 * This class is the Gson target for the settings reply. Fields missing from the JSON keep Java
 * defaults, so an absent success reads false and an absent setting block is null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The photo gallery's settings reply (act=getSetting, ApiResponseParser kind 25): whether the call
 * succeeded and the setting block, of which face recognition is read.
 */
public final class SettingsResponse {
    @SerializedName("success")
    public boolean success;

    @SerializedName("setting")
    public Setting setting;

    public static final class Setting {
        @SerializedName("face_recognition")
        public boolean faceRecognition;
    }
}
