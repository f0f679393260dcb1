package unnamed;

import com.velveza.aifoto.plus.R;

/**
 * View ids of the login screens (login view, saved-server list, password change).
 */
public final class LoginIds {
    public static final int account_text = R.id.account_text;
    public static final int advanced_detail_layout = R.id.advanced_detail_layout;
    public static final int advanced_layout = R.id.advanced_layout;
    public static final int alpha_numeric_text = R.id.alpha_numeric_text;
    public static final int apply_button = R.id.apply_button;
    public static final int arrow_advanced = R.id.arrow_advanced;
    public static final int btn_login = R.id.btn_login;
    public static final int btn_qr_scanner = R.id.btn_qr_scanner;
    public static final int btn_server_list = R.id.btn_server_list;
    public static final int button_group_host = R.id.button_group_host;
    public static final int custom_toolbar = R.id.custom_toolbar;
    public static final int editText_account = R.id.editText_account;
    public static final int editText_description = R.id.editText_description;
    public static final int editText_host = R.id.editText_host;
    public static final int editText_password = R.id.editText_password;
    public static final int editText_port = R.id.editText_port;
    public static final int guideline_50 = R.id.guideline_50;
    public static final int keep_password_text = R.id.keep_password_text;
    public static final int login_toolbar = R.id.login_toolbar;
    public static final int min_length_text = R.id.min_length_text;
    public static final int password_confirm_edittext = R.id.password_confirm_edittext;
    public static final int password_confirm_edittext_layout = R.id.password_confirm_edittext_layout;
    public static final int password_edittext = R.id.password_edittext;
    public static final int password_edittext_layout = R.id.password_edittext_layout;
    public static final int recyclerView_serverList = R.id.recyclerView_serverList;
    public static final int spacer = R.id.spacer;
    public static final int spacer_adv_pwd = R.id.spacer_adv_pwd;
    public static final int spacer_bottom = R.id.spacer_bottom;
    public static final int spacer_edit = R.id.spacer_edit;
    public static final int special_char_text = R.id.special_char_text;
    public static final int switch_https = R.id.switch_https;
    public static final int textLayout_account = R.id.textLayout_account;
    public static final int textLayout_host = R.id.textLayout_host;
    public static final int textLayout_password = R.id.textLayout_password;
    public static final int textLayout_port = R.id.textLayout_port;
    public static final int title_text = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_logo = R.id.toolbar_logo;
    public static final int toolbar_settings = R.id.toolbar_settings;
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int upper_lower_text = R.id.upper_lower_text;

    private LoginIds() {
    }
}
