/*
 * Runs as a coroutine body in one of two modes, chosen by the constructor. With a range, it posts
 * that (first, count) pair to the view model's selectionResult. Without one, it compares the photo
 * source setting with the loaded folder info and runs SourceUpdateTask on the main thread, passing
 * a code for the case it found. The range fields stay -1 in folder-check mode, and invoke uses
 * that to pick the path.
 */
package unnamed

import com.velveza.aifoto.plus.folder.bean.FolderInfo
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoFolderCheck(private val owner: TimelineSelectionViewModel) : suspend (CoroutineScope) -> Unit {
    /** The range of the SpanCacheTask form (first position, count); -1: the folder check form. */
    private var rangeFirst = -1
    private var rangeSecond = -1

    /** The folder check, launched by the timeline's "check photo folder" action (IndexedClickListener). */
    constructor(owner: TimelineSelectionViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    /** Posts the range of a loaded section's items (SpanCacheTask) to the view model. */
    constructor(
        owner: TimelineSelectionViewModel,
        first: Int,
        second: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(owner) {
        rangeFirst = first
        rangeSecond = second
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // A first position below zero selects the folder check, so a posted range must start at 0
        // or above.
        if (rangeFirst >= 0) postSelection(rangeFirst, rangeSecond) else check()
    }

    suspend fun check() {
        try {
            val setting = SettingsUtil.getSourceSetting(owner.getContext().applicationContext)
            // Setting 1 reports code 0 without loading folder info.
            if (setting == 1) {
                withContext(
                    Dispatchers.Main,
                    SourceUpdateTask(owner, null, 0) as suspend CoroutineScope.() -> Unit
                )
                return
            }
            val res = FolderInfoLoader(15).load()
            if (res is ConnectionResultSuccess) {
                // A null folder name counts as "Home/MyPhoto", which takes the non-"Photos"
                // branch.
                val folderPath = (res.information as FolderInfo).name ?: "Home/MyPhoto"
                // Folder "Photos" with setting 2 gives code 1, and any other folder with setting 3
                // gives code 2; every other successful load falls through to code 3, e.g. "Photos"
                // with setting 3.
                if (folderPath == "Photos") {
                    if (setting == 2) {
                        withContext(
                            Dispatchers.Main,
                            SourceUpdateTask(owner, null, 1) as suspend CoroutineScope.() -> Unit
                        )
                        return
                    }
                } else if (setting == 3) {
                    withContext(
                        Dispatchers.Main,
                        SourceUpdateTask(owner, null, 2) as suspend CoroutineScope.() -> Unit
                    )
                    return
                }
                withContext(
                    Dispatchers.Main,
                    SourceUpdateTask(owner, null, 3) as suspend CoroutineScope.() -> Unit
                )
            } else {
                // A load that does not return ConnectionResultSuccess reports code 4.
                withContext(
                    Dispatchers.Main,
                    SourceUpdateTask(owner, null, 4) as suspend CoroutineScope.() -> Unit
                )
            }
        } catch (e: Exception) {
            // Any exception, including one from the settings read, reports code 5.
            withContext(
                Dispatchers.Main,
                SourceUpdateTask(owner, null, 5) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /** Set on the main thread, so each loaded section's range reaches the observer (postValue keeps only the last one). */
    suspend fun postSelection(first: Int, second: Int) {
        withContext(Dispatchers.Main) {
            owner.selectionResult.value = ConnectionResultSuccess(ValuePair(first, second))
        }
    }
}
