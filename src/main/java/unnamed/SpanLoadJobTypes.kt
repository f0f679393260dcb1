/*
 * Declares the contracts the load jobs drive. The first is an adapter told, per list position,
 * when a span arrives, must be asked for again, or is loaded directly. The second is a view model
 * that supplies an Application for the context its NAS-info source needs. It then receives either
 * the missing-login call or one load result.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.velveza.aifoto.plus.database.entity.SpanEntity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

// The parties of the span and NAS-info load jobs of BackupCardUpdateJob.kt (TimelineSpanLoadJob,
// AlbumSpanLoadJob, NasInfoLoadJob), as those jobs call them.

/**
 * A list adapter whose sections (spans) are loaded on demand: a span read from the span cache
 * (null when none is cached), a cached span that could not be read and is asked for again, or a
 * span loaded directly from the NAS.
 */
interface SpanLoadAdapter {
    fun onSpanLoaded(entity: SpanEntity?, spanKey: String, position: Int)

    fun reloadSpan(spanKey: String, position: Int)

    /**
     * The arguments are position then spanKey, the reverse order of the other two methods.
     */
    fun loadSpan(position: Int, spanKey: String)
}

/** The album list's span adapter (AlbumSpanLoadJob). */
typealias AlbumSpanAdapter = SpanLoadAdapter

/**
 * A screen model showing the NAS of the current login: with no stored login it is told so;
 * otherwise its repository loads the NAS's information and the model gets the result.
 */
interface NasInfoViewModel {
    val repository: NasInfoSource

    fun application(): Application

    fun onLoginInfoMissing()

    fun onLoadResult(result: Any?)
}

/** Loads the information of the NAS of a login (a LoadResult: the information or the NAS's error). */
interface NasInfoSource {
    /**
     * A suspend call, so it must run inside a coroutine; the untyped result means the receiver has
     * to check what it got.
     */
    suspend fun load(context: Context, loginInfo: NasLoginInfoEntity): Any?
}
