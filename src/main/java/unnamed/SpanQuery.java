/*
 * Runs as a one-argument function that ignores its connection argument and calls the dao itself.
 * The kind picks between insert-or-update and delete, and the boxed result type differs between
 * the two.
 */
package unnamed;

import com.velveza.aifoto.plus.database.entity.SpanEntity;

import kotlin.jvm.functions.Function1;

/**
 * A span-cache write run as a database block (SpanCacheTask): kind 0 inserts the section's row and
 * gives its row id; kind 1 removes the row again (its span is too big to read back, so it is kept in
 * a file instead) and gives 0.
 */
public final class SpanQuery implements Function1 {
    private final SpanDao dao;
    private final SpanEntity entity;
    private final int kind;

    public SpanQuery(SpanDao dao, SpanEntity entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        if (kind == 0) {
            // checkExistCount gives either the insert's row id or the update's changed-row count,
            // both boxed as Long.
            return Long.valueOf(dao.checkExistCount(entity));
        }
        // Every kind other than 0 takes this delete path.
        dao.delete(entity);
        return Integer.valueOf(0);
    }
}
