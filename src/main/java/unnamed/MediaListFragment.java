/*
 * Exposes a progress view and an adapter that outside code sets and uses, plus the host activity,
 * which is null while the fragment is detached.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A fragment listing media that ShareCallback's last kind reports a load to: its progress view and
 * its adapter, and the activity it is in for error dialogs.
 */
public class MediaListFragment extends Fragment {
    public View progressView;
    public MediaAdapter adapter;

    public Activity getHostContext() {
        return getActivity();
    }
}
