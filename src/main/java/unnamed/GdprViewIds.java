/*
 * Aliases for the gdpr screen's view ids. Each field is read from ViewIds when the class is
 * initialised, so both classes give the same id for the same view. The private constructor means
 * the class is used only through its statics.
 */
package unnamed;

/**
 * View ids of activity_gdpr; they are the generated ids held in ViewIds.
 */
public final class GdprViewIds {
    public static final int button = ViewIds.button;
    public static final int guideline = ViewIds.guideline;
    public static final int image = ViewIds.image;
    public static final int learn_more = ViewIds.learn_more;
    public static final int message_layout = ViewIds.message_layout;
    public static final int scroll = ViewIds.scroll;
    public static final int text_content = ViewIds.text_content;
    public static final int title = ViewIds.title;

    private GdprViewIds() {
    }
}
