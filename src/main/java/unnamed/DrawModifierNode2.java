package unnamed;

public abstract class DrawModifierNode2 {
    public abstract long getSize();
    public static final int NONE = 0;

    public abstract FrameMetadata getLayoutInfo();

    public abstract void draw(ByteSink sink);

    public boolean shouldClip() {
        return false;
    }

    static {
        RuntimeChecks.checkNotNullParameter(ByteStringValue.DEFAULT, "<this>");
    }
}
