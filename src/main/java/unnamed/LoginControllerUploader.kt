/*
 * Models the transport uploader's parts: transport contexts, stored events, the log request types
 * and the sender that posts them. Events are read per context by ay5 inside jh4.p's transaction
 * and sent by pw2.h as one JSON batch. de0 then records the outcome in a second transaction, which
 * either counts another attempt or deletes the events and stores the next allowed request time.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.util.SparseArray
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import org.json.JSONObject

// Short names of the Google data-transport (CCT) uploader's parts that LoginController.uploadEventBatch
// calls (as Uploader.logAndUpdateState / CctTransportBackend.send do), and that SchedulerHelper's
// JobInfoScheduler role shares (ns, jh4, bs, md1, ed1, b36, m35). The library is not served.

/** TransportContext: the backend name [a], its extras [b] (a CCT destination) and the priority [c]. */
class ns(@JvmField val a: String, @JvmField val b: ByteArray?, @JvmField val c: t14) {
    /**
     * The extras are left out of the text, so logging a context does not print the encoded
     * destination.
     */
    override fun toString(): String = "TransportContext($a, $c)"
}

/** Priority of a transport context. */
enum class t14 { DEFAULT, VERY_LOW, HIGHEST }

/** Encoding of an event payload, by name ("proto", "json"). */
class md1(@JvmField val a: String) {
    /**
     * Encodings compare and hash by name only, so two separate md1 objects both named proto are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is md1 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "Encoding{name=\"$a\"}"
}

/** EncodedPayload: the encoding [a] and the bytes [b]. */
class ed1(@JvmField val a: md1, @JvmField val b: ByteArray)

/**
 * EventInternal: transport name [a], event code [b], payload [c], event time [d], uptime [e] and
 * the metadata [f]; [a] (by key) reads a metadata string, [b] (by key) a metadata number (0 when
 * absent).
 */
class pr(
    @JvmField val a: String?,
    @JvmField val b: Int?,
    @JvmField val c: ed1,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Map<String, String>,
) {
    fun a(key: String): String? = f[key]

    /**
     * A missing or non-numeric value becomes 0; for example, "12" gives 12 and "x" gives 0.
     */
    fun b(key: String): Int = f[key]?.toIntOrNull() ?: 0
}

/** PersistedEvent: the row id [a], its context [b] and the event [c]. */
class bs(@JvmField val a: Long, @JvmField val b: ns, @JvmField val c: pr)

/** Logging of the transport runtime: a formatted debug line under "TransportRuntime.<tag>". */
object b36 {
    @JvmStatic
    fun c(tag: String, format: String, arg: Any?) {
        // String.format uses the default locale and throws when the format does not fit arg.
        Log.d("TransportRuntime.$tag", String.format(format, arg))
    }
}

/** A provided instance (the dagger providers of the transport runtime): [get] gives it. */
open class m35(@JvmField val value: Any?) {
    open fun get(): Any? = value
}

/** EventStore: where the uploader reads and records its event batches. */
interface m65

/**
 * SQLiteEventStore over [db] (tables events, event_metadata, event_payloads, transport_contexts).
 * [p] runs a unit of work in one transaction; [d] is the database.
 */
class jh4(private val db: SQLiteDatabase) : m65 {
    fun d(): SQLiteDatabase = db

    /**
     * The work commits only when it returns normally: an exception skips setTransactionSuccessful,
     * so endTransaction in finally rolls back and the exception propagates.
     */
    fun p(work: (SQLiteDatabase) -> Any?): Any? {
        db.beginTransaction()
        try {
            val result = work(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /**
     * e0 is the encoding given to events whose stored encoding column is null when ay5 reads them.
     */
    companion object {
        /** The encoding of events stored without one. */
        @JvmField
        val e0 = md1("proto")
    }
}

/** BackendRegistry: the transport backend of a backend name (null when unknown). */
class z13(private val backends: Map<String, Any>) {
    /**
     * An unknown backend name gives null, not an exception.
     */
    fun a(name: String): Any? = backends[name]
}

/** A clock of the transport runtime: [b] reads it in milliseconds. */
class TransportClock(private val uptime: Boolean) {
    /**
     * elapsedRealtime counts from boot, including deep sleep, and never jumps; currentTimeMillis
     * follows the wall clock and can move when the device time is changed.
     */
    fun b(): Long = if (uptime) android.os.SystemClock.elapsedRealtime() else System.currentTimeMillis()
}

/**
 * CctTransportBackend: the default endpoint [d], the wall clock [f] and uptime clock [e]; the
 * sender (pw2 kind 11) posts the requests.
 */
class lf0(@JvmField val d: URL) {
    @JvmField
    val f = TransportClock(false)

    @JvmField
    val e = TransportClock(true)

    companion object {
        /** The endpoint as a URL (an invalid one throws IllegalArgumentException). */
        @JvmStatic
        fun b(endpoint: String): URL = try {
            URL(endpoint)
        } catch (e: java.net.MalformedURLException) {
            // The original MalformedURLException is kept as the cause, and the message names the
            // rejected endpoint.
            throw IllegalArgumentException("Invalid url: $endpoint", e)
        }
    }
}

/** CCTDestination read from the context's extras: endpoint [a] and API key [b]. */
class m40(@JvmField val a: String?, @JvmField val b: String?) {
    companion object {
        /** Extras "1$<endpoint>\\<api key>" (the destination's extras form); anything else throws. */
        @JvmStatic
        fun a(extras: ByteArray): m40 {
            // The extras are decoded as UTF-8 and must start with the 1$ marker, which is cut off
            // before splitting.
            val text = String(extras, Charset.forName("UTF-8"))
            if (!text.startsWith("1$")) throw IllegalArgumentException("Version marker missing from extras")
            // \Q\\E matches one literal backslash, and the limit of 2 splits only at the first
            // one, so later backslashes stay in the key; for example, 1$a\b\c gives endpoint a and
            // key b\c.
            val parts = text.substring(2).split("\\Q\\\\E".toRegex(), 2)
            // Extras without any backslash after the marker give one part and are rejected here.
            if (parts.size != 2) throw IllegalArgumentException("Extra is not a valid encoded LegacyFlgDestination")
            // An empty part becomes null; for example, 1$\k gives no endpoint and the key k.
            return m40(parts[0].ifEmpty { null }, parts[1].ifEmpty { null })
        }
    }
}

/** BackendResponse: status [a] (1 ok, 2 transient error, 3 fatal error) and next wait [b]. */
class zq(@JvmField val a: Int, @JvmField val b: Long)

/** AndroidClientInfo of a log request. */
class xq(
    val sdkVersion: Int?, val model: String?, val hardware: String?, val device: String?,
    val product: String?, val osBuild: String?, val manufacturer: String?, val fingerprint: String?,
    val locale: String?, val country: String?, val mccMnc: String?, val applicationBuild: String?,
)

/** ClientInfo: an Android client. */
class fr(val androidClientInfo: xq) {
    val clientType = "ANDROID_FIREBASE"
}

/** NetworkType (by its number in [X]). */
enum class bc3(val value: Int) {
    MOBILE(0), WIFI(1), MOBILE_MMS(2), MOBILE_SUPL(3), MOBILE_DUN(4), MOBILE_HIPRI(5), WIMAX(6),
    BLUETOOTH(7), DUMMY(8), ETHERNET(9), MOBILE_FOTA(10), MOBILE_IMS(11), MOBILE_CBS(12), WIFI_P2P(13),
    MOBILE_IA(14), MOBILE_EMERGENCY(15), PROXY(16), VPN(17), NONE(-1);

    companion object {
        /**
         * Every constant, NONE included, is stored under its number, so a number from the platform
         * maps back in one lookup, and SparseArray.get returns null for an unknown number.
         */
        @JvmField
        val X = SparseArray<bc3>().apply { values().forEach { put(it.value, it) } }
    }
}

/** MobileSubtype (by its number in [X]). */
enum class ac3(val value: Int) {
    UNKNOWN_MOBILE_SUBTYPE(0), GPRS(1), EDGE(2), UMTS(3), CDMA(4), EVDO_0(5), EVDO_A(6), RTT(7),
    HSDPA(8), HSUPA(9), HSPA(10), IDEN(11), EVDO_B(12), LTE(13), EHRPD(14), HSPAP(15), GSM(16),
    TD_SCDMA(17), IWLAN(18), LTE_CA(19), COMBINED(100);

    companion object {
        /**
         * Same lookup for mobile subtypes; COMBINED sits at 100, and unknown numbers give null.
         */
        @JvmField
        val X = SparseArray<ac3>().apply { values().forEach { put(it.value, it) } }
    }
}

/** NetworkConnectionInfo. */
class yr(val networkType: bc3?, val mobileSubtype: ac3?)

/** LogEvent. */
class vr(
    val eventTimeMs: Long, val eventCode: Int?, val eventUptimeMs: Long, val sourceExtension: ByteArray?,
    val sourceExtensionJsonProto3: String?, val timezoneOffsetSeconds: Long, val networkConnectionInfo: yr?,
)

/** LogRequest. */
class wr(
    val requestTimeMs: Long, val requestUptimeMs: Long, val clientInfo: fr, val logSource: Int?,
    val logSourceName: String?, val logEvent: List<vr>,
)

/** BatchedLogRequest. */
class ar(val logRequest: List<wr>)

/** HttpRequest of the CCT backend: the URL, the body [Y] and the API key [Z]. */
class rn5(@JvmField val url: URL, @JvmField val Y: Any?, @JvmField val Z: Any?)

/** HttpResponse: status [a], the next request wait [b] and the redirect [c] (a 30x Location). */
class ym(@JvmField val a: Int, @JvmField val c: URL?, @JvmField val b: Long)

/**
 * Two library helpers in one class (picked by kind): 11 = the CCT sender of a backend ([h] posts a
 * request as JSON and reads the answer); 9 = Tink's BinaryKeysetReader over an input stream
 * ([read] / [readEncrypted]).
 */
class pw2(private val kind: Int, private val target: Any?) {
    fun h(request: rn5): ym {
        check(kind == 11) { "not a sender: $kind" }
        val connection = request.url.openConnection() as HttpURLConnection
        // Both timeouts are in milliseconds: 30 s to connect and 40 s to read.
        connection.connectTimeout = 30000
        connection.readTimeout = 40000
        // Redirects are not followed, so a 301, 302 or 307 comes back to the caller with its
        // Location and no wait.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        (request.Z as String?)?.let { connection.setRequestProperty("X-Goog-Api-Key", it) }
        // Gson writes Y as JSON in UTF-8, and use closes the output stream, which completes the
        // request body before the response code is read.
        connection.outputStream.use { it.write(Gson().toJson(request.Y).toByteArray(Charset.forName("UTF-8"))) }
        val code = connection.responseCode
        if (code == 302 || code == 301 || code == 307) {
            return ym(code, URL(connection.getHeaderField("Location")), 0L)
        }
        // Any other non-200 code returns without reading the body, with no redirect and a wait of
        // 0.
        if (code != 200) {
            return ym(code, null, 0L)
        }
        val body = connection.inputStream.use { it.readBytes() }
        // A body that is not JSON, or that has no nextRequestWaitMillis, gives a wait of 0 instead
        // of failing the send.
        val wait = try {
            JSONObject(String(body, Charset.forName("UTF-8"))).optLong("nextRequestWaitMillis", 0L)
        } catch (e: Exception) {
            0L
        }
        return ym(code, null, wait)
    }

    /** The serialized keyset the stream holds (kind 9). */
    @Throws(IOException::class)
    fun read(): ByteArray {
        check(kind == 9) { "not a keyset reader: $kind" }
        val out = ByteArrayOutputStream()
        (target as java.io.InputStream).copyTo(out)
        return out.toByteArray()
    }
}

/**
 * The uploader's unit of work that records a batch's outcome (Uploader.logAndUpdateState's
 * second transaction): a transient error counts one more attempt on each event; otherwise the
 * events are deleted and, on success, the context's next request time is stored.
 */
class de0(
    private val owner: Any?,
    private val response: zq?,
    private val events: Iterable<*>,
    private val context: ns,
    private val attemptNumber: Int,
) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? {
        // Each event id is bound as a string into one IN list of ? marks; for example, three
        // events give _id in (?,?,?).
        val ids = events.map { (it as bs).a.toString() }
        // An empty batch returns before any SQL runs.
        if (ids.isEmpty()) return null
        val marks = ids.joinToString(",") { "?" }
        // Status 2 keeps the events for a later try and adds one attempt to each. Any other
        // outcome, including a null response or status 3, deletes them.
        if (response?.a == 2) {
            db.execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ($marks)", ids.toTypedArray())
        } else {
            db.execSQL("DELETE FROM events WHERE _id in ($marks)", ids.toTypedArray())
            // Only status 1 sets the context's next request time, to now plus the backend's wait;
            // for example, a wait of 60000 puts it one minute ahead.
            if (response?.a == 1) {
                val values = ContentValues()
                values.put("next_request_ms", System.currentTimeMillis() + response.b)
                val updated = db.update(
                    "transport_contexts", values, "backend_name = ? and priority = ?",
                    arrayOf(context.a, context.c.ordinal.toString())
                )
                // The update and then insert act as an upsert: when no row exists yet for this
                // backend name and priority ordinal, one is inserted with the same
                // next_request_ms.
                if (updated < 1) {
                    values.put("backend_name", context.a)
                    values.put("priority", context.c.ordinal)
                    db.insert("transport_contexts", null, values)
                }
            }
        }
        // The unit of work has no result, so jh4.p returns null for it.
        return null
    }
}
