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
    // Ids of the server list, server manager and passcode screens; the numbers are the ones
    // res/values/public.xml pins.
    public static final int custom_toolbar = 2131296535;
    public static final int delete = 2131296545;
    public static final int edit = 2131296598;
    public static final int refresh = 2131297170;
    public static final int select = 2131297245;
    public static final int recyclerView_serverList = 2131297166;
    public static final int serverList_sync_layout = 2131297258;
    public static final int serverList_sync_switch = 2131297259;
    // Include ids of the passcode verify screen (not pinned, so read from R).
    public static final int layout_header = com.velveza.aifoto.plus.R.id.layout_header;
    public static final int layout_num_pad = com.velveza.aifoto.plus.R.id.layout_num_pad;
    public static final int layout_ping = com.velveza.aifoto.plus.R.id.layout_ping;

    // The view binding lookup the inflating code uses: the first view with the id among the
    // root's children, or null.
    public static android.view.View findChildViewById(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
