/*
 * Suspending mapper that reparses the whole reply through Gson into a TimelineSpan and wraps it as
 * a success result. arity, completion and kind are kept but not used.
 */
package unnamed

import com.google.gson.Gson
import com.velveza.aifoto.plus.utilities.beans.TimelineSpan
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Reads a timelineSpan reply (SpanCache.fetchTimelineSpan): the sections of the time mode ("time":
 * section key to its media count) and "timespan", as a TimelineSpan in a ConnectionResultSuccess.
 */
@Suppress("UNUSED_PARAMETER")
class TimelineSpanMapper(private val arity: Int, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (JSONObject) -> Any? {

    override suspend fun invoke(reply: JSONObject): Any? =
        ConnectionResultSuccess(Gson().fromJson(reply.toString(), TimelineSpan::class.java))
}
