/*
 * Adds no members to BaseCallback; it only gives that contract its own type name.
 */
package unnamed;

public interface TaskCallback extends BaseCallback {
}
