/*
 * Each constant holds the same resource id as its R.string field, so code can name these strings
 * without importing R; pass one to getString for its text.
 */
package unnamed;

import com.velveza.aifoto.plus.R;

/** The NAS monitor library's strings (its R.string, merged into the app's R), as its screens name them. */
public final class MonitorStrings {
    private MonitorStrings() {
    }

    public static final int lib_monitor_nas_status_title_shutting_down = R.string.lib_monitor_nas_status_title_shutting_down;
    public static final int lib_monitor_nas_status_title_updating_adm = R.string.lib_monitor_nas_status_title_updating_adm;
    public static final int lib_monitor_nas_status_msg_login_later = R.string.lib_monitor_nas_status_msg_login_later;
    public static final int lib_monitor_nas_status_msg_wait_for_update_explain = R.string.lib_monitor_nas_status_msg_wait_for_update_explain;
}
