/*
 * Packs many unrelated roles into one class, with the role picked by kind at construction and the
 * shared data, extra and index fields reinterpreted by each role. The roles include a stack of 4x4
 * float matrices, a cached interval lookup, a lock-guarded store of numbered items, a packed table
 * of bounds entries in a LongArray, and a growable array of name/feature pairs. Others are an
 * ImageView tint helper, a complex-color result built by inflate, an HTTP status line, a log-event
 * encoder, and get() acting as a dependency-graph provider for kinds 4, 5 and any other kind.
 * Every method casts data and extra to the types its own role stores, so calling a method that
 * belongs to a different kind fails with ClassCastException. Graph objects come from get() on one
 * instance per object, and case 8 of the last branch wires a child graph of kind-5 instances whose
 * index values match the case numbers they build.
 */
package unnamed

import androidx.appcompat.R.styleable as AppCompatStyleable

import androidx.appcompat.widget.TintInfo

import unnamed.AnyObjectEncoder as ObjectEncoder
import unnamed.AnyObjectEncoder as Encoder

import unnamed.ComboRequestListener as RequestListener
import unnamed.CameraAppComponent as SessionAccessor
import unnamed.State3AControl as RequestControl
import unnamed.CameraPipe as MetadataSource
import unnamed.CameraMetadataLoader as MetadataLoader
import unnamed.OutputSizesResolver as Resolver
import unnamed.ProviderSetBuilder as ModuleCallback
import kotlinx.coroutines.Job as PipeJob
import kotlinx.coroutines.Job as JobElement

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.opengl.Matrix
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.util.Xml
import android.view.View
import android.widget.ImageView

import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.pipe.DoNotDisturbException

import com.google.android.gms.common.Feature
import com.google.firebase.encoders.EncodingException

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import javax.inject.Provider
import java.util.concurrent.Executor

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import kotlin.jvm.internal.Intrinsics
import androidx.camera.core.impl.CameraThreadConfig
import androidx.camera.core.impl.SessionProcessor

/**
 * One instance serves one role; get() answers the Provider contract by switching on kind and then
 * index, and call() answers Callback3.
 */
class StatePresenter : Provider<Any?>, Callback3 {
    /**
     * Fixed once by every constructor and never changed; get() and toString() branch on it, and
     * the other methods assume the matching kind without checking it.
     */
    @JvmField
    val kind: Int
    /**
     * The role's main payload: for example a FloatArray of matrices for kind 9, a VectorList of
     * intervals for kind 10, an ItemStore for the default kind, the Shader or null for kind 3, a
     * PipeComponent for provider kind 5.
     */
    @JvmField
    var data: Any? = null
    /**
     * The role's second payload: scratch matrices for kind 9, the last found interval for kind 10,
     * the suspend lock for the default kind, the TintInfo for kind 1, the ComponentGraph for kinds
     * 5 and 16.
     */
    @JvmField
    var extra: Any? = null
    /**
     * Per-role integer: offset of the top matrix, interval count, key of the last appended item,
     * number of stored pairs or packed longs, HTTP status code, default color, or the case number
     * get() builds.
     */
    @JvmField
    var index: Int = 0

    // The session keep-alive role (AppConfig.login starts it; SuspendLambdaTask kind 16 runs it):
    // the revive state, what it reports on, the running revive loop and the failed revives in a
    // row.
    @JvmField
    var state: Int = 0
    @JvmField
    var target: Any? = null
    @JvmField
    var job: Any? = null
    @JvmField
    var count: Int = 0

    /** The revive state under the name DelayedStateCheck reads it by (3: reset the session at once). */
    var phase: Int
        get() = state
        set(value) {
            // Writes straight through to state, with no range check, so any value set here is what
            // the keep-alive role sees next.
            state = value
        }

    /**
     * Leaves data and extra null and index 0; the caller must fill whatever fields the chosen
     * kind's methods cast.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * General form used by inflate for kind 3 and by graph wiring for kind 5, where data is the
     * PipeComponent, extra the child ComponentGraph and index the case that get() builds.
     */
    constructor(data: Any?, extra: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.data = data
        this.extra = extra
        this.index = index
    }

    /**
     * Kind 16 log-event role: extra gets a fresh ComponentGraph whose flag fields encode()
     * overwrites on each call, and data holds the builder that encode() turns into the request
     * payload.
     */
    constructor(bundle: MediaItemBinding, index: Int) {
        this.kind = 16
        this.extra = ComponentGraph(0)
        this.data = bundle
        RuntimeGuard.check()
        this.index = index
    }

    /**
     * Kind 16 for ML Kit's aggregated detection stats (DispatchRunnable3): the stats record's model
     * type and stats payload go into the log-event builder that encode() reads.
     */
    constructor(stats: MlStatsHolder, index: Int) : this(
        MediaItemBinding(0).also {
            // Copies the two stats values into the builder before the delegating constructor
            // stores it as data.
            it.modelType = stats.primary
            it.payload = stats.secondary
        },
        index,
    )

    /**
     * Kind 13: the three parts that toString() joins into a status line such as "HTTP/1.1 404 Not
     * Found".
     */
    constructor(version: HttpVersion, code: Int, message: String) {
        this.kind = 13
        this.data = version
        this.index = code
        this.extra = message
    }

    /**
     * Kind 1 image helper: extra stays null until a TintInfo is stored, so applySupportImageTint
     * only runs the drawable fix until then.
     */
    constructor(vz: ImageView) {
        this.kind = 1
        this.index = 0
        data = vz
    }

    /**
     * Builds the fixed storage for kinds 9, 10 and 15; any other kind number falls into the
     * item-store setup.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 9: data holds 32 matrices of 16 floats each (512 floats) and extra holds 32
            // scratch floats, two matrices' worth, which multiply() and rotate() use as temporary
            // operands.
            9 -> {
                index = 0
                data = FloatArray(32 * 16)
                extra = FloatArray(16 * 2)
                // Only slot 0 is made the identity; index 0 points at it as the current top
                // matrix.
                Matrix.setIdentityM(data as FloatArray, 0)
            }

            // Kind 10 starts with room for 16 intervals; index, the item count, stays 0 and the
            // lookup cache in extra stays null.
            10 -> data = VectorList(arrayOfNulls<SpanCacheHelperNode>(16))
            15 -> {
                // Kind 15: eight slots hold four name/feature pairs before addFeature has to grow
                // the array.
                data = arrayOfNulls<Any>(7 + 1)
                index = 0
            }

            else -> {
                // Item-store role: index -1 means nothing appended yet, and append() overwrites it
                // with each new item's key.
                data = ItemStore()
                extra = SuspendDelegate()
                index = -1
            }
        }
    }

    /**
     * Kind 7: the delayed task in extra is created here, before data is set, and TaskRunnable gets
     * this instance as its argument.
     */
    constructor(host: HostView) {
        this.kind = 7
        this.extra = DelayedTasks.create(150, TaskRunnable(19, this))
        this.data = host
    }

    /**
     * Reapplies the support tint held in extra to the view's current drawable, using the view's
     * drawable state so stateful tint lists pick the matching color.
     */
    fun applySupportImageTint() {
        val vz = data as ImageView
        val drawable = vz.getDrawable()
        if (drawable != null) {
            // The drawable fix runs for every non-null drawable, even when no tint is stored.
            DrawableFixes.fix(drawable)
        }
        if (drawable != null) {
            val tintInfo = extra as TintInfo?
            if (tintInfo != null) {
                TintHelper.tint(drawable, tintInfo, vz.getDrawableState())
            }
        }
    }

    /**
     * Returns the interval covering item i, with 0 <= i < index required; anything outside that
     * range is sent to ErrorUtils.throwIndexOutOfBounds with the index and size in the message.
     */
    fun intervalAt(i: Int): SpanCacheHelperNode {
        if (i < 0 || i >= index) {
            ErrorUtils.throwIndexOutOfBounds("Index ${i}, size $index")
        }
        // The last looked-up interval is cached and reused when it still covers the index.
        val spanCacheHelperNode = extra as SpanCacheHelperNode?
        if (spanCacheHelperNode != null) {
            val i2 = spanCacheHelperNode.startIndex
            // The cached interval covers startIndex up to startIndex + size - 1; with start 10 and
            // size 5, i = 14 reuses it while i = 15 falls through to the search.
            if (i in i2 until (spanCacheHelperNode.size + i2)) {
                return spanCacheHelperNode
            }
        }
        val r1 = data as VectorList<*>
        // IntervalSearch.find returns a position in the list's items, whose entry is taken as the
        // interval holding i.
        val e = IntervalSearch.find(i, r1)
        val spanCacheHelperNode2 = r1.items[e] as SpanCacheHelperNode
        // Remembered so that a run of nearby lookups skips the search.
        extra = spanCacheHelperNode2
        return spanCacheHelperNode2
    }

    /**
     * Copies all stored items under the lock and numbers them so the newest gets the key saved in
     * index, counting back by one per older item.
     */
    suspend fun snapshot(): Serializable {
        val t = extra as SuspendDelegate
        // Holding the lock keeps append() from changing the store or index halfway through the
        // copy, which would break the numbering.
        t.lock()
        val l: ArrayList<ProcessingRequestNode>
        try {
            val r = (data as ItemStore).items()
            // First item's number: with index 9 and three items, i2 is 7, so the copies are
            // numbered 7, 8 and 9.
            val i2 = index - r.size + 1
            l = ArrayList(r.size)
            var i3 = 0
            for (o in r) {
                val i4 = i3 + 1
                val pl3 = o as PagingMessage
                l.add(ProcessingRequestNode(i3 + i2, pl3))
                i3 = i4
            }
        } finally {
            // Released in finally so that a failed cast or copy does not leave append() waiting
            // forever.
            t.unlock(null)
        }
        return l
    }

    /**
     * Replaces the top matrix with top times the 16 floats of fs starting at i.
     */
    fun multiply(fs: FloatArray, i: Int) {
        // Copies the top into scratch first, because Matrix.multiplyMM gives undefined results
        // when the output array region overlaps an input.
        System.arraycopy(data as FloatArray, index, extra as FloatArray, 0, 16)
        val fsOut = data as FloatArray
        val iOut = index
        val fs2 = extra as FloatArray
        Matrix.multiplyMM(
            fsOut,
            iOut,
            fs2,
            0,
            fs,
            i
        )
    }

    fun rotate(f: Float, f2: Float, f3: Float, f4: Float) {
        // Builds the rotation of angle f about axis (f2, f3, f4) in the first scratch matrix.
        Matrix.setRotateM(extra as FloatArray, 0, f, f2, f3, f4)
        // Saves the current top in the second scratch matrix so the product can be written back
        // over the top.
        System.arraycopy(data as FloatArray, index, extra as FloatArray, 16, 16)
        val fs2 = data as FloatArray
        val i = index
        val fs3 = extra as FloatArray
        // Top becomes old top times rotation, so the rotation applies before the transforms
        // already on the stack.
        Matrix.multiplyMM(
            fs2,
            i,
            fs3,
            16,
            fs3,
            0
        )
    }

    // Each entry takes three longs: two packed coordinate pairs and a word holding flags,
    // the distance to the parent entry, the parent id and the id.
    fun addBounds(i: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, z: Boolean, z2: Boolean) {
        // Reserves three longs for the new entry before writing; index is the count of longs in
        // use, not of entries.
        var jArr = data as LongArray
        val i7 = index
        val i8 = i7 + 3
        index = i8
        val length = jArr.size
        // Grows when the new end reaches the length, so one full array still grows: with length 6
        // and index 3, i8 is 6 and the arrays double to 12. extra is copied to the same length to
        // stay parallel with data.
        if (length <= i8) {
            val max = Math.max(length * 2, i8)
            jArr = Arrays.copyOf(jArr, max)
            data = jArr
            extra = Arrays.copyOf(extra as LongArray, max)
        }
        val jArr2 = data as LongArray
        // Each coordinate is masked to 32 bits before shifting so a negative low value cannot set
        // the high half; findBounds splits them back with shr 32 and toInt.
        jArr2[i7] = ((i2.toLong() and 4294967295L) shl 32) or (i3.toLong() and 4294967295L)
        jArr2[i7 + 1] = ((i4.toLong() and 4294967295L) shl 32) or (i5.toLong() and 4294967295L)
        // Bit 63 holds z2, bit 62 holds z, bit 61 is always set, and bits 52 to 60 hold a distance
        // field that starts at 0 for a new entry.
        val l = ((if (z2) 1 else 0).toLong() shl 63) or ((if (z) 1 else 0).toLong() shl 62) or (1L shl 61) or
            (Math.min(0, 511).toLong() shl 52)
        // Parent id and id keep 26 bits each, placed at bits 26 to 51 and 0 to 25; findBounds
        // compares ids under the same mask.
        val parentId = i6 and 67108863
        jArr2[i7 + 2] = l or (parentId.toLong() shl 26) or (i and 67108863).toLong()
        // A negative parent id links nothing; otherwise the newest earlier entry whose id equals
        // the parent id is updated.
        if (i6 >= 0) {
            // Walks earlier entries from newest to oldest in steps of three longs and stops at the
            // first match, so with duplicate ids only the latest one is linked.
            var i9 = i7 - 3
            while (i9 >= 0) {
                val i10 = i9 + 2
                val j = jArr2[i10]
                if ((j.toInt() and 67108863) == parentId) {
                    // Clears bits 52 to 60 of the parent's word and stores the gap in longs up to
                    // 511; a parent at 0 and a child at 6 store 6.
                    jArr2[i10] = (Math.min(i7 - i9, 511).toLong() shl 52) or (j and 0x1ff0000000000000L.inv())
                    return
                }
                i9 -= 3
            }
        }
    }

    /**
     * Builds and returns a new object for the chosen case on each call; only providers wrapped by
     * CachedProvider.of, as in case 8 of the last branch, hand back one shared instance.
     */
    override fun get(): Any? {
        return when (kind) {
            4 -> {
                val sv = data as SessionAccessor
                // Kind 4: data is the session accessor whose bundle supplies the pipe, callbacks,
                // thread config and interop config, and extra holds the providers for the other
                // graph objects.
                val d = extra as GraphHolder
                when (index) {
                    0 -> {
                        val config = d.config
                        val bm = d.useCaseManager.get() as UseCaseManager
                        val ja = d.sessionProcessor.get() as SessionProcessor
                        val b = d.cameraStateHolder.get() as CameraStateHolder
                        val hm = d.threads.get() as UseCaseThreads
                        val bc = d.cameraCallbacks.get() as CameraCallbacks
                        CameraSessionController(config, bm, ja, b, hm, bc)
                    }

                    // The pipe in bundle.third and the callbacks in bundle.fifth must be present;
                    // checkNotNull throws NullPointerException before anything is built.
                    1 -> {
                        val a = sv.bundle
                        val a2 = sv.bundle
                        val eb = a.third as MetadataSource
                        Intrinsics.checkNotNull(eb)
                        val e0 = a2.fifth as GraphCallbacks
                        Intrinsics.checkNotNull(e0)
                        val tx = CacheHolder(7, sv, d)
                        val kz = d.stateAdapter.get() as StateAdapter
                        val tv = d.lowLightBoostControl.get() as LowLightBoostControl
                        // Collects nine control objects, one from each control provider, into the
                        // set handed to UseCaseManager.
                        val wk = ModuleCallback(
                            9
                        ).apply {
                            add(d.evCompControl.get())
                            add(d.flashControl.get())
                            add(d.focusMeteringControl.get())
                            add(d.requestControl.get())
                            add(d.captureControl.get())
                            add(d.torchControl.get())
                            add(d.lowLightBoostControl.get())
                            add(d.auxiliaryControl.get())
                            add(d.zoomControl.get())
                        }
                        val y = wk.items as ArrayList<*>
                        // No items gives the shared empty set and one item a singleton; more go
                        // through a HashSet, so controls that compare equal appear once.
                        val unmodifiableSet = if (y.isEmpty()) {
                            Collections.emptySet<Any?>()
                        } else if (y.size == 1) {
                            Collections.singleton(y[0])
                        } else {
                            Collections.unmodifiableSet(HashSet(y))
                        }
                        val s = d.captureRunner.get() as CaptureRunner
                        val bc = d.cameraCallbacks.get() as CameraCallbacks
                        val z1 = d.cameraControlHolder
                        val k = d.threads
                        val f = d.sessionProcessor
                        val id = d.cameraIdInfo.get() as CameraIdInfo
                        val db = d.cameraProperties.get() as CameraProperties
                        val f0 = a2.sixth as InteropConfig
                        val w = d.capturePipeline.get() as CapturePipeline
                        val context = a2.first as Context
                        // Display details are looked up from the same context that is passed to
                        // UseCaseManager.
                        val displayInfo = DisplayInfo.registry.forContext(context)
                        UseCaseManager(
                            eb,
                            e0,
                            tx,
                            kz,
                            tv,
                            unmodifiableSet,
                            s,
                            bc,
                            z1,
                            k,
                            f,
                            id,
                            db,
                            f0,
                            w,
                            context,
                            displayInfo
                        )
                    }

                    2 -> {
                        val db = d.cameraProperties.get() as CameraProperties
                        CameraPropertiesSupport(db)
                    }

                    3 -> {
                        val cameraId = d.config
                        CameraProperties(
                            cameraId,
                            d.cameraMetadata.get() as CameraMetadata
                        )
                    }

                    4 -> {
                        // Loads the camera's metadata from the pipe's camera list by the
                        // configured camera id.
                        val eb = sv.bundle.third as MetadataSource
                        Intrinsics.checkNotNull(eb)
                        val a = d.config
                        try {
                            MetadataLoader.load(
                                eb.cameras(),
                                a.cameraId
                            )
                        } catch (e: DoNotDisturbException) {
                            if (LogLevels.isEnabled(6, "CXCP")) {
                                Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.")
                            }
                            null
                        }
                    }

                    5 -> {
                        val l = d.cameraMetadata.get() as CameraMetadata
                        val xz = d.requestControl.get() as RequestControl
                        val k = d.threads.get() as UseCaseThreads
                        val jl = d.requestListener.get() as RequestListener
                        LowLightBoostControl(l, xz, k, jl)
                    }

                    6 -> {
                        val yVar = d.cameraProperties.get() as CameraProperties
                        val j = d.cameraQuirks.get() as CameraQuirks
                        val quirk = j.quirks().contains(ImageCaptureFailWithAutoFlashQuirk::class.java)
                        // Auto flash is disabled when the global crash quirk or the per-camera
                        // image-capture quirk is present; the default policy applies only when
                        // both are absent.
                        val xzVar: FlashPolicy =
                            if (GlobalQuirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk::class.java) != null || quirk) {
                                AutoFlashDisabledPolicy.INSTANCE
                            } else {
                                DefaultFlashPolicy.INSTANCE
                            }
                        RequestControl(
                            yVar,
                            xzVar,
                            d.threads.get() as UseCaseThreads
                        )
                    }

                    7 -> {
                        val l = d.cameraMetadata.get() as CameraMetadata
                        CameraQuirks(
                            l,
                            d.streamInfo.get() as StreamInfo
                        )
                    }

                    8 -> {
                        val streamConfigurationMap = d.streamConfigurationMap.get() as StreamConfigurationMap?
                        StreamInfo(
                            streamConfigurationMap,
                            d.resolver.get() as Resolver
                        )
                    }

                    9 -> {
                        // Null metadata gives a null map rather than an error; otherwise the
                        // stream configuration map is read from the characteristics.
                        val c = d.cameraMetadata.get() as CameraMetadata?
                        if (c != null) {
                            (c as CameraMetadataImpl).read(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) as StreamConfigurationMap?
                        } else {
                            null
                        }
                    }

                    10 -> {
                        val sa = d.cameraMetadata.get() as CameraMetadata
                        val map = d.streamConfigurationMap.get() as StreamConfigurationMap?
                        Resolver(sa)
                    }

                    // Builds the use-case threads: the camera executor becomes a dispatcher,
                    // joined with a new supervisor job and a name such as "CXCP-UseCase-0" for
                    // camera id "0".
                    11 -> {
                        val a3 = d.config
                        val executor: Executor = (sv.bundle.second as CameraThreadConfig).cameraExecutor
                        val jVar = DispatcherFactory.fromExecutor(executor)
                        val jVar2 = ContextOps.combine(
                            JobFactory.supervisorJob(),
                            jVar
                        )
                        val str = "CXCP-UseCase-${a3.cameraId}"
                        UseCaseThreads(
                            ScopeFactory.create(jVar2.plus(CoroutineLabel(str))),
                            executor,
                            jVar
                        )
                    }

                    12 -> {
                        RequestListener()
                    }

                    13 -> {
                        val o = d.evCompCompat.get() as EvCompCompat
                        EvCompControl(o)
                    }

                    14 -> {
                        val yVar2 = d.cameraProperties.get() as CameraProperties
                        EvCompCompat(
                            yVar2,
                            d.threads.get() as UseCaseThreads,
                            d.requestListener.get() as RequestListener
                        )
                    }

                    15 -> {
                        val yVar3 = d.cameraProperties.get() as CameraProperties
                        val xz2 = d.requestControl.get() as RequestControl
                        val c2 = d.threads.get() as UseCaseThreads
                        val qe = d.torchControl.get() as TorchControl
                        val jVar3 = d.cameraQuirks.get() as CameraQuirks
                        // The torch-required policy is picked only when the camera lists the
                        // torch-flash 3A quirk.
                        val a4: TorchPolicy =
                            if (jVar3.quirks().contains(TorchFlashRequiredFor3aUpdateQuirk::class.java)) TorchRequiredPolicy.INSTANCE else NoTorchPolicy.INSTANCE
                        FlashControl(yVar3, xz2, c2, qe, a4)
                    }

                    16 -> {
                        TorchControl(
                            d.cameraProperties.get() as CameraProperties,
                            d.requestControl.get() as RequestControl,
                            d.threads.get() as UseCaseThreads
                        )
                    }

                    17 -> {
                        val yVar4 = d.cameraProperties.get() as CameraProperties
                        val j2 = d.cameraQuirks.get() as CameraQuirks
                        // Focus regions use the flipped correction only when the camera has the
                        // horizontal-flip AF region quirk.
                        val g: RegionCorrection =
                            if (j2.quirks().contains(AfRegionFlipHorizontallyQuirk::class.java)) FlippedRegionCorrection.INSTANCE else NoRegionCorrection.INSTANCE
                        val xz = d.requestControl.get() as RequestControl
                        val hm = d.threads.get() as UseCaseThreads
                        val gz = d.zoomCompat()
                        FocusMeteringControl(yVar4, g, xz, hm, gz)
                    }

                    18 -> {
                        CaptureControl(
                            d.flashControl.get() as FlashControl,
                            d.threads.get() as UseCaseThreads
                        )
                    }

                    19 -> {
                        AuxiliaryControl()
                    }

                    20 -> {
                        val gz = d.zoomCompat()
                        ZoomControl(gz)
                    }

                    21 -> {
                        val t2 = d.captureCompat.get() as CaptureCompat
                        val k2 = d.threads.get() as UseCaseThreads
                        val jl = d.requestListener.get() as RequestListener
                        CaptureRunner(
                            t2,
                            k2,
                            jl
                        )
                    }

                    22 -> {
                        CaptureCompat()
                    }

                    23 -> {
                        CameraCallbacks()
                    }

                    24 -> {
                        CameraInfoAdapter(
                            d.cameraProperties.get() as CameraProperties,
                            d.config,
                            d.cameraCallbacks.get() as CameraCallbacks,
                            d.cameraControls.get() as CameraControls,
                            d.stateCallbacks.get() as StateCallbacks,
                            d.focusMeteringControl.get() as FocusMeteringControl,
                            d.cameraQuirks.get() as CameraQuirks,
                            d.cameraIdInfo.get() as CameraIdInfo,
                            d.streamInfo.get() as StreamInfo,
                            d.cameraDevicesAdapter.get() as CameraDevicesAdapter,
                            d.configAdapter
                        )
                    }

                    25 -> {
                        val iz = d.zoomControl.get() as ZoomControl
                        val we = d.evCompControl.get() as EvCompControl
                        val qe = d.torchControl.get() as TorchControl
                        val tv = d.lowLightBoostControl.get() as LowLightBoostControl
                        CameraControls()
                    }

                    26 -> {
                        StateCallbacks()
                    }

                    27 -> {
                        val s = d.cameraIdString.get() as String
                        val ub = d.cameraQuirks.get() as CameraQuirks
                        val l = ub.quirks()
                        CameraIdInfoImpl(s, l)
                    }

                    28 -> {
                        // The configured camera id must be present; a null id throws
                        // NullPointerException instead of being returned.
                        val application = d.config.cameraId
                        Intrinsics.checkNotNull(application)
                        application
                    }

                    29 -> {
                        // Asks the session accessor for its camera devices before the adapter is
                        // created; the adapter does not receive that result.
                        sv.cameraDevices()
                        CameraDevicesAdapter()
                    }

                    30 -> {
                        val k = d.stateCallbacks.get() as StateCallbacks
                        val jl = d.requestListener.get() as RequestListener
                        val a = d.config
                        val ub = d.cameraQuirks.get() as CameraQuirks
                        val kz = d.stateAdapter.get() as StateAdapter
                        val m = d.sessionParameters()
                        val sa = d.cameraMetadata.get() as CameraMetadata
                        val a1 = sv.bundle
                        val f0 = a1.sixth as InteropConfig
                        // Unlike the other bundle reads here, only bundle.fourth is checked for
                        // null; the interop config from bundle.sixth is passed as read.
                        val d01 = a1.fourth as CacheHolder
                        Intrinsics.checkNotNull(d01)
                        CapturePipeline(k, jl, a, ub, kz, m, sa, f0, d01)
                    }

                    31 -> {
                        CameraControlAdapter(
                            d.cameraProperties.get() as CameraProperties,
                            d.evCompControl.get() as EvCompControl,
                            d.flashControl.get() as FlashControl,
                            d.focusMeteringControl.get() as FocusMeteringControl,
                            d.captureControl.get() as CaptureControl,
                            d.torchControl.get() as TorchControl,
                            d.lowLightBoostControl.get() as LowLightBoostControl,
                            d.zoomControl.get() as ZoomControl,
                            d.stateAdapter.get() as StateAdapter,
                            d.captureRunner.get() as CaptureRunner,
                            d.useCaseManager.get() as UseCaseManager,
                            d.threads.get() as UseCaseThreads,
                            d.auxiliaryControl.get() as AuxiliaryControl
                        )
                    }

                    else -> throw AssertionError(index)
                }
            }

            5 -> {
                val wv = data as PipeComponent
                val graph = extra as ComponentGraph
                // Kind 5: data is the camera component, extra the child graph built in case 8 of
                // the last branch, and its bundle holds identity, config, processor, stream graph,
                // surface tracker and backend as first to sixth.
                val a = graph.bundle as MediaItemBinding
                when (index) {
                    0 -> {
                        val gu = (graph.scopeProvider as Provider<*>).get() as TaskScope
                        val ic = wv.threads.get() as PipeThreads
                        val c = wv.surfaceFactory.get() as SurfaceFactory
                        val r = a.second as GraphConfig
                        Intrinsics.checkNotNull(r)
                        val nz = a.third as GraphProcessor
                        val e0 = a.fifth as SurfaceTracker
                        val g = (graph.deviceManagerProvider as Provider<*>).get() as DeviceManager
                        val se = (graph.sessionFactoryProvider as Provider<*>).get() as SessionFactory
                        val b = graph.component as PipeComponent
                        val ic1 = b.threads.get() as PipeThreads
                        val r1 = a.second as GraphConfig
                        Intrinsics.checkNotNull(r1)
                        val d01 = a.fourth as StreamGraphImpl
                        val y = b.metadataTransform.get() as MetadataTransform
                        val c1 = b.surfaceFactory.get() as SurfaceFactory
                        // The sequence factory is built from the component stored in the child
                        // graph, which case 8 sets to the same component passed as data.
                        val u = SequenceFactory(ic1, r1, d01, y, c1)
                        val u1 = wv.controllerRegistry.get() as ControllerRegistry
                        val vc = wv.cameraSurfaceManager.get() as CameraSurfaceManager
                        val y1 = wv.metadataTransform.get() as MetadataTransform
                        val c2 = wv.statusMonitor.get() as CameraStatusMonitor
                        val x = a.first as GraphIdentity
                        val f0 = a.sixth as CameraBackend
                        val d02 = a.fourth as StreamGraphImpl
                        val mp = wv.controllerSettings.get() as ControllerSettings
                        CameraControllerImpl(gu, ic, c, r, nz, e0, g, se, u, u1, vc, y1, c2, x, f0, d02, mp)
                    }

                    1 -> {
                        val c = wv.threads.get() as PipeThreads
                        val wd = wv.cameraPipeJob.get() as PipeJob
                        // Controller scope: a new job with cameraPipeJob as its parent, run on the
                        // pipe dispatcher and named "CXCP-Camera2Controller".
                        ScopeFactory.create(
                            ContextOps.combine(
                                JobElement(wd),
                                ContextOps.combine(c.dispatcher, CoroutineLabel("CXCP-Camera2Controller"))
                            )
                        )
                    }

                    2 -> {
                        val g = wv.cameraManager
                        val ic = wv.threads.get() as PipeThreads
                        val r = a.second as GraphConfig
                        Intrinsics.checkNotNull(r)
                        val wd = wv.cameraPipeJob.get() as PipeJob
                        val a1 = r.cameraId
                        DeviceManager(g, ic, a1, wd)
                    }

                    3 -> {
                        val ew = graph.androidMProvider as StatePresenter
                        val ab = graph.androidMHighSpeedProvider as StatePresenter
                        val ew2 = graph.androidNProvider as StatePresenter
                        val ew3 = graph.androidPProvider as StatePresenter
                        val ew4 = graph.androidExtensionProvider as StatePresenter
                        val r = a.second as GraphConfig
                        Intrinsics.checkNotNull(r)
                        // Session mode 2 picks the extension factory and every other mode picks
                        // the Android P factory; the other three factory providers are read but
                        // not chosen here.
                        if (r.sessionMode == 2) {
                            // Extension sessions are refused below API 31 before any factory is
                            // built.
                            if (Build.VERSION.SDK_INT < 31) {
                                throw IllegalStateException("Cannot use Extension sessions below Android S")
                            }
                            ew4.get() as SessionFactory
                        } else {
                            ew3.get() as SessionFactory
                        }
                    }

                    4 -> {
                        val ic = wv.threads.get() as PipeThreads
                        val d01 = a.fourth as StreamGraphImpl
                        val r = a.second as GraphConfig
                        Intrinsics.checkNotNull(r)
                        // Cases 4 and 6 build the same factory type, differing only in the last
                        // argument, 0 here and 1 in case 6.
                        SessionFactoryImpl(
                            ic,
                            d01,
                            r,
                            0
                        )
                    }

                    5 -> {
                        val d01 = a.fourth as StreamGraphImpl
                        val ic = wv.threads.get() as PipeThreads
                        HighSpeedSessionFactory(
                            d01,
                            ic
                        )
                    }

                    6 -> {
                        val ic = wv.threads.get() as PipeThreads
                        val d01 = a.fourth as StreamGraphImpl
                        val r = a.second as GraphConfig
                        Intrinsics.checkNotNull(r)
                        SessionFactoryImpl(
                            ic,
                            d01,
                            r,
                            1
                        )
                    }

                    7 -> {
                        val ic = wv.threads.get() as PipeThreads
                        val r = a.second as GraphConfig
                        Intrinsics.checkNotNull(r)
                        val d01 = a.fourth as StreamGraphImpl
                        AndroidPSessionFactory(
                            ic,
                            r,
                            d01
                        )
                    }

                    8 -> {
                        val ic = wv.threads.get() as PipeThreads
                        val r = a.second as GraphConfig
                        Intrinsics.checkNotNull(r)
                        val d01 = a.fourth as StreamGraphImpl
                        val x = wv.captureConfigProvider.get() as CaptureConfigProvider
                        val c = wv.surfaceFactory.get() as SurfaceFactory
                        ExtensionSessionFactory(
                            ic,
                            r,
                            d01,
                            x,
                            c
                        )
                    }

                    else -> throw AssertionError(index)
                }
            }

            else -> {
                // Last branch: extra holds the graph providers and data the camera component
                // shared across graphs.
                val vv = extra as GraphComponent
                when (index) {
                    0 -> {
                        val r = vv.configHolder.first as GraphConfig
                        Intrinsics.checkNotNull(r)
                        val sa = vv.cameraMetadata.get() as CameraMetadata
                        val nz = vv.graphProcessor.get() as GraphProcessor
                        // The graph processor is fetched twice and passed in two argument
                        // positions.
                        val nz2 = vv.graphProcessor.get() as GraphProcessor
                        val q = vv.streamGraph.get() as StreamGraphImpl
                        val a = vv.surfaceTracker.get() as SurfaceTracker
                        val y = vv.cameraController.get() as CameraControllerImpl
                        val bt = vv.frameDistributor.get() as FrameDistributor
                        val zs = vv.frameCaptureQueue.get() as FrameCaptureQueue
                        val aq1 = (data as PipeComponent).deviceCloser.get() as DeviceCloser
                        val x = vv.configHolder.second as GraphIdentity
                        val aa = vv.parameterWriter.get() as GraphParameterWriter
                        val ba = vv.stateWriter.get() as GraphStateWriter
                        val qz = vv.parameterStore.get() as ParameterStore
                        val gu = vv.graphScope.get() as TaskScope
                        val nt = vv.controllerLoop.get() as ControllerLoop
                        CameraGraphImpl(r, sa, nz, nz2, q, a, y, bt, zs, aq1, x, aa, ba, qz, gu, nt)
                    }

                    1 -> {
                        val r = vv.configHolder.first as GraphConfig
                        Intrinsics.checkNotNull(r)
                        val m = vv.cameraBackend.get() as CameraBackend
                        val a = r.cameraId
                        // Metadata comes from the backend's cache for the configured camera id.
                        m.metadataCache.load(a)
                    }

                    2 -> {
                        val c = (data as PipeComponent).cameraBackends.get() as CameraBackends
                        Intrinsics.checkNotNull(vv.configHolder.first as GraphConfig)
                        val lb = (data as PipeComponent).cameraContext.get() as CameraContext
                        // The default backend must be present; a null one throws
                        // NullPointerException.
                        val o = c.defaultBackend
                        Intrinsics.checkNotNull(o)
                        o
                    }

                    3 -> {
                        val ic = (data as PipeComponent).threads.get() as PipeThreads
                        val a = vv.configHolder
                        val x = a.second as GraphIdentity
                        val r = a.first as GraphConfig
                        Intrinsics.checkNotNull(r)
                        val kq = vv.listener3A.get() as Listener3A
                        val list = vv.listeners.get() as List<*>
                        val y = (data as PipeComponent).metadataTransform.get() as MetadataTransform
                        GraphProcessor(ic, x, r, kq, list, y)
                    }

                    4 -> {
                        Listener3A()
                    }

                    5 -> {
                        val r = vv.configHolder.first as GraphConfig
                        Intrinsics.checkNotNull(r)
                        val kq = vv.listener3A.get() as Listener3A
                        val bt = vv.frameDistributor.get() as FrameDistributor
                        // Listener order is fixed: the 3A listener first, then the frame
                        // distributor, then the config's default listeners in their own order.
                        val list = mutableListOf<CaptureListener>(kq)
                        list.add(bt)
                        list.addAll(r.defaultListeners)
                        list
                    }

                    6 -> {
                        val q = vv.streamGraph.get() as StreamGraphImpl
                        val zs = vv.frameCaptureQueue.get() as FrameCaptureQueue
                        val sa = vv.cameraMetadata.get() as CameraMetadata
                        val u = vv.systemClockOffsets.get() as SystemClockOffsets
                        val timestampSource =
                            (sa as CameraMetadataImpl).read(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE) as Int?
                        val realtimeSource = timestampSource != null && timestampSource == 1
                        FrameDistributor(q, zs, realtimeSource)
                    }

                    7 -> {
                        val sa = vv.cameraMetadata.get() as CameraMetadata
                        val r = vv.configHolder.first as GraphConfig
                        Intrinsics.checkNotNull(r)
                        val wv = data as PipeComponent
                        wv.threads.get() as PipeThreads
                        val zy = ClockTracker()
                        // Hands the stream graph the controller provider itself, without calling
                        // get() here.
                        val g = vv.cameraController
                        StreamGraphImpl(sa, r, zy, g)
                    }

                    8 -> {
                        val holder = vv.configHolder
                        val x = holder.second as GraphIdentity
                        val r = holder.first as GraphConfig
                        Intrinsics.checkNotNull(r)
                        val m = vv.cameraBackend.get() as CameraBackend
                        val lb = (data as PipeComponent).cameraContext.get() as CameraContext
                        val nz = vv.graphProcessor.get() as GraphProcessor
                        val m1 = vv.streamGraph.get() as StreamGraph
                        val a1 = vv.surfaceTracker.get() as SurfaceTracker
                        val e = m.componentHolder
                        val q = m1 as StreamGraphImpl
                        // Builds the bundle the kind-5 cases read, with the same slot order they
                        // expect: identity, config, processor, stream graph, surface tracker and
                        // backend.
                        val bundle = MediaItemBinding(0)
                        bundle.first = x
                        bundle.second = r
                        bundle.third = nz
                        bundle.fourth = q
                        bundle.fifth = a1
                        bundle.sixth = m
                        val wv = e.component as PipeComponent
                        val i = ComponentGraph(0)
                        i.component = wv
                        i.bundle = bundle
                        // Each kind-5 instance's index is the case it builds; scope, device
                        // manager, session factory and controller are wrapped with
                        // CachedProvider.of, while the five per-API factories are plain and build
                        // anew on each get().
                        i.scopeProvider = CachedProvider.of(StatePresenter(wv, i, 1, 5))
                        i.deviceManagerProvider = CachedProvider.of(StatePresenter(wv, i, 2, 5))
                        i.androidMProvider = StatePresenter(wv, i, 4, 5)
                        i.androidMHighSpeedProvider = StatePresenter(wv, i, 5, 5)
                        i.androidNProvider = StatePresenter(wv, i, 6, 5)
                        i.androidPProvider = StatePresenter(wv, i, 7, 5)
                        i.androidExtensionProvider = StatePresenter(wv, i, 8, 5)
                        i.sessionFactoryProvider = CachedProvider.of(StatePresenter(wv, i, 3, 5))
                        i.controllerProvider = CachedProvider.of(StatePresenter(wv, i, 0, 5))
                        // Building the controller resolves kind 5 case 0, which in turn pulls the
                        // scope, device manager and session factory providers wired just above.
                        val controller = (i.controllerProvider as Provider<*>).get() as CameraControllerImpl
                        // Registration in the backend's controller list happens under its lock, so
                        // concurrent graph creation cannot interleave list changes.
                        synchronized(m.controllersLock) { m.controllers.add(controller) }
                        Intrinsics.checkNotNull(controller)
                        controller
                    }

                    9 -> {
                        val q = vv.streamGraph.get() as StreamGraphImpl
                        val g = vv.cameraController
                        val vc = (data as PipeComponent).cameraSurfaceManager.get() as CameraSurfaceManager
                        val streamIds = q.streamIds
                        SurfaceTracker(
                            q,
                            g,
                            vc,
                            streamIds
                        )
                    }

                    10 -> {
                        FrameCaptureQueue()
                    }

                    11 -> {
                        var j = Long.MAX_VALUE
                        var elapsedCost = Long.MAX_VALUE
                        for (i2 in 0 until 3) {
                            // Takes three back-to-back samples and keeps the smallest gap between
                            // two elapsed-realtime reads.
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            System.currentTimeMillis()
                            val cost = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos
                            if (cost < elapsedCost) {
                                elapsedCost = cost
                            }
                        }
                        for (i2 in 0 until 3) {
                            val nanoTime = System.nanoTime()
                            SystemClock.elapsedRealtimeNanos()
                            val nanoTime2 = System.nanoTime()
                            val j2 = nanoTime2 - nanoTime
                            if (j2 < j) {
                                val j3 = (nanoTime + nanoTime2) / 2
                                j = j2
                            }
                        }
                        SystemClockOffsets()
                    }

                    12 -> {
                        GraphParameterWriter(
                            vv.parameterStore.get() as ParameterStore,
                            vv.graphProcessor.get() as GraphProcessor,
                            vv.graphScope.get() as TaskScope
                        )
                    }

                    13 -> {
                        ParameterStore()
                    }

                    14 -> {
                        val ca = (data as PipeComponent).threads.get() as PipeThreads
                        val wd = (data as PipeComponent).cameraPipeJob.get() as PipeJob
                        // Graph scope: a new job whose parent is cameraPipeJob, on the pipe
                        // dispatcher and named "CXCP-Graph".
                        val j4 = ScopeFactory.create(
                            ContextOps.combine(
                                JobElement(wd),
                                ContextOps.combine(ca.dispatcher, CoroutineLabel("CXCP-Graph"))
                            )
                        )
                        j4
                    }

                    15 -> {
                        GraphStateWriter(
                            vv.parameterStore.get() as ParameterStore,
                            vv.graphProcessor.get() as GraphProcessor,
                            vv.graphScope.get() as TaskScope
                        )
                    }

                    16 -> {
                        ControllerLoop(
                            vv.graphProcessor.get() as GraphProcessor,
                            vv.cameraMetadata.get() as CameraMetadata,
                            vv.loopState.get() as LoopState,
                            vv.listener3A.get() as Listener3A
                        )
                    }

                    17 -> LoopState()
                    else -> throw AssertionError(index)
                }
            }
        }
    }

    /**
     * Kind 3 only: a gradient result, with its shader in data, always returns false; a color
     * result is stateful exactly when its ColorStateList is.
     */
    fun isStateful(): Boolean {
        if (data as Shader? == null) {
            val colors = extra as ColorStateList?
            if (colors != null && colors.isStateful) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the AppCompatImageView attributes for the image view in data, with i as the default
     * style attribute, and applies the source, tint and tint mode it finds.
     */
    fun loadFromAttributes(set: AttributeSet?, i: Int) {
        val vz = data as ImageView
        val context = vz.getContext()
        val iArr = AppCompatStyleable.AppCompatImageView
        val typedArrayCompat = AttributeReader.obtain(i, 0, context, set, iArr)
        val ta = typedArrayCompat.second as TypedArray
        val vz2: View = data as ImageView
        val context2 = vz2.getContext()
        val typedArray = typedArrayCompat.second as TypedArray

        // The attribute data is saved on the view before any attribute is applied.
        ViewAttributes.save(vz2, context2, iArr, set, typedArray, i, 0)
        try {
            var drawable: Drawable? = vz.getDrawable()
            // srcCompat is used only when the view has no drawable yet, and -1 marks the attribute
            // as missing.
            if (drawable == null) {
                val resourceId = ta.getResourceId(AppCompatStyleable.AppCompatImageView_srcCompat, -1)
                if (resourceId != -1) {
                    drawable = Drawables.get(vz.getContext(), resourceId)
                    if (drawable != null) {
                        vz.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                DrawableFixes.fix(drawable)
            }
            var i2 = AppCompatStyleable.AppCompatImageView_tint
            // Tint and tint mode are set only when present, so values already on the view are kept
            // otherwise.
            if (ta.hasValue(i2)) {
                vz.setImageTintList(typedArrayCompat.getColorStateList(i2))
            }
            i2 = AppCompatStyleable.AppCompatImageView_tintMode
            if (ta.hasValue(i2)) {
                // The tint mode value defaults to -1 when unreadable, and null is the fallback
                // handed to the parser for unknown values.
                vz.setImageTintMode(DrawableFixes.parseTintMode(ta.getInt(i2, -1), null))
            }
        } finally {
            // Recycled in finally so the typed array is returned even when a resource fails to
            // load.
            typedArrayCompat.recycle()
        }
    }

    /**
     * Checks that slot i, relative to the current top, lies inside the 512-float stack; with index
     * 16, i = -1 gives offset 0 and passes, while i = -2 gives -16 and reports underflow.
     */
    fun checkStackIndex(i: Int) {
        val i2 = (i * 16) + index
        if (i2 < 0) {
            throw IllegalArgumentException("stack underflow")
        }
        val jArr = data as FloatArray
        // The slot needs 16 floats from its offset: with index 496 and i = 1 the offset is 512,
        // which passes the first test, but 528 exceeds 512, so this reports overflow.
        if (i2 + 16 <= jArr.size) {
            return
        }
        throw IllegalArgumentException("stack overflow")
    }

    /**
     * Adds one item under the lock that snapshot() holds, recording its key in index so snapshot()
     * can number items backward from it.
     */
    suspend fun append(k: ProcessingRequestNode) {
        val r = extra as SuspendDelegate
        r.lock()
        try {
            index = k.index
            (data as ItemStore).add(k.value as PagingMessage)
        } finally {
            r.unlock(null)
        }
    }

    fun findBounds(i: Int, nu: BoundsFunction) {
        // Masks the wanted id to 26 bits, as addBounds did on store, so an id of 67108864 + 5
        // matches a stored 5.
        val i2 = (i and 67108863).toInt()
        val jArr = data as LongArray
        val i3 = index
        var i4 = 0
        // Scans whole entries from the oldest and stops at index; the size - 2 bound keeps the
        // read at i4 + 2 inside the array.
        while (i4 < jArr.size - 2 && i4 < i3) {
            if ((jArr.get(i4 + 2).toInt() and 67108863) == i2) {
                // Hands back the two packed coordinate pairs as four ints, high half then low half
                // of each long, for the first matching entry only; no match calls nothing.
                nu.accept(
                    (jArr.get(i4 + 0) shr 32).toInt(),
                    jArr.get(i4 + 0).toInt(),
                    (jArr.get(i4 + 1) shr 32).toInt(),
                    jArr.get(i4 + 1).toInt()
                )
                return
            }
            i4 += 3
        }
    }

    // Stores name/feature pairs side by side in a flat array.
    fun addFeature(s2: String, feature: Feature) {
        // The array must hold 2 * (count + 1) slots; with length 8 and index 4 that is 10, so it
        // grows to 8 + 4 + 1 = 13.
        val i2 = index + 1
        val arr = data as Array<Any?>
        val length = arr.size
        var j = i2 + i2
        if (j > length) {
            // A count large enough to overflow the doubled size goes negative and is rejected
            // here.
            if (j < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            var j2 = length + (length shr 1) + 1
            // When one and a half times the length is still too small, j - 1 is rounded down to a
            // power of two and doubled; an empty array needing 2 slots gets exactly 2.
            if (j2 < j) {
                j--
                val floorPowerOfTwo = Integer.highestOneBit(j)
                j2 = floorPowerOfTwo + floorPowerOfTwo
            }
            // A growth target that overflowed to negative is replaced by Integer.MAX_VALUE.
            data = Arrays.copyOf(arr, if (j2 < 0) Integer.MAX_VALUE else j2)
        }
        val a4Var = data as Array<Any?>
        val i3 = index
        a4Var[i3 * 2] = s2
        a4Var[(i3 * 2) + 1] = feature
        index = i3 + 1
    }

    override fun call(): Any? {
        val holder = data as DelegateHolder
        val anchor = extra as ItemAnchor
        // The target moves to the anchor with a position of index + 1 and false as its flag;
        // nothing is returned.
        val i = index
        (holder.target as ScrollTarget).moveTo(anchor, i + 1, false)
        return null
    }

    /**
     * Serializes the log request to JSON when i is 0 and to the proto form for any other value,
     * after setting two flags on the graph in extra.
     */
    fun encode(i: Int): ByteArray {
        val encoderSetup = EncoderSetup.DEFAULT
        val componentGraph = data as MediaItemBinding
        (extra as ComponentGraph).androidNProvider = 1 == (i xor 1)
        val graph = extra as ComponentGraph
        graph.androidMProvider = false
        componentGraph.first = LogRequestPayload(graph)
        try {
            // The runtime check runs before either encoder does any work.
            RuntimeGuard.check()
            if (i == 0) {
                val wrapper = LogRequestWrapper(componentGraph)
                val jsonConfig = JsonEncoderConfig()
                encoderSetup.configure(jsonConfig)
                // Null fields are left out of the JSON rather than written as null.
                jsonConfig.ignoreNulls = true
                val streamWriter = StringWriter()
                try {
                    val valueWriter = JsonValueWriter(
                        streamWriter,
                        jsonConfig.objectEncoders,
                        jsonConfig.valueEncoders,
                        jsonConfig.fallbackEncoder,
                        jsonConfig.ignoreNulls
                    )
                    valueWriter.add(wrapper)
                    valueWriter.close()
                    valueWriter.jsonWriter.flush()
                } catch (e: IOException) {
                }
                return streamWriter.toString().toByteArray(charset("utf-8"))
            }
            val wrapper = LogRequestWrapper(componentGraph)
            val reader = AttributeReader(1)
            encoderSetup.configure(reader)
            // Copies the registered encoders so the stream works on its own maps and not on the
            // reader's.
            val objectEncoders = HashMap(reader.first as HashMap<Any?, Any?>)
            val valueEncoders = HashMap(reader.second as HashMap<Any?, Any?>)
            val fallbackEncoder = reader.third as FallbackEncoder
            val stream = ByteArrayOutputStream()
            try {
                val protoStream = ProtoEncoderStream(stream, objectEncoders, valueEncoders, fallbackEncoder)
                // The wrapper's encoder is looked up by class; when none is registered an
                // EncodingException is thrown, since IOException is the only exception caught
                // here.
                val encoder: Encoder? = objectEncoders[LogRequestWrapper::class.java] as ObjectEncoder?
                if (encoder == null) {
                    throw EncodingException("No encoder for ${LogRequestWrapper::class.java}")
                }
                encoder.encode(wrapper, protoStream)
            } catch (e: IOException) {
            }
            return stream.toByteArray()
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e)
        }
    }

    override fun toString(): String {
        return when (kind) {
            13 -> {
                val sb = StringBuilder()
                // Only HTTP_1_0 prints as "HTTP/1.0"; any other version prints "HTTP/1.1", giving
                // for example "HTTP/1.1 200 OK".
                if (data as HttpVersion == HttpVersion.HTTP_1_0) {
                    sb.append("HTTP/1.0")
                } else {
                    sb.append("HTTP/1.1")
                }
                sb.append(' ').append(index).append(' ').append(extra as String)
                sb.toString()
            }

            else -> super.toString()
        }
    }

    companion object {
        @Volatile
        var instance: StatePresenter? = null

        /** The app's session keep-alive presenter (AppConfig.login), made on first use. */
        @JvmField
        val holder = SessionPresenterHolder()
        val defaultLock = NasMediaUtils()

        /**
         * Inflates a complex color resource into a kind-3 instance: a selector gives data null,
         * the ColorStateList in extra and its default color in index, and a gradient gives the
         * Shader in data, null extra and index 0.
         */
        fun inflate(resources: Resources, i: Int, theme: Resources.Theme?): StatePresenter {
            val xml: XmlPullParser = resources.getXml(i)
            val asAttributeSet = Xml.asAttributeSet(xml)
            var next: Int
            // Skips events until the first start tag (2) or end of document (1); a document
            // without a start tag is rejected.
            do {
                next = xml.next()
            } while (next != 2 && next != 1)
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            val name = xml.name
            if (name != "gradient") {
                if (name != "selector") {
                    throw XmlPullParserException("${xml.positionDescription}: unsupported complex color tag $name")
                }
                val colors = ColorStateLists.inflate(resources, xml, asAttributeSet, theme)
                return StatePresenter(null, colors, colors.defaultColor, 3)
            }
            val name2 = xml.name
            if (name2 != "gradient") {
                throw XmlPullParserException("${xml.positionDescription}: invalid gradient color tag $name2")
            }
            val j = androidx.core.content.res.TypedArrayUtils.obtainAttributes(resources, theme, asAttributeSet, androidx.core.R.styleable.GradientColor)
            val gradientStartX = androidx.core.R.styleable.GradientColor_android_startX
            // Each attribute is read only when present in the android namespace; every missing
            // number or color becomes 0.
            val f = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
                j.getFloat(gradientStartX, 0.0f)
            } else {
                0.0f
            }
            val gradientStartY = androidx.core.R.styleable.GradientColor_android_startY
            val f2 = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
                j.getFloat(gradientStartY, 0.0f)
            } else {
                0.0f
            }
            val gradientEndX = androidx.core.R.styleable.GradientColor_android_endX
            val f3 = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
                j.getFloat(gradientEndX, 0.0f)
            } else {
                0.0f
            }
            val gradientEndY = androidx.core.R.styleable.GradientColor_android_endY
            val f4 = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
                j.getFloat(gradientEndY, 0.0f)
            } else {
                0.0f
            }
            val gradientCenterX = androidx.core.R.styleable.GradientColor_android_centerX
            val f5 = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
                j.getFloat(gradientCenterX, 0.0f)
            } else {
                0.0f
            }
            val gradientCenterY = androidx.core.R.styleable.GradientColor_android_centerY
            val f6 = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
                j.getFloat(gradientCenterY, 0.0f)
            } else {
                0.0f
            }
            val gradientType = androidx.core.R.styleable.GradientColor_android_type
            val i2 = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
                j.getInt(gradientType, 0)
            } else {
                0
            }
            val gradientStartColor = androidx.core.R.styleable.GradientColor_android_startColor
            val i3 = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
                j.getColor(gradientStartColor, 0)
            } else {
                0
            }
            // Records whether a center color was given, so that three-color and two-color
            // gradients can be told apart even when the center color value is 0.
            val i4 = if (xml.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "centerColor"
                ) != null
            ) 1 else 0
            val gradientCenterColor = androidx.core.R.styleable.GradientColor_android_centerColor
            val i5 = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                j.getColor(gradientCenterColor, 0)
            } else {
                0
            }
            val gradientEndColor = androidx.core.R.styleable.GradientColor_android_endColor
            val i6 = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
                j.getColor(gradientEndColor, 0)
            } else {
                0
            }
            val gradientTileMode = androidx.core.R.styleable.GradientColor_android_tileMode
            val i7 = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
                j.getInt(gradientTileMode, 0)
            } else {
                0
            }
            val gradientGradientRadius = androidx.core.R.styleable.GradientColor_android_gradientRadius
            val f7 = if (xml.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "gradientRadius"
                ) != null
            ) {
                j.getFloat(gradientGradientRadius, 0.0f)
            } else {
                0.0f
            }
            j.recycle()
            // Gradient stops are children one level below the gradient tag.
            val depth = xml.depth + 1
            val arrayList = ArrayList<Float>(20)
            val arrayList2 = ArrayList<Int>(20)
            while (true) {
                val next3 = xml.next()
                if (next3 == 1) {
                    break
                }
                val depth2 = xml.depth
                // Stops at the first end tag shallower than the child level, which is the
                // gradient's own end tag.
                if (depth2 < depth && next3 == 3) {
                    break
                }
                // Only item tags at the child level or above count; items nested deeper are
                // skipped.
                if (next3 == 2 && depth2 <= depth && xml.name == "item") {
                    val j2 = androidx.core.content.res.TypedArrayUtils.obtainAttributes(resources, theme, asAttributeSet, androidx.core.R.styleable.GradientColorItem)
                    val gradientColorItem = androidx.core.R.styleable.GradientColorItem_android_color
                    val z = j2.hasValue(gradientColorItem)
                    val gradientColorItem2 = androidx.core.R.styleable.GradientColorItem_android_offset
                    val z2 = j2.hasValue(gradientColorItem2)
                    // Each item needs both color and offset, and either one missing aborts the
                    // whole inflate.
                    if (!z || !z2) {
                        throw XmlPullParserException("${xml.positionDescription}: <item> tag requires a 'color' attribute and a 'offset' attribute!")
                    }
                    val color = j2.getColor(gradientColorItem, 0)
                    val offset = j2.getFloat(gradientColorItem2, 0.0f)
                    j2.recycle()
                    arrayList2.add(color)
                    arrayList.add(offset)
                }
            }
            // Any item stop replaces the start, center and end colors entirely; those are used
            // only when there are no items.
            var dw = if (arrayList2.size > 0) {
                TaskHolder(arrayList2, arrayList)
            } else {
                null as TaskHolder?
            }
            if (dw == null) {
                if (i4 != 0) {
                    dw = TaskHolder(
                        i3,
                        i5,
                        i6
                    )
                } else {
                    dw = TaskHolder(i3, i6)
                }
            }

            // Tile mode 1 repeats and 2 mirrors; 0 and any other value clamp.
            val tileMode = when (i7) {
                1 -> Shader.TileMode.REPEAT
                2 -> Shader.TileMode.MIRROR
                else -> Shader.TileMode.CLAMP
            }

            val focusable: Shader
            // Type 1 is radial, type 2 sweep, and 0 or any other value linear; sweep is built
            // without a tile mode.
            if (i2 != 1) {
                if (i2 != 2) {
                    focusable = LinearGradient(
                        f,
                        f2,
                        f3,
                        f4,
                        dw.first as IntArray,
                        dw.second as FloatArray?,
                        tileMode
                    )
                } else {
                    focusable = SweepGradient(
                        f5,
                        f6,
                        dw.first as IntArray,
                        dw.second as FloatArray?
                    )
                }
            } else {
                // A radial gradient needs a radius above zero, so a missing radius, which reads as
                // 0, fails here.
                if (f7 <= 0.0f) {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
                focusable = RadialGradient(
                    f5,
                    f6,
                    f7,
                    dw.first as IntArray,
                    dw.second as FloatArray?,
                    tileMode
                )
            }
            return StatePresenter(focusable, null, 0, 3)
        }
    }
}
