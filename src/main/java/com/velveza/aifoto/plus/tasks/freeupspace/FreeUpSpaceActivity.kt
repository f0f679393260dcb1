/*
 * Shows two cards for backed-up files, recent and retained, each with its count, and deletes the
 * phone copies of one card's files on request. The cards follow
 * FreeUpSpaceRepository.freeUpSpaceBackupState, which is collected while the screen is started,
 * and the list is reloaded on each resume. On Android 11 and later, deletion goes through a
 * MediaStore delete request, and a granted result reloads the list behind a loading dialog.
 * Earlier versions confirm in a dialog and let the repository clear the files. Tapping a card
 * opens BackupSuccessTimelineActivity for that list.
 */
package com.velveza.aifoto.plus.tasks.freeupspace

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.tasks.freeupspace.data.BackupSuccessCardState
import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository
import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity
import kotlinx.coroutines.launch
import unnamed.ActivityFreeUpSpaceBinding
import unnamed.DialogUtils
import unnamed.FreeUpSpaceFilesViewModel

/**
 * Free up space: shows how many phone files are already backed up to the NAS (recent ones and
 * the ones the user chose to keep) and deletes those phone copies on request; files not backed up
 * are never touched.
 */
class FreeUpSpaceActivity : AppCompatActivity() {

    /**
     * Set only when a granted delete request starts a reload; showCards dismisses it at the next
     * state, so it stays up until the reload is emitted.
     */
    @JvmField
    var loadingDialog: Dialog? = null

    lateinit var mBinding: ActivityFreeUpSpaceBinding

    /**
     * Carries the recent or retained choice from confirmFreeUp to getFreeUpSpaceFiles.
     */
    val viewModel: FreeUpSpaceFilesViewModel by lazy {
        ViewModelProvider(this)[FreeUpSpaceFilesViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityFreeUpSpaceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setTitle(R.string.free_up_space)
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_menu_back)
        mBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // false acts on the recent files and true on the retained ones; the same flag picks the
        // timeline's list below.
        mBinding.recentFreeUp.setOnClickListener { confirmFreeUp(false) }
        mBinding.retainFreeUp.setOnClickListener { confirmFreeUp(true) }
        // A card opens its files as a timeline, where files are kept on the phone or removed.
        mBinding.recentCard.setOnClickListener { openTimeline(false) }
        mBinding.retainCard.setOnClickListener { openTimeline(true) }
        // The cards follow the backed-up files while the screen is visible; each resume asks for
        // a fresh count.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Example: 3 recent files and 0 retained give a visible recent card, a hidden
                // retain card and counts of 3 and 0.
                FreeUpSpaceRepository.freeUpSpaceBackupState.collect { state ->
                    showCards(
                        BackupSuccessCardState(
                            state.successFiles.isNotEmpty(),
                            state.successRetainFiles.isNotEmpty(),
                            state.successFiles.size,
                            state.successRetainFiles.size
                        )
                    )
                }
            }
        }
        lifecycleScope.launch {
            // The block runs again on every resume, for example on return from the timeline or
            // from the system delete dialog, so changes made elsewhere reach the cards.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                FreeUpSpaceRepository.loadBackupSuccessList(applicationContext)
            }
        }
    }

    /** Shows the card of each non-empty list with its count, or the empty view. */
    private fun showCards(state: BackupSuccessCardState) {
        // Any new state closes a showing loading dialog, whatever triggered that state.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        val visible = state.isRecentVisible || state.isRetainVisible
        mBinding.cardContainer.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.retainHint.visibility = if (state.isRetainVisible) View.VISIBLE else View.GONE
        mBinding.recentCard.visibility = if (state.isRecentVisible) View.VISIBLE else View.GONE
        mBinding.retainCard.visibility = if (state.isRetainVisible) View.VISIBLE else View.GONE
        // The divider only separates two cards, so it shows only when both are visible.
        mBinding.cardDivider.visibility = if (!state.isRecentVisible || !state.isRetainVisible) View.GONE else View.VISIBLE
        mBinding.recentCountText.text = state.recentCount.toString()
        mBinding.retainCountText.text = state.retainCount.toString()
        // With both lists empty, the card container hides and the empty view shows.
        mBinding.emptyView.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /*
     * Android 11 and later: the app may not delete other media itself; the system asks the user
     * (MediaStore delete request) and deletes the files. On a granted request (the probe of
     * FreeUpSpaceResultHandler mode 0) the list is read again, which drops the records of the files
     * now gone and refreshes both cards.
     */
    private val deleteRequest = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == RESULT_OK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            loadingDialog = DialogUtils.showLoading(this)
            FreeUpSpaceRepository.loadBackupSuccessList(applicationContext)
        }
    }

    private fun openTimeline(isRetain: Boolean) {
        // The timeline reads EXTRA_RETAIN to pick which list it shows.
        startActivity(
            Intent(this, BackupSuccessTimelineActivity::class.java)
                .putExtra(BackupSuccessTimelineActivity.EXTRA_RETAIN, isRetain)
        )
    }

    /** Asks before the phone copies of one card are deleted. */
    private fun confirmFreeUp(isRetain: Boolean) {
        // Stored on the view model before getFreeUpSpaceFiles is called on it below.
        viewModel.retainSuccessFiles = isRetain
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val uris = viewModel.getFreeUpSpaceFiles()
            // With no files to delete, no system dialog is shown.
            if (uris.isEmpty()) return
            // createDeleteRequest exists only from API 30, hence the version check above; the
            // system deletes the files after the user agrees.
            val request = MediaStore.createDeleteRequest(contentResolver, uris)
            deleteRequest.launch(IntentSenderRequest.Builder(request.intentSender).build())
            return
        }
        // Before Android 11 the app asks for confirmation itself: OK hands the deletion to the
        // repository with the same isRetain choice, and cancel only closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.free_up_space)
            .setMessage(R.string.free_up_space_confirm_message)
            .setPositiveButton(R.string.ok) { _, _ ->
                FreeUpSpaceRepository.clearAllBackupSuccessFiles(applicationContext, isRetain)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        @JvmField
        val stableFlag = 0
    }
}
