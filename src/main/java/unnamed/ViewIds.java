package unnamed;

/**
 * These are generated resource identifiers. They must match the compiled resources, so edit them
 * only by regenerating.
 */
public abstract class ViewIds {
    public static final int button = 2131296446;
    public static final int dialog_sd_auth_image = 2131296568;
    public static final int dialog_title = 2131296572;
    public static final int guideline = 2131296700;
    public static final int image = 2131296733;
    public static final int learn_more = 2131296884;
    public static final int message_layout = 2131296974;
    public static final int scroll = 2131297210;
    public static final int text_content = 2131297428;
    public static final int title = 2131297490;
}
