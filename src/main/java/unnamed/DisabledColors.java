/*
 * Immutable holder of four Compose colours in packed long form, stored exactly as the constructor
 * received them; the field names do not match the roles, so read them by position.
 */
package unnamed;

/**
 * An icon button's colours (material3's IconButtonColors), packed, in its constructor order: container,
 * content, disabled container, disabled content. The fields keep the names ContentColors reads them by
 * (content = the container colour, disabledContent = the content colour, container = the disabled
 * container colour, disabledContainer = the disabled content colour).
 */
public final class DisabledColors {
    public final long content;
    public final long disabledContent;
    public final long container;
    public final long disabledContainer;

    public DisabledColors(long content, long disabledContent, long container, long disabledContainer) {
        this.content = content;
        this.disabledContent = disabledContent;
        this.container = container;
        this.disabledContainer = disabledContainer;
    }
}
