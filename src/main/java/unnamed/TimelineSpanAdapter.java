/*
 * Subclasses Gson's TypeToken so that TimelineSpan is captured as the generic type argument.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.beans.TimelineSpan;
import com.google.gson.reflect.TypeToken;

class TimelineSpanAdapter
extends TypeToken<TimelineSpan> {
    public TimelineSpanAdapter() {
    }
}
