package unnamed;

import com.google.gson.reflect.TypeToken;
import com.velveza.aifoto.plus.share.bean.ShareSetting;

/**
 * Gson type of an album's share "setting" object.
 */
public final class ShareSettingTypeToken extends TypeToken<ShareSetting> {
}
