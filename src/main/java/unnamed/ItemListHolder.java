package unnamed;

/**
 * The owner of SuspendTaskLambda3 kind 27 (does any item of a list exceed size 30); the body reads
 * nothing of it.
 */
public final class ItemListHolder {
}
