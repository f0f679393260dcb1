/*
 * Runs one of ten dialog actions, chosen by an integer fixed at construction, and falls back to a
 * keyboard-hiding action for any other integer. The constructor stores that index and two untyped
 * arguments. onClick casts the arguments to the types its branch expects, so a mismatched pair
 * fails with a ClassCastException only when the button is pressed. The branches write preferences,
 * change activity state or adapters, start coroutine or database work, or pass entered text to a
 * handler. The clicked button index is never read, so every button this listener is attached to
 * runs the same action.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.FaceDetailActivity;
import com.velveza.aifoto.plus.album.data.FaceGroupData;
import com.velveza.aifoto.plus.photo.EditTimeActivity;
import com.velveza.aifoto.plus.receiver.ShareReceiverActivity;
import com.velveza.aifoto.plus.tasks.TaskDetailActivity;
import com.velveza.aifoto.plus.tasks.upload.UploadTaskDetailActivity;
import com.velveza.aifoto.plus.tasks.upload.data.TaskItemInfo;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;
import com.velveza.libraryasustorlogin.ui.password.PasswordChangeActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 9 pick specific actions; any other value,
     * including a negative one, goes to the default branch.
     */
    public final int caseIndex;
    /**
     * Main object for the chosen branch, such as the activity, binding, handler or adapter that
     * owns the action. Its type depends on the branch.
     */
    public final Object firstArg;
    /**
     * Second object for the branch, such as a view, radio group, login entity, text or task. In
     * cases 5 and 6 a null value is allowed and skips the wake call.
     */
    public final Object secondArg;

    public ActionDialogClickListener(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppCompatActivity appCompatActivity = null;
        // Shared database holder, used only by cases 8 and 9 to reach the database executor.
        DatabaseHolder databaseHolder = FileAccessDatabase.typeConverters;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        switch (this.caseIndex) {
            case 0:
                AdmVersionWarningBinding bitmapDescriptorImpl = (AdmVersionWarningBinding) obj2;
                MainStartupDialogTask mainStartupDialogTask = (MainStartupDialogTask) obj;
                // The preference is written only when the checkbox is ticked; the startup flow
                // proceeds either way.
                if (((AppCompatCheckBox) bitmapDescriptorImpl.checkBox).isChecked()) {
                    SharedPreferences sharedPreferences = AppPreferences.appPrefs;
                    // Configuration is initialised before the server suffix is read, so the key is
                    // scoped to the current server configuration.
                    AppConfig.appConfig.ensureInitialized();
                    String key = "KEY_SHOW_ADM_VERSION_WARNING".concat(AppConfig.getServerKeySuffix());
                    SharedPreferences sharedPreferences2 = AppPreferences.pretaskWizardPrefs;
                    // If these preferences were never set up, nothing is stored and the write is
                    // skipped silently.
                    if (sharedPreferences2 != null) {
                        SharedPreferences.Editor editorEdit = sharedPreferences2.edit();
                        SharedPreferences.Editor editorPutBoolean = editorEdit.putBoolean(key, false);
                        if (editorPutBoolean != null) {
                            editorPutBoolean.apply();
                        }
                        editorEdit.commit();
                    }
                }
                StartupFlow.proceed(mainStartupDialogTask);
                break;
            case 1:
                EditTimeActivity editTimeActivity = (EditTimeActivity) obj2;
                RadioGroup buttonGroup = (RadioGroup) obj;
                int faceThreshold = EditTimeActivity.DEFAULT_MODE;
                editTimeActivity.getClass();
                // Any other checked id, including -1 when nothing is checked, sets the label to
                // shift time and the mode to 2.
                if (buttonGroup.getCheckedRadioButtonId() == R.id.dialog_set_time_radio_equalise) {
                    editTimeActivity.setTimeText.setText(editTimeActivity.getString(R.string.equalize));
                    editTimeActivity.setTimeMode = 1;
                    break;
                } else {
                    editTimeActivity.setTimeText.setText(editTimeActivity.getString(R.string.shift_time));
                    editTimeActivity.setTimeMode = 2;
                    break;
                }
            case 2:
                AlbumRepository binding = (AlbumRepository) obj2;
                FaceDetailActivity faceDetailActivity = (FaceDetailActivity) obj;
                int faceStability = FaceDetailActivity.STABILITY;
                Editable text = ((TextInputEditText) binding.tertiary).getText();
                String name;
                // A null Editable or a null string both become an empty name, so the checks below
                // never see null.
                if (text == null || (name = text.toString()) == null) {
                    name = "";
                }
                FaceGroupData faceGroupData = faceDetailActivity.faceGroup;
                if (faceGroupData != null) {
                    String groupName = faceGroupData.getGroupName();
                    // An existing group whose name is empty (not null), combined with a blank
                    // entry, means nothing changed. The dialog closes and no work is started.
                    if (groupName != null && groupName.length() == 0 && kotlin.text.StringsKt.isBlank(name)) {
                        dialogInterface.dismiss();
                        return;
                    }
                }
                // A null face group, or a group without a gid, leads to no update at all.
                FaceGroupData faceGroupData2 = faceDetailActivity.faceGroup;
                if (faceGroupData2 != null) {
                    FlowHolder flowHolder = (FlowHolder) faceDetailActivity.viewModel.getValue();
                    flowHolder.getClass();
                    if (faceGroupData2.getGid() != null) {
                        CoroutineScope2 viewModelScope = ViewModelScopes.viewModelScope(flowHolder);
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // The rename runs on the IO dispatcher inside the view model's scope, so
                        // its lifetime follows that view model rather than the dialog.
                        CoroutineLauncher2.launchDefault(viewModelScope, Dispatchers.getIO(), null, new SuspendTaskLambda(name, faceGroupData2, flowHolder, null, 24), 2);
                    }
                }
                break;
            case 3:
                PasswordInputHandler passwordInputHandler = (PasswordInputHandler) obj2;
                ClientTaskHolder clientTaskHolder = (ClientTaskHolder) obj;
                int passwordStability = PasswordChangeActivity.DEFAULT_MODE;
                // getEditableText is read directly, so the field must hold an Editable at click
                // time.
                passwordInputHandler.onPasswordEntered(((TextInputEditText) clientTaskHolder.target).getEditableText().toString());
                break;
            case 4:
                ((LoginEventHandler) obj2).invoke((String) obj);
                break;
            case 5:
                ServerListActivity serverListActivity = (ServerListActivity) obj2;
                NasLoginInfoEntity nasLoginInfoEntity = (NasLoginInfoEntity) obj;
                ServerListViewModel serverListViewModel = (ServerListViewModel) serverListActivity.viewModelLazy.getValue();
                // A null login entity is ignored; otherwise the shared role handler is asked to
                // wake that device.
                if (nasLoginInfoEntity != null) {
                    MultiRoleHandler.getInstance().wakeDevice(nasLoginInfoEntity);
                    break;
                }
                break;
            case 6:
                ServerManagerActivity serverManagerActivity = (ServerManagerActivity) obj2;
                NasLoginInfoEntity nasLoginInfoEntity2 = (NasLoginInfoEntity) obj;
                // Same wake step as case 5, reached from the server manager screen with its own
                // view model.
                LoginInfoMigrationViewModel loginInfoMigrationViewModel = (LoginInfoMigrationViewModel) serverManagerActivity.viewModelLazy.getValue();
                if (nasLoginInfoEntity2 != null) {
                    MultiRoleHandler.getInstance().wakeDevice(nasLoginInfoEntity2);
                    break;
                }
                break;
            case 7:
                ShareReceiverActivity shareReceiverActivity = (ShareReceiverActivity) obj2;
                NasLoginInfoEntity nasLoginInfoEntity3 = (NasLoginInfoEntity) obj;
                int shareStability = ShareReceiverActivity.DEFAULT_STATE;
                shareReceiverActivity.onServerChosen(nasLoginInfoEntity3);
                break;
            case 8:
                UploadTaskAdapter uploadTaskAdapter = (UploadTaskAdapter) obj2;
                TaskDetailActivity taskDetailActivity = uploadTaskAdapter.hostActivity;
                View view = (View) obj;
                // The dialog closes before any checks, so it is dismissed even when one of the
                // early returns below is taken.
                dialogInterface.dismiss();
                List list = uploadTaskAdapter.tasks;
                // A null or empty task list means there is nothing to remove.
                if (list == null || list.size() == 0) {
                    return;
                }
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (UploadTaskViewHolder) view.getTag(R.id.holder);
                UploadTaskEntity uploadTaskEntity = (UploadTaskEntity) view.getTag(R.id.task);
                // If the view lacks either tag, or its holder is no longer bound to the adapter
                // (position -1), the removal stops.
                if (holder == null || uploadTaskEntity == null || holder.getBindingAdapterPosition() < 0) {
                    return;
                }
                // Only an entity still present in the adapter list is handed to the database and
                // taken out of the display.
                if (uploadTaskAdapter.tasks.contains(uploadTaskEntity)) {
                    Context applicationContext = taskDetailActivity.getApplicationContext();
                    // Without an application context the database step is skipped, but the list is
                    // still updated.
                    if (applicationContext != null) {
                        databaseHolder.getDatabase(applicationContext).execute(new BindingFactory(22, new DatabaseTask(21, applicationContext, uploadTaskEntity)));
                    }
                    int iIndexOf = uploadTaskAdapter.tasks.indexOf(uploadTaskEntity);
                    // For the first item the whole adapter is refreshed instead of removing one
                    // row. For any later index the entry is removed from the list and its position
                    // is passed to l.
                    if (iIndexOf == 0) {
                        uploadTaskAdapter.refreshAll();
                    } else {
                        uploadTaskAdapter.tasks.remove(iIndexOf);
                        uploadTaskAdapter.l(iIndexOf);
                    }
                    // The task listener's owner is cast to TaskDetailActivity and told that a task
                    // was removed.
                    TaskDetailActivity taskDetailActivity2 = (TaskDetailActivity) uploadTaskAdapter.taskListener.owner;
                    int taskStability = TaskDetailActivity.STABILITY;
                    taskDetailActivity2.onTaskRemoved();
                }
                // The options menu is rebuilt whenever the host activity is present, whether or
                // not a task was removed.
                if ((taskDetailActivity != null ? taskDetailActivity : null) != null) {
                    (taskDetailActivity != null ? taskDetailActivity : appCompatActivity).invalidateOptionsMenu();
                }
                return;
            case 9:
                UploadTaskDetailActivity uploadTaskDetailActivity = (UploadTaskDetailActivity) obj2;
                TaskEntity taskEntity = (TaskEntity) obj;
                int uploadStability = UploadTaskDetailActivity.STABILITY;
                UploadTaskViewModel taskDetailViewModel = uploadTaskDetailActivity.getViewModel();
                taskDetailViewModel.getClass();
                // A null task entity fails here, before any database work.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskEntity, "taskEntity");
                Application application = taskDetailViewModel.getApp();
                // Copies the task's fields into a new upload entity, from uid through media table
                // add time. The argument order must match the UploadTaskEntity constructor
                // exactly.
                UploadTaskEntity uploadTaskEntity2 = new UploadTaskEntity(taskEntity.takeUid(), taskEntity.takeServerName(), taskEntity.takeHostId(), taskEntity.takeAccount(), taskEntity.takePath(), taskEntity.takeTargetPath(), taskEntity.takeFileName(), taskEntity.takeFileType(), taskEntity.takeFileInfo(), taskEntity.takeFileSize(), taskEntity.takeFileModifyTime(), taskEntity.takeTotalTransferred(), taskEntity.takeErrorCode(), taskEntity.takeStatus(), taskEntity.takeCloudType(), taskEntity.takeAccessTime(), taskEntity.takeOverwrite(), taskEntity.takeMediaTableAddTime());
                // The copy, not the original TaskEntity, goes to the database executor together
                // with the view model's application.
                databaseHolder.getDatabase(application).submit(new DatabaseTask(21, application, uploadTaskEntity2));
                TaskListAdapter taskListAdapter = uploadTaskDetailActivity.mTaskDetailAdapter;
                // The adapter is a late-initialised property; a click before it is set throws an
                // uninitialised-property exception here.
                if (taskListAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mTaskDetailAdapter");
                    throw null;
                }
                taskListAdapter.removeTask(new TaskItemInfo(taskEntity, false, 0, 6, null));
                break;
            default:
                // For any unlisted index, hides the soft keyboard for the given view inside the
                // given activity, then closes the dialog.
                HostUtils.hideKeyboard((Activity) obj2, (View) obj);
                dialogInterface.dismiss();
                return;
        }
    }
}
