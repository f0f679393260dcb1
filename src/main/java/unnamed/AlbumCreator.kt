/*
 * Holds one album-creation attempt. create records the name and opens a progress dialog, and this
 * object is passed to the reply handler, so the fields set here are what it works with when the
 * reply arrives. The input dialog is closed first, so only the progress dialog stays on screen.
 */
package unnamed

import com.google.android.material.textfield.TextInputLayout
import com.velveza.aifoto.plus.R

/**
 * Makes a new general album from the photos chosen in a photo grid. The name comes from the
 * shared name dialog; while the request runs a progress dialog is shown. The reply goes to
 * MultiRoleHandler kind 14: on success it opens the new album in AlbumDetailActivity and closes the
 * picking screen; on error 5044 (name taken) it shows the name dialog again with an inline error.
 */
class AlbumCreator(
    @JvmField val fragment: PhotoFragment?,
    @JvmField val inputDialog: DialogHolder?,
    @JvmField val nameInputLayout: TextInputLayout?
) {
    @JvmField
    var albumName: String? = null

    @JvmField
    var progressDialog: DialogHolder? = null

    /**
     * Sends the create request for albumName with the given media ids. Does nothing when the
     * fragment is no longer attached to an activity.
     */
    fun create(albumName: String, mediaIds: ArrayList<String?>) {
        val activity = fragment?.activity ?: return
        this.albumName = albumName
        inputDialog?.takeIf { it.isShowing }?.dismiss()
        // Kept in progressDialog so the reply handler can reach the dialog and close it.
        progressDialog = DialogHelper.createProgressDialogOnContent(activity, activity.getString(R.string.loading))
        AlbumRepository.createAlbum(albumName, mediaIds, MultiRoleHandler(14, this))
    }
}
