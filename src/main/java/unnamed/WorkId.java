/*
 * Immutable value type whose equality and hash both use the spec id and the generation, so it can
 * key a map or set for one specific run.
 */
package unnamed;

/**
 * The id of a run of work (WorkManager's WorkGenerationalId): the work spec's id and the
 * generation of the spec that ran.
 */
public final class WorkId {
    public final String workSpecId;
    public final int generation;

    public WorkId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkId)) {
            return false;
        }
        WorkId id = (WorkId) other;
        // workSpecId must not be null, because equals and hashCode both dereference it.
        return this.generation == id.generation && this.workSpecId.equals(id.workSpecId);
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97) with generation 2 gives 97*31+2 = 3009, and the same id with
        // generation 3 gives 3010.
        return this.workSpecId.hashCode() * 31 + this.generation;
    }

    @Override
    public String toString() {
        // Prints the library's class name rather than WorkId.
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ")";
    }
}
