/*
 * Holds the task list screen's views and sub-bindings as immutable public fields. Every field is
 * typed Object, so a caller casts each one to the view or binding class it expects.
 */
package unnamed;

/**
 * The view binding of the task list (TaskListFragment): the root ScrollView, the free-up-space card
 * (count, layout, progress, percentage, title) and the bindings of the backup, download and upload
 * monitor cards, as plain objects that the callers cast.
 */
public final class TaskListBinding {
    public final Object root;
    public final Object freeUpSpaceCount;
    public final Object freeUpSpaceLayout;
    public final Object freeUpSpaceProgress;
    public final Object freeUpSpacePercentage;
    public final Object freeUpSpaceTitle;
    public final Object backupBinding;
    public final Object downloadBinding;
    public final Object uploadBinding;

    /**
     * Arguments are stored strictly by position. Because all nine are Object, passing them in the
     * wrong order still compiles and only fails later, at a cast.
     */
    public TaskListBinding(Object root, Object freeUpSpaceCount, Object freeUpSpaceLayout,
                           Object freeUpSpaceProgress, Object freeUpSpacePercentage, Object freeUpSpaceTitle,
                           Object backupBinding, Object downloadBinding, Object uploadBinding) {
        this.root = root;
        this.freeUpSpaceCount = freeUpSpaceCount;
        this.freeUpSpaceLayout = freeUpSpaceLayout;
        this.freeUpSpaceProgress = freeUpSpaceProgress;
        this.freeUpSpacePercentage = freeUpSpacePercentage;
        this.freeUpSpaceTitle = freeUpSpaceTitle;
        this.backupBinding = backupBinding;
        this.downloadBinding = downloadBinding;
        this.uploadBinding = uploadBinding;
    }
}
