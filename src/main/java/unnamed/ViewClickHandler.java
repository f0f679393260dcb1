/*
 * Routes a click by kind. Kinds 0 and 11 read the clicked row's holder and item from view tags set
 * on that row. They pass the holder's adapter position and the item to a callback, which is read
 * from the adapter at click time. Every other kind presses back on an activity. target must match
 * the kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;

/**
 * One click listener shared by many screens. kind selects the branch and each branch casts target
 * to the type it expects.
 * <ul>
 * <li>0: an album row of {@link AlbumAdapter2}: the row's holder and album are read back from its tags
 * and handed to the adapter's callback.</li>
 * <li>11: a group row of {@link FaceGroupHandler}: the same, handed to its itemListener.</li>
 * <li>any other kind: the toolbar's navigation / cancel button of an activity: a back press, so the
 * activity's own back handling (if any) runs, else it finishes.</li>
 * </ul>
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AlbumAdapter2 adapter = (AlbumAdapter2) this.target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag(R.id.holder);
                Object album = view.getTag(R.id.nasMediaFile);
                AlbumSelectCallback callback = adapter.callback;
                // Without a holder tag or a callback, the click is dropped.
                if (holder != null && callback != null) {
                    // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                    // holder is unbound or its position is pending, and that -1 is passed on
                    // unchanged; a missing item tag passes null.
                    callback.onItemClick(holder.getBindingAdapterPosition(), album);
                }
                return;
            }
            case 11: {
                FaceGroupHandler adapter = (FaceGroupHandler) this.target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag(R.id.holder);
                Object group = view.getTag(R.id.nasMediaFile);
                AlbumSelectCallback listener = adapter.itemListener;
                if (holder != null && listener != null) {
                    listener.onItemClick(holder.getBindingAdapterPosition(), group);
                }
                return;
            }
            default:
                ((ComponentActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
