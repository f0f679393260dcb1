package unnamed;

import com.google.gson.reflect.TypeToken;
import com.velveza.aifoto.plus.utilities.beans.TimelineSpan;

/** Carries the TimelineSpan type for Gson. */
public final class TimelineSpanTypeToken extends TypeToken<TimelineSpan> {
}
