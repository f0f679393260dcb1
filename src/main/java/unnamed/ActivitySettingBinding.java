/*
 * Finds the single view the settings screen needs after binding and fails early if it is absent,
 * so later code can use textTheme without a null check.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.velveza.aifoto.plus.R;

/**
 * Views of activity_setting that are read after binding: the label showing the chosen theme.
 */
public final class ActivitySettingBinding {
    public final View root;
    public final TextView textTheme;

    public ActivitySettingBinding(View root, TextView textTheme) {
        this.root = root;
        this.textTheme = textTheme;
    }

    /**
     * The theme label must be in the layout; a missing one throws and names its id.
     */
    public static ActivitySettingBinding bind(View root) {
        // The root's type is not checked, and only the theme label has to exist, so a layout that
        // differs elsewhere still binds.
        TextView textTheme = (TextView) root.findViewById(R.id.text_theme);
        if (textTheme == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.text_theme));
        }
        return new ActivitySettingBinding(root, textTheme);
    }

    public final View getRoot() {
        return this.root;
    }
}
