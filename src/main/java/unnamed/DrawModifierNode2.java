/*
 * Base for nodes that report a size and layout info and draw into a ByteSink. Clipping is off
 * unless a subclass overrides shouldClip.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class DrawModifierNode2 {
    public abstract long getSize();
    public static final int NONE = 0;

    public abstract FrameMetadata getLayoutInfo();

    public abstract void draw(ByteSink sink);

    public boolean shouldClip() {
        return false;
    }

    static {
        Intrinsics.checkNotNullParameter(ByteStringValue.DEFAULT, "<this>");
    }
}
