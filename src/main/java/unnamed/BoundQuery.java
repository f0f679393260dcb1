/*
 * An interface only; implementers decide the SQL and which values reach the ValueWriter.
 */
package unnamed;

/**
 * A query with its arguments (SupportSQLiteQuery's role): getName is the SQL text, writeFields
 * binds the arguments into the program.
 */
public interface BoundQuery {
    String getName();

    void writeFields(ValueWriter dest);
}
