/*
 * Inserts a fixed list of items through the dao's entityDao on the SQLite connection passed to
 * invoke, then returns Unit.
 */
package unnamed;

import java.util.List;

public final class ConnectionBinder implements ResultCallback2 {
    public final int kind;
    public final LoginDao dao;
    public final List items;

    public ConnectionBinder(LoginDao loginDao, List list, int i) {
        this.kind = i;
        this.dao = loginDao;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds run the same insert, so kind only selects an identical branch. A null
        // connection fails the check before anything is written.
        int i = this.kind;
        androidx.sqlite.SQLiteConnection sqlConnection = (androidx.sqlite.SQLiteConnection) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                this.dao.entityDao.insertAll(sqlConnection, this.items);
                break;
            default:
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                this.dao.entityDao.insertAll(sqlConnection, this.items);
                break;
        }
        return Unit2.INSTANCE;
    }
}
