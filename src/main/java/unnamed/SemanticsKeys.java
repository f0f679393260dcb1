/*
 * Holds the one shared instance of each key the app reads. SemanticsKey compares by identity, so a
 * lookup must use these very fields: a freshly built key with the same name, such as new
 * SemanticsKey("Role"), finds nothing stored under ROLE. The private constructor keeps the class a
 * pure holder of constants.
 */
package unnamed;

/**
 * Compose's SemanticsProperties: the keys GlUtils reads from a node's configuration.
 */
public final class SemanticsKeys {
    /** ContentDescription (a list of strings). */
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");
    /** StateDescription. */
    public static final SemanticsKey STATE_DESCRIPTION = new SemanticsKey("StateDescription");
    /** ProgressBarRangeInfo. */
    public static final SemanticsKey PROGRESS_BAR_RANGE_INFO = new SemanticsKey("ProgressBarRangeInfo");
    /** Disabled (GlUtils.isNotSelectable asks whether the configuration lacks it). */
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
    /** Role. */
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    /** Text (a list of annotated strings). */
    public static final SemanticsKey TEXT = new SemanticsKey("Text");
    /** EditableText. */
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey("EditableText");
    /** Selected. */
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    /** ToggleableState. */
    public static final SemanticsKey TOGGLEABLE_STATE = new SemanticsKey("ToggleableState");
    /** InvisibleToUser (SemanticsVisibility.isHidden: a node carrying it is hidden). */
    public static final SemanticsKey INVISIBLE_TO_USER = new SemanticsKey("InvisibleToUser");

    private SemanticsKeys() {
    }
}
