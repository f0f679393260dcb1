/*
 * A bottom sheet with two rows, rotate left (-90) and rotate right (90), that sends the chosen
 * photos' ids and the angle to the NAS. In the grid form the ids come from timelineFragment; in
 * the activity form they come from the NasMedia in items. Only the two-argument constructor sets
 * callback and listener. The empty constructor, which Android needs to recreate a fragment, leaves
 * them for the caller to set.
 */
package unnamed;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;

/**
 * The rotate sheet of the photo grids and of the full-screen page: turns the chosen photos by 90
 * degrees to the left or to the right on the NAS (rotateMedia), then the grid reloads. callback
 * handles the two rows, listener the NAS answer.
 */
public final class ImageOptionsDialog extends BottomSheetDialogFragment {
    public DialogAction callback;
    public DialogListener listener;
    /** The grid the photos were chosen in (grid form), with its state at the time of the click. */
    public TimelineFragmentBase timelineFragment;
    public Object state;
    /** The screen and its chosen media (activity form). */
    public AppCompatActivity hostActivity;
    public ArrayList items;

    public ImageOptionsDialog() {
    }

    public ImageOptionsDialog(AppCompatActivity activity, ArrayList items) {
        this.hostActivity = activity;
        this.items = items;
        this.callback = new DialogAction(15, this);
        this.listener = new DialogListener(5, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(row(layout, R.string.rotate_left, -90));
        layout.addView(row(layout, R.string.rotate_right, 90));
        return layout;
    }

    private TextView row(LinearLayout parent, int text, int degree) {
        TextView row = new TextView(parent.getContext());
        row.setText(text);
        // The angle is stored on the row as its tag, and both rows share the one click listener,
        // callback.
        row.setTag(degree);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp is converted to pixels for this screen and truncated, for example 32 px at density
        // 2.0, and is used on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(this.callback);
        return row;
    }

    /** The ids of the chosen photos, comma separated as rotateMedia takes them. */
    public String mediaIds() {
        ArrayList ids = new ArrayList();
        // The grid form wins when both are set; with neither, or with no NasMedia in items, the
        // result is an empty string.
        if (this.timelineFragment != null) {
            ids.addAll(this.timelineFragment.getMediaIds());
        } else if (this.items != null) {
            for (Object item : this.items) {
                if (item instanceof NasMedia) {
                    ids.add(((NasMedia) item).getMediaId());
                }
            }
        }
        return android.text.TextUtils.join(",", ids);
    }

    /** Asks the NAS to turn the photos by degree (negative: to the left). */
    public void rotate(int degree) {
        // The service is built from the shared client, which is prepared before the call is made.
        PhotoGalleryApi api = (PhotoGalleryApi) ReflectionHelper.createService(AppConfig.client, PhotoGalleryApi.class, null);
        AppConfig.client.prepare();
        // rotate returns once the request is queued; the NAS answer goes to listener.
        api.rotateMedia("rotateMedia", AppConfig.getSid(), degree, true, mediaIds()).enqueue(this.listener);
    }
}
