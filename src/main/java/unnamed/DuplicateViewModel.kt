/*
 * Keeps the duplicate finder's current screens where work that outlives them can find them: the
 * screens set the two links, deleteCallback is bound to this view model once at construction, and
 * onCleared drops both links.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity

/**
 * View model of the duplicate finder. It outlives the activity across configuration changes, so
 * it keeps a link to the activity now shown ([duplicateActivity], set in onCreate and cleared in
 * onDestroy) for background work to refresh.
 */
class DuplicateViewModel : ViewModel() {
    @JvmField
    var duplicateActivity: DuplicateActivity? = null

    /** The duplicate gallery now shown (set in its onCreate), whose delete [deleteCallback] reports to. */
    @JvmField
    var galleryActivity: com.velveza.aifoto.plus.album.duplicate.DuplicateGalleryActivity? = null

    /** Hears the gallery's single delete (MediaDeleteCallback kind 17). */
    @JvmField
    val deleteCallback = MediaDeleteCallback(17, this)

    /**
     * Nulling both links here keeps a cleared model from holding finished screens.
     */
    override fun onCleared() {
        duplicateActivity = null
        galleryActivity = null
    }
}
