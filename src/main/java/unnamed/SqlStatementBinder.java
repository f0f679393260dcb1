/*
 * Adapts ValueWriter calls onto an Android SQLiteProgram, binding each value to the given
 * parameter index of the wrapped statement, which counts from 1. writeTag binds SQL NULL, and
 * close closes the program itself.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqlStatementBinder
implements ValueWriter {
    public final SQLiteProgram delegate;

    public SqlStatementBinder(SQLiteProgram sQLiteProgram) {
        NullChecks.checkParameter(sQLiteProgram, "delegate");
        this.delegate = sQLiteProgram;
    }

    @Override
    public final void writeBytes(byte[] bytes, int index) {
        this.delegate.bindBlob(index, bytes);
    }

    @Override
    public final void writeDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    @Override
    public final void writeTag(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final void writeLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void writeString(int index, String string) {
        // A null string is rejected here; null column values must go through writeTag.
        NullChecks.checkParameter(string, "value");
        this.delegate.bindString(index, string);
    }

    @Override
    public final void close() {
        // After this call, any later write reaches a closed program.
        this.delegate.close();
    }
}
