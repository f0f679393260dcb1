/*
 * Handles clicks for many different dialogs with one listener class. caseId picks the action, and
 * target holds the object that action works on, cast to the type that case expects. Most cases act
 * on an activity: they finish it, start a deletion or cleanup behind a loading dialog, launch an
 * enrollment or permission request, or refresh a list. Background work goes through view model
 * scopes, MediaService or a database executor, and results come back through callback objects
 * built here. A target whose type does not match its caseId fails with ClassCastException only
 * when the dialog is clicked.
 */
package unnamed;

import com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity;
import com.velveza.aifoto.plus.album.duplicate.DuplicateGalleryActivity;
import com.velveza.aifoto.plus.backup.SettingBackupActivity;
import com.velveza.aifoto.plus.launcher.LauncherActivity;
import com.velveza.aifoto.plus.more.AddSourceActivity;
import com.velveza.aifoto.plus.more.SettingActivity;
import com.velveza.aifoto.plus.more.uploadsource.SetUploadSourceActivity;
import com.velveza.aifoto.plus.share.ShareUserActivity;
import com.velveza.aifoto.plus.tasks.TaskDetailActivity;
import com.velveza.aifoto.plus.tasks.backup.BackupTaskRecordActivity;
import com.velveza.aifoto.plus.tasks.freeupspace.FreeUpSpaceActivity;
import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository;
import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity;
import com.velveza.aifoto.plus.tasks.upload.UploadTaskDetailActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorpasscodelock.ui.LockedSettingActivity;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Both fields are fixed at construction, so one instance performs the same action on the same
 * target each time it is clicked.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 19 have their own branches, and every other value
     * runs the default branch.
     */
    public final int caseId;

    /**
     * Its type depends on caseId: an activity, a BackPressCallback holding one, a function, a
     * task, a login entity or a dialog.
     */
    public final Object target;

    public DialogClickHandler(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Only case 3 uses which, passing it on together with dialog. The branches for cases 6, 10, 15
     * and 19 use dialog only to dismiss it.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch(this.caseId) {

            // Cases 0, 16 and 18 receive a BackPressCallback and act on the activity stored in it.
            case 0:
                ((AddSourceActivity) ((BackPressCallback) this.target).activity).finish();
                break;
            // Runs BatchTask over the timeline adapter's selected items on the IO dispatcher, in
            // the view model's scope. The loading dialog is shown first and handed to an
            // ActivityCallback together with the activity.
            case 1: {
                BackupSuccessTimelineActivity activity = (BackupSuccessTimelineActivity) this.target;
                int stableFlag = BackupSuccessTimelineActivity.stableFlag;
                DialogHolder loadingDialog = DialogUtils.showLoading(activity);
                TimelineViewModel viewModel = activity.getViewModel();
                TimelineMediaAdapter timelineAdapter = activity.mTimelineAdapter;
                // If mTimelineAdapter was never set, UninitializedPropertyAccessException is
                // thrown while the loading dialog is already showing.
                if (timelineAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
                    throw null;
                }
                ArrayList list = timelineAdapter.getSelectedList();
                ActivityCallback callback = new ActivityCallback(loadingDialog, activity, 2);
                viewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                CoroutineLauncher2.launch(scope, dispatcher, null,
                        new BatchTask(list, callback, viewModel, null, 2), 2);
                break;
            }
            // Runs the stored PendingAction directly on the thread that delivers the click.
            case 2: {
                PendingAction action = (PendingAction) this.target;
                int stableFlag = BackupTaskRecordActivity.stableFlag;
                action.run();
                break;
            }
            // Forwards both click arguments to the function, so it can tell which button was
            // pressed.
            case 3:
                int stable = BaseActivity.$stable;
                ((Function2) this.target).invoke(dialog, which);
                break;
            // Removes the selected duplicate files. A loading dialog with a message is stored on
            // the activity, ids are gathered from the adapter's selectedItems, and they are sent
            // to MediaService.deleteFiles with a MediaDeleteCallback for the activity.
            case 4: {
                DuplicateActivity activity = (DuplicateActivity) this.target;
                int stableFlag = DuplicateActivity.stableFlag;
                activity.loadingDialog = DialogUtils.showLoadingWithMessage(activity,
                        activity.getString(R.string.photo_removing));
                DuplicateViewModel viewModel = (DuplicateViewModel) activity.viewModelLazy.getValue();
                DuplicateAdapter duplicateAdapter = activity.mDuplicateAdapter;
                if (duplicateAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDuplicateAdapter");
                    throw null;
                }
                ArrayList selectedList = duplicateAdapter.selectedItems;
                MediaDeleteCallback callback = new MediaDeleteCallback(16, activity);
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(selectedList, "selectedList");
                ArrayList list = new ArrayList<>();
                Iterator iterator = selectedList.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                // Files without an id are skipped: with three selected files where one id is null,
                // two ids are sent. An empty selection still calls deleteFiles, with an empty
                // list.
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    String id = ((DuplicateFile) next).getId();
                    if (id != null) {
                        list.add(id);
                    }
                }
                MediaService.getInstance().getClass();
                MediaService.deleteFiles(list, callback);
                break;
            }
            // Deletes only the single file held in NasMediaCache.duplicateFile, using the view
            // model's own deleteCallback instead of a new callback.
            case 5: {
                DuplicateGalleryActivity activity = (DuplicateGalleryActivity) this.target;
                int stableFlag = DuplicateGalleryActivity.stableFlag;
                activity.progressDialog = DialogHelper.createProgressDialogOnContent(activity,
                        activity.getString(R.string.photo_removing));
                DuplicateViewModel viewModel = (DuplicateViewModel) activity.viewModelLazy.getValue();
                DuplicateFile currentFile = NasMediaCache.duplicateFile;
                viewModel.getClass();
                // When no file is cached or its id is null, no delete request is sent, although
                // the progress dialog has already been created on the activity.
                if (currentFile != null) {
                    String id = currentFile.getId();
                    if (id != null) {
                        ArrayList list = new ArrayList<>();
                        list.add(id);
                        SpanCache service = MediaService.getInstance();
                        MediaDeleteCallback deleteCallback = viewModel.deleteCallback;
                        service.getClass();
                        MediaService.deleteFiles(list, deleteCallback);
                    }
                }
                break;
            }
            // Opens HostUtils for the activity and only then dismisses the dialog.
            case 6:
                HostUtils.openFor((FragmentActivity) this.target);
                dialog.dismiss();
                break;
            // Shows a loading dialog and stores it on the activity, then clears all backup-success
            // files through FreeUpSpaceRepository, passing the view model's application and its
            // retain setting.
            case 7: {
                FreeUpSpaceActivity activity = (FreeUpSpaceActivity) this.target;
                int stableFlag = FreeUpSpaceActivity.stableFlag;
                activity.loadingDialog = DialogUtils.showLoading(activity);
                FreeUpSpaceFilesViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                FreeUpSpaceRepository.INSTANCE.clearAllBackupSuccessFiles(viewModel.getApplication(),
                        viewModel.getRetainSuccessFiles());
                break;
            }
            case 8: {
                Activity activity = (LauncherActivity) this.target;
                int stableFlag = LauncherActivity.stableFlag;
                activity.finish();
                break;
            }
            // Turns the biometric switch on, then opens the system enrollment screen through
            // enrollLauncher.
            case 9: {
                LockedSettingActivity activity = (LockedSettingActivity) this.target;
                int stableFlag = LockedSettingActivity.stableFlag;
                activity.getBinding().biometricSwitch.setChecked(true);
                // API level 30 and above uses the biometric enrollment action, and earlier levels
                // use fingerprint enrollment; on API 29, for example, the FINGERPRINT_ENROLL
                // intent is built.
                Intent intent = Build.VERSION.SDK_INT >= 30 ? new Intent("android.settings.BIOMETRIC_ENROLL")
                        : new Intent("android.settings.FINGERPRINT_ENROLL");
                ActivityResultLauncher enrollLauncher = activity.enrollLauncher;
                // When no launcher is set, the switch stays checked and no screen opens.
                if (enrollLauncher != null) {
                    enrollLauncher.launch(intent, null);
                }
                break;
            }
            // Closes the dialog, clears SessionStore and finishes MainActivity. A null dialog
            // throws from checkNotNullParameter before any of these steps run.
            case 10: {
                BaseActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                int stableFlag = MainActivity.stableFlag;
                activity.getClass();
                SessionStore.getInstance().clear();
                activity.finish();
                break;
            }
            // Records in preferences that notifications were requested, then asks for
            // POST_NOTIFICATIONS with a PermissionCallback tied to the task.
            case 11: {
                MainStartupDialogTask task = (MainStartupDialogTask) this.target;
                SharedPreferences preferences = AppPreferences.appPrefs;
                MainActivity activity = task.activity;
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppPreferences.initPrefs(applicationContext);
                // appPrefs is read again after initPrefs, so the write below goes to the
                // preferences that initPrefs set up.
                SharedPreferences initializedPreferences = AppPreferences.appPrefs;
                // The flag is saved with apply, which writes asynchronously, and it is set before
                // the user answers the request. If the preferences or an editor are null, the
                // write is skipped but the permission request still runs.
                if (initializedPreferences != null) {
                    SharedPreferences.Editor editor = initializedPreferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updatedEditor = editor.putBoolean(
                                "PREF_KEY_IS_NOTIFICATION_REQUESTED", true);
                        if (updatedEditor != null) {
                            updatedEditor.apply();
                        }
                    }
                }
                activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"},
                        new PermissionCallback(0, task));
                break;
            }
            case 12:
                ((BindingFactory) this.target).invoke();
                break;
            // Hands the stored login entity to LoginService.applyLogin.
            case 13: {
                NasLoginInfoEntity entity = (NasLoginInfoEntity) this.target;
                LoginService.getInstance().applyLogin(entity);
                break;
            }
            // Result code 0 is Activity.RESULT_CANCELED, so the calling screen receives a
            // cancelled result.
            case 14: {
                SetUploadSourceActivity activity = (SetUploadSourceActivity) this.target;
                activity.setResult(0);
                activity.finish();
                break;
            }
            // Requests the battery optimization change with a SettingAction for the activity, then
            // dismisses the dialog without waiting for the outcome.
            case 15: {
                SettingActivity activity = (SettingActivity) this.target;
                int stableFlag = SettingActivity.stableFlag;
                activity.requestBatteryOptimizations(new SettingAction(
                        activity,
                        3
                ));
                dialog.dismiss();
                break;
            }
            case 16:
                ((SettingBackupActivity) ((BackPressCallback) this.target).activity).finish();
                break;
            // Passes the confirmation to the ShareDialog held as target.
            case 17:
                ((ShareDialog) this.target).handleConfirm();
                break;
            // toggleOnBackPressCallback(false) runs before the back press is dispatched, so
            // whatever it changes on the activity is already in effect when onBackPressed is
            // handled.
            case 18: {
                ShareUserActivity activity = (ShareUserActivity) ((BackPressCallback) this.target).activity;
                activity.toggleOnBackPressCallback(false);
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            // Dismisses the dialog first. The list, views and menu are refreshed only when
            // taskAdapter exists and holds at least one item; an empty or missing adapter leaves
            // the screen unchanged.
            case 19: {
                TaskDetailActivity activity = (TaskDetailActivity) this.target;
                int stableFlag = TaskDetailActivity.stableFlag;
                dialog.dismiss();
                androidx.recyclerview.widget.RecyclerView.Adapter taskAdapter = activity.taskAdapter;
                if (taskAdapter != null && taskAdapter.getItemCount() != 0) {
                    activity.taskAdapter.notifyDataSetChanged();
                    activity.refreshViews();
                    activity.invalidateOptionsMenu();
                }
                break;
            }
            // Reached for caseId 20 and for any value outside 0 to 19. It clears the upload state,
            // queues a DatabaseAction on the database, then empties the task list shown by the
            // adapter.
            default: {
                UploadTaskDetailActivity activity = (UploadTaskDetailActivity) this.target;
                int stableFlag = UploadTaskDetailActivity.stableFlag;
                UploadTaskViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                UploadTaskManager.INSTANCE.clearUploadState();
                Application application = viewModel.getApplication();
                FileAccessDatabase database = FileAccessDatabase.Companion.getInstance(application);
                DatabaseAction action = new DatabaseAction(2, application, "wait");
                // The action runs on the database's query executor, and the adapter below is
                // cleared without waiting for the action to finish.
                database.getQueryExecutor().execute(new BindingFactory(22, action)::invoke);
                TaskListAdapter taskDetailAdapter = activity.mTaskDetailAdapter;
                // If mTaskDetailAdapter was never set, the exception is thrown after the upload
                // state is cleared and the database action is queued.
                if (taskDetailAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTaskDetailAdapter");
                    throw null;
                }
                taskDetailAdapter.setItems(null);
                taskDetailAdapter.notifyDataSetChanged();
            }
        }
    }
}
