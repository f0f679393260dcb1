/*
 * Abstract base for page-holding fragments. The page list and cache map are created empty with
 * each instance, while the adapter and the saved bundle start null until assigned.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

/** A fragment that shows pages: its adapter, the page fragments it holds, their cached views and saved state. */
public abstract class PagerFragment extends Fragment {
    public Object pagerAdapter;
    public final ArrayList<Fragment> pages = new ArrayList<>();
    public final HashMap<Object, Object> cache = new HashMap<>();
    public Bundle pageState;
}
