/*
 * A mutable holder for one Cursor reference, which stays null until assigned.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
