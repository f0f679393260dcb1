package unnamed;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class IndexReader {
    /**
     * The caller owns and closes the statement. Column positions are looked up once before
     * stepping, and id and seq are read as longs and narrowed to int.
     */
    public static final List readRows(SQLiteStatement sqlStatement) {
        int columnIndex = CursorUtils.columnIndex(sqlStatement, "id");
        int columnIndex2 = CursorUtils.columnIndex(sqlStatement, "seq");
        int columnIndex3 = CursorUtils.columnIndex(sqlStatement, "from");
        int columnIndex4 = CursorUtils.columnIndex(sqlStatement, "to");
        List rows = kotlin.collections.CollectionsKt.createListBuilder();
        while (sqlStatement.step()) {
            int id = (int) sqlStatement.getLong(columnIndex);
            int seq = (int) sqlStatement.getLong(columnIndex2);
            String from = sqlStatement.getText(columnIndex3);
            String to = sqlStatement.getText(columnIndex4);
            rows.add(new ForeignKeyEntry(from, to, id, seq));
        }
        return CollectionJoins.sorted(kotlin.collections.CollectionsKt.build(rows));
    }

    public static final TableInfo.Index readIndexInfo(SQLiteConnection sqlConnection, String indexName, boolean unique) {
        TableInfo.Index tableIndex = null;
        // Backticks quote the index name, so names with spaces or that match keywords still parse.
        SQLiteStatement prepared = sqlConnection.prepare("PRAGMA index_xinfo(`" + indexName + "`)");
        try {
            SQLiteStatement sqlStatement = prepared;
            int columnIndex = CursorUtils.columnIndex(sqlStatement, "seqno");
            int columnIndex2 = CursorUtils.columnIndex(sqlStatement, "cid");
            int columnIndex3 = CursorUtils.columnIndex(sqlStatement, "name");
            int columnIndex4 = CursorUtils.columnIndex(sqlStatement, "desc");
            // Without all expected columns no index description is returned
            if (columnIndex != -1 && columnIndex2 != -1 && columnIndex3 != -1 && columnIndex4 != -1) {
                // Both maps are keyed by seqno, so names and directions can be put back in key
                // order whatever order the rows arrive in. A repeated seqno keeps the last row.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                while (sqlStatement.step()) {
                    // Negative cid marks rows that are not table columns
                    boolean z2 = ((int) sqlStatement.getLong(columnIndex2)) >= 0;
                    if (z2) {
                        int seqno = (int) sqlStatement.getLong(columnIndex);
                        String columnName = sqlStatement.getText(columnIndex3);
                        // Any positive desc value gives DESC and zero gives ASC.
                        String str2 = sqlStatement.getLong(columnIndex4) > 0 ? "DESC" : "ASC";
                        Integer valueOf = Integer.valueOf(seqno);
                        linkedHashMap2.put(valueOf, columnName);
                        linkedHashMap3.put(valueOf, str2);
                    }
                }
                // Names and orders are sorted with separate comparators, 21 and 22. Both lists
                // must come out in the same seqno order so that position i of names matches
                // position i of orders.
                Iterable sortedNames = CollectionJoins.sortedWith((Iterable) linkedHashMap2.entrySet(), new EntryComparator(21));
                // The list is presized from the iterable's size, falling back to 10 when that size
                // is not known.
                ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(sortedNames, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedNames) {
                    names.add((String) entry.getValue());
                }
                List nameList = CollectionJoins.toList(names);
                Iterable sortedOrders = CollectionJoins.sortedWith((Iterable) linkedHashMap3.entrySet(), new EntryComparator(22));
                ArrayList orders = new ArrayList(CollectionUtils.sizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orders.add((String) entry.getValue());
                }
                List orderList = CollectionJoins.toList(orders);
                tableIndex = new TableInfo.Index(indexName, unique, nameList, orderList);
            }
        } catch (Throwable th) {
            try {
                // Rethrowing inside a nested try closes the statement with the failure attached as
                // its cause before the failure propagates.
                throw th;
            } catch (Throwable th2) {
                kotlin.jdk7.AutoCloseableKt.closeFinally(prepared, th);
                throw th2;
            }
        }
        // On the normal path the statement is closed with no cause, including when null is
        // returned.
        kotlin.jdk7.AutoCloseableKt.closeFinally(prepared, null);
        return tableIndex;
    }
}
