/*
 * Exposes the backed-up file list as a Flow of day groups. Each emission of the repository's
 * backup state is mapped through group, which picks the list by isRetain as it reads at that
 * moment. onLoaded runs before the collector receives the map. time and dayOf, also static for
 * Java, turn the stored modify time into a sort key and a day label.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The model of the backed-up files timeline (BackupSuccessTimelineActivity): the files free up
 * space would remove from the phone ([isRetain] false) or the ones kept on the phone ([isRetain]
 * true), grouped by day, newest day first.
 */
class TimelineViewModel(application: Application) : AndroidViewModel(application) {

    /** Which of the repository's two lists the screen shows. */
    @JvmField
    var isRetain: Boolean = false

    /** Run on the collector's thread each time a grouped list is about to be shown. */
    @JvmField
    var onLoaded: (() -> kotlin.Unit)? = null

    /** Day -> the backed-up files of that day, in the order the repository lists them. */
    val itemsFlow: Flow<Map<String, List<BackupTaskEntity>>> =
        FreeUpSpaceRepository.freeUpSpaceBackupState
            .map { state -> group(if (isRetain) state.successRetainFiles else state.successFiles) }
            .onEach { onLoaded?.invoke() }

    private fun group(files: List<BackupTaskEntity>): Map<String, List<BackupTaskEntity>> {
        val days = LinkedHashMap<String, MutableList<BackupTaskEntity>>()
        // sortedByDescending is stable, so files with equal times keep repository order.
        // Unparseable times become 0 and sort last.
        for (file in files.sortedByDescending { time(it) }) {
            // LinkedHashMap keeps first-seen order, so the days appear newest first.
            days.getOrPut(dayOf(file)) { mutableListOf() }.add(file)
        }
        return days
    }

    companion object {
        /** The file's modification time in milliseconds (stored as seconds or milliseconds), or 0. */
        @JvmStatic
        fun time(file: BackupTaskEntity): Long {
            // Null, blank or non-numeric text gives 0.
            val value = file.fileModifyTime?.trim()?.toLongOrNull() ?: return 0L
            // A value below 100_000_000_000 counts as seconds, so 1700000000 becomes 1700000000000
            // ms. A millisecond value is returned as is.
            return if (value < 100_000_000_000L) value * 1000 else value
        }

        /** The header key: the file's day as yyyy/MM/dd, or the stored text when it is no number. */
        @JvmStatic
        fun dayOf(file: BackupTaskEntity): String {
            val millis = time(file)
            if (millis == 0L) {
                // With no usable time, the first ten characters of the raw text are the key, or
                // the empty string when the text is null.
                return file.fileModifyTime?.take(10) ?: ""
            }
            // Formatted in the device's default time zone, so the same file can fall on another
            // day elsewhere.
            return SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(millis))
        }
    }
}
