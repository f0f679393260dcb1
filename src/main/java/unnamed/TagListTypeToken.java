package unnamed;

import com.google.gson.reflect.TypeToken;
import com.velveza.aifoto.plus.utilities.beans.TagList;

/** Carries the TagList type for Gson. */
public final class TagListTypeToken extends TypeToken<TagList> {
}
