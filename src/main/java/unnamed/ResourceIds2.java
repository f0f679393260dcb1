/*
 * Names integer identifiers for fifteen elements, including buttons, a progress bar, two
 * guidelines, an image and a title. Code refers to the names, so each number is written only here.
 */
package unnamed;

public abstract class ResourceIds2 {
    public static final int button = 2131296446;
    public static final int button_layout = 2131296449;
    public static final int cancel = 2131296452;
    public static final int certificate = 2131296464;
    public static final int continue_button = 2131296503;
    public static final int explain = 2131296629;
    public static final int guideline50 = 2131296701;
    public static final int guideline_62 = 2131296703;
    public static final int horizontal_progress = 2131296720;
    public static final int image = 2131296733;
    public static final int learn = 2131296883;
    public static final int link_layout = 2131296893;
    public static final int progress = 2131297141;
    public static final int server_name = 2131297262;
    public static final int title = 2131297490;
}
