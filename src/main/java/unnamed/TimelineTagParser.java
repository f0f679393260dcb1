/*
 * Turns a JSON response into a typed bean and passes it to the callback: kind 0 parses a
 * TimelineSpan, and any other kind parses a TagList.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.beans.TagList;
import com.velveza.aifoto.plus.utilities.beans.TimelineSpan;

import org.json.JSONObject;

public final class TimelineTagParser implements JsonRootReader
{
    public final int kind;
    public final ResultCallback3 callback;

    public TimelineTagParser(final ResponseCallback responseCallback, final ResultCallback3 callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResponse(final JSONObject jsonObject) {
        switch (this.kind) {
            case 0: {
                // The object is written back to a string and parsed by a fresh Gson instance
                // against the token's full generic type.
                final TimelineSpan timelineSpan = (TimelineSpan)new com.google.gson.Gson().fromJson(jsonObject.toString(), new TimelineSpanTypeToken().getType());
                this.callback.onResult(timelineSpan);
                return;
            }
            default: {
                final TagList list = (TagList)new com.google.gson.Gson().fromJson(jsonObject.toString(), new TagListTypeToken().getType());
                this.callback.onResult(list);
                return;
            }
        }
    }
}
