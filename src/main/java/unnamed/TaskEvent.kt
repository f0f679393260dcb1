package unnamed

/** A transfer task's status change (share/upload managers) sent to each TaskEventListener: the new status and the task entity. */
class TaskEvent(@JvmField val status: Int, @JvmField val entity: Any?)
