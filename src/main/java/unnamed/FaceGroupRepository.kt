/*
 * Wraps MediaRepository's face-group calls for the merge job, each casting the answer to a
 * ConnectionResult without changing it.
 */
package unnamed

/**
 * The face-group calls of the people merge (FaceGroupMergeJob), made through [MediaRepository]
 * (merge_group, name_group, clear_name); each answer is a [ConnectionResult]: the success value
 * (the remaining group's id for a merge) or the NAS error.
 */
class FaceGroupRepository {
    /**
     * Each instance creates its own MediaRepository.
     */
    private val repository = MediaRepository()

    /** Merges the groups (ids comma separated); the value is the id of the group that remains. */
    suspend fun mergeFaceGroups(gids: String): ConnectionResult<Any?> =
        repository.mergeGroup(gids) as ConnectionResult<Any?>

    /**
     * Names the group through name_group; the success or the NAS error comes back unchanged.
     */
    suspend fun renameFaceGroup(gid: Int, name: String): ConnectionResult<Any?> =
        repository.nameGroup(gid, name) as ConnectionResult<Any?>

    /** Clears the group's name (the merge was given a blank name). */
    suspend fun resetFaceGroupName(gid: Int): ConnectionResult<Any?> =
        repository.clearName(gid) as ConnectionResult<Any?>
}
