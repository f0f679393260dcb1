/*
 * A static pass-through to androidx ViewBindings.findChildViewById; the private constructor keeps
 * the class from being instantiated.
 */
package unnamed;

import android.view.View;

/**
 * The view binding lookup used by the generated bindings: the first view with the id among the
 * root's children, or null.
 */
public final class BindingViews {

    private BindingViews() {
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
