/*
 * Combines many unrelated roles in one class. The Int kind picked by a constructor decides the
 * role, and the untyped slots primary, secondary and tertiary hold that role's state, filled in a
 * different order by each constructor. Instance methods cast the slots to the types their role
 * expects, so a method works only on an instance built by the matching constructor; on any other
 * instance the casts throw. The companion object holds lazily created singletons and static
 * helpers. These helpers enqueue album requests through PhotoGalleryApi, pick IPv6 addresses,
 * build query strings and load covers for visible album rows.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Base64
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.StartupException
import com.velveza.aifoto.plus.BaseActivity
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.album.beans.Album
import com.velveza.aifoto.plus.photo.TagActivity
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.If
import com.velveza.libraryasustorlogin.login.kt.data.NetworkGeneralData
import com.velveza.libraryasustorlogin.login.kt.data.NetworkInterfaceData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.crypto.tink.internal.TinkBugException
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import androidx.viewbinding.ViewBindings
import retrofit2.Response
import retrofit2.Call

class AlbumRepository : ActionHandler, SqlFunction, FutureListener, retrofit2.Callback<okhttp3.ResponseBody> {

    /**
     * Set once by every constructor. The kind constructor also branches on it, and toString reads
     * it: only kind 11 prints a keyset description.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose meaning depends on the constructor. Examples: the application context for
     * kind 1, the "__,__" separator for kind 16, the value for the default id in
     * setValue/getValue, the append status for the paging methods, the ID requirement for
     * buildKey, and the annotations for kind 11.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Untyped slot. Examples: the ServerApi for kind 16, the map of created components for kind 1,
     * the AtomicReference of ValueList for kind 18, the key size from setKeySize, and the refresh
     * status for the paging methods.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Untyped slot. Examples: the lock object for kind 18, the set of discovered initializer
     * classes for kind 1, the index-aligned parsed-key list for kind 11, the provider map that
     * findInstance reads for kind 10, and the tag size for buildKeyParams.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * The three rows of the albums tab as the last listAlbum reply gave them (items.smart,
     * items.general, items.share_to_me); null until loaded and after the tab clears them.
     */
    @JvmField
    var smartAlbums: ArrayList<Album>? = null

    @JvmField
    var generalAlbums: ArrayList<Album>? = null

    @JvmField
    var sharedAlbums: ArrayList<Album>? = null

    /**
     * flag is ignored and only selects this overload. All three slots stay null; getInstance
     * builds its singleton this way with kind 0.
     */
    constructor(kind: Int, flag: Boolean) : super() {
        this.kind = kind
    }

    /**
     * Arguments are rotated: o goes to secondary, o1 to tertiary and o2 to primary. inflate relies
     * on this order, so its root view lands in secondary.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, kind: Int) : super() {
        this.kind = kind
        secondary = o
        tertiary = o1
        primary = o2
    }

    /**
     * Differs from the four-argument overload only by keeping argument order: o to primary, o1 to
     * secondary, o2 to tertiary. flag itself is never read.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, kind: Int, flag: Boolean) : super() {
        this.kind = kind
        primary = o
        secondary = o1
        tertiary = o2
    }

    /**
     * Kind 16 is the network-settings role. The suspend fetch methods cast secondary to ServerApi,
     * and fetchIpv6Addresses reads primary as the separator it puts between interfaces.
     */
    constructor(sq: ServerApi) : super() {
        kind = 16
        secondary = sq
        tertiary = lazy(ProviderLambda(22))
        primary = "__,__"
    }

    /**
     * Kind 19 for onAction, activity variant: primary stays null, so onAction falls through to the
     * activity branch.
     */
    constructor(activity: AppCompatActivity, list: ArrayList<String>) : super() {
        kind = 19
        tertiary = activity
        secondary = list
    }

    /**
     * Kind 19 for onAction, fragment variant: tertiary stays null, so only the fragment branch can
     * run.
     */
    constructor(fragment: PhotoFragment, list: ArrayList<String>) : super() {
        kind = 19
        primary = fragment
        secondary = list
    }

    /**
     * Kind 10. tertiary is the provider map that findInstance looks up by its
     * "class:qualifier:scope" key.
     */
    constructor(y: SnackbarManager) : super() {
        kind = 10
        secondary = y
        tertiary = ConcurrentHashMap<Any?, Any?>()
        primary = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(kind: Int) : super() {
        this.kind = kind
        // Every kind except 13 and 18 starts with a NasMediaUtils in primary. Kind 13 then
        // overwrites primary below.
        when (kind) {
            13, 18 -> {}
            else -> {
                primary = NasMediaUtils()
            }
        }
        when (kind) {
            // The assignment chain puts ProcessorHolder.INITIAL in all three slots: secondary
            // first, then tertiary from secondary, then primary from tertiary.
            13 -> {
                secondary = ProcessorHolder.INITIAL
                tertiary = secondary
                primary = tertiary
            }
            // Kind 18 is the thread-keyed store used by setValue and getValue. secondary starts as
            // a reference to ResultUtils.EMPTY, and tertiary is a plain monitor for setValue's
            // synchronized block. primary stays null until the default id writes it.
            18 -> {
                secondary = AtomicReference<Any?>(ResultUtils.EMPTY)
                tertiary = Any()
            }
        }
    }

    constructor(tx: TransportPayloadHolder, view: View) : super() {
        kind = 12
        // SDK 34 and up gets WindowInsetsHelper34, SDK 33 gets WindowInsetsHelper33, and anything
        // older leaves secondary null.
        secondary = if (Build.VERSION.SDK_INT >= 34)
            WindowInsetsHelper34()
        else if (Build.VERSION.SDK_INT >= 33)
            WindowInsetsHelper33()
        else
            null
        tertiary = tx
        primary = view
    }

    constructor(context: Context, manager: LocationManager) : super() {
        kind = 20
        primary = Timer()
        secondary = context
        tertiary = manager
    }

    /**
     * Kind 8 supplies apply(). primary is the event to store, tertiary its transport context, and
     * secondary the DatabaseCallback whose database and config size the write.
     */
    constructor(d0: com.google.android.datatransport.runtime.EventInternal, pv: Contexts, fe: DatabaseCallback) : super() {
        kind = 8
        primary = d0
        tertiary = pv
        secondary = fe
    }

    /**
     * Kind 11 for createPrimitive and toString. tertiary must line up index by index with the
     * keyset's keys, as fromKeyset builds it. Annotations start out empty.
     */
    constructor(sg: KeysetProto, list: List<Any?>) : super() {
        kind = 11
        secondary = sg
        tertiary = list
        primary = KeysetAnnotations.EMPTY
    }

    /**
     * Kind 1, the startup initializer. The application context is kept rather than the passed one.
     * tertiary gathers the initializer classes found in metadata, and secondary caches each
     * created component by class.
     */
    constructor(context: Context) : super() {
        kind = 1
        primary = context.applicationContext
        tertiary = HashSet<Any>()
        secondary = HashMap<Any?, Any?>()
    }

    /**
     * Asks the NAS for its WAN IP with the entity's session id and parses the reply with
     * ServiceClient. A connection exception keeps its own code and message; any other Exception or
     * Error becomes ApiResult 8888. The callback therefore gets exactly one LoadResult on every
     * path. fetchWowSetting, fetchCloudId, checkAvailability and fetchInfo follow the same
     * pattern.
     */
    suspend fun fetchWanIp(entity: NasLoginInfoEntity, callback: NasResultListener) {
        val uq: LoadResult = try {
            val response = (secondary as ServerApi).wanIp("wan_ip", entity.sid)
            ServiceClient.shared.parseResponse(response, ResponseTransform(2, null, 28)) as LoadResult
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.code, e.message)
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        } catch (e: Error) {
            ApiResult(8888, e.message)
        }
        callback.deliver(uq)
    }

    /**
     * Same pattern as fetchWanIp, but it reads the "wow" option with act "get" and parses through
     * a RepositoryTransform bound to this instance.
     */
    suspend fun fetchWowSetting(entity: NasLoginInfoEntity, callback: NasResultListener) {
        val uq: LoadResult = try {
            val response = (secondary as ServerApi).option("get", entity.sid, "wow")
            ServiceClient.shared.parseResponse(response, RepositoryTransform(this, null, 1)) as LoadResult
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.code, e.message)
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        } catch (e: Error) {
            ApiResult(8888, e.message)
        }
        callback.deliver(uq)
    }

    /**
     * Sends a listAlbum request to the album service. The reply goes to an AlbumLoadTask that is
     * given this repository and yn1.
     */
    fun listAlbums(activity: BaseActivity, yn1: ResultCallback3) {
        val appConfig = AppConfig.client
        appConfig.ensureReady()
        val sort: Pair<String?, String?>
        // Only firmware at or above 3.2.5.r000 gets a sort pair. The second element is "1" for
        // ascending and "0" for descending, so "SORT_TIME_ASC" gives ("mtime", "1"). An unknown
        // setting falls back to ("name", "0"). Older firmware sends nulls for both.
        sort = if (HostUtils.isVersionAtLeast(
                AppConfig.firmwareVersion(),
                "3.2.5.r000"
            )
        ) {
            when (SettingsUtil.sortOrder(activity)) {
                "SORT_RECENTLY_DESC" -> Pair("recently", "0")
                "SORT_NAME_ASC" -> Pair("name", "1")
                "SORT_RECENTLY_ASC" -> Pair("recently", "1")
                "SORT_TIME_ASC" -> Pair("mtime", "1")
                "SORT_TIME_DESC" -> Pair("mtime", "0")
                else -> Pair("name", "0")
            }
        } else {
            Pair(null, null)
        }
        val service = CommonUtils.createService(
            appConfig,
            PhotoGalleryApi::class.java, null
        ) as PhotoGalleryApi
        appConfig.ensureReady()
        service.sortAlbums("listAlbum", AppConfig.sessionId(), sort.first, sort.second)
            .enqueue(AlbumLoadTask(this, yn1, yn1, 0))
    }

    /**
     * Posts "act=get&sid=…&tab=General" as a text/plain body; the field order follows HashMap
     * iteration. Nothing is caught here, so exceptions reach the caller. loadNetworkInterfaces is
     * where they become an ApiResult.
     */
    suspend fun fetchGeneralNetwork(entity: NasLoginInfoEntity): Any? {
        val s = buildQueryString(
            hashMapOf(
                "act" to "get",
                "sid" to entity.sid,
                "tab" to "General"
            )
        )
        val hb = RequestBodyFactory.create(s, MediaTypeParser.parse("text/plain"))
        val response = (secondary as ServerApi).submit(hb)
        return ServiceClient.shared.parseResponse(response, RepositoryTransform(this, null, 2))
    }

    suspend fun fetchInterfaceDetails(entity: NasLoginInfoEntity): Any? {
        // A failed General fetch is returned unchanged as its ApiResult. Any LoadResult that is
        // neither success nor ApiResult throws NoWhenBranchMatchedException.
        val uq = fetchGeneralNetwork(entity) as LoadResult
        if (uq !is ConnectionResultSuccess) {
            if (uq !is ApiResult) {
                throw NoWhenBranchMatchedException()
            }
            return uq
        }
        val list = ArrayList<Any?>()
        // Makes one sequential Ethernet request per entry of ifList, with SectName set to that
        // entry's name. The same list is handed to every CollectingTransform and then wrapped in
        // the success, so its contents come from those transforms in interface order.
        for (networkIf: If in (uq.value as NetworkGeneralData).ifList) {
            val s = buildQueryString(
                hashMapOf(
                    "act" to "get",
                    "sid" to entity.sid,
                    "tab" to "Ethernet",
                    "SectName" to networkIf.name
                )
            )
            val hb = RequestBodyFactory.create(s, MediaTypeParser.parse("text/plain"))
            val response = (secondary as ServerApi).submit(hb)
            ServiceClient.shared.parseResponse(response, CollectingTransform(this, list, null, 10))
        }
        return ConnectionResultSuccess(list)
    }

    /**
     * Lookup only; it never creates a provider. The key joins the full class name, the qualifier
     * value and the scope with ':'. A null qualifier gives an empty middle, so class a.B with
     * scope S becomes "a.B::S", using the scope's toString. An absent key returns null.
     */
    fun findInstance(clazz: kotlin.reflect.KClass<*>, qualifier: InstanceQualifier?, scopeQualifier: InstanceQualifier): InstanceProvider? {
        val builder = StringBuilder().append(TypeNames.fullName(clazz)).append(':')
        var value: String? = null
        if (qualifier != null) {
            value = qualifier.value
        }
        if (value == null) {
            value = ""
        }
        val s = builder.append(value).append(':').append(scopeQualifier).toString()
        return (tertiary as ConcurrentHashMap<*, *>).get(s) as InstanceProvider?
    }

    /**
     * Fixes the slot mapping that setStateFor, getStateFor and snapshotStates share: refresh in
     * secondary, prepend in tertiary, append in primary.
     */
    fun restoreState(states: LoadStateSet) {
        secondary = states.refresh
        primary = states.append
        tertiary = states.prepend
    }

    fun setStateFor(type: LoadKind, d0: LoadStatus?) {
        // Ordinal 0 maps to the refresh slot, 1 to prepend and 2 to append, matching where
        // restoreState puts each status.
        when (type.ordinal) {
            0 -> secondary = d0
            1 -> tertiary = d0
            2 -> primary = d0
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The default id takes a lock-free path straight into primary. Any other id is stored in the
     * ValueList under the tertiary monitor, so only one writer changes the list at a time. An id
     * already present is overwritten in place. A new id replaces the reference with what withValue
     * returns, and getValue then reads that value without locking.
     */
    fun setValue(obj: Any?) {
        val id = TimeSource.currentId()
        if (id == ClockHolder.DEFAULT_ID) {
            primary = obj
            return
        }
        synchronized(tertiary!!) {
            val valueList = (secondary as AtomicReference<*>).get() as ValueList
            val a = valueList.indexOf(id)
            if (a >= 0) {
                valueList.values[a] = obj
                return
            }
            (secondary as AtomicReference<Any?>).set(valueList.withValue(id, obj))
        }
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(i: Int) {
        // Takes the size in bytes, so only 16 or 32 pass. The message reports bits: 24 gives
        // "Invalid key size 192". The accepted value is what buildKeyParams reads from secondary.
        if (i != 16 && i != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    i * 8
                )
            )
        }
        secondary = i
    }

    fun snapshotStates(): LoadStateSet {
        // Every slot must already hold a status; a null slot makes the non-null cast throw.
        // Argument order is refresh, prepend, append, following restoreState's mapping.
        return LoadStateSet(secondary as LoadStatus, tertiary as LoadStatus, primary as LoadStatus)
    }

    @Throws(GeneralSecurityException::class)
    fun buildKeyParams(): CmacParameters {
        // Checks run in a fixed order, key size first, then tag size, then variant, and each
        // missing value throws with its own message. Key size comes from setKeySize in secondary,
        // tag size from tertiary and variant from primary.
        if (secondary == null) {
            throw GeneralSecurityException("key size not set")
        }
        if (tertiary == null) {
            throw GeneralSecurityException("tag size not set")
        }
        return CmacParameters(
            secondary as Int,
            tertiary as Int,
            primary as TagVariant? ?: throw GeneralSecurityException("variant not set")
        )
    }

    /**
     * Writes one event inside the given open database and returns the new events row id. It
     * returns -1 without writing anything when storage is full.
     */
    override fun apply(obj: Any?): Any? {
        val jh = secondary as DatabaseCallback
        val transportContext = tertiary as Contexts
        val d0 = primary as com.google.android.datatransport.runtime.EventInternal
        val payload = d0.encodedPayload
        val sQLiteDatabase = obj as SQLiteDatabase
        val integer = 0
        // The stored size is page_count times page_size, read from the callback's database. For
        // example, 1000 pages of 4096 bytes give 4,096,000 bytes. Once that reaches
        // maxStorageBytes the event is dropped with -1.
        val pageCount = jh.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
        val size = jh.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
        val config = jh.config
        if (size >= config.maxStorageBytes) {
            return -1L
        }
        // Reuses the transport_contexts row for this context if one exists. Otherwise a new row is
        // inserted with next_request_ms 0, and extras are stored as Base64 with flag 0 only when
        // present.
        val f = DatabaseCallback.findContextId(sQLiteDatabase, transportContext)
        val longValue: Long
        if (f != null) {
            longValue = f
        } else {
            val c = ContentValues()
            c.put("backend_name", transportContext.backendName)
            c.put("priority", PriorityMapper.toValue(transportContext.priority))
            c.put("next_request_ms", integer)
            val extras = transportContext.extras
            if (extras != null) {
                c.put("extras", Base64.encodeToString(extras, 0))
            }
            longValue = sQLiteDatabase.insert("transport_contexts", null, c)
        }
        val c2 = config.maxBlobBytesPerRow
        val bArr = payload.bytes
        val length = bArr.size
        val z: Boolean
        // A payload is stored inline only if it fits maxBlobBytesPerRow. A larger one leaves an
        // empty blob in events and is split into event_payloads.
        if (length <= c2) {
            z = true
        } else {
            z = false
        }
        val c3 = ContentValues()
        c3.put("context_id", longValue)
        c3.put("transport_name", d0.transportName)
        c3.put("timestamp_ms", d0.eventMillis)
        c3.put("uptime_ms", d0.uptimeMillis)
        c3.put("payload_encoding", payload.encoding.label)
        c3.put("code", d0.code)
        c3.put("num_attempts", integer)
        c3.put("inline", z)
        c3.put("payload", if (z) bArr else ByteArray(0))
        val insert = sQLiteDatabase.insert("events", null, c3)
        if (!z) {
            // Chunks are numbered from 1 and the last one may be short. With 2500 bytes and a
            // 1000-byte limit, ceil gives 3 chunks: [0,1000), [1000,2000) and [2000,2500).
            val ceil = Math.ceil(bArr.size.toDouble() / c2).toInt()
            for (j in 1..ceil) {
                val copyOfRange =
                    bArr.copyOfRange((j - 1) * c2, Math.min(j * c2, bArr.size))
                val c4 = ContentValues()
                c4.put("event_id", insert)
                c4.put("sequence_num", j)
                c4.put("bytes", copyOfRange)
                sQLiteDatabase.insert("event_payloads", null, c4)
            }
        }
        // Each metadata entry becomes its own event_metadata row linked by the new event id.
        for ((key, value) in Collections.unmodifiableMap(d0.metadata)) {
            val c5 = ContentValues()
            c5.put("event_id", insert)
            c5.put("name", key as String?)
            c5.put("value", value as String?)
            sQLiteDatabase.insert("event_metadata", null, c5)
        }
        return insert
    }

    /**
     * On success, only the pending reference held in primary's PendingFutureHolder is cleared.
     */
    override fun onSuccess(result: Any?) {
        (primary as PendingFutureHolder).pending = null
    }

    /**
     * Needs parameters in secondary and key material in tertiary, and the material's byte length
     * must equal keySizeBytes. An ID requirement in primary must be present exactly when the
     * variant isn't NO_PREFIX. The output prefix is empty for NO_PREFIX; otherwise it is five
     * bytes, a marker byte followed by the big-endian id.
     */
    @Throws(GeneralSecurityException::class)
    fun buildKey(): MacKey {
        val hmacParameter = secondary as MacParameters?
        if (hmacParameter != null) {
            val keyMaterial = tertiary as SecretKeyBytes?
            if (keyMaterial != null) {
                if (hmacParameter.keySizeBytes != (keyMaterial.bytes as ByteSequence).data.size) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val c = hmacParameter.variant
                val noPrefix = PasswordRule.NO_PREFIX
                if (c != noPrefix && primary as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (c == noPrefix && primary as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val prefix: ByteSequence
                // TINK uses marker 1 and CRUNCHY or LEGACY use marker 0. With id 0x01020304, TINK
                // gives 01 01 02 03 04. Any other variant throws IllegalStateException.
                if (c == noPrefix) {
                    prefix = ByteSequence.copyFrom(ByteArray(0))
                } else if (c != PasswordRule.CRUNCHY && c != PasswordRule.LEGACY) {
                    if (c != PasswordRule.TINK) {
                        throw IllegalStateException(
                            "Unknown HmacParameters.Variant: " + (secondary as MacParameters).variant
                        )
                    }
                    prefix = ByteSequence.copyFrom(
                        ByteBuffer.allocate(5).put(1.toByte()).putInt(primary as Int).array()
                    )
                } else {
                    prefix = ByteSequence.copyFrom(
                        ByteBuffer.allocate(5).put(0.toByte()).putInt(primary as Int).array()
                    )
                }
                return MacKey(secondary as MacParameters, prefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Scans manifest metadata: a key whose value equals the androidx_startup string is taken as a
     * class name. That class is kept only if it implements ComponentInitializer. A null bundle
     * does nothing, and an unknown class name becomes StartupException.
     */
    fun initializeComponents(bundle: Bundle?) {
        val hashSet = tertiary as HashSet<Class<*>>
        val string = (primary as Context).getString(StartupStrings.androidx_startup)
        if (bundle != null) {
            try {
                val hashSet2 = HashSet<Class<*>>()
                for (s in bundle.keySet()) {
                    if (string == bundle.getString(s, null)) {
                        val cls = Class.forName(s)
                        if (ComponentInitializer::class.java.isAssignableFrom(cls)) {
                            hashSet.add(cls)
                        }
                    }
                }
                // hashSet2 is the in-progress path shared across this loop. Each successful
                // initialization removes its class again, so the set is empty between iterations.
                for (cls in hashSet) {
                    initializeComponent(cls, hashSet2)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupException(e)
            }
        }
    }

    /**
     * Creates a component once and caches it in secondary. Its dependencies are created first,
     * depth-first, and the cached value is returned on later calls. set holds the classes on the
     * current path.
     */
    fun initializeComponent(cls: Class<*>, set: HashSet<Class<*>>): Any? {
        val map = secondary as HashMap<Class<*>, Any?>
        val enabled = Trace.isEnabled()
        var result: Any?
        try {
            if (enabled) {
                SectionTracer.beginSection(cls.simpleName)
            }
            // Catches cycles such as A needs B and B needs A. Starting with A puts A on the path,
            // the recursive call for B puts B, and B's call for A finds A and throws. When that
            // throw is nested, the outer call's catch wraps it in StartupException.
            if (set.contains(cls)) {
                val message = "Cannot initialize ${cls.name}. Cycle detected."
                throw IllegalStateException(message)
            }
            if (!map.containsKey(cls)) {
                set.add(cls)
                try {
                    val ha = cls.getDeclaredConstructor().newInstance() as ComponentInitializer<*>
                    val dependencies = ha.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (cls2 in dependencies) {
                            if (!map.containsKey(cls2)) {
                                initializeComponent(cls2 as Class<*>, set)
                            }
                        }
                    }
                    result = ha.create(primary as Context)
                    // Leaves the path only after create succeeds; the cache entry is what later
                    // calls and the containsKey checks see.
                    set.remove(cls)
                    map[cls] = result
                } catch (e: Throwable) {
                    throw StartupException(e)
                }
            } else {
                result = map[cls]
            }
        } finally {
            Trace.endSection()
        }
        return result
    }

    /**
     * Opens TagActivity with the selected ids under "media_id". The fragment path wins when the
     * fragment still has a host context, and it closes its dialog afterwards. Otherwise the
     * activity must implement SelectionHost, which then leaves selection mode. With neither,
     * nothing happens.
     */
    override fun onAction() {
        val list = secondary as ArrayList<String>?
        val context: Context? = tertiary as AppCompatActivity?
        val d0 = primary as PhotoFragment?
        if (d0 != null && d0.hostContext() != null) {
            val intent = Intent(d0.hostContext(), TagActivity::class.java)
            intent.putStringArrayListExtra("media_id", list)
            d0.startHostActivity(intent)
            d0.finishDialog(false)
            return
        }
        if (context != null && context is SelectionHost) {
            val intent = Intent(context, TagActivity::class.java)
            intent.putStringArrayListExtra("media_id", list)
            context.startActivity(intent)
            context.exitSelection()
        }
    }

    /**
     * Reads back through the same ordinal mapping setStateFor writes: 0 refresh, 1 prepend, 2
     * append.
     */
    fun getStateFor(loadType: LoadKind): LoadStatus? {
        return when (loadType.ordinal) {
            0 -> secondary as LoadStatus?
            1 -> tertiary as LoadStatus?
            2 -> primary as LoadStatus?
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reads the body, or the error body when the call failed at HTTP level; with neither, it
     * returns at once. Only a JSON reply with both success and active true triggers
     * WakeOnWanHelper.activate with the helper, entity and callback from the slots. Read and parse
     * errors are only printed.
     */
    override fun onResponse(t: Call<okhttp3.ResponseBody>, hd: Response<okhttp3.ResponseBody>) {
        val pn = tertiary as ProcessorHolderCallback?
        val body = hd.body()
        val content: okhttp3.ResponseBody
        if (body != null) {
            content = body
        } else {
            content = hd.errorBody() ?: return
        }
        try {
            val jSONObject = JSONObject(content.string())
            if (jSONObject.optBoolean("success", false)) {
                if (jSONObject.optBoolean("active", false)) {
                    WakeOnWanHelper.activate(
                        primary as WakeOnWanHelper?,
                        secondary as NasLoginInfoEntity?,
                        pn
                    )
                    return
                }
                return
            }
            jSONObject.optInt("errno", 9213)
            jSONObject.optString("msg", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The read side of setValue. The default id returns primary, and other ids search the current
     * ValueList without locking. An id never written returns null.
     */
    fun getValue(): Any? {
        val id = TimeSource.currentId()
        if (id == ClockHolder.DEFAULT_ID) {
            return primary
        }
        val valueList = (secondary as AtomicReference<*>).get() as ValueList
        val a = valueList.indexOf(id)
        if (a >= 0) {
            return valueList.values[a]
        }
        return null
    }

    /**
     * Same pattern as fetchWanIp, for the cloud id request.
     */
    suspend fun fetchCloudId(entity: NasLoginInfoEntity, callback: NasResultListener) {
        val uq: LoadResult = try {
            val response = (secondary as ServerApi).cloudId("get_cloud_id", entity.sid)
            ServiceClient.shared.parseResponse(response, ResponseTransform(2, null, 26)) as LoadResult
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.code, e.message)
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        } catch (e: Error) {
            ApiResult(8888, e.message)
        }
        callback.deliver(uq)
    }

    /**
     * Clears the pending reference. It then unregisters every ClipCallback collected in secondary
     * from the ClipSourceImpl in tertiary and empties the list, so nothing stays registered.
     */
    override fun onFailure(e1: Throwable) {
        (primary as PendingFutureHolder).pending = null
        val arrayList = secondary as ArrayList<*>
        if (arrayList.isNotEmpty()) {
            val size = arrayList.size
            var i = 0
            while (i < size) {
                val item = arrayList[i]
                i++
                (tertiary as ClipSource as ClipSourceImpl).removeCallback(item as ClipCallback)
            }
            arrayList.clear()
        }
    }

    /**
     * Same pattern as fetchWanIp, for the availability check.
     */
    suspend fun checkAvailability(entity: NasLoginInfoEntity, callback: NasResultListener) {
        val uq: LoadResult = try {
            val response = (secondary as ServerApi).checkAvail("check_avail", entity.sid)
            ServiceClient.shared.parseResponse(response, ResponseTransform(2, null, 27)) as LoadResult
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.code, e.message)
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        } catch (e: Error) {
            ApiResult(8888, e.message)
        }
        callback.deliver(uq)
    }

    /**
     * Same pattern as fetchWowSetting, for the info request parsed by RepositoryTransform selector
     * 0.
     */
    suspend fun fetchInfo(entity: NasLoginInfoEntity, callback: NasResultListener) {
        val uq: LoadResult = try {
            val response = (secondary as ServerApi).info("get", entity.sid)
            ServiceClient.shared.parseResponse(response, RepositoryTransform(this, null, 0)) as LoadResult
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.code, e.message)
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        } catch (e: Error) {
            ApiResult(8888, e.message)
        }
        callback.deliver(uq)
    }

    override fun toString(): String {
        return when (kind) {
            11 -> ProtoMapper.describe(secondary as KeysetProto).toString()
            else -> super.toString()
        }
    }

    override fun onFailure(t: Call<okhttp3.ResponseBody>, e1: Throwable) {
        tertiary as ProcessorHolderCallback
    }

    /**
     * Turns exceptions from the two-step interface fetch into ApiResult, a connection exception
     * keeping its code and all others getting 8888. fetchIpv6Addresses can then treat every
     * outcome as a LoadResult.
     */
    suspend fun loadNetworkInterfaces(entity: NasLoginInfoEntity): LoadResult {
        return try {
            fetchInterfaceDetails(entity) as LoadResult
        } catch (e: VelvezaConnectionException) {
            ApiResult(e.code, e.message)
        } catch (e: Exception) {
            ApiResult(8888, e.message)
        } catch (e: Error) {
            ApiResult(8888, e.message)
        }
    }

    /**
     * Per successful interface, picks one link-local and one global address and joins them across
     * interfaces with the separator held in primary (and keeps the interface's MAC address, the
     * entity's macArray that wake-on-LAN reads). For example, "fe80::1/64,2001:db8::1/64" and
     * "fe80::2,2001:db8::2" give "fe80::1__,__fe80::2" and "2001:db8::1__,__2001:db8::2".
     */
    suspend fun fetchIpv6Addresses(entity: NasLoginInfoEntity, callback: NasResultListener) {
        // The separator comes from the ServerApi constructor, which sets primary to "__,__".
        val separator = primary as String?
        val uq = loadNetworkInterfaces(entity)
        if (uq is ConnectionResultSuccess) {
            val iterator = (uq.value as List<*>).iterator()
            // Both joins start empty, so the first interface's address is stored without a leading
            // separator.
            var s: String? = ""
            var s1: String? = ""
            val macs = ArrayList<String>()
            while (iterator.hasNext()) {
                val data = iterator.next() as NetworkInterfaceData
                // Interfaces whose data reports no success are skipped entirely: no address and no
                // MAC.
                if (data.success) {
                    data.hwAddr?.takeIf { it.isNotEmpty() }?.let { macs.add(it) }
                    val realIPv6Addrs = data.realIPv6Addrs ?: ""
                    // Example splits: "a,b" gives [a, b], "" gives an empty array, and a single
                    // address gives one element.
                    val ss: Array<String> = if (realIPv6Addrs.contains(",")) {
                        realIPv6Addrs.split(",").toTypedArray()
                    } else if (realIPv6Addrs.length == 0) {
                        arrayOf()
                    } else {
                        arrayOf(realIPv6Addrs)
                    }
                    s = if (s == "") {
                        pickLinkLocalAddress(ss)
                    } else {
                        String.format("%s%s%s", s, separator, pickLinkLocalAddress(ss))
                    }
                    if (s1 == "") {
                        s1 = pickGlobalAddress(ss)
                        // continue skips the join the first time, so the first global address goes
                        // in without a separator.
                        continue
                    }
                    s1 = String.format("%s%s%s", s1, separator, pickGlobalAddress(ss))
                }
            }
            // Builds a fresh entity rather than changing the input. Only hostId, account and the
            // three address fields are set.
            val entity2 = NasLoginInfoEntity()
            entity2.hostId = entity.hostId
            entity2.account = entity.account
            entity2.ipv6LocalArray = s
            entity2.ipv6GlobalArray = s1
            entity2.macArray = IpListFactory.create(macs.toTypedArray())
            callback.deliver(ConnectionResultSuccess(entity2))
        } else {
            if (uq !is ApiResult) {
                throw NoWhenBranchMatchedException()
            }
            callback.deliver(uq)
        }
    }

    /**
     * Returns the registered wrapper for c around the keyset's ENABLED keys. The first loop
     * validates the keyset, and the second builds one entry per enabled key. No wrapper for c, or
     * a wrapper input class that differs from the primitive class, throws
     * GeneralSecurityException.
     */
    fun createPrimitive(c: Class<*>): Any? {
        var primitiveClass: Class<*>? = null
        try {
            primitiveClass = ReflectionHelper.global.inputPrimitiveClass(c)
        } catch (unused: GeneralSecurityException) {
        }
        if (primitiveClass == null) {
            throw GeneralSecurityException("No wrapper found for ".plus(c.name))
        }
        val parsedKeys = tertiary as List<*>
        val keyParameters = secondary as KeysetProto
        val primaryId = keyParameters.primaryKeyId()
        val iterator = keyParameters.keys().iterator()
        var enabledCount = 0
        var hasPrimary = false
        var allPublic = true
        val enabled = KeyStatus.ENABLED
        while (iterator.hasNext()) {
            val rg = iterator.next() as KeyEntry
            if (rg.status() != enabled) {
                continue
            }
            if (!rg.hasKeyData()) {
                throw GeneralSecurityException(
                    String.format("key %d has no key data", rg.keyId())
                )
            }
            if (rg.outputPrefix() == OutputPrefixEnum.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(
                    String.format("key %d has unknown prefix", rg.keyId())
                )
            }
            if (rg.status() == KeyStatus.UNKNOWN_STATUS) {
                throw GeneralSecurityException(
                    String.format("key %d has unknown status", rg.keyId())
                )
            }
            // Exactly one enabled key may carry primaryKeyId; a second one throws. A keyset
            // without a primary passes only when every enabled key is ASYMMETRIC_PUBLIC.
            if (rg.keyId() == primaryId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            if (rg.keyData().materialType() != KeyFormat.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        if (!hasPrimary && !allPublic) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        val builder = SnackbarManager()
        builder.entries = ConcurrentHashMap<Any?, Any?>()
        builder.primitiveClass = primitiveClass
        builder.annotations = KeysetAnnotations.EMPTY
        val annotations = primary as KeysetAnnotations
        if (builder.entries as ConcurrentHashMap<*, *>? == null) {
            throw IllegalStateException("setAnnotations cannot be called after build")
        }
        builder.annotations = annotations
        for (i in 0 until keyParameters.keyCount()) {
            val rg = keyParameters.key(i)
            if (rg.status() == enabled) {
                var legacyPrimitive: Any?
                try {
                    val keyData = rg.keyData()
                    legacyPrimitive = PrimitiveRegistry.createLegacy(keyData.typeUrl(), keyData.value(), primitiveClass)
                } catch (e1: GeneralSecurityException) {
                    // Only the two key-manager messages are tolerated and give a null legacy
                    // primitive; any other failure propagates.
                    if (!e1.message!!.contains("No key manager found for key type ")
                        && !e1.message!!.contains(" not supported by key manager of type ")
                    ) {
                        throw e1
                    }
                    legacyPrimitive = null
                }
                val fullPrimitive: Any?
                if (parsedKeys[i] != null) {
                    val key = (parsedKeys[i] as ParsedKey).key
                    fullPrimitive = try {
                        PrimitiveRegistry.createFromKey(key, primitiveClass)
                    } catch (e1: GeneralSecurityException) {
                        null
                    }
                } else {
                    fullPrimitive = null
                }
                if (rg.keyId() == keyParameters.primaryKeyId()) {
                    builder.addEntry(fullPrimitive, legacyPrimitive, rg, true)
                } else {
                    builder.addEntry(fullPrimitive, legacyPrimitive, rg, false)
                }
            }
        }
        val map = builder.entries as ConcurrentHashMap<*, *>?
            ?: throw IllegalStateException("build cannot be called twice")
        val primaryEntry = builder.primaryEntry as PrimitiveEntry?
        val builtAnnotations = builder.annotations as KeysetAnnotations
        val builtClass = builder.primitiveClass as Class<*>
        val primitives = WrappedPrimitives()
        primitives.entries = map
        primitives.primary = primaryEntry
        primitives.annotations = builtAnnotations
        // Nulling entries marks the builder as built; both guards that throw "after build" and
        // "twice" check this field.
        builder.entries = null
        val wrappers = (ReflectionHelper.global.current.get() as WrapperTable).wrappers
        if (!wrappers.containsKey(c)) {
            throw GeneralSecurityException("No wrapper found for $c")
        }
        val wrapper = wrappers[c] as PrimitiveAdapter
        if (builtClass != wrapper.inputClass() || wrapper.inputClass() != builtClass) {
            throw GeneralSecurityException("Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet")
        }
        return wrapper.wrap(primitives)
    }

    companion object {

        @JvmField
        @Volatile
        var instance: AlbumRepository? = null

        /**
         * Kind 1 singleton guarded by lock. The context of the first call wins, and later contexts
         * are ignored.
         */
        @JvmField
        @Volatile
        var contextInstance: AlbumRepository? = null

        @JvmField
        var sharedInstance: AlbumRepository? = null

        /**
         * Guards only the creation of contextInstance.
         */
        @JvmField
        val lock = Any()

        /**
         * Inflates dialog_input without a parent and requires both child views. The result is kind
         * 7, holding the root ConstraintLayout in secondary, the edit text in tertiary and the
         * input layout in primary. id tracks the lookup that failed, so the NullPointerException
         * names the first missing view.
         */
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): AlbumRepository {
            val inflate = layoutInflater.inflate(R.layout.dialog_input, null, false)
            var id = R.id.dialog_input_edit
            val findViewById =
                ViewBindings.findChildViewById(inflate, R.id.dialog_input_edit) as TextInputEditText?
            if (findViewById != null) {
                id = R.id.dialog_input_layout
                val findViewById2 =
                    ViewBindings.findChildViewById(inflate, R.id.dialog_input_layout) as TextInputLayout?
                if (findViewById2 != null) {
                    val constraintLayout =
                        inflate as ConstraintLayout
                    return AlbumRepository(
                        constraintLayout,
                        findViewById,
                        findViewById2,
                        7
                    )
                }
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.resources.getResourceName(id)
                )
            )
        }

        @JvmStatic
        fun inviteMedia(str: String?, list: ArrayList<String?>?, yn1: ResultCallback3?) {
            // Sends nothing when any argument is null. The ids travel as a JSON array string, and
            // the reply goes through ResultCallbackAdapter selector 5.
            if (str != null && list != null && yn1 != null) {
                val appConfig = AppConfig.client
                val service = CommonUtils.createService(
                    appConfig,
                    PhotoGalleryApi::class.java, null
                ) as PhotoGalleryApi
                appConfig.ensureReady()
                service.postAlbumMedia("inviteMedia", AppConfig.sessionId(), str, JSONArray(list).toString())
                    .enqueue(ResultCallbackAdapter(yn1, yn1, 5))
            }
        }

        @JvmStatic
        fun kickMedia(str: String?, list: ArrayList<String?>?, yn1: ResultCallback3?) {
            // Only the album string is null-checked here; list and yn1 are passed on as given. The
            // reply goes through adapter selector 6.
            if (str != null) {
                val appConfig = AppConfig.client
                val service = CommonUtils.createService(
                    appConfig,
                    PhotoGalleryApi::class.java, null
                ) as PhotoGalleryApi
                appConfig.ensureReady()
                service.postAlbumMedia("kickMedia", AppConfig.sessionId(), str, JSONArray(list).toString())
                    .enqueue(ResultCallbackAdapter(yn1, yn1, 6))
            }
        }

        /**
         * Returns the first non-empty entry that doesn't start with fe80, ignoring case, without
         * its prefix length: "2001:db8::1/64" gives "2001:db8::1". No match gives null.
         */
        @JvmStatic
        fun pickGlobalAddress(arrayOfString: Array<String>): String? {
            for (str in arrayOfString) {
                if (str.length > 0) {
                    val lowerCase = str.lowercase(Locale.ROOT)
                    if (!lowerCase.startsWith("fe80")) {
                        if (str.contains("/")) {
                            return str.substring(0, str.indexOf("/"))
                        }
                        return str
                    }
                }
            }
            return null
        }

        /**
         * Returns the first entry starting with fe80 in any case, keeping its original case and
         * dropping "/len": "FE80::1/64" gives "FE80::1". No match gives null.
         */
        @JvmStatic
        fun pickLinkLocalAddress(arrayOfString: Array<String>): String? {
            for (str in arrayOfString) {
                val lowerCase = str.lowercase(Locale.ROOT)
                if (lowerCase.startsWith("fe80")) {
                    if (str.contains("/")) {
                        return str.substring(0, str.indexOf("/"))
                    }
                    return str
                }
            }
            return null
        }

        /**
         * The stream is closed even if parsing fails. An empty ciphertext or a decrypted keyset
         * with no keys throws "empty keyset", and an unparsable plaintext throws "invalid keyset".
         * Decryption uses empty associated data.
         */
        @JvmStatic
        fun readKeysetHandle(pw: ShareCallback, h: KeysetDecrypter): AlbumRepository {
            val bArr = ByteArray(0)
            val stream = pw.input as ByteArrayInputStream
            val encrypted = try {
                KeysetReader.parseFrom(stream, ProtoRegistryHolder.empty())
            } finally {
                stream.close()
            }
            if (encrypted.encryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset: KeysetProto
            try {
                keyset = KeysetProto.parseFrom(
                    h.decrypt(encrypted.encryptedKeyset().toBytes(), bArr),
                    ProtoRegistryHolder.empty()
                )
                if (keyset.keyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return fromKeyset(keyset)
        }

        @JvmStatic
        fun setCover(str: String?, str2: String?, yn1: ResultCallback3?) {
            // Sends nothing when any argument is null; both strings go to setAlbumMedia and the
            // reply through adapter selector 2.
            if (str != null && str2 != null && yn1 != null) {
                val appConfig = AppConfig.client
                val service = CommonUtils.createService(
                    appConfig,
                    PhotoGalleryApi::class.java,
                    null
                ) as PhotoGalleryApi
                appConfig.ensureReady()
                service.setAlbumMedia("setCover", AppConfig.sessionId(), str, str2)
                    .enqueue(ResultCallbackAdapter(yn1, yn1, 2))
            }
        }

        /**
         * Joins entries as key=value with '&' and no URL encoding. Order follows map iteration, so
         * {act=get, sid=x} may give "act=get&sid=x" or the reverse. A null value is written as
         * "null".
         */
        @JvmStatic
        fun buildQueryString(map: HashMap<*, *>): String {
            val sb = StringBuilder()
            val it = map.entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                val pair = String.format("%s=%s", entry.key, entry.value)
                if (sb.toString().isEmpty()) {
                    sb.append(pair)
                } else {
                    sb.append("&")
                    sb.append(pair)
                }
            }
            return sb.toString()
        }

        /**
         * The suffix is always added to the original name. With existing names "A" and "A-1",
         * asking for "A" tries "A", then "A-1", then returns "A-2". Each new candidate restarts
         * the scan from the first album, and an empty list returns name unchanged.
         */
        @JvmStatic
        fun uniqueAlbumName(list: ArrayList<Album>, name: String): String {
            var i = 1
            var candidate = name
            outer@ while (true) {
                for (i2 in 0 until list.size) {
                    if (candidate == list[i2].name) {
                        candidate = name + "-" + i
                        i++
                        continue@outer
                    }
                }
                return candidate
            }
        }

        /**
         * The name a new album gets before the user edits it: the date text, "-" and the
         * localized word for album.
         */
        @JvmStatic
        fun defaultAlbumName(context: Context): String {
            return TextFormatUtil.getDateText() + "-" + context.getString(R.string.album)
        }

        /**
         * Creates a general album named albumName holding the given media ids (sent as a JSON
         * array in the form body). The reply's album_id goes to yn1.onResult, an error to
         * yn1.onError. Nothing is sent when an argument is null.
         */
        @JvmStatic
        fun createAlbum(albumName: String?, list: ArrayList<String?>?, yn1: ResultCallback3?) {
            // Sends nothing when any argument is null; the reply goes through adapter selector 7.
            if (albumName != null && list != null && yn1 != null) {
                val appConfig = AppConfig.client
                val service = CommonUtils.createService(
                    appConfig,
                    PhotoGalleryApi::class.java, null
                ) as PhotoGalleryApi
                appConfig.ensureReady()
                service.createAlbum("createAlbum", AppConfig.sessionId(), albumName, JSONArray(list).toString())
                    .enqueue(ResultCallbackAdapter(yn1, yn1, 7))
            }
        }

        /**
         * Makes a new album from the media ids and shares it by link. type is "public" or
         * "password"; the expiry is sent only when expire is set. The new album_id goes to the
         * share-link screen's dispatcher.
         */
        @JvmStatic
        fun createSharedAlbum(
            list: ArrayList<String>?, albumName: String, type: String, password: String?,
            expire: Boolean, expireDate: String?, callback: TaskDispatcher2
        ) {
            val appConfig = AppConfig.client
            val service = CommonUtils.createService(
                appConfig,
                PhotoGalleryApi::class.java, null
            ) as PhotoGalleryApi
            appConfig.ensureReady()
            // A null media list is sent as "[]", and expire is sent as "true" or "false".
            service.createSharedAlbum(
                "createSharedAlbum", AppConfig.sessionId(), JSONArray(list ?: ArrayList<String>()).toString(),
                albumName, type, password, null, null, expire.toString(), expireDate
            ).enqueue(ResultCallbackAdapter(callback, callback, 8))
        }

        /**
         * Edits the link share of an existing album: type "none" turns the link off, "public" or
         * "password" turns it on. A null password keeps the stored one.
         */
        @JvmStatic
        fun updateAlbumShare(
            albumId: String, albumName: String?, type: String, password: String?,
            expire: Boolean, expireDate: String?, callback: TaskDispatcher2
        ) {
            val appConfig = AppConfig.client
            val service = CommonUtils.createService(
                appConfig,
                PhotoGalleryApi::class.java, null
            ) as PhotoGalleryApi
            appConfig.ensureReady()
            service.updateAlbumShare(
                "updateAlbumShare", AppConfig.sessionId(), albumId, albumName, type, password,
                null, null, expire.toString(), expireDate
            ).enqueue(ResultCallbackAdapter(callback, callback, 8))
        }

        /**
         * Renames an album; the reply ("success" or an error such as 5008, name taken) goes to
         * yn1.
         */
        @JvmStatic
        fun renameAlbum(albumId: String?, albumName: String?, yn1: ResultCallback3?) {
            // Sends nothing unless all three arguments are non-null.
            if (albumId != null && albumName != null && yn1 != null) {
                val appConfig = AppConfig.client
                val service = CommonUtils.createService(
                    appConfig,
                    PhotoGalleryApi::class.java, null
                ) as PhotoGalleryApi
                appConfig.ensureReady()
                service.setAlbumName("setAlbumName", AppConfig.sessionId(), albumId, albumName)
                    .enqueue(ResultCallbackAdapter(yn1, yn1, 9))
            }
        }

        /**
         * Deletes an album (its photos stay on the NAS); the reply goes to yn1.
         */
        @JvmStatic
        fun deleteAlbum(albumId: String?, yn1: ResultCallback3?) {
            // Sends nothing unless both arguments are non-null; the reply goes through adapter
            // selector 10.
            if (albumId != null && yn1 != null) {
                val appConfig = AppConfig.client
                val service = CommonUtils.createService(
                    appConfig,
                    PhotoGalleryApi::class.java, null
                ) as PhotoGalleryApi
                appConfig.ensureReady()
                service.albumRequest("delAlbum", AppConfig.sessionId(), albumId)
                    .enqueue(ResultCallbackAdapter(yn1, yn1, 10))
            }
        }

        /**
         * The sections (time spans) of an album's photos for the time mode spanMode, read like the
         * timeline's (time: section -> count, timespan: number of sections); handed to callback.b,
         * a failure to callback.u.
         */
        @JvmStatic
        fun fetchAlbumSpan(albumId: String?, spanMode: Int, callback: SearchCallback) {
            val appConfig = AppConfig.client
            val service = CommonUtils.createService(
                appConfig,
                PhotoGalleryApi::class.java, null
            ) as PhotoGalleryApi
            appConfig.ensureReady()
            // No null checks here; albumId and spanMode are passed as given.
            service.getAlbumTimeline("albumTimelineSpan", AppConfig.sessionId(), albumId, spanMode)
                .enqueue(ResultCallbackAdapter(callback, callback, 11))
        }

        @JvmStatic
        fun addGeneral(str: String?, list: ArrayList<String?>?, yn1: ResultCallback3?) {
            // Same shape as inviteMedia but with the addGeneral action and adapter selector 4.
            if (str != null && list != null && yn1 != null) {
                val appConfig = AppConfig.client
                val service = CommonUtils.createService(
                    appConfig,
                    PhotoGalleryApi::class.java, null
                ) as PhotoGalleryApi
                appConfig.ensureReady()
                service.postAlbumMedia("addGeneral", AppConfig.sessionId(), str, JSONArray(list).toString())
                    .enqueue(ResultCallbackAdapter(yn1, yn1, 4))
            }
        }

        /**
         * Builds the kind 11 instance that createPrimitive uses. The parsed-key list has exactly
         * one slot per key in keyset order, so indexes line up.
         */
        @JvmStatic
        fun fromKeyset(sg: KeysetProto): AlbumRepository {
            if (sg.keyCount() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val count = sg.keyCount()
            val arrayList = ArrayList<Any?>(count)
            for (rg in sg.keys() as List<KeyEntry>) {
                val keyId = rg.keyId()
                // RAW keys get no ID requirement; every other prefix uses the key's own id.
                val idRequirement: Int? = if (rg.outputPrefix() == OutputPrefixEnum.RAW) null else keyId
                val serialization = try {
                    ProtoKeySerializations.create(
                        rg.keyData().typeUrl(),
                        rg.keyData().value(),
                        rg.keyData().materialType(),
                        rg.outputPrefix(),
                        idRequirement
                    )
                } catch (e: GeneralSecurityException) {
                    throw TinkBugException("Creating a protokey serialization failed", e)
                }
                try {
                    val key = KeyParserRegistry.global.parseKey(serialization)
                    val ordinal = rg.status().ordinal
                    // Only status ordinals 1 to 3 are accepted. A parse failure or any other
                    // status stores a null placeholder rather than skipping, which keeps the list
                    // aligned with the keys.
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                        throw GeneralSecurityException("Unknown key status")
                    }
                    arrayList.add(ParsedKey(key))
                } catch (e: GeneralSecurityException) {
                    arrayList.add(null)
                }
            }
            return AlbumRepository(sg, Collections.unmodifiableList(arrayList))
        }

        /**
         * Builds its service from ServiceFactory with the default client instead of CommonUtils.
         * The reply goes to AlbumLoadTask with the album, selector 1.
         */
        @JvmStatic
        fun getCover(album: Album, yn1: ResultCallback3) {
            val appConfig = AppConfig.client
            appConfig.ensureReady()
            val service = ServiceFactory.create(
                AppConfig.serverUrl(),
                PhotoGalleryApi::class.java,
                ServiceFactory.defaultClient()
            ) as PhotoGalleryApi
            appConfig.ensureReady()
            service.albumQuery("getCover", AppConfig.sessionId(), album.albumId)
                .enqueue(AlbumLoadTask(yn1, yn1, album, 1))
        }

        @JvmStatic
        fun listAlbumMedia(str: String?, str2: String?, i: Int, dd: ItemCallback?) {
            val appConfig = AppConfig.client
            appConfig.ensureReady()
            val service = ServiceFactory.create(
                AppConfig.serverUrl(),
                PhotoGalleryApi::class.java, ServiceFactory.mediaClient()
            ) as PhotoGalleryApi
            appConfig.ensureReady()
            // The JSON arrays are built by string concatenation without escaping: str2 "abc" and i
            // 3 give ["abc"] and ["3"]. This call uses the media client.
            service.getAlbumMediaList(
                "listAlbumMedia", AppConfig.sessionId(), str, 1, "[\"" + str2 + "\"]",
                "[\"" + i + "\"]", 0, 0.toString()
            ).enqueue(ItemsFetchCallback(dd, dd, str2, i, 1))
        }

        @JvmStatic
        fun getInstance(): AlbumRepository {
            // Double-checked locking on the class object, so only one kind 0 instance is ever
            // stored.
            if (instance == null) {
                synchronized(AlbumRepository::class.java) {
                    if (instance == null) {
                        instance =
                            AlbumRepository(0, false)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getInstance(context: Context): AlbumRepository? {
            if (contextInstance == null) {
                synchronized(lock) {
                    if (contextInstance == null) {
                        contextInstance =
                            AlbumRepository(
                                context
                            )
                    }
                }
            }
            return contextInstance
        }

        /**
         * Walks positions manager.findFirstVisibleItemPosition() through manager.findLastVisibleItemPosition() inclusive. Nothing happens when either
         * is -1 or the list is null or empty.
         */
        /** The same as [loadVisibleCovers], under the name PostLayoutRunnable calls. */
        @JvmStatic
        fun onCoverVisibilityChanged(list: ArrayList<Album>?, manager: LinearLayoutManager, adapter: RecyclerView.Adapter<*>) =
            loadVisibleCovers(list, manager, adapter)

        @JvmStatic
        fun loadVisibleCovers(list: ArrayList<Album>?, manager: LinearLayoutManager, adapter: RecyclerView.Adapter<*>) {
            // Positions are assumed to be valid indexes into list, since list[i] is read directly.
            var i = manager.findFirstVisibleItemPosition()
            val last = manager.findLastVisibleItemPosition()
            if (i != -1 && last != -1 && list != null && list.size != 0) {
                while (i <= last) {
                    val album = list[i]
                    // Request a cover only once per album that has none yet
                    if ((album.covers == null || album.covers!!.size <= 0) && !album.isCoverLoaded) {
                        // The flag is set before the asynchronous request, so another layout pass
                        // while it is in flight doesn't send a duplicate. Nothing here resets it.
                        // CoverRefreshCallback gets the row position i to refresh in the adapter.
                        album.isCoverLoaded = true
                        getCover(album, CoverRefreshCallback(adapter, i, 0))
                    }
                    i++
                }
            }
        }
    }
}
