package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx.viewbinding.ViewBindings, as the task list binds its views (c = findChildViewById). */
public final class tt {
    private tt() {
    }

    public static View c(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
