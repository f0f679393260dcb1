/*
 * Cursor and result are untyped, so each implementation casts the cursor itself.
 */
package unnamed;

/** Reads a query's cursor into a result (a Room relation/row mapper). */
public interface RowMapper {
    Object apply(Object cursor);
}
