/*
 * Runs the back action of one screen out of many. The integer kind is fixed at construction, and
 * the Object target is cast to whatever type that kind's branch expects. In handleOnBackPressed
 * most branches end selection mode, step back through a navigation stack, show a confirmation
 * dialog, or finish the screen. Only kind 6 treats the target as a BackStackHost and handles
 * predictive back: handleOnBackStarted enqueues a FragmentBackStackPopper, handleOnBackProgressed
 * passes progress to transition effects, and handleOnBackPressed completes the host's
 * transitioningOp while handleOnBackCancelled rolls it back. The cancel, progress and start
 * overrides return at once for every kind other than 6.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.animation.AnimationUtils;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AlbumDetailActivity;
import com.velveza.aifoto.plus.album.FaceDetailActivity;
import com.velveza.aifoto.plus.album.SmartAlbumFaceActivity;
import com.velveza.aifoto.plus.album.SmartAlbumLocationActivity;
import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity;
import com.velveza.aifoto.plus.backup.SettingBackupActivity;
import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.gallery.video.VideoActivity;
import com.velveza.aifoto.plus.introduction.IntroductionActivity;
import com.velveza.aifoto.plus.more.AddSourceActivity;
import com.velveza.aifoto.plus.more.uploadsource.SetUploadSourceActivity;
import com.velveza.aifoto.plus.receiver.ShareReceiverActivity;
import com.velveza.aifoto.plus.search.SearchResultActivity;
import com.velveza.aifoto.plus.share.ShareLinkActivity;
import com.velveza.aifoto.plus.share.ShareUserActivity;
import com.velveza.aifoto.plus.tasks.freeupspace.timeline.BackupSuccessTimelineActivity;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;
import com.velveza.libraryasustorlogin.ui.password.PasswordChangeActivity;
import com.velveza.libraryasustorpasscodelock.ui.LockedEditActivity;
import com.velveza.libraryasustorpasscodelock.ui.LockedSettingActivity;
import com.velveza.libraryasustorpasscodelock.ui.LockedVerifyActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback extends OnBackPressedCallback {
    // Selects which screen's back handling this callback performs.
    public final int kind;
    /**
     * The screen, host or callback the selected branch acts on. Its runtime type must match the
     * cast used in that kind's branch, or the first back event throws ClassCastException rather
     * than construction failing.
     */
    public final Object target;

    /**
     * Starts enabled. The caller supplies the kind, so the activity passed in must be the type
     * that the kind's branch casts to.
     */
    public BackPressCallback(AppCompatActivity appCompatActivity, int i) {
        super(true);
        this.kind = i;
        this.target = appCompatActivity;
    }

    /**
     * Fixes kind 7 (intro screen) and, unlike the other constructors, lets the caller choose the
     * initial enabled state.
     */
    public BackPressCallback(IntroductionActivity introductionActivity, boolean z) {
        super(z);
        this.kind = 7;
        this.target = introductionActivity;
    }

    /**
     * Fixes kind 12 and starts enabled. A back press then calls the stored callback's invoke with
     * this callback as its argument.
     */
    public BackPressCallback(ResultCallback2 resultCallback2) {
        super(true);
        this.kind = 12;
        this.target = (Lambda) resultCallback2;
    }

    @Override
    public void handleOnBackCancelled() {
        int i = this.kind;
        // Only kind 6 reacts to a cancelled gesture; every other kind ignores it.
        if (i != 6) {
            return;
        }
        BackStackHost manager = (BackStackHost) this.target;
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + manager);
        }
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "cancelBackStackTransition for transition " + manager.transitioningOp);
        }
        // A transition in progress is reset and committed again with a deferred action appended.
        // Pending actions then run with manager.executingActions raised, and the transition is cleared.
        TransactionRecord transition = manager.transitioningOp;
        // With no transitioningOp set, a cancel has no effect.
        if (transition != null) {
            // committed is cleared and the state reset so the same record can go through commit
            // again below.
            transition.committed = false;
            transition.resetState();
            TransactionRecord current = manager.transitioningOp;
            DeferredAction action = new DeferredAction(28, manager);
            // commitActions is created lazily, so the first appended action allocates the list.
            if (current.commitActions == null) {
                current.commitActions = new ArrayList<>();
            }
            current.commitActions.add(action);
            manager.transitioningOp.commit();
            manager.executingActions = true;
            manager.execPendingActions(true);
            manager.forcePostponedTransactions();
            manager.executingActions = false;
            // The transition is cleared only after pending actions and postponed transactions have
            // run, so they still see it while executing.
            manager.transitioningOp = null;
        }
    }

    @Override
    public final void handleOnBackPressed() {
        // The target is cast inside each branch, so a kind paired with the wrong target type fails
        // here, not when the callback is built.
        switch (this.kind) {
            case 0:
                // The screen is not left here. Whatever follows depends on the DialogClickHandler,
                // which receives this callback.
                String string = ((AddSourceActivity) this.target).getString(R.string.confirm);
                String string2 = ((AddSourceActivity) this.target).getString(R.string.instant_backup_setting_modified);
                DialogHelper.showTwoButtonDialog((Context) this.target, string, string2, ((AddSourceActivity) this.target).getString(BaseStrings.ok), new DialogClickHandler(0, this));
                break;
            case 1:
                AlbumDetailActivity albumDetailActivity = (AlbumDetailActivity) this.target;
                // Back leaves selection mode in both the grid config and its fragment host, and
                // the screen stays open.
                albumDetailActivity.photoGridConfig.setSelectionMode(false);
                albumDetailActivity.photoGridConfig.fragmentHost.setSelectionMode(false);
                break;
            case 2:
                BackupSuccessTimelineActivity backupSuccessTimelineActivity = (BackupSuccessTimelineActivity) this.target;
                TimelineMediaAdapter timelineMediaAdapter = backupSuccessTimelineActivity.mTimelineAdapter;
                // A back press before mTimelineAdapter is assigned fails with Kotlin's
                // uninitialized-property exception naming that field.
                if (timelineMediaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
                    throw null;
                }
                // Back is consumed by clearing the adapter's selection; the activity is not
                // finished.
                timelineMediaAdapter.clearSelection();
                timelineMediaAdapter.refresh();
                break;
            case 3:
                DuplicateActivity duplicateActivity = (DuplicateActivity) this.target;
                int i = DuplicateActivity.DEFAULT_STATE;
                duplicateActivity.setSelectModeEnabled(false);
                break;
            case 4:
                FaceDetailActivity faceDetailActivity = (FaceDetailActivity) this.target;
                TimelineFragmentBase abstractTimelineFragment = faceDetailActivity.listConfig;
                // listConfig may be null, in which case the press is consumed and nothing changes.
                if (abstractTimelineFragment != null) {
                    abstractTimelineFragment.setSelectionMode(false);
                    abstractTimelineFragment.fragmentHost.setSelectionMode(false);
                }
                break;
            case 5:
                FolderDetailActivity folderDetailActivity = (FolderDetailActivity) this.target;
                FolderDetailAdapter folderAdapter = folderDetailActivity.adapter;
                // While the adapter is in selection mode, back only ends selection. Otherwise it
                // goes up one folder level.
                if (folderAdapter != null && folderAdapter.selectionMode) {
                    folderDetailActivity.setSelectionMode(false);
                } else {
                    folderDetailActivity.folderStack.pop();
                    // After the pop, a stack that is now empty loads nothing. Example: [A, B] pops
                    // to [A], so A is loaded with the exit animation; [A] pops to [] and nothing
                    // loads.
                    if (!folderDetailActivity.folderStack.empty()) {
                        folderDetailActivity.mainLayout.startAnimation(AnimationUtils.loadAnimation(folderDetailActivity, R.anim.rightout_exit));
                        folderDetailActivity.loadFolder((FolderInfo) folderDetailActivity.folderStack.peek(), "back");
                    }
                    // This runs after the pop whether or not a folder was loaded.
                    folderDetailActivity.updateBackCallback();
                }
                break;
            case 6:
                BackStackHost manager = (BackStackHost) this.target;
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                    Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager " + manager);
                }
                // The host callback and listener list are read once, before pending actions run.
                OnBackPressedCallback callback = manager.onBackPressedCallback;
                ArrayList listeners = manager.backStackChangeListeners;
                // Pending actions run with manager.executingActions raised before the transition is inspected.
                manager.executingActions = true;
                manager.execPendingActions(true);
                manager.executingActions = false;
                TransactionRecord transition = manager.transitioningOp;
                // With a transitioning record the gesture is completed on that record. Its
                // fragments leave the transitioning set, the effects controllers finish and then
                // execute their operations, and fragments that have no container get a state
                // update.
                if (transition != null) {
                    if (!listeners.isEmpty()) {
                        Set fragments = new LinkedHashSet(BackStackHost.fragmentsFromRecord(manager.transitioningOp));
                        Iterator it = listeners.iterator();
                        while (it.hasNext()) {
                            if (it.next() != null) {
                                throw new ClassCastException();
                            }
                            Iterator it2 = fragments.iterator();
                            if (it2.hasNext()) {
                                ((androidx.fragment.app.Fragment) it2.next()).getClass();
                                throw null;
                            }
                        }
                    }
                    // Each op's fragment is removed from the transitioning set before any
                    // controller completes.
                    Iterator it3 = manager.transitioningOp.ops.iterator();
                    while (it3.hasNext()) {
                        androidx.fragment.app.Fragment fragment = ((OpEntry) it3.next()).fragment;
                        if (fragment != null) {
                            manager.transitioning.remove(fragment);
                        }
                    }
                    // Controllers are collected for this single record only, over the index range
                    // 0 to 1.
                    Iterator it4 = manager.collectChangedControllers(new ArrayList(Collections.singletonList(manager.transitioningOp)), 0, 1).iterator();
                    while (it4.hasNext()) {
                        EffectsController controller = (EffectsController) it4.next();
                        ArrayList operations = controller.operations;
                        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                            Log.d("FragmentManager", "SpecialEffectsController: Completing Back ");
                        }
                        // finishOperations runs before executeOperations on the same operations
                        // list.
                        controller.finishOperations(operations);
                        controller.executeOperations(operations);
                    }
                    Iterator it5 = manager.transitioningOp.ops.iterator();
                    while (it5.hasNext()) {
                        androidx.fragment.app.Fragment opFragment = ((OpEntry) it5.next()).fragment;
                        // Only fragments whose container is null are moved to their state in this
                        // loop.
                        if (opFragment != null && androidx.fragment.app.FragmentAccess.containerOf(opFragment) == null) {
                            manager.createOrGetFragmentStateManager(opFragment).updateState();
                        }
                    }
                    // The record is cleared before the callback's enabled state is recomputed, and
                    // the debug log then reports the new value.
                    manager.transitioningOp = null;
                    manager.updateOnBackPressedCallbackEnabled();
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "Op is being set to null");
                        Log.d("FragmentManager", "OnBackPressedCallback enabled=" + callback.isEnabled() + " for  FragmentManager " + manager);
                    }
                } else if (callback.isEnabled()) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "Calling popBackStackImmediate via onBackPressed callback");
                    }
                    manager.popBackStackImmediate();
                } else {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "Calling onBackPressed via onBackPressed callback");
                    }
                    manager.onBackPressedDispatcher.onBackPressed();
                }
                break;
            case 7:
                // Preferences are initialized from the application context before the write. Each
                // null step on the way to apply is skipped, but finish runs in every case.
                SharedPreferences sharedPreferences = AppPreferences.appPrefs;
                Context applicationContext = ((IntroductionActivity) this.target).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppPreferences.initPrefs(applicationContext);
                SharedPreferences sharedPreferences2 = AppPreferences.appPrefs;
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor editor = sharedPreferences2.edit();
                    if (editor != null) {
                        // isNeedIntro is stored as false before the intro screen finishes.
                        SharedPreferences.Editor updatedEditor = editor.putBoolean("isNeedIntro", false);
                        if (updatedEditor != null) {
                            updatedEditor.apply();
                        }
                    }
                }
                ((IntroductionActivity) this.target).finish();
                break;
            case 8:
                LockedEditActivity lockedEditActivity = (LockedEditActivity) this.target;
                int i2 = LockedEditActivity.RESULT_CANCELLED;
                // Input is cleared first in every case. The status string then picks the
                // behaviour; the hash switch finds a candidate, and the equals check confirms it.
                lockedEditActivity.getViewModel().clearInput();
                String str = lockedEditActivity.getViewModel().status;
                switch (str.hashCode()) {
                    case -831090313:
                        if (str.equals("LOCK_ENTRANCE_STATUS_RESET")) {
                            // RESET steps back one stage: step 2 becomes 1, step 1 becomes 0, and
                            // step 0 exits edit. Any other step value only clears input.
                            int i3 = lockedEditActivity.getViewModel().step;
                            if (i3 != 0) {
                                if (i3 != 1) {
                                    if (i3 == 2) {
                                        lockedEditActivity.getViewModel().step = 1;
                                        lockedEditActivity.resetViews();
                                    }
                                } else {
                                    lockedEditActivity.getViewModel().step = 0;
                                    lockedEditActivity.resetViews();
                                }
                            } else {
                                LockedEditActivity.exitEdit(lockedEditActivity, false);
                            }
                        }
                        break;
                    case -358402501:
                        if (str.equals("LOCK_ENTRANCE_STATUS_ENABLE")) {
                            // ENABLE exits from step 0; any other step jumps straight back to 0.
                            if (lockedEditActivity.getViewModel().step == 0) {
                                LockedEditActivity.exitEdit(lockedEditActivity, false);
                            } else {
                                lockedEditActivity.getViewModel().step = 0;
                                lockedEditActivity.resetViews();
                            }
                        }
                        break;
                    case 6102846:
                        if (str.equals("LOCK_ENTRANCE_STATUS_REVOKE")) {
                            // REVOKE always exits. An unmatched status does nothing beyond
                            // clearing input.
                            LockedEditActivity.exitEdit(lockedEditActivity, false);
                        }
                        break;
                }
                break;
            case 9:
                LockedSettingActivity lockedSettingActivity = (LockedSettingActivity) this.target;
                // Result code 0 is Activity.RESULT_CANCELED.
                lockedSettingActivity.setResult(0);
                lockedSettingActivity.finish();
                break;
            case 10:
                // Opens the home screen with a MAIN/HOME intent. The verify activity itself is not
                // finished.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                ((LockedVerifyActivity) this.target).startActivity(intent);
                break;
            case 11:
                MainActivity mainActivity = (MainActivity) this.target;
                androidx.fragment.app.Fragment currentFragment = mainActivity.currentFragment;
                // Back ends selection only when the current fragment is a PhotoFragment and
                // timelineFragment exists and is in selection mode. Every other state shows a
                // leave-app confirmation.
                if (!(currentFragment instanceof PhotoFragment) || mainActivity.timelineFragment == null || !mainActivity.timelineFragment.selectionMode) {
                    String string3 = mainActivity.getString(R.string.confirm);
                    String string4 = mainActivity.getString(R.string.leave_app);
                    DialogHelper.showTwoButtonDialog(mainActivity, string3, string4, mainActivity.getString(BaseStrings.ok), new DialogClickHandler(10, mainActivity));
                    break;
                } else {
                    ((PhotoFragment) currentFragment).setSelectionMode(false);
                    break;
                }
            case 12:
                ((ResultCallback2) (Lambda) this.target).invoke(this);
                break;
            case 13:
                Intent intent2 = new Intent();
                // The result is RESULT_CANCELED, with KEY_IS_LOGIN true only when
                // AppConfig.loginInfo is non-null.
                intent2.putExtra("KEY_IS_LOGIN", AppConfig.loginInfo != null);
                ((PasswordChangeActivity) this.target).setResult(0, intent2);
                ((PasswordChangeActivity) this.target).finish();
                break;
            case 14:
                ((SearchResultActivity) this.target).searchFragment.setSelectionMode(false);
                break;
            case 15:
                ServerManagerActivity serverManagerActivity = (ServerManagerActivity) this.target;
                int i4 = ServerManagerActivity.DEFAULT_MODE;
                // Leaves select mode in order: the servers are reloaded, the adapter flag is
                // cleared, the back callback is updated, and the selection label is reset with an
                // empty string.
                serverManagerActivity.loadServers();
                serverManagerActivity.getAdapter().selectMode = false;
                serverManagerActivity.updateBackCallback();
                serverManagerActivity.updateSelection("");
                break;
            case 16:
                String string5 = ((SetUploadSourceActivity) this.target).getString(R.string.confirmation);
                String string6 = ((SetUploadSourceActivity) this.target).getString(R.string.settings_msg_settings_changed_apply);
                DialogClickListener dialogClickListener = new DialogClickListener(5);
                // Unlike the other confirmation cases, this dialog has separate cancel and OK
                // buttons. Cancel gets DialogClickListener(5), and OK gets a DialogClickHandler
                // bound to the activity rather than to this callback.
                DialogHelper.showDialogWithButtons((Context) this.target, string5, true, string6, ((SetUploadSourceActivity) this.target).getString(BaseStrings.cancel), ((SetUploadSourceActivity) this.target).getString(BaseStrings.ok), dialogClickListener, new DialogClickHandler(14, (SetUploadSourceActivity) this.target));
                break;
            case 17:
                String string7 = ((SettingBackupActivity) this.target).getString(R.string.confirm);
                String string8 = ((SettingBackupActivity) this.target).getString(R.string.instant_backup_setting_modified);
                // The same confirmation prompt as kind 0, with the handler bound to this callback.
                DialogHelper.showTwoButtonDialog((Context) this.target, string7, string8, ((SettingBackupActivity) this.target).getString(BaseStrings.ok), new DialogClickHandler(16, this));
                break;
            case 18:
                String string9 = ((ShareLinkActivity) this.target).getString(R.string.confirm);
                String string10 = ((ShareLinkActivity) this.target).getString(R.string.instant_backup_setting_modified);
                // Same prompt again, but confirmation goes through a ConfirmClickHandler bound to
                // this callback.
                DialogHelper.showTwoButtonDialog((Context) this.target, string9, string10, ((ShareLinkActivity) this.target).getString(BaseStrings.ok), new ConfirmClickHandler(6, this));
                break;
            case 19:
                ShareReceiverActivity shareReceiverActivity = (ShareReceiverActivity) this.target;
                int i5 = ShareReceiverActivity.DEFAULT_STATE;
                Dialog dialog = shareReceiverActivity.loadingDialog;
                // The loading dialog is dismissed only when it exists and is showing. Shared
                // progress is then reset before the task is finished and removed.
                if (dialog != null && dialog.isShowing()) {
                    shareReceiverActivity.loadingDialog.dismiss();
                }
                ShareProgressState.getInstance().reset(shareReceiverActivity.getApplicationContext());
                shareReceiverActivity.finishAndRemoveTask();
                break;
            case 20:
                String string11 = ((ShareUserActivity) this.target).getString(R.string.confirm);
                String string12 = ((ShareUserActivity) this.target).getString(R.string.instant_backup_setting_modified);
                DialogHelper.showTwoButtonDialog((Context) this.target, string11, string12, ((ShareUserActivity) this.target).getString(BaseStrings.ok), new DialogClickHandler(18, this));
                break;
            case 21:
                SmartAlbumFaceActivity smartAlbumFaceActivity = (SmartAlbumFaceActivity) this.target;
                FaceGroupFragment faceGroupFragment = smartAlbumFaceActivity.peopleFragment;
                // peopleFragment may be null; toggleOnBackPressCallback(false) runs either way.
                if (faceGroupFragment != null) {
                    faceGroupFragment.handleBackPress();
                }
                smartAlbumFaceActivity.toggleOnBackPressCallback(false);
                break;
            case 22:
                SmartAlbumLocationActivity smartAlbumLocationActivity = (SmartAlbumLocationActivity) this.target;
                // Unlike kind 5, there is no emptiness check before the pop.
                smartAlbumLocationActivity.titleStack.pop();
                smartAlbumLocationActivity.loadAlbums(false);
                smartAlbumLocationActivity.updateBackCallback();
                break;
            default:
                ((VideoActivity) this.target).finish();
                break;
        }
    }

    @Override
    public void handleOnBackProgressed(BackEventCompat event) {
        // Kind 6 only. On each progress event, the effects of all operations of every changed
        // controller are merged and deduplicated in first-seen order, and each one receives the
        // event and the controller's container. Example: operations with effects [a, b] and [b, c]
        // give [a, b, c], so b is called once per event.
        int i = this.kind;
        if (i != 6) {
            return;
        }
        BackStackHost manager = (BackStackHost) this.target;
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager " + manager);
        }
        if (manager.transitioningOp != null) {
            Iterator it = manager.collectChangedControllers(new ArrayList(Collections.singletonList(manager.transitioningOp)), 0, 1).iterator();
            while (it.hasNext()) {
                EffectsController controller = (EffectsController) it.next();
                controller.getClass();
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Processing Progress " + event.getProgress());
                }
                ArrayList arrayList = controller.operations;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    CollectionsKt.addAll(arrayList2, ((EffectOperation) it2.next()).effects);
                }
                // distinct keeps only the first occurrence of an effect, so an effect shared by
                // several operations gets one onProgress call.
                List effects = CollectionsKt.toList((Iterable) CollectionsKt.distinct(arrayList2));
                int size = effects.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ((TransitionEffect) effects.get(i2)).onProgress(event, controller.container);
                }
            }
            Iterator it3 = manager.backStackChangeListeners.iterator();
            if (it3.hasNext()) {
                throw Exceptions.unexpectedElement(it3);
            }
        }
    }

    @Override
    public void handleOnBackStarted(BackEventCompat event) {
        // Kind 6 only. Fragments still animating away are ended before the pop action is enqueued.
        int i = this.kind;
        if (i != 6) {
            return;
        }
        BackStackHost manager = (BackStackHost) this.target;
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager " + manager);
        }
        manager.endAnimatingAwayFragments();
        manager.enqueueAction(new FragmentBackStackPopper(manager), false);
    }

    public BackPressCallback(int i, Object obj) {
        // Starts disabled, unlike the other constructors, so the owner must enable it before it
        // receives back events. obj is stored in both target and activity.
        super(false);
        this.kind = i;
        this.target = obj;
        this.activity = obj;
    }

    /** The screen this callback belongs to (the target of the (kind, screen) form; DialogClickHandler reads it). */
    public Object activity;
}
