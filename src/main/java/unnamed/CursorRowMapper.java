/*
 * Groups cursor rows by the long in column 0 into sets of RowValue built from columns 1 and 2.
 * Results accumulate in rowsByKey across calls. The map can be passed in, filled from RowEntry
 * pairs, or start empty.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CursorRowMapper implements RowMapper {
    public static final RowFactory factory = new RowFactory(1);

    public final HashMap rowsByKey;

    public CursorRowMapper(HashMap hashMap) {
        // The given map is used directly, so rows added by apply show up in the caller's map.
        this.rowsByKey = hashMap;
    }

    public CursorRowMapper(Set entries) {
        this.rowsByKey = new HashMap<>();
        // If two entries share a key, the later one in iteration order overwrites the earlier.
        for (RowEntry entry : (Set<RowEntry>) entries) {
            this.rowsByKey.put(entry.key, entry.value);
        }
    }

    public CursorRowMapper(int variant) {
        switch (variant) {
            case 2:
                this.rowsByKey = new HashMap<>();
                return;
            case 3:
                this.rowsByKey = new HashMap<>();
                new HashMap<>();
                return;
            default:
                this.rowsByKey = new HashMap<>();
                return;
        }
    }

    @Override // unnamed.RowMapper
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        CursorState state = CursorDefaults.STATE;
        // Reads from the cursor's current position to its end and does not close the cursor.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            String string = cursor.getString(1);
            RowValue contract = new RowValue(string, cursor.getString(2));
            Object obj2 = this.rowsByKey.get(j);
            // The first row for a key creates that key's set; later rows add to the same set.
            if (obj2 == null) {
                obj2 = new HashSet();
                this.rowsByKey.put(j, obj2);
            }
            ((Set) obj2).add(contract);
        }
        // Returns null; the grouped result is read from rowsByKey.
        return null;
    }
}
