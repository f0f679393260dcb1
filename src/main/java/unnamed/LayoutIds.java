/*
 * Copies layout resource ids from R into one constants class for the helpers that inflate them.
 */
package unnamed;

import com.velveza.aifoto.plus.R;

/**
 * Layouts inflated by the dialog helpers, the GDPR notice and the saved-login list.
 */
public final class LayoutIds {
    public static final int activity_gdpr = R.layout.activity_gdpr;
    public static final int dialog_progress = R.layout.dialog_progress;
    public static final int dialog_progress_no_message = R.layout.dialog_progress_no_message;
    public static final int item_login_list = R.layout.item_login_list;
    public static final int item_login_list_section = R.layout.item_login_list_section;
    public static final int layout_verify_dialog = R.layout.layout_verify_dialog;

    /**
     * No instances are made; only the constants are read.
     */
    private LayoutIds() {
    }
}
