/*
 * Single-method contract for statements that modify rows and report how many they changed.
 */
package unnamed;

/**
 * A statement that changes rows: executeUpdateDelete gives how many rows it changed.
 */
public interface WritableStatement {
    int executeUpdateDelete();
}
