package unnamed;

/**
 * Compose's SemanticsProperties: the keys GlUtils reads from a node's configuration.
 */
public final class an4 {
    /** ContentDescription (a list of strings). */
    public static final dn4 a = new dn4("ContentDescription");
    /** StateDescription. */
    public static final dn4 b = new dn4("StateDescription");
    /** ProgressBarRangeInfo. */
    public static final dn4 c = new dn4("ProgressBarRangeInfo");
    /** Disabled (GlUtils.isNotSelectable asks whether the configuration lacks it). */
    public static final dn4 i = new dn4("Disabled");
    /** Role. */
    public static final dn4 w = new dn4("Role");
    /** Text (a list of annotated strings). */
    public static final dn4 z = new dn4("Text");
    /** EditableText. */
    public static final dn4 D = new dn4("EditableText");
    /** Selected. */
    public static final dn4 F = new dn4("Selected");
    /** ToggleableState. */
    public static final dn4 G = new dn4("ToggleableState");
    /** InvisibleToUser (t46.g: a node carrying it is hidden). */
    public static final dn4 INVISIBLE_TO_USER = new dn4("InvisibleToUser");

    private an4() {
    }
}
