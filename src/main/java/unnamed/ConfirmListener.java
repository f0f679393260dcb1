/*
 * Acts on the answer to a confirmation prompt. When the answer is true, the host's items go to the
 * shared AlbumEventManager's handleConfirmed, and the screen leaves selection mode: through the
 * fragment for index 0, or through the activity for any other index. A false answer changes
 * nothing, and every path returns null.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class ConfirmListener implements ResultCallback2
{
    public final AlbumEventManager host;
    public final int index;

    public ConfirmListener(final AlbumEventManager host, final int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object o) {
        // Because of unboxing, o must be a non-null Boolean.
        final Boolean confirmed = (Boolean) o;
        switch (this.index) {
            case 0: {
                final PhotoFragment fragment = (PhotoFragment) this.host.fragment;
                if (confirmed) {
                    AlbumEventManager.getInstance().handleConfirmed(fragment.getContext(), (ArrayList)this.host.items);
                    fragment.setSelectionMode(false);
                }
                return null;
            }
            default: {
                final AppCompatActivity activity = (AppCompatActivity) this.host.activity;
                if (confirmed) {
                    AlbumEventManager.getInstance().handleConfirmed(activity, (ArrayList)this.host.items);
                    ((SelectableActivity) activity).clearSelection();
                }
                return null;
            }
        }
    }
}
