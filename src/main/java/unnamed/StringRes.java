/*
 * Re-exports the QR scanner library's R.string ids as constants in this package, so the scanner
 * screens refer to them by these names without importing another R class. The texts cover the
 * pre-scan notice, the Wi-Fi and camera-permission prompts with their buttons, the scan screen's
 * title and message, and the pick-from-photos action. The values are resource ids, not the texts;
 * they become localized strings only when looked up through a Context or Resources.
 */
package unnamed;

import com.velveza.aifoto.plus.R;

/**
 * String resources of the QR scanner screens.
 */
public final class StringRes {
    public static final int lib_velveza_qr_scanner_title_before_you_scan = R.string.lib_velveza_qr_scanner_title_before_you_scan;
    public static final int lib_velveza_qr_scanner_msg_connect_wifi_description = R.string.lib_velveza_qr_scanner_msg_connect_wifi_description;
    public static final int lib_velveza_qr_scanner_action_button_continue = R.string.lib_velveza_qr_scanner_action_button_continue;
    public static final int lib_velveza_qr_scanner_title_allow_camera_access = R.string.lib_velveza_qr_scanner_title_allow_camera_access;
    public static final int lib_velveza_qr_scanner_title_allow_camera_access_description = R.string.lib_velveza_qr_scanner_title_allow_camera_access_description;
    public static final int lib_velveza_qr_scanner_action_enable_camera = R.string.lib_velveza_qr_scanner_action_enable_camera;
    public static final int lib_velveza_qr_scanner_navi_title_scan_qr_code = R.string.lib_velveza_qr_scanner_navi_title_scan_qr_code;
    public static final int lib_velveza_qr_scanner_msg_scan_qr_on_nas = R.string.lib_velveza_qr_scanner_msg_scan_qr_on_nas;
    public static final int lib_velveza_qr_scanner_action_choose_from_photos = R.string.lib_velveza_qr_scanner_action_choose_from_photos;

    private StringRes() {
    }
}
