/*
 * Mutable bit set: setFlag turns one bit on or off, and getFlags reads the whole mask.
 */
package unnamed;

/**
 * The interaction state of a link (Compose's LinkInteractionState): bit 1 focused, bit 2 hovered,
 * bit 4 pressed (MultiActionCallback kind 18 picks the styles by them).
 */
public final class StyleFlags {
    private int flags;

    public final int getFlags() {
        return flags;
    }

    public final void setFlag(int bit, boolean on) {
        // Example: flags 1 with setFlag(4, true) gives 5; setFlag(1, false) then gives 4.
        flags = on ? (flags | bit) : (flags & ~bit);
    }
}
