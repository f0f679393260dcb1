/*
 * Lists the three stages of a creation: pending, creating and created.
 */
package unnamed;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED;

    CreationState() {
    }
}
