/*
 * The builder starts from a mutable copy of the default message, so the default itself is never
 * changed. Every mutation must call copyOnWrite first, and build() returns instance without
 * copying it.
 */
package unnamed;

/**
 * The builder of a lite protobuf message (GeneratedMessageLite.Builder): instance is the message
 * being built. Once build() has handed instance out, the next copyOnWrite() replaces it with a
 * fresh copy, so a built message never changes afterwards.
 */
public abstract class LiteMessageBuilder {
    public LiteMessage instance;
    protected boolean isBuilt;

    protected LiteMessageBuilder(LiteMessage defaultInstance) {
        this.instance = defaultInstance.newMutableCopy();
    }

    public final void copyOnWrite() {
        if (isBuilt) {
            instance = instance.newMutableCopy();
            isBuilt = false;
        }
    }

    public LiteMessage build() {
        isBuilt = true;
        return instance;
    }
}
