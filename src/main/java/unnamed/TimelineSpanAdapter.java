package unnamed;

import com.velveza.aifoto.plus.utilities.beans.TimelineSpan;

class TimelineSpanAdapter
extends ClassTypeRef<TimelineSpan> {
    public TimelineSpanAdapter() {
    }
}
