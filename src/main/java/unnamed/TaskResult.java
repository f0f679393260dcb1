package unnamed;

public abstract class TaskResult {
   /**
    * Result payload, fixed at construction; may be null.
    */
   public final Object value;

   public TaskResult(Object value) {
      this.value = value;
   }
}
