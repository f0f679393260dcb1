/*
 * Configures the shared timeline base as a picker over the whole timeline, loading sections and
 * pages through SpanRepository. OK then takes one of two paths: it either adds the chosen media
 * ids to an existing album behind a progress dialog, or opens a name dialog that hands the name
 * and ids to AlbumCreator. Back closes the whole picker.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velveza.aifoto.plus.R;

import java.util.ArrayList;

/**
 * The photo picker of PhotoSelectActivity: the whole timeline (loaded like the timeline tab) in
 * selection mode, with an OK action. OK either adds the chosen photos to album albumId
 * (addToAlbum) and returns their count to album detail, or asks for the new album's name in the
 * shared name dialog and makes the album from them (AlbumCreator).
 */
public final class PhotoSelectConfig extends TimelineFragmentBase {
    public int mode;
    public int snackBarLayoutId;
    public boolean actionMenuEnabled;
    public View inputView;
    public TextInputLayout inputLayout;
    public TextInputEditText inputEdit;
    public boolean addToAlbum;
    public String albumId;

    public final void setActionMenuEnabled(boolean enabled) {
        // Read by getMenuId, so the OK item appears only once this is true.
        this.actionMenuEnabled = enabled;
    }

    @Override
    public final String getTitle(Context context) {
        return context.getString(R.string.no_photo_found_on_your_nas);
    }

    @Override
    public final int getLayoutId() {
        return R.drawable.ic_content_no_photo;
    }

    @Override
    public final void refresh() {
        // Sections are fetched for the base's spanMode and delivered to its sectionCallback.
        SpanRepository.getInstance().refreshSection(this.spanMode, this.sectionCallback);
    }

    @Override
    public final int getViewType() {
        return -1;
    }

    @Override
    public final int getSelectionCount() {
        return -1;
    }

    @Override
    public final void setSelectedItem(int page, String section) {
        // Unlike setSubtitle, this keeps the requested page, and the results go to the base's
        // refreshCallback.
        SpanRepository.getInstance().loadPage(page, this.spanMode, section, this.pageIndex, this.refreshCallback);
    }

    @Override
    public final void setSubtitle(String section) {
        // A new section always starts at page 1.
        SpanRepository.getInstance().loadPage(1, this.spanMode, section, this.pageIndex, this.refreshCallback);
    }

    @Override
    public final String getSubtitle() {
        return "SOURCE_TYPE_TIMELINE";
    }

    @Override
    public final int getMenuId() {
        // -1 means no menu; the OK menu is offered only while actionMenuEnabled is set.
        return this.actionMenuEnabled ? R.menu.ok_only_menu : -1;
    }

    @Override
    public final void onMenuItemClicked(MenuItem menuItem) {
        // Acts only for OK with at least one chosen photo.
        if (menuItem.getItemId() != R.id.menu_ok || getItems().size() == 0) {
            return;
        }
        final FragmentActivity activity = getHostActivity();
        // With no host activity there is nothing to show or finish, so the click is ignored.
        if (activity == null) {
            return;
        }
        // The ids are taken once here and captured, so the count returned later matches what was
        // sent.
        final ArrayList mediaIds = getMediaIds();
        if (this.addToAlbum) {
            // The progress dialog is dismissed on both success and error, before anything else
            // runs.
            final DialogHolder progress = DialogHelper.createProgressDialogOnContent(activity, activity.getString(R.string.loading));
            AlbumRepository.addGeneral(this.albumId, mediaIds, new ResultCallback3() {
                @Override
                public void onResult(Object result) {
                    progress.dismiss();
                    EventHub.getInstance().refreshAlbums();
                    Intent intent = new Intent();
                    intent.putExtra("add_result", true);
                    intent.putExtra("add_result_count", mediaIds.size());
                    // Result code 1029 carries add_result and the number of ids sent, and then the
                    // picker closes.
                    activity.setResult(1029, intent);
                    activity.finish();
                }

                @Override
                public void onError(int code, String message) {
                    progress.dismiss();
                    // On error the activity is not finished, so the picker stays open.
                    LazyHolder.showError(code, activity, message);
                }
            });
            return;
        }
        // The name dialog reuses the picker's input view, prefilled with a unique default name.
        if (this.inputView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.inputView.getParent()).removeView(this.inputView);
        }
        // Any earlier empty-name error is cleared before the dialog shows again.
        this.inputLayout.setErrorEnabled(false);
        // A one-slot array lets the OK listener, which is built before the dialog exists, reach
        // the dialog once it has been assigned.
        final DialogHolder[] dialog = new DialogHolder[1];
        dialog[0] = DialogHelper.showCustomDialogWithButton(activity, activity.getString(R.string.album_create_new), this.inputView,
                activity.getString(R.string.cancel), null, activity.getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String name = inputEdit.getText() != null ? inputEdit.getText().toString() : "";
                        // Only a truly empty name is refused; a name made of spaces passes to
                        // AlbumCreator. On refusal the listener shows the error and returns
                        // without creating anything.
                        if (name.length() == 0) {
                            inputLayout.setErrorEnabled(true);
                            inputLayout.setError(activity.getString(R.string.this_field_cannot_be_empty));
                            return;
                        }
                        new AlbumCreator(fragmentHost, dialog[0], inputLayout).create(name, mediaIds);
                    }
                });
    }

    @Override
    public final void onBackPressed() {
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            // Back finishes the host activity instead of just leaving selection mode; without an
            // activity, nothing happens.
            activity.finish();
        }
    }

    public final void setSelecting(boolean selecting) {
        // Unlike the album grid, only the base is told; no listeners are notified.
        setSelectionMode(selecting);
    }
}
