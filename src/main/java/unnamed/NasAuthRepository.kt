/*
 * Serves several unrelated roles from one class, and `kind` selects what `create` builds. Kind 17
 * builds a CompositeComponent from three container dependencies, and every other kind builds a
 * ContextComponent from the Context. The suspend methods all follow one path: they read the region
 * and account from AppConfig, get an Api for that region from ServiceLocator, call one named
 * endpoint, and hand the Response to ResponseHandler.DEFAULT with a parser. The media setters, the
 * cipher lookup and the empty surface and release callbacks fill out the implemented interfaces.
 * The companion holds shared alignment constants and three ready-made instances.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.BiasAlignment
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import java.nio.ByteBuffer
import java.security.Provider
import javax.crypto.Cipher
import retrofit2.Response

/**
 * Shared implementation whose behaviour in [create] depends on [kind].
 */
class NasAuthRepository(@JvmField val kind: Int) :
    ComponentFactory<Any>, Releasable, CipherFactory, MediaSourceSetter, SurfaceAttachListener {

    /**
     * Reads region and account once into locals, because each property read calls ensureReady
     * again. It then awaits getBySid so the current two values travel with the update, and
     * countServer is sent as 1 or 0.
     */
    suspend fun setBySid(sid: String?, code: String?, countServer: Boolean): Any? {
        val region = region
        val account = account
        val api = ServiceLocator.create(Api::class.java, region) as Api
        // This is a second network round trip before the update. If it yields null (a failure or
        // empty data), both trailing arguments are sent as null.
        val sidResult = getBySid()
        val callBack = api.update(
            "set_by_sid",
            account,
            code,
            if (countServer) 1 else 0,
            sid,
            sidResult?.primaryValue(),
            sidResult?.secondaryValue()
        )
        // The cast assumes update returns a retrofit Response; any other value throws
        // ClassCastException here.
        return ResponseHandler.DEFAULT.handle(callBack as Response<*>, ApiResultParser(2, null, 22))
    }

    override fun release() {}

    /**
     * Unlike the other calls, this one passes null as the first argument, and handleWithErrors
     * receives both a response parser and a result parser.
     */
    suspend fun setSidAndCheck(sid: String?): Any? {
        val api = ServiceLocator.create(Api::class.java, region) as Api
        val callBack = api.verify(null, account, sid)
        return ResponseHandler.DEFAULT.handleWithErrors(
            callBack as Response<*>,
            ApiResponseParser(2, null, 19),
            ApiResultParser(2, null, 23)
        )
    }

    override fun onSurfaceAttached(id: Int, deferrableSurface: SurfaceHandle, options: CaptureOptions?) {}

    /**
     * With a null provider, the highest-priority installed provider supplying the transformation
     * is used. An unsupported algorithm string makes Cipher.getInstance throw rather than return
     * null.
     */
    override fun getCipher(algorithm: String?, provider: Provider?): Any {
        if (provider == null) {
            return Cipher.getInstance(algorithm)
        }
        return Cipher.getInstance(algorithm, provider)
    }

    suspend fun getBySid(): SidResult? {
        val region = region
        val account = account
        val api = ServiceLocator.create(Api::class.java, region) as Api
        val callBack = api.query("get_by_sid", account)
        // Casting to the nullable LoadResult lets a null result reach the when, where it matches
        // neither branch.
        val result = ResponseHandler.DEFAULT.handle(callBack as Response<*>, ApiResponseParser(2, null, 20)) as LoadResult?
        return when (result) {
            is ConnectionResultSuccess -> {
                result.data as SidResult?
            }
            is ApiResult -> {
                // A failure maps to null, just as a success with null data does, so callers cannot
                // tell the two apart.
                null
            }
            else -> {
                // Reached by a null result or by any LoadResult that is neither a success nor an
                // ApiResult.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun create(container: ComponentContainer): Any {
        return when (kind) {
            17 -> CompositeComponent(
                container.get(PrimaryDependency::class.java) as PrimaryDependency,
                container.get(SecondaryDependency::class.java) as SecondaryDependency,
                container.get(TertiaryDependency::class.java) as TertiaryDependency
            )
            else -> ContextComponent(container.get(Context::class.java) as Context)
        }
    }

    suspend fun keepCurrentPassword(): Any? {
        val region = region
        val account = account
        val api = ServiceLocator.create(Api::class.java, region) as Api
        val callBack = api.execute("keep_current_pwd", account)
        return ResponseHandler.DEFAULT.handle(callBack as Response<*>, ApiResultParser(2, null, 24))
    }

    override fun setExtractorSource(extractor: MediaExtractor, source: Any?) {
        // The caller must pass a ByteBuffer; any other object throws ClassCastException before the
        // extractor is touched.
        val buffer = source as ByteBuffer
        extractor.setDataSource(ByteBufferDataSource(buffer))
    }

    override fun onSurfaceDetached(surface: SurfaceHandle?) {}

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?) {
        val buffer = source as ByteBuffer
        retriever.setDataSource(ByteBufferDataSource(buffer))
    }

    /**
     * This is a computed getter, so it reruns ensureReady on every read instead of caching the
     * account.
     */
    private val account: String
        get() {
            AppConfig.handler.ensureReady()
            return AppConfig.getAccount()
        }

    private val region: String
        get() {
            AppConfig.handler.ensureReady()
            return AppConfig.getIpUrl2()
        }

    /**
     * Each BiasAlignment takes its horizontal bias first and then its vertical bias, with -1 for
     * start or top, 0 for centre and 1 for end or bottom. BOTTOM_END (1, 1) is an example.
     */
    companion object {
        @JvmField val TOP_START = BiasAlignment(-1.0f, -1.0f)
        @JvmField val TOP_CENTER = BiasAlignment(0.0f, -1.0f)
        @JvmField val TOP_END = BiasAlignment(1.0f, -1.0f)
        @JvmField val CENTER_START = BiasAlignment(-1.0f, 0.0f)
        @JvmField val CENTER = BiasAlignment(0.0f, 0.0f)
        @JvmField val CENTER_END = BiasAlignment(1.0f, 0.0f)
        @JvmField val BOTTOM_START = BiasAlignment(-1.0f, 1.0f)
        @JvmField val BOTTOM_CENTER = BiasAlignment(0.0f, 1.0f)
        @JvmField val BOTTOM_END = BiasAlignment(1.0f, 1.0f)
        @JvmField val TOP = BiasAlignment.Vertical(-1.0f)
        @JvmField val CENTER_VERTICAL = BiasAlignment.Vertical(0.0f)
        @JvmField val START = BiasAlignment.Horizontal(-1.0f)
        /** A column's default horizontal alignment (Alignment.Start), as DefaultHolder's column policy compares it. */
        @JvmField val TOP_BIAS: androidx.compose.ui.Alignment.Horizontal = START
        @JvmField val CENTER_HORIZONTAL = BiasAlignment.Horizontal(0.0f)
        @JvmField val END = BiasAlignment.Horizontal(1.0f)
        /** A Box's default content alignment (Alignment.TopStart). */
        @JvmField val defaultAlignment = TOP_START
        /**
         * These are shared instances; any kind other than 17 makes create build a
         * ContextComponent.
         */
        @JvmField val KIND_TWO = NasAuthRepository(2)
        @JvmField val KIND_THREE = NasAuthRepository(3)
        @JvmField val KIND_FOUR = NasAuthRepository(4)
    }
}
