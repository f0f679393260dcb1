/*
 * Closes a held resource when the task runs. The kind value decides whether a null resource is
 * tolerated, and any exception thrown by close propagates out of execute.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class ResourceCloser2 implements Task2 {

    public final ResourceHolder resource;
    public final int kind;

    public ResourceCloser2(ResourceHolder first, ResourceHolder second, int i) {
        kind = i;
        resource = second;
    }

    @Override
    public final void execute(TaskContext taskContext) throws Exception {
        switch (kind) {
            default: {
                // reads ImageProcessingUtil.a; the value is not used
                int ignored = ImageProcessingUtil.a;
                resource.close();
                return;
            }
            case 0: {
                // Only kind 0 checks for null; every other kind calls close directly, so a null
                // resource there throws a NullPointerException.
                int ignored = ImageProcessingUtil.a;
                if (this.resource != null) {
                    this.resource.close();
                }
                return;
            }
        }
    }
}
