/*
 * Offset listener for an AppBarLayout: on each report it checks whether the bar has scrolled
 * through its whole range. If it has, it sets the action bar title from the album_title view;
 * otherwise it sets an empty title.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.velveza.aifoto.plus.R;

/**
 * Album and people detail: once the app bar is fully collapsed the toolbar shows the name from
 * the header (album_title); while any of the header shows, the toolbar title stays empty.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppCompatActivity activity;

    public AppBarOffsetListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ActionBar actionBar = this.activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        // The offset is 0 when expanded and negative when scrolled up: with a range of 300, -300
        // counts as collapsed and -299 does not.
        boolean collapsed = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
        TextView title = (TextView) this.activity.findViewById(R.id.album_title);
        // A missing title view gives an empty title even when collapsed.
        CharSequence text = collapsed && title != null ? title.getText() : "";
        // a new title lays the bar out again, which reports the offset again: set it only when it changes
        if (!android.text.TextUtils.equals(text, actionBar.getTitle())) {
            actionBar.setTitle(text);
        }
    }
}
