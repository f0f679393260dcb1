/*
 * Combines several roles in one class, each choosing how it casts its four untyped fields. Kind 9
 * builds a serial task queue: a lock object, a deque of pending tasks and an atomic thread slot.
 * Other kinds build two lists with running set, the two-argument constructor makes an editor over
 * one DiskLruCache entry, and the no-argument form backs the singleton. In the queue role, execute
 * starts a task when idle and otherwise queues it, and runNext dispatches the next task or clears
 * running. Other methods cast the same fields to a call, a coroutine job or a download request, so
 * each works only on an instance built for that role.
 */
package unnamed

import com.bumptech.glide.disklrucache.DiskLruCache
import unnamed.RegistrySupplier as ValueSupplier
import unnamed.ShareReceiverHolder as MultiTypeDelegate
import unnamed.DiskCacheEntry as Entry
import unnamed.ExchangeCall as Call

import android.content.Context
import android.os.Trace
import com.velveza.aifoto.plus.utilities.data.NasMedia
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicReference

class StateController : ValueSupplier {
    @JvmField
    var state: Any? = null
    @JvmField
    var running: Boolean = false
    @JvmField
    var target: Any? = null
    @JvmField
    var buffer: Any? = null

    /** Kind 9: the slot of the thread running the current task (target's AtomicReference; DispatchRunnable3 sets and clears it). */
    @JvmField
    var runningThread: Any? = null

    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            9 -> {
                state = Any()
                buffer = ArrayDeque<Any>()
                target = AtomicReference<Any>()
                runningThread = target
            }
            else -> {
                state = Any()
                target = ArrayList<Any>()
                buffer = ArrayList<Any>()
                running = true
            }
        }
    }

    constructor(cache: DiskLruCache, entry: Entry) {
        target = cache
        state = entry
        // A readable entry needs no write flags; a new entry gets one flag per value, which
        // newFile sets for slot 0.
        buffer = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor()

    @Throws(IOException::class)
    fun abort() {
        // The false argument marks the edit as unsuccessful.
        DiskCacheAccess.completeEdit(target as DiskLruCache, this, false)
    }

    /**
     * A non-null error is recorded through markFailed before this controller, the flags and the
     * error go to messageDone, whose result is returned.
     */
    fun complete(success: Boolean, deleteCompleted: Boolean, e: IOException?): IOException? {
        val call = state as Call
        if (e != null) {
            markFailed(e)
        }
        return call.messageDone(this, deleteCompleted, success, e)
    }

    val tunnelConnection: TunnelConnection?
        get() {
            // Only a TunnelConnection qualifies; any other connection type ends in
            // IllegalStateException.
            val codec = (target as Call2).connection()
            val c: TunnelConnection? =
                if (codec is TunnelConnection) codec else null
            if (c == null) {
                throw IllegalStateException("no connection for CONNECT tunnels")
            }
            return c
        }

    fun newFile(): File {
        synchronized(target as DiskLruCache) {
            val entry = state as Entry
            // Only the editor currently registered on the entry may get its file; any other editor
            // gets IllegalStateException.
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (buffer as BooleanArray)[0] = true
            }
            val file: File = entry.dirtyFiles[0]
            (target as DiskLruCache).directory.mkdirs()
            return file
        }
    }

    override fun get(): Any? {
        // The running flag blocks re-entry while the registry is being built, since a nested call
        // would recurse.
        if (running) {
            throw IllegalStateException(
                "Recursive Registry initialization!"
                        + " In your AppGlideModule and LibraryGlideModules,"
                        + " Make sure you're using the provided Registry rather calling"
                        + " glide.getRegistry()!"
            )
        }
        Tracer.begin("Glide registry")
        running = true
        return try {
            RegistryFactory.createRegistry(
                state as com.bumptech.glide.Glide,
                buffer as List<ComponentRegistrar?>,
                target as FrameFlags
            )
        } finally {
            // Cleared in finally, so a failed build still allows a later call, and the trace
            // section begun above is closed either way.
            running = false
            Trace.endSection()
        }
    }

    suspend fun releaseJob(job: CoroutineJob2) {
        val c = buffer as SuspendDelegate
        // Uses the same lock as awaitTunnel, so a release cannot interleave with a job swap.
        c.lock()
        try {
            // Only the job that is still current is cleared.
            if (job === target) {
                target = null
            }
        } finally {
            c.unlock(null)
        }
    }

    @Throws(IOException::class)
    fun openConnection(doExtensiveHealthChecks: Boolean): Codec? {
        return try {
            val result: Codec? = (target as Call2).readResponseHeaders(doExtensiveHealthChecks)
            // The returned codec points back at this controller; a null result passes through
            // unchanged.
            result?.controller = this
            result
        } catch (e: IOException) {
            markFailed(e)
            throw e
        }
    }

    fun downloadSingleFile(context: Context?, api: PhotoGalleryApi, media: NasMedia, delegate: MultiTypeDelegate) {
        // Returns at once unless running is set; the singleton starts with it false.
        if (!running) return
        AppConfig.sessionLock.prepare()
        val single_file_download =
            api.downloadImage("download_single_file", AppConfig.getSid(), media.mediaId, false)
        // The request is kept in state after enqueue; its result goes to the SourceWrapper
        // callback.
        state = single_file_download
        single_file_download.enqueue(SourceWrapper(this, media, context, api, delegate))
    }

    fun execute(runnable: Runnable, executor: Executor) {
        // The check and set happen under the state lock, so of two racing callers only one starts
        // a task and the other queues it; dispatch runs outside the lock.
        synchronized(state!!) {
            if (running) {
                (buffer as ArrayDeque<Task2>).add(Task2(runnable, executor))
                return
            } else {
                running = true
            }
        }
        executeOnExecutor(runnable, executor)
    }

    fun markFailed(e: IOException) {
        // running is reused here to record a failure, and awaitTunnel reads it to decide whether
        // an active job may be replaced.
        running = true
        (target as Call2).connection().trackFailure(state as Call, e)
    }

    suspend fun awaitTunnel(job: CoroutineJob2): Boolean {
        val c = buffer as SuspendDelegate
        c.lock()
        return try {
            // An active job is kept unless the running flag is set.
            if ((target as CoroutineJob2?)?.isActive() == true && !running) return false

            // Cancel the current job.
            (target as CoroutineJob2?)?.cancelWithException(ListenerWrapper(state as Callback4))

            // Wait for the current work to finish before replacing it.
            (target as CoroutineJob2?)?.awaitJoin()
            // The new job is stored only after the old one was cancelled and joined; true reports
            // that the swap happened.
            target = job
            true
        } finally {
            c.unlock(null)
        }
    }

    fun runNext() {
        // When the deque is empty, running is cleared so the next execute call dispatches directly
        // instead of queuing.
        val next: Task2 = synchronized(state!!) {
            if ((buffer as ArrayDeque<Task2>).isEmpty()) {
                running = false
                return
            }
            (buffer as ArrayDeque<Task2>).remove()
        }
        executeOnExecutor(next.runnable, next.executor)
    }

    /** Starts the next queued task once one has run (DispatchRunnable3): [runNext]. */
    fun scheduleNext() = runNext()

    fun executeOnExecutor(runnable: Runnable, executor: Executor) {
        val wrapped = DispatchRunnable3(this, runnable)
        try {
            executor.execute(wrapped)
        } catch (e: RejectedExecutionException) {
            // A rejected task is dropped and the queue moves on, so running is not left stuck
            // true.
            runNext()
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: StateController? = null

        /**
         * Calls [complete] with the flags selected by [mask]; a set bit turns the flag off.
         */
        @JvmStatic
        fun completeWithDefaults(controller: StateController, byteCount: Long, e: IOException?, mask: Int): IOException? {
            // Example: mask 2 gives success false and deleteCompleted true, mask 6 turns both off;
            // byteCount is not used.
            return controller.complete((mask and 2) == 0, (mask and 4) == 0, e)
        }

        /**
         * 获取ShareDirectory
         * @param context 上下文
         * @return ShareDirectory
         */
        @JvmStatic
        fun getShareDirectory(context: Context?): String? {
            if (context != null) {
                val directory = File(context.cacheDir.path + "/share")
                // If the folder is missing and cannot be created, null is returned, as for a null
                // context.
                if (directory.exists() || directory.mkdirs()) {
                    return directory.path
                }
            }
            return null
        }

        @JvmStatic
        fun getInstance(): StateController? {
            // Double-checked locking: the volatile field makes a published instance visible, and
            // the second check stops two threads each creating one.
            if (instance == null) {
                synchronized(StateController::class.java) {
                    if (instance == null) {
                        val controller = StateController()
                        controller.running = false
                        instance = controller
                    }
                }
            }
            return instance
        }
    }
}
