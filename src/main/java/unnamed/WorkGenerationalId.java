/*
 * Immutable pair of spec id and generation. It defines no equals or hashCode, so two instances
 * compare by identity.
 */
package unnamed;

/** A work spec id with its generation (WorkManager's WorkGenerationalId). */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
