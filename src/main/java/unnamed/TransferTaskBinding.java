/*
 * Looks up a transfer task row's views once, by id, and exposes them as fields. bind is the only
 * way in, because the constructor is private.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velveza.aifoto.plus.R;

/**
 * Views of a transfer task row (R.layout.item_transfer_task): thumbnail, file name, progress,
 * status and the button that removes the task.
 */
public final class TransferTaskBinding {
    public final LinearLayout root;
    public final ImageView thumbnail;
    public final TextView fileName;
    public final ProgressBar progress;
    public final TextView status;
    public final ImageView btnRemove;

    private TransferTaskBinding(View root) {
        this.root = (LinearLayout) root;
        this.thumbnail = root.findViewById(R.id.thumbnail);
        this.fileName = root.findViewById(R.id.file_name);
        this.progress = root.findViewById(R.id.progress);
        this.status = root.findViewById(R.id.status);
        this.btnRemove = root.findViewById(R.id.btn_remove);
    }

    public static TransferTaskBinding bind(View view) {
        // Only the remove button is checked here. The other lookups can still return null, and the
        // root cast throws ClassCastException when the view is not a LinearLayout.
        if (view.findViewById(R.id.btn_remove) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_remove)));
        }
        return new TransferTaskBinding(view);
    }
}
