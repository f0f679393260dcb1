package unnamed;

import com.google.gson.reflect.TypeToken;
import com.velveza.aifoto.plus.photo.beans.MediaInfo;

/** Gson type of a getMediaInfo reply (SuspendTaskLambda3 kind 23). */
public final class MediaInfoType extends TypeToken<MediaInfo> {
}
