package unnamed

import android.content.Context

/** Text helpers the screens call by this name. */
object StringUtils {
    /** Whether [text] is null, empty or only white space. */
    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()

    /**
     * The name of the file the backup is sending now (the backup coordinator's current task), ""
     * when none is being sent; the backup card then shows the task name it was given. [progress]
     * is the progress the card shows beside the name.
     */
    @JvmStatic
    fun fileName(context: Context, progress: Int): String =
        BackupTaskCoordinator.currentTask?.fileName ?: ""
}
