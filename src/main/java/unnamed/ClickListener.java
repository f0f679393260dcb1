/*
 * Handles clicks for many screens in one listener class. The type given at construction selects a
 * branch, and that branch casts the target to the class it expects, so the two must match or the
 * cast fails. Most branches trigger back navigation or finish an activity. The sort and option
 * sheets turn the clicked view into a selection, report it, then hide and dismiss themselves. The
 * upload task branch opens a confirmation dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.SmartAlbumActivity;
import com.velveza.aifoto.plus.album.SmartAlbumFaceActivity;
import com.velveza.aifoto.plus.album.SmartAlbumLocationActivity;
import com.velveza.aifoto.plus.backup.SettingBackupActivity;
import com.velveza.aifoto.plus.more.SettingActivity;
import com.velveza.aifoto.plus.more.help.SupportActivity;
import com.velveza.aifoto.plus.more.help.TermOfUseActivity;
import com.velveza.aifoto.plus.more.uploadsource.SetUploadSourceActivity;
import com.velveza.aifoto.plus.more.uploadsource.UploadSourceSelectorActivity;
import com.velveza.aifoto.plus.photo.TimeZoneActivity;
import com.velveza.aifoto.plus.receiver.ShareReceiverActivity;
import com.velveza.aifoto.plus.tasks.TaskDetailActivity;
import com.velveza.aifoto.plus.tasks.upload.UploadTaskDetailActivity;
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener
{
    public final Object target;
    public final int type;

    public ClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Each case returns right after its action, so exactly one branch runs per click.
     */
    @Override
    public final void onClick(View view)
	{
        int z;
        switch (this.type)
		{
            // Types 0, 2 to 8, 13, 15 and 17, plus any value outside 0 to 18, send the click
            // through the activity's back-press dispatcher, so registered back callbacks get to
            // handle it.
            case 0:
                ((ServerListActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                SelectionListener2 listener = ((LoginListAdapter) this.target).selectionListener;
                if (listener != null) {
                    // The clicked view is forwarded with a null second argument; without a
                    // listener the click does nothing.
                    listener.onSelected(view, null);
                    return;
                }
                return;
            case 2:
                ((SetUploadSourceActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                ((SettingActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                ((SettingBackupActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                ((ShareReceiverActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                ((SmartAlbumActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                ((SmartAlbumFaceActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 8:
                ((SmartAlbumLocationActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 9:
                SortOptionsSheet sortSheet = (SortOptionsSheet) this.target;
                // Checks the six sort views in turn; a view matching none of them falls back to
                // SORT_NAME_ASC, the same key as the name-ascending view.
                String str = !Intrinsics.areEqual(view, sortSheet.getDialogBinding().nameAscView) ? Intrinsics.areEqual(view, sortSheet.getDialogBinding().nameDescView) ? "SORT_NAME_DESC" : Intrinsics.areEqual(view, sortSheet.getDialogBinding().timeAscView) ? "SORT_TIME_ASC" : Intrinsics.areEqual(view, sortSheet.getDialogBinding().timeDescView) ? "SORT_TIME_DESC" : Intrinsics.areEqual(view, sortSheet.getDialogBinding().recentlyAscView) ? "SORT_RECENTLY_ASC" : !Intrinsics.areEqual(view, sortSheet.getDialogBinding().recentlyDescView) ? "SORT_NAME_ASC" : "SORT_RECENTLY_DESC" : "SORT_NAME_ASC";
                // The key is stored on the sheet before the host callback runs, so the sheet
                // already holds the new order when the host reacts.
                sortSheet.sortOrder = str;
                sortSheet.host.invoke(str);
                // State 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet is hidden before
                // dismiss is called.
                BottomSheetBehavior sortBehavior = sortSheet.bottomSheetBehavior;
                if (sortBehavior != null) {
                    sortBehavior.setState(5);
                }
                sortSheet.dismiss();
                return;
            // Same selection logic as type 9, but it reads the views from getBinding instead of
            // getDialogBinding.
            case 10:
                SortOptionsSheet sortSheet2 = (SortOptionsSheet) this.target;
                String str2 = !Intrinsics.areEqual(view, sortSheet2.getBinding().nameAscView) ? Intrinsics.areEqual(view, sortSheet2.getBinding().nameDescView) ? "SORT_NAME_DESC" : Intrinsics.areEqual(view, sortSheet2.getBinding().timeAscView) ? "SORT_TIME_ASC" : Intrinsics.areEqual(view, sortSheet2.getBinding().timeDescView) ? "SORT_TIME_DESC" : Intrinsics.areEqual(view, sortSheet2.getBinding().recentlyAscView) ? "SORT_RECENTLY_ASC" : !Intrinsics.areEqual(view, sortSheet2.getBinding().recentlyDescView) ? "SORT_NAME_ASC" : "SORT_RECENTLY_DESC" : "SORT_NAME_ASC";
                sortSheet2.sortOrder = str2;
                sortSheet2.host.invoke(str2);
                BottomSheetBehavior sortBehavior2 = sortSheet2.bottomSheetBehavior;
                if (sortBehavior2 != null) {
                    sortBehavior2.setState(5);
                }
                sortSheet2.dismiss();
                return;
            // The second option maps to 2, the third to 3, and any other view, including the
            // first, to 1.
            case 11:
                VideoDecodeSettingsSheet optionsSheet = (VideoDecodeSettingsSheet) this.target;
                if (Intrinsics.areEqual(view, optionsSheet.getDecodeBinding().secondOptionView)) {
                    z = 2;
                } else {
                    z = Intrinsics.areEqual(view, optionsSheet.getDecodeBinding().thirdOptionView) ? 3 : 1;
                }
                // The value is set on the field first because both the preference write and the
                // callback read it back from there.
                optionsSheet.selectedOption = z;
                // The choice is stored under "view_type" only while the sheet still has a context.
                // apply writes asynchronously, and the callback held in the binding field is
                // invoked afterwards either way.
                Context m = optionsSheet.getContext();
                if (m != null) {
                    int viewType = optionsSheet.selectedOption;
                    AppPreferences.initPrefs(m);
                    SharedPreferences preferences = AppPreferences.appPrefs;
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        if (editor != null) {
                            SharedPreferences.Editor putEditor = editor.putInt("view_type", viewType);
                            if (putEditor != null) {
                                putEditor.apply();
                            }
                        }
                    }
                }
                ((ResultCallback2) optionsSheet.binding).invoke(Integer.valueOf(optionsSheet.selectedOption));
                BottomSheetBehavior bottomSheetBehavior = optionsSheet.behavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(5);
                }
                optionsSheet.dismissBottomSheet();
                return;
            // Types 12 and 14 call finish directly, bypassing the back dispatcher and any
            // callbacks registered on it.
            case 12:
                ((SupportActivity) this.target).finish();
                return;
            case 13:
                ((TaskDetailActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 14:
                ((TermOfUseActivity) this.target).finish();
                return;
            case 15:
                ((TimeZoneActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            // Reads the time binding and, unlike type 11, does not persist the choice. First maps
            // to 1, second to 2, third to 3, and an unmatched view to 1.
            case 16:
                VideoDecodeSettingsSheet optionsSheet2 = (VideoDecodeSettingsSheet) this.target;
                if (Intrinsics.areEqual(view, optionsSheet2.getTimeBinding().firstOptionView)) {
                    z = 1;
                } else {
                    z = Intrinsics.areEqual(view, optionsSheet2.getTimeBinding().secondOptionView) ? 2 : Intrinsics.areEqual(view, optionsSheet2.getTimeBinding().thirdOptionView) ? 3 : 1;
                }
                optionsSheet2.selectedOption = z;
                ((ResultCallback2) optionsSheet2.binding).invoke(Integer.valueOf(optionsSheet2.selectedOption));
                BottomSheetBehavior bottomSheetBehavior2 = optionsSheet2.behavior;
                if (bottomSheetBehavior2 != null) {
                    bottomSheetBehavior2.setState(5);
                }
                optionsSheet2.dismissBottomSheet();
                return;
            case 17:
                ((UploadSourceSelectorActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 18:
                UploadTaskAdapter uploadTaskAdapter = (UploadTaskAdapter) this.target;
                // The explanation follows the adapter's current search text. "success" and "fail",
                // compared without regard to case, each get their own string; any other text gets
                // the unfinished-task string.
                String string = uploadTaskAdapter.searchText.equalsIgnoreCase("success") ? uploadTaskAdapter.activity.getString(R.string.tasks_explain_clear_finish) : uploadTaskAdapter.searchText.equalsIgnoreCase("fail") ? uploadTaskAdapter.activity.getString(R.string.tasks_explain_clear_fail) : uploadTaskAdapter.activity.getString(R.string.tasks_explain_clear_unfinish);
                // Nothing is cleared here; the action is left to the dialog listener, which
                // receives the adapter and the clicked view.
                DialogHelper.showConfirmDialog(uploadTaskAdapter.activity, uploadTaskAdapter.activity.getString(R.string.confirm), string, new ActionDialogClickListener(8, uploadTaskAdapter, view));
                return;
            default:
                ((UploadTaskDetailActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
