package unnamed;

public abstract class TaskResult {
   /**
    * Result payload, fixed at construction; may be null.
    */
   public final Object value;

   public TaskResult(Object value) {
      this.value = value;
   }

   /**
    * The task the result belongs to (the payload of the transfer results).
    */
   public final com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity getTask() {
      return (com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity) this.value;
   }

   /** The same task, under the name the share runner reads. */
   public final com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity getTaskEntity() {
      return getTask();
   }
}
