/*
 * Holds a RoomDatabase together with two adapters built at construction: an EntityInsertAdapter
 * with 6 and an EntityStatementAdapter with 11.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ControllerHolder {
    public final RoomDatabase owner;
    public final EntityInsertAdapter helperB;
    public final EntityStatementAdapter helperC;

    public ControllerHolder(RoomDatabase owner) {
        this.owner = owner;
        this.helperB = new EntityInsertAdapter(6);
        this.helperC = new EntityStatementAdapter(11);
    }
}
