/*
 * Bundles several unrelated jobs that share seven untyped Any? fields, whose meaning is set by the
 * constructor or caller in use. The NAS login races every known address of a NasLoginInfoEntity
 * and logs in at the first one that answers. Media constructors pick the earliest NasMedia from an
 * event list. An event batch is grouped by name into one request, posted with redirects, and its
 * outcome is handed back to the store. A keyset is read from or written to SharedPreferences,
 * optionally through a Keystore master key, and build() checks required properties before creating
 * a gs.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import android.util.Range
import android.util.Size

import androidx.appcompat.app.AppCompatActivity
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec

import com.velveza.aifoto.plus.utilities.beans.BaseItem
import com.velveza.aifoto.plus.utilities.data.NasMedia
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.gson.Gson
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustordatachannel.proxy.VelvezaProxyServer
import com.velveza.libraryasustorlogin.login.database.NasInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent
import kotlin.Unit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select
import org.json.JSONObject

import java.io.ByteArrayInputStream
import java.io.CharConversionException
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.KeyStoreException
import java.security.ProviderException
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Each role reads its own fields through unchecked casts, so calling a method whose role differs
 * from the constructor's ends in a ClassCastException or a null value.
 */
class LoginController : o03 {
    /**
     * Holds the Context (login, fetches, keysets), the activity (media constructors), the
     * application context (worker constructor), the resolution Size in build(), or the event time
     * in ms when the object is used as an event builder.
     */
    @JvmField
    var host: Any? = null
    /**
     * Holds the login's NasLoginInfoEntity, the us3 of the media constructor, the z13 that
     * uploadEventBatch asks for a backend, the keyset name, the original resolution, or an event
     * code.
     */
    @JvmField
    var source: Any? = null
    /**
     * Holds the LoginStrategy (or a du2 in fetchNasFileList), the media id list that
     * sortMediaByTime replaces, the preference file name of the keyset, the dynamic range, or an
     * event's uptime.
     */
    @JvmField
    var strategy: Any? = null
    /**
     * Holds the master key name for keyset storage, a bz3 in the worker constructor, an event's
     * proto bytes, the session type, or whatever vw6.k returns in i().
     */
    @JvmField
    var keysetMasterKey: Any? = null
    /**
     * Holds the media list, the h8 master key after a keystore look-up, an event's JSON text, or
     * the expected frame-rate Range.
     */
    @JvmField
    var eventList: Any? = null
    /**
     * Holds the earliest NasMedia, the gg2 key template, the event store (an m65 also used as a
     * jh4), a timezone offset, or an optional op0.
     */
    @JvmField
    var firstMedia: Any? = null
    /**
     * Holds an xp1 callback, the generated or parsed keyset handle, an event's network info, the
     * zsl flag, or a WorkSpec.
     */
    @JvmField
    var callbackHolder: Any? = null

    // ---- The login session (LoginHelper.login): host is the Context, source the login's
    // NasLoginInfoEntity and strategy its LoginStrategy (the (context, entity, strategy)
    // constructor).

    val context: Context
        get() = host as Context

    /**
     * The getter casts source and fails when source holds another role's value. authenticate swaps
     * in a clone here once an address has answered.
     */
    var nasLoginInfo: NasLoginInfoEntity
        get() = source as NasLoginInfoEntity
        set(value) {
            source = value
        }

    /** The running attempts of a login, one per NAS address, raced side by side. */
    val deferredResults = ArrayList<Deferred<LoginAttempt>>()

    /** The same attempts under the name the login dialog's cancel reads (DialogButtonListener). */
    @JvmField
    val workerJobs: ArrayList<Deferred<LoginAttempt>> = deferredResults

    /** The job of the running authenticate call; cancelling it stops the whole login. */
    @JvmField
    var mainJob: Job? = null

    /** The error of the failed attempt that decides the login's failure code (9000 when none). */
    var lastError: VelvezaConnectionException? = null

    /** The local proxy of a login through a relay/WebRTC peer; null for a direct login. */
    @JvmField
    var proxyServer: VelvezaProxyServer? = null

    /** One address tried: the base URL, its route priority and what the NAS answered there. */
    class LoginAttempt(val url: String, val priority: Int, val result: LoadResult) {
        /** The login info the route filled (the cloud-id look-up's addresses), else null: the login's own. */
        var entity: NasLoginInfoEntity? = null

        /** The local proxy of a route through a WebRTC peer, else null. */
        var proxy: VelvezaProxyServer? = null
    }

    /**
     * Logs the entity in: every address the entity knows (a saved ipUrl, the typed host, its LAN
     * addresses, the WAN address and DDNS name) is tried side by side (act=identify); the first
     * that answers wins and cancels the others, and the login itself (NasLoginClient.login) runs
     * at that address on a copy of the login info. A refused login fails with the NAS's code
     * (wrong password 5001; 5620/5621 with chpwd_sid as the sid for the password change); when no
     * address answers, with the last attempt's error (9000 when none) and that address on the
     * entity (e.g. 9224: the certificate screen shows it).
     */
    suspend fun authenticate(strategy: LoginStrategy): LoginStatusEvent = coroutineScope {
        // Overwrites the constructor's strategy with the one for this run.
        this@LoginController.strategy = strategy
        mainJob = coroutineContext[Job]
        val entity = nasLoginInfo
        // Attempts left over from an earlier call are cancelled and dropped, so the select loop
        // below only waits on this call's attempts.
        deferredResults.forEach { it.cancel() }
        deferredResults.clear()
        // Cleared so the failure code reflects only this run's attempts.
        lastError = null
        // Each address gets its own async child, and all of them run concurrently. For example, an
        // entity with a saved ipUrl and two LAN IPs gives three racing identify requests.
        for ((url, priority) in loginAddresses(entity)) {
            deferredResults.add(async { LoginAttempt(url, priority, NasLoginClient(context, entity).identify(url)) })
        }
        // the cloud-id route (look-up, then the relay) races the addresses, as attemptLogin's P2P candidate
        if (RelayLoginRoute.applies(entity)) deferredResults.add(async { RelayLoginRoute.attempt(context, entity) })
        // winner and failedUrl are set only from inside the onAwait handlers.
        var winner: LoginAttempt? = null
        var failedUrl: String? = null
        // Each select resumes when any one attempt completes. That attempt is removed, so the loop
        // ends on the first success or once every attempt has finished. A result that is neither a
        // success nor an ApiResult is dropped silently.
        while (winner == null && deferredResults.isNotEmpty()) {
            select<Unit> {
                // Iterates over a snapshot because the handler removes entries from
                // deferredResults.
                for (deferred in deferredResults.toList()) {
                    deferred.onAwait { attempt ->
                        deferredResults.remove(deferred)
                        val result = attempt.result
                        // The first success wins, and the other attempts are cancelled so
                        // coroutineScope does not wait for them.
                        if (result is ConnectionResultSuccess) {
                            winner = attempt
                            deferredResults.forEach { it.cancel() }
                            deferredResults.clear()
                        } else if (result is ApiResult) {
                            lastError = VelvezaConnectionException(result.errorCode, result.message)
                            failedUrl = attempt.url
                        }
                    }
                }
            }
        }
        val reached = winner
        if (reached == null) {
            // The failing url is written into the entity the caller passed in, not a clone, so the
            // caller sees that address.
            failedUrl?.let { entity.setIpUrl(it) }
            // 9000 covers runs where no ApiResult failure was recorded, for example when there are
            // no addresses and no relay route, so the loop never runs.
            return@coroutineScope LoginStatusEvent.LoginFailed(lastError?.errorCode ?: 9000, entity)
        }
        // A direct route leaves this null. A WebRTC route keeps its proxy for later requests.
        proxyServer = reached.proxy
        // A route that looked up its own addresses supplies its entity. The clone then takes the
        // winning url and becomes nasLoginInfo.
        val info = (reached.entity ?: entity).cloneEntity()
        info.setIpUrl(reached.url)
        nasLoginInfo = info
        // The identify race only chose the address. The actual login request goes to the winning
        // url alone, and no other address is retried if it is refused.
        val result = NasLoginClient(context, info).login(reached.url)
        if (result !is ConnectionResultSuccess) {
            // Any non-success result is read as an ApiResult. Its code is both stored and
            // returned, for example 5001 for a wrong password.
            val error = result as ApiResult
            lastError = VelvezaConnectionException(error.errorCode, error.message)
            return@coroutineScope LoginStatusEvent.LoginFailed(error.errorCode, info)
        }
        // A successful login carries a JSONObject whose hostname, is_admin and version fields are
        // read below.
        val answer = result.value as JSONObject
        val hostname = answer.optString("hostname", "")
        // The hostname only fills an empty value. If hostId is "" and hostname is "nas1", hostId
        // becomes "nas1", but a stored "box" stays "box".
        if (info.hostId.isNullOrEmpty() && hostname.isNotEmpty()) {
            info.hostId = hostname
        }
        if (info.serverName.isNullOrEmpty() && hostname.isNotEmpty()) {
            info.serverName = hostname
        }
        // The admin flag is stored as the text "true" or "false" inside NasData, which Gson
        // serialises into the NasInfoEntity.
        val nasData = NasData()
        nasData.admin = answer.optBoolean("is_admin", false).toString()
        // A missing hostId or account becomes "", and an empty version becomes null.
        val nasInfo = NasInfoEntity(info.hostId ?: "", info.account ?: "", answer.optString("version").ifEmpty { null }, Gson().toJson(nasData))
        LoginStatusEvent.LoginSuccess(info, nasInfo, reached.priority)
    }

    /**
     * The NAS addresses of [entity] as base URLs (scheme by isUseHttps, the entity's port, else the
     * http/https port it knows), each with its route priority: 1 the typed address and LAN
     * addresses, 2 the WAN address and DDNS name. A saved ipUrl goes first.
     */
    private fun loginAddresses(entity: NasLoginInfoEntity): List<Pair<String, Int>> {
        // The port falls back in three steps. With https on, port "" and portHttps "8001", the
        // result is "8001"; with all of them empty, it is "443". For http the defaults are
        // portHttp, then "80".
        val https = entity.isUseHttps
        val scheme = if (https) "https" else "http"
        val port = entity.port?.takeIf { it.isNotEmpty() }
            ?: (if (https) entity.portHttps else entity.portHttp)?.takeIf { it.isNotEmpty() }
            ?: if (https) "443" else "80"
        // A LinkedHashMap keeps the order (ipUrl, typed host, LAN IPs, WAN, DDNS) and stores each
        // url once.
        val urls = LinkedHashMap<String, Int>()
        // The saved ipUrl is used as it is, only gaining a trailing slash. Its scheme and port are
        // not rebuilt from the entity.
        entity.ipUrl?.takeIf { it.isNotEmpty() }?.let { urls[if (it.endsWith("/")) it else "$it/"] = 1 }
        fun add(host: String?, priority: Int) {
            if (host.isNullOrEmpty()) return
            val name = if (HostUtils.isIpv6Address(host)) "[$host]" else host
            val url = "$scheme://$name:$port/"
            // On a duplicate the first priority stays. A wanIp equal to the typed host keeps
            // priority 1.
            if (!urls.containsKey(url)) urls[url] = priority
        }
        add(entity.host, 1)
        for (ip in IpUtils.split(entity.ipArray)) add(ip, 1)
        add(entity.wanIp, 2)
        add(entity.ddns, 2)
        return urls.map { it.key to it.value }
    }

    /**
     * Media role: host is the activity and eventList the media. sortMediaByTime then fills
     * strategy and firstMedia.
     */
    constructor(activity: AppCompatActivity, eventList: ArrayList<*>) {
        this.callbackHolder = xp1(20, this)

        this.host = activity
        this.eventList = eventList
        sortMediaByTime()
    }

    /**
     * Same as the activity constructor, but the us3 goes into source, which i() checks first.
     */
    constructor(activity: us3, eventList: ArrayList<*>) {
        this.callbackHolder = xp1(20, this)

        this.source = activity
        this.eventList = eventList
        sortMediaByTime()
    }

    /**
     * Login role, used for authenticate. eventList starts as an empty list so code that reads it
     * finds a list rather than null.
     */
    constructor(
        context: Context,
        nasLoginInfoEntity: com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity,
        strategy: LoginStrategy
    ) {
        this.host = context
        this.source =
            nasLoginInfoEntity
        this.strategy = strategy
        this.eventList = ArrayList<Any>()
    }

    /**
     * Sets every shared field directly, in the order the fields are declared.
     */
    constructor(
        host: Any?,
        source: Any?,
        strategy: Any?,
        keysetMasterKey: Any?,
        eventList: Any?,
        firstMedia: Any?,
        callbackHolder: Any?
    ) {
        this.host = host
        this.source = source
        this.strategy = strategy
        this.keysetMasterKey = keysetMasterKey
        this.eventList = eventList
        this.firstMedia = firstMedia
        this.callbackHolder = callbackHolder
    }

    /**
     * Reads the file list through ay5.w with the du2's f value, so strategy must hold a du2 here
     * rather than a LoginStrategy. The list, the new n94 and this controller go to aq0, which
     * sv6.d runs, and its result is returned.
     */
    suspend fun fetchNasFileList(
        type: Int,
        httpResponse: f62?
    ): Any? {
        val sharedResult = n94()
        val fetcher = ay5(
            this.host as Context,
            this.source as NasLoginInfoEntity
        )
        val fileList = fetcher.w(type, (this.strategy as du2).f) as ArrayList<Any?>
        // The extra response, when given, is appended after the fetched items.
        if (httpResponse != null) {
            fileList.add(httpResponse)
        }
        fileList.size
        return sv6.d(
            aq0(
                this,
                fileList,
                sharedResult,
                null
            )
        )
    }

    /**
     * Same flow as fetchNasFileList, but dq0 is used and ay5.w gets null instead of the du2 value.
     */
    suspend fun checkRedirectAndFetch(type: Int, httpResponse: f62?): Any? {
        val sharedResult = n94()
        // For a redirect entity, the https flag and port are taken from ipUrl before the fetch, so
        // the request uses the redirected address's scheme and port.
        if ((this.source as NasLoginInfoEntity).isRedirect) {
            val entity = this.source as NasLoginInfoEntity
            entity.setUseHttps(p25.o(entity.ipUrl, "https", false))
            val nasLoginInfoEntity = this.source as NasLoginInfoEntity
            // the port is the part of the address after the colon found by i25.B
            nasLoginInfoEntity.setPort(nasLoginInfoEntity.ipUrl.substring(
                i25.B(6, (this.source as NasLoginInfoEntity).ipUrl, ":") + 1)
            )
        }

        val fetcher = ay5(
            this.host as Context,
            this.source as NasLoginInfoEntity
        )
        val fileList = fetcher.w(type, null) as ArrayList<Any?>
        if (httpResponse != null) {
            fileList.add(httpResponse)
        }
        fileList.size
        return sv6.d(
            dq0(
                this,
                fileList,
                sharedResult,
                null
            )
        )
    }

    /**
     * Chained assignments leave every field null except callbackHolder, which stays at its default
     * null.
     */
    constructor() {
        this.keysetMasterKey = null
        this.host = this.keysetMasterKey
        this.source = this.host
        this.strategy = this.source
        this.eventList = this.strategy
        this.firstMedia = this.eventList
    }

    // used as an empty builder for a single event
    constructor(tag: Int)

    /**
     * Rebuilds strategy as the ids of every NasMedia in eventList and leaves the one with the
     * earliest mediaTime in firstMedia. Items of other types are skipped, and an empty or null
     * list leaves firstMedia unchanged.
     */
    fun sortMediaByTime() {
        this.strategy = ArrayList<String>()
        val list: ArrayList<BaseItem>? =
            this.eventList as ArrayList<BaseItem>?

        var time1: String
        var time2: String
        var cal1: Long
        var cal2: Long

        if (list != null && list.size > 0) {
            // The first element is the starting candidate and must be a NasMedia, or the cast
            // throws.
            this.firstMedia =
                list[0] as NasMedia
            for (item in list) {
                if (item is NasMedia) {
                    (this.strategy as ArrayList<String>).add(item.mediaId)
                    time1 = item.mediaTime
                    time2 = (this.firstMedia as NasMedia).mediaTime
                    // mediaTime is split on ':' into six numeric fields (year, month, day, hour,
                    // minute, second). A non-numeric field or fewer than six fields throws.
                    val arrTime1 = time1.split(":")
                    val arrTime2 = time2.split(":")

                    val cal = Calendar.getInstance()
                    // Clearing zeroes the milliseconds, so only the six fields take part in the
                    // comparison.
                    cal.clear()
                    // Calendar months start at 0, so a month field of "1" is set as 0, which is
                    // January.
                    cal.set(
                        arrTime1[0].toInt(),
                        arrTime1[1].toInt() - 1,
                        arrTime1[2].toInt(),
                        arrTime1[3].toInt(),
                        arrTime1[4].toInt(),
                        arrTime1[5].toInt()
                    )
                    cal1 = cal.timeInMillis

                    cal.clear()
                    cal.set(
                        arrTime2[0].toInt(),
                        arrTime2[1].toInt() - 1,
                        arrTime2[2].toInt(),
                        arrTime2[3].toInt(),
                        arrTime2[4].toInt(),
                        arrTime2[5].toInt()
                    )
                    cal2 = cal.timeInMillis

                    // A strict comparison keeps the earlier list item when two times are equal.
                    if (cal1 < cal2) {
                        this.firstMedia = item
                    }
                }
            }
        }
    }

    /**
     * Worker role: the configuration, executor, processor, database, spec and tags go into the
     * shared fields. host is narrowed to the application context before jo5() runs.
     */
    constructor(
        context: Context,
        configuration: qp0,
        executor: m35,
        processor: bz3,
        workDatabase: WorkDatabase,
        workSpec: WorkSpec,
        tags: ArrayList<*>
    ){
        source = configuration
        strategy = executor
        keysetMasterKey = processor
        firstMedia = workDatabase
        callbackHolder = workSpec
        eventList = tags

        host = context.applicationContext
        jo5()
    }

    /**
     * Prefers the us3 in source. With a us3 attached to an activity and a NasMedia as the first
     * event, it calls ho5.i() and then ho5.j for firstMedia's id. Without a us3 it uses a host
     * activity that is a c3. A us3 whose first event is not NasMedia does nothing, and an empty
     * event list throws.
     */
    override fun i() {
        val callback = this.callbackHolder as xp1?
        val fragment = this.source as us3?
        if (fragment != null && fragment.activity != null) {
            if ((this.eventList as ArrayList<*>)[0] is NasMedia) {
                this.keysetMasterKey = vw6.k(fragment.activity!!)
                ho5.i()
                ho5.j((this.firstMedia as NasMedia).mediaId, callback)
                return
            }
        } else {
            val activity = this.host as AppCompatActivity?
            if (activity != null && activity is c3) {
                this.keysetMasterKey = vw6.k(activity)
                ho5.i()
                ho5.j((this.firstMedia as NasMedia).mediaId, callback)
            }
        }
    }

    /**
     * Loads the persisted events for the event's backend, groups them by name into one request
     * each, posts them together in one batch, and records the outcome as a zq. Code 1 is success
     * with the value from the response, 2 is a failure worth retrying, and 3 is a refused batch.
     * The outcome goes back to the store through de0 together with the attempt number.
     */
    fun uploadEventBatch(event: ns, attemptNumber: Int) {
        // A null backend means the event's key has no backend in z13.
        val targetBackend = (this.source as z13).a(event.a)
        val eventStore = this.firstMedia as m65
        // The events are loaded by running ay5 through the store.
        val loadEvents = ay5(24, this, event)
        val store = eventStore as jh4
        val events = store.p(loadEvents) as Iterable<*>
        // An empty batch returns without writing any outcome.
        if (!events.iterator().hasNext()) {
            return
        }
        var response: zq? = null
        if (targetBackend == null) {
            b36.c("Uploader", "Unknown backend for %s, deleting event batch for it...", event)
            // Uses code 3, the same as client errors below. The log message describes this as
            // deleting the batch.
            response = zq(3, -1L)
        } else {
            val eventInternals = ArrayList<pr>()
            for (persistedEvent in events) {
                eventInternals.add((persistedEvent as bs).c)
            }
            val extras = event.b
            val cctBackend = targetBackend as lf0

            // group the events by their name
            val eventsByName = HashMap<String?, MutableList<pr>>()
            for (eventInternal in eventInternals) {
                val name = eventInternal.a
                if (!eventsByName.containsKey(name)) {
                    val group = ArrayList<pr>()
                    group.add(eventInternal)
                    eventsByName.put(name, group)
                    continue
                }
                eventsByName.get(name)!!.add(eventInternal)
            }

            val logRequests = ArrayList<wr>()
            for (entry in eventsByName.entries) {
                // Device and client fields for the whole group come from its first event only.
                val firstEvent = entry.value.get(0)
                val priority = t14.DEFAULT
                val requestTimeMs = cctBackend.f.b()
                val requestUptimeMs = cctBackend.e.b()
                val sdkVersion = firstEvent.b("sdk-version")
                val model = firstEvent.a("model")
                val hardware = firstEvent.a("hardware")
                val device = firstEvent.a("device")
                val product = firstEvent.a("product")
                val osBuild = firstEvent.a("os-uild")
                val manufacturer = firstEvent.a("manufacturer")
                val fingerprint = firstEvent.a("fingerprint")
                val country = firstEvent.a("country")
                val locale = firstEvent.a("locale")
                val mccMnc = firstEvent.a("mcc_mnc")
                val applicationBuild = firstEvent.a("application_build")
                val androidInfo = xq(
                    sdkVersion, model, hardware, device, product, osBuild,
                    manufacturer, fingerprint, locale, country, mccMnc, applicationBuild
                )
                val clientInfo = fr(androidInfo)

                // a numeric name is sent as a log source id, any other as a log source name
                var logSource: Int? = null
                var logSourceName: String? = null
                try {
                    // For example, a name "1234" is sent as source id 1234, and "abc" is sent as
                    // the source name.
                    logSource = Integer.parseInt(entry.key)
                } catch (e: NumberFormatException) {
                    logSourceName = entry.key
                }

                val logEvents = ArrayList<vr>()
                for (eventInternal in entry.value) {
                    val payload = eventInternal.c
                    val encoding = payload.a
                    val bytes = payload.b
                    val eventBuilder: LoginController
                    // A fresh LoginController(0) serves as the event builder. Proto payloads go
                    // into keysetMasterKey, JSON payloads are decoded as UTF-8 into eventList, and
                    // any other encoding is logged and the event skipped.
                    if (encoding.equals(md1("proto"))) {
                        eventBuilder = LoginController(0)
                        eventBuilder.keysetMasterKey = bytes
                    } else {
                        if (!encoding.equals(md1("json"))) {
                            Log.w(
                                "TransportRuntime.".plus("CctTransportBackend"),
                                "Received event of unsupported encoding " + encoding + ". Skipping..."
                            )
                            continue
                        }
                        val json = String(bytes, Charset.forName("UTF-8"))
                        eventBuilder = LoginController(0)
                        eventBuilder.eventList = json
                    }
                    eventBuilder.host = eventInternal.d
                    eventBuilder.strategy = eventInternal.e
                    val tzOffset = eventInternal.f.get("tz-offset") as String?
                    eventBuilder.firstMedia = if (tzOffset == null) 0L else tzOffset.toLong()
                    val netType: Int = eventInternal.b("net-type")
                    // Unknown net-type or mobile-subtype values look up to null in the X tables.
                    val networkType = bc3.X.get(netType) as bc3?
                    val mobileSubtype: Int = eventInternal.b("mobile-subtype")
                    val mobileType = ac3.X.get(mobileSubtype) as ac3?
                    eventBuilder.callbackHolder = yr(networkType, mobileType)
                    val eventCode: Int? = eventInternal.b
                    if (eventCode != null) {
                        // source is set only when the event carries a code; otherwise the
                        // builder's default null is kept.
                        eventBuilder.source = eventCode
                    }

                    // Names of the missing fields are collected with a leading space each. The
                    // IllegalStateException is thrown before any request is sent and is not caught
                    // in this method.
                    var missing = ""
                    if (eventBuilder.host as Long? == null) {
                        missing = " eventTimeMs"
                    }
                    if (eventBuilder.strategy as Long? == null) {
                        missing = missing.plus(" eventUptimeMs")
                    }
                    if (eventBuilder.firstMedia as Long? == null) {
                        missing = TextConcat.concat(missing, " timezoneOffsetSeconds")
                    }
                    if (missing.isNotEmpty()) {
                        throw IllegalStateException("Missing required properties:".plus(missing))
                    }
                    logEvents.add(
                        vr(
                            eventBuilder.host as Long,
                            eventBuilder.source as Int?,
                            eventBuilder.strategy as Long,
                            eventBuilder.keysetMasterKey as ByteArray?,
                            eventBuilder.eventList as String?,
                            eventBuilder.firstMedia as Long,
                            eventBuilder.callbackHolder as yr?
                        )
                    )
                }
                logRequests.add(wr(requestTimeMs, requestUptimeMs, clientInfo, logSource, logSourceName, logEvents))
            }

            // Every group's request goes out in a single batched body.
            val batchedRequest = ar(logRequests)
            var url = cctBackend.d
            var apiKey: String? = null
            // Extras can replace the url and supply an API key. Extras that m40.a cannot parse
            // give code 3 and skip sending.
            if (extras != null) {
                try {
                    val destination = m40.a(extras)
                    apiKey = destination.b
                    val endpoint = destination.a
                    if (endpoint != null) {
                        url = lf0.b(endpoint)
                    }
                } catch (e: IllegalArgumentException) {
                    response = zq(3, -1L)
                }
            }

            if (response == null) {
                response = try {
                    var request: rn5? = rn5(url, batchedRequest, apiKey)
                    val sender = pw2(11, cctBackend)
                    // follow at most 5 redirects
                    var redirectsLeft = 5
                    var httpResponse: ym
                    do {
                        val currentRequest: rn5 = request!!
                        httpResponse = sender.h(currentRequest)
                        val redirectUrl = httpResponse.c as URL?
                        if (redirectUrl != null) {
                            b36.c("CctTransportBackend", "Following redirect to: %s", redirectUrl)
                            request = rn5(redirectUrl, currentRequest.Y as ar, currentRequest.Z as String?)
                        } else {
                            request = null
                        }
                    } while (request != null && --redirectsLeft >= 1)
                    // For example, 200 gives code 1 with value b, 429 or 400 give code 3, and 404
                    // or 503 give code 2.
                    val statusCode = httpResponse.a
                    if (statusCode == 200) {
                        zq(1, httpResponse.b)
                    } else if (statusCode < 500 && statusCode != 404) {
                        zq(3, -1L)
                    } else {
                        zq(2, -1L)
                    }
                } catch (e: IOException) {
                    Log.e(
                        "TransportRuntime.".plus("CctTransportBackend"),
                        "Could not make request to the backend",
                        e
                    )
                    zq(2, -1L)
                }
            }
        }
        // Runs even after a failure, so the store receives code 2 or 3 for this batch along with
        // the attempt number.
        store.p(de0(this, response, events, event, attemptNumber))
    }

    /**
     * Looks up the master key named by keysetMasterKey into eventList. If the keystore throws, it
     * logs and parses the keyset as plain bytes, rethrowing the keystore error when that parse
     * fails too. With a key in hand, it reads the keyset through ln5.I. If that throws an
     * IOException or security error, it tries the plain parse, and if that also fails it rethrows
     * the first error.
     */
    fun parseKeysetWithFallback(keyset: ByteArray?): cu4 {
        try {
            this.eventList =
                tf().c(this.keysetMasterKey as String)
        } catch (ex: GeneralSecurityException) {
            try {
                val instance: cu4 = parseKeyset(keyset)
                Log.w("xo5", "cannot use Android Keystore, it'll be disabled", ex)
                return instance
            } catch (ignored: IOException) {
                throw ex
            }
        } catch (ex: ProviderException) {
            try {
                val instance2: cu4 = parseKeyset(keyset)
                Log.w("xo5", "cannot use Android Keystore, it'll be disabled", ex)
                return instance2
            } catch (ignored: IOException) {
                throw ex
            }
        }
        return try {
            val instance1 = ln5.I(
                pw2(9, ByteArrayInputStream(keyset)), this.eventList as h8?
            )
            cu4(
                23,
                (instance1.Y as sg2).v() as pg2
            )
        } catch (ex: IOException) {
            try {
                parseKeyset(keyset)
            } catch (ignored: IOException) {
                throw ex
            }
        } catch (ex: GeneralSecurityException) {
            try {
                parseKeyset(keyset)
            } catch (ignored: IOException) {
                throw ex
            }
        }
    }

    fun createAndStoreKeyset(): cu4 {
        // A gg2 key template in firstMedia is required before anything is generated.
        if (this.firstMedia as gg2? == null) {
            throw GeneralSecurityException("cannot read or generate keyset")
        }
        // create a new one and add a key from the template
        val keysetHandle: cu4 = cu4(23, sg2.C())
        val keyTemplate = this.firstMedia as gg2
        synchronized(keysetHandle) {
            keysetHandle.d(keyTemplate.a)
        }
        // The id obtained through ym5.a is searched for among the keyset's z() keys. An id with no
        // match throws "key not found", and a key that is not ENABLED cannot become primary.
        val keysetId: Int = ym5.a(keysetHandle.s().Y as sg2).y().A()
        // set the new key as primary
        synchronized(keysetHandle) {
            var index = 0
            while (true) {
                if (index >= ((keysetHandle.Y as pg2).Y as sg2).z()) {
                    throw GeneralSecurityException("key not found: " + keysetId)
                }
                val key = ((keysetHandle.Y as pg2).Y as sg2).y(index)
                if (key.B() == keysetId) {
                    if (!key.D().equals(dg2.ENABLED)) {
                        throw GeneralSecurityException(
                            "cannot set key as primary because it's not enabled: " + keysetId
                        )
                    }
                    val keysetBuilder: ax1 = keysetHandle.Y as pg2
                    keysetBuilder.g()
                    sg2.w(keysetBuilder.Y as sg2, keysetId)
                    break
                }
                index++
            }
        }
        // store the keyset
        val editor: SharedPreferences.Editor
        // source names the preference key and strategy the preference file. A null name throws
        // only after the keyset has been generated, so nothing is written.
        val keysetName: String? = this.source as String?
        val prefFileName: String? = this.strategy as String?
        if (keysetName == null) {
            throw IllegalArgumentException("keysetName cannot be null")
        }
        val appContext: Context? = (this.host as Context).getApplicationContext()
        // A null file name means the default SharedPreferences of the application context.
        if (prefFileName == null) {
            editor =
                PreferenceManager.getDefaultSharedPreferences(appContext)
                    .edit()
        } else {
            editor = appContext?.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)?.edit()!!
        }

        // write the keyset to SharedPreferences as a hex string, encrypted when a master key is present
        if (this.eventList as h8? != null) {
            // The keyset is encrypted with empty associated data, then decrypted back and compared
            // with the original. A mismatch or unparsable result throws, so nothing is stored in
            // that case.
            val handle = keysetHandle.s()
            val masterKey = this.eventList as h8
            val emptyData = ByteArray(0)
            val keyset = handle.Y as sg2
            val serializedKeyset = masterKey.a(keyset.e(), emptyData)
            try {
                if (!sg2.E(masterKey.b(serializedKeyset, emptyData), ng1.a()).equals(keyset)) {
                    throw GeneralSecurityException("cannot encrypt keyset")
                }
            } catch (ex: InvalidProtocolBufferException) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            val encryptedKeysetBuilder = pd1.z()

            val encryptedKeyset2 = h40.f(serializedKeyset, 0, serializedKeyset.size)
            encryptedKeysetBuilder.g()
            pd1.w(
                encryptedKeysetBuilder.Y as pd1,
                encryptedKeyset2
            )

            val keyData = ym5.a(keyset)
            encryptedKeysetBuilder.g()
            pd1.x(
                encryptedKeysetBuilder.Y as pd1,
                keyData
            )
            // commit() writes synchronously, and a false result is raised as an IOException.
            if (!editor.putString(
                    keysetName,
                    q07.b(((encryptedKeysetBuilder.b() as pd1)).e())
                ).commit()
            ) {
                throw IOException("Failed to write to SharedPreferences")
            }
        } else {
            // With no master key (none configured, or createMasterKey returned null), the keyset
            // is stored unencrypted.
            if (!editor.putString(
                    keysetName,
                    q07.b(
                        ((keysetHandle.s().Y as sg2)).e()
                    )
                ).commit()
            ) {
                throw IOException("Failed to write to SharedPreferences")
            }
        }
        return keysetHandle
    }

    /**
     * tf.a reports whether the key was just generated, and any error from it disables the keystore
     * by returning null. If reading the key then fails, a key that existed before is reported as a
     * KeyStoreException, while a freshly generated one only logs and returns null.
     */
    fun createMasterKey(): h8? {
        val kmsClient: tf = tf()

        val generated: Boolean
        try {
            generated = tf.a(this.keysetMasterKey as String)
        } catch (ex: GeneralSecurityException) {
            Log.w("xo5", "cannot use Android Keystore, it'll be disabled", ex)
            return null
        } catch (ex: ProviderException) {
            Log.w("xo5", "cannot use Android Keystore, it'll be disabled", ex)
            return null
        }

        return try {
            kmsClient.c(this.keysetMasterKey as String)
        } catch (e: GeneralSecurityException) {
            if (!generated) {
                throw KeyStoreException(
                    DataClassHelpers.concat("the master key ", this.keysetMasterKey as String, " exists but is unusable"),
                    e
                )
            }
            Log.w("xo5", "cannot use Android Keystore, it'll be disabled", e)
            null
        } catch (ex: ProviderException) {
            if (!generated) {
                throw KeyStoreException(
                    DataClassHelpers.concat("the master key ", this.keysetMasterKey as String, " exists but is unusable"),
                    ex
                )
            }
            Log.w("xo5", "cannot use Android Keystore, it'll be disabled", ex)
            null
        }
    }

    // reads the stored keyset, or generates and stores a new one
    @Synchronized
    fun openKeysetHandle(): xo5 {
        // The @Synchronized lock on this object and the lock on xo5.d0 serialise keyset access. If
        // nothing is stored, a master key is created when keysetMasterKey names one, and then a
        // new keyset is generated and written. A stored keyset is parsed, through the master key
        // when one is named. Either way callbackHolder receives the handle, and the result wraps
        // this controller.
        if (this.source as String? != null) {
            synchronized(xo5.d0) {
                val keyset = readKeysetFromPrefs(host as Context, source as String, strategy as String?)

                if (keyset == null) {
                    if (this.keysetMasterKey != null) {
                        this.eventList =
                            createMasterKey()
                    }
                    this.callbackHolder =
                        createAndStoreKeyset()
                } else {
                    this.callbackHolder =
                        if (this.keysetMasterKey != null) {
                            parseKeysetWithFallback(keyset)
                        } else {
                            parseKeyset(keyset)
                        }
                }
                return xo5(
                    this
                )
            }
        } else {
            throw IllegalArgumentException("keysetName cannot be null")
        }
    }

    /**
     * Each missing required field adds its name with a leading space. For example, a null host and
     * source give "Missing required properties: resolution originalConfiguredResolution".
     * firstMedia is optional and passes through as null.
     */
    fun build(): gs? {
        var str: String = ""
        if (this.host == null) {
            str = " resolution"
        }
        if (this.source == null) {
            str = str.plus(" originalConfiguredResolution")
        }
        if (this.strategy as ga1? == null) {
            str = TextConcat.concat(str, " dynamicRange")
        }
        if (this.keysetMasterKey == null) {
            str = TextConcat.concat(str, " sessionType")
        }
        if (this.eventList as Range<*>? == null) {
            str = TextConcat.concat(str, " expectedFrameRateRange")
        }
        if (this.callbackHolder == null) {
            str = TextConcat.concat(str, " zslDisabled")
        }
        if (str.isNotEmpty()) {
            throw java.lang.IllegalStateException("Missing required properties:".plus(str))
        } else {
            return gs(
                (this.host as Size?)!!,
                (this.source as Size?)!!,
                (this.strategy as ga1?)!!,
                (this.keysetMasterKey as Int?)!!,
                (this.eventList as Range<*>?)!!,
                this.firstMedia as op0?,
                (this.callbackHolder as Boolean?)!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun readKeysetFromPrefs(
            context: Context,
            keysetName: String?,
            prefFileName: String?
        ): ByteArray? {
            // A null name throws IllegalArgumentException before any preferences are opened.
            requireNotNull(keysetName) { "keysetName cannot be null" }
            val prefs: SharedPreferences = run {
                val appContext: Context? = context.applicationContext
                if (prefFileName == null) {
                    PreferenceManager.getDefaultSharedPreferences(appContext)
                } else {
                    appContext?.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)!!
                }
            }
            return try {
                // An absent entry returns null, which openKeysetHandle takes as the cue to
                // generate a keyset.
                val str = prefs.getString(keysetName, null) ?: return null
                return q07.a(str)
            } catch (e: ClassCastException) {
                throw CharConversionException(
                    DataClassHelpers.concat(
                        "can't read keyset; the pref value ",
                        keysetName,
                        " is not a valid hex string"
                    )
                )
            } catch (e: java.lang.IllegalArgumentException) {
                throw CharConversionException(
                    DataClassHelpers.concat(
                        "can't read keyset; the pref value ",
                        keysetName,
                        " is not a valid hex string"
                    )
                )
            }
        }

        @JvmStatic
        fun parseKeyset(keyset: ByteArray?): cu4 {
            // The stream is closed in finally, even when parsing throws. The parsed keyset goes
            // through ln5.j and is wrapped as cu4(23, ...), the same wrapping used for generated
            // keysets.
            val bais = ByteArrayInputStream(keyset)
            val parsedKeyset: sg2? = try {
                sg2.D(bais, ng1.a())
            } finally {
                bais.close()
            }
            val handle = ln5.j(parsedKeyset)

            return cu4(
                23,
                (handle?.Y as sg2).v() as pg2
            )
        }
    }
}
