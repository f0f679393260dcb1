/*
 * Routes a click by kind. Only kind 15 does anything: it casts target to ImageOptionsDialog and
 * passes it the clicked view's tag.
 */
package unnamed;

import android.view.View;

/**
 * A click inside a sheet, by kind. Kind 15 (the rotate sheet): a tapped row turns the photos by the
 * degrees the row holds.
 */
public final class DialogAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Other kinds ignore the click. For kind 15 the view's tag must hold an Integer, or the
        // cast fails.
        if (this.kind == 15) {
            ((ImageOptionsDialog) this.target).rotate((Integer) view.getTag());
        }
    }
}
