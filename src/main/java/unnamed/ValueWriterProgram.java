/*
 * Adapts SQLite parameter binding to a ValueWriter. Every bind call goes straight to dest with its
 * index and value, and nothing is buffered or checked here. Indexes stay as SQLite numbers them,
 * starting at 1.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * A SupportSQLiteProgram that hands each binding to a ValueWriter (NULL as writeTag), so a Room
 * query can bind its arguments to it (ShareReceiverHolder.writeFields).
 */
public final class ValueWriterProgram implements SupportSQLiteProgram {
    public final ValueWriter dest;

    public ValueWriterProgram(ValueWriter dest) {
        this.dest = dest;
    }

    @Override
    public void bindNull(int index) {
        this.dest.writeTag(index);
    }

    @Override
    public void bindLong(int index, long value) {
        this.dest.writeLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        this.dest.writeDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        this.dest.writeString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        // Unlike the other writer calls, writeBytes takes the value first and the index second.
        this.dest.writeBytes(value, index);
    }

    /**
     * Neither clearBindings nor close touches dest, so values already written to it stay there.
     */
    @Override
    public void clearBindings() {
    }

    @Override
    public void close() {
    }
}
