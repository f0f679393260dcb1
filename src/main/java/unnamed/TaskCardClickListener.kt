/*
 * Routes a click on one of the task-list cards to a screen, a transfer toggle or a permission
 * request. The type fixed at construction picks the card, and the clicked view's id picks the
 * action within it. Every branch works through the owning fragment, which supplies the host
 * activity, string resources, view models and the shared detail intent.
 */
package unnamed

import android.app.Application
import unnamed.EdgeTreatmentEntry as Util
import android.content.Intent
import android.view.View
import com.velveza.aifoto.plus.BaseActivity
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.tasks.backup.BackupTaskDetailActivity
import com.velveza.aifoto.plus.tasks.freeupspace.FreeUpSpaceActivity
import com.velveza.aifoto.plus.tasks.upload.UploadTaskDetailActivity
import com.velveza.aifoto.plus.transfer.download.service.DownloadForegroundService

// Handles clicks on the task cards; type selects which card the listener belongs to.
class TaskCardClickListener(val owner: TaskListFragment, val type: Int) : View.OnClickListener {

    /**
     * Nothing happens when the view is null or its id matches no branch in the type 0 or type 1
     * blocks. Types 2 and above ignore which view was clicked.
     */
    override fun onClick(view: View?) {
        val t = owner
        when (type) {
            0 -> {
                when {
                    // The uploading row opens its own detail screen directly. The completed and
                    // failed rows reuse the fragment's shared detail intent, passing a title, the
                    // task kind and a status filter.
                    view?.id == R.id.uploading_layout -> t.startActivity(
                        Intent(
                            t.activity,
                            UploadTaskDetailActivity::class.java
                        )
                    )

                    view?.id == R.id.completed_layout -> t.startActivity(
                        t.createDetailIntent(
                            t.getString(R.string.tasks_completed),
                            "type_upload",
                            "success"
                        )
                    )

                    view?.id == R.id.failed_layout -> t.startActivity(
                        t.createDetailIntent(t.getString(R.string.tasks_upload_failed), "type_upload", "fail")
                    )

                    // The status button toggles uploading. If an upload is in progress its state
                    // is cleared; otherwise uploading starts with the application context of the
                    // fragment's view model.
                    view?.id == R.id.status_button -> {
                        val activity =
                            (t.getFreeUpSpaceModel().getApplication<Application>().applicationContext)
                        if (UploadTaskManager.uploading) {
                            UploadTaskManager.clearUploadState()
                        } else {
                            UploadTaskManager.startUploading(activity)
                        }
                    }
                }
            }

            1 -> {
                when {
                    // Download rows mirror the upload rows, but all three, including the
                    // in-progress one, open the shared detail screen, filtered by "wait",
                    // "success" or "fail".
                    view?.id == R.id.downloading_layout -> t.startActivity(
                        t.createDetailIntent(
                            t.getString(R.string.tasks_downloading),
                            "type_download",
                            "wait"
                        )
                    )

                    view?.id == R.id.completed_layout -> t.startActivity(
                        t.createDetailIntent(
                            t.getString(R.string.tasks_download_success),
                            "type_download",
                            "success"
                        )
                    )

                    view?.id == R.id.failed_layout -> t.startActivity(
                        t.createDetailIntent(
                            t.getString(R.string.tasks_download_failed),
                            "type_download",
                            "fail"
                        )
                    )

                    view?.id == R.id.status_button -> {
                        val context = t.getTransferModel().getApplication<Application>()
                        // A running download controller is paused. Otherwise the foreground
                        // service is started only when it is not already running, so a repeated
                        // click does not start it a second time.
                        if (DownloadController.instance.get().isRunning) {
                            DownloadController.instance.get().pause()
                        } else {
                            if (!Util.isServiceRunning(
                                    context.applicationContext,
                                    DownloadForegroundService::class.java
                                )
                            ) {
                                try {
                                    val applicationContext = context.applicationContext
                                    applicationContext.startForegroundService(
                                        Intent(
                                            applicationContext,
                                            DownloadForegroundService::class.java
                                        )
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                t.startActivity(Intent(t.activity, FreeUpSpaceActivity::class.java))
            }

            // Types 3 and 4 differ only in the number given to the permission callback. Nothing
            // happens when the host is not a BaseActivity, which includes a detached fragment
            // whose activity is null.
            3 -> {
                val hostActivity = t.activity
                if (hostActivity is BaseActivity) {
                    hostActivity.getAccessFilePermission(PermissionCallback(t, 1));
                }
            }

            4 -> {
                val hostActivity = t.activity
                if (hostActivity is BaseActivity) {
                    hostActivity.getAccessFilePermission(PermissionCallback(t, 2));
                }
            }

            else -> {
                // Any type other than 0 to 4 opens the backup detail screen.
                t.startActivity(Intent(t.activity, BackupTaskDetailActivity::class.java))
            }
        }
    }
}
