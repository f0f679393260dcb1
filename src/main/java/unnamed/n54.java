package unnamed;

/** compose-ui's R.string: the accessibility strings GlUtils reads. */
public final class n54 {
    public static final int indeterminate = androidx.compose.ui.R.string.indeterminate;
    public static final int state_off = androidx.compose.ui.R.string.state_off;
    public static final int state_on = androidx.compose.ui.R.string.state_on;
    public static final int selected = androidx.compose.ui.R.string.selected;
    public static final int not_selected = androidx.compose.ui.R.string.not_selected;
    public static final int template_percent = androidx.compose.ui.R.string.template_percent;
    public static final int in_progress = androidx.compose.ui.R.string.in_progress;
    public static final int state_empty = androidx.compose.ui.R.string.state_empty;

    private n54() {
    }
}
