/*
 * Pairs an in-process lock with an optional cross-process lock for one database file. Instances
 * built for the same file name share one ReentrantLock from the companion map.
 * DatabaseFileLock.acquire creates the lock file's folder, opens the file and blocks until the OS
 * grants an exclusive lock.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel
import java.util.concurrent.locks.ReentrantLock

/**
 * The locks held while a database file is opened (Room's ExclusiveLock): [lock] is shared by every
 * opener of the same file name in this process; [fileLock] (only when asked for) also keeps other
 * processes out, through a lock on "<name>.lck".
 */
class DatabaseOpener2(filename: String, useFileLock: Boolean) {
    val lock: ReentrantLock = threadLock(filename)
    val fileLock: DatabaseFileLock? = if (useFileLock) DatabaseFileLock(filename) else null

    companion object {
        /**
         * This map is private and is reached only through threadLock's synchronized block, which
         * never removes entries, so a name keeps the same lock for the life of the process.
         */
        private val threadLocks = HashMap<String, ReentrantLock>()

        private fun threadLock(key: String): ReentrantLock =
            synchronized(threadLocks) { threadLocks.getOrPut(key) { ReentrantLock() } }
    }
}

/**
 * An exclusive lock on "<filename>.lck" across processes (Room's FileLock). [channel] is the open
 * lock file while held; closing it (and clearing it) releases the lock.
 */
class DatabaseFileLock(filename: String) {
    private val lockFilename = "$filename.lck"
    var channel: FileChannel? = null

    fun acquire() {
        if (channel != null) return
        try {
            val lockFile = File(lockFilename)
            lockFile.parentFile?.mkdirs()
            val opened = FileOutputStream(lockFile).channel
            // The channel is stored before lock() so that a failing lock still lets the catch
            // close the opened file; a second acquire while the lock is held returns at once.
            channel = opened
            opened.lock()
        } catch (e: Throwable) {
            channel?.close()
            channel = null
            throw IllegalStateException("Unable to lock file: '$lockFilename'.", e)
        }
    }
}
