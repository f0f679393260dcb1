/*
 * Binds the sort sheet's layout to typed fields once, so callers reach each row and its check mark
 * without repeated lookups. inflate builds the layout and hands its root to the constructor, which
 * finds the six rows and six checks by id; getRoot returns the view to place in the sheet.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.velveza.aifoto.plus.R;

/**
 * Views of sheet_sort_options: one clickable row per sort order and, inside each row, the check
 * that marks the current order (its text is the row's label).
 */
public final class SortSheetBinding {
    public final LinearLayout root;
    public final View nameAscView;
    public final View nameDescView;
    public final View recentlyAscView;
    public final View recentlyDescView;
    public final View timeAscView;
    public final View timeDescView;
    public final CheckedTextView nameAscCheck;
    public final CheckedTextView nameDescCheck;
    public final CheckedTextView recentlyAscCheck;
    public final CheckedTextView recentlyDescCheck;
    public final CheckedTextView timeAscCheck;
    public final CheckedTextView timeDescCheck;

    /**
     * Every lookup starts at root, so each id must sit inside this layout; the checks are looked
     * up directly rather than through their rows.
     */
    public SortSheetBinding(LinearLayout root) {
        this.root = root;
        this.nameAscView = root.findViewById(R.id.sort_row_name_asc);
        this.nameDescView = root.findViewById(R.id.sort_row_name_desc);
        this.recentlyAscView = root.findViewById(R.id.sort_row_recently_asc);
        this.recentlyDescView = root.findViewById(R.id.sort_row_recently_desc);
        this.timeAscView = root.findViewById(R.id.sort_row_time_asc);
        this.timeDescView = root.findViewById(R.id.sort_row_time_desc);
        this.nameAscCheck = root.findViewById(R.id.sort_check_name_asc);
        this.nameDescCheck = root.findViewById(R.id.sort_check_name_desc);
        this.recentlyAscCheck = root.findViewById(R.id.sort_check_recently_asc);
        this.recentlyDescCheck = root.findViewById(R.id.sort_check_recently_desc);
        this.timeAscCheck = root.findViewById(R.id.sort_check_time_asc);
        this.timeDescCheck = root.findViewById(R.id.sort_check_time_desc);
    }

    public static SortSheetBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller attaches the returned root itself; the
        // cast needs the layout's top view to be a LinearLayout.
        return new SortSheetBinding((LinearLayout) inflater.inflate(R.layout.sheet_sort_options, null, false));
    }

    public final View getRoot() {
        return this.root;
    }
}
