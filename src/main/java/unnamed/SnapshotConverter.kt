/*
 * Declares a single conversion step from a frame to a snapshot; the two sub-interfaces add nothing
 * and only name where a converter comes from.
 */
package unnamed

/** Turns a frame into a snapshot that owns its data (the frame is closed after). */
interface SnapshotConverter {
    fun toSnapshot(value: Any?): Any?
}

/** A SnapshotConverter of camera frames (ThumbnailHelper.snapshotReader). */
interface SnapshotLoader : SnapshotConverter

/** A SnapshotConverter that ThumbnailHelper gives out with its thumbnail loading. */
interface ThumbnailProvider : SnapshotConverter
