package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type of an album's share "setting" object.
 */
public final class ShareSettingTypeToken extends TypeToken<ShareSetting> {
}
