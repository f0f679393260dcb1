package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class MediaMimeTypes {

    public static String mimeTypeOf(MediaSpec spec) {
        if (spec instanceof ImageSpec) {
            return "image/*";
        } else if (spec instanceof VideoSpec) {
            return "video/*";
        } else {
            // Any other MediaSpec type throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}
