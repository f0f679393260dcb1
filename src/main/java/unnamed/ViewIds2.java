/*
 * Table of named int constants with no behaviour. Fields are declared in the character order of
 * their names, and their values rise in that same order, from account_text at 2131296305 to
 * upper_lower_text at 2131297541.
 */
package unnamed;

public abstract class ViewIds2 
{
    /**
     * Blank finals like this one are assigned once in the static initializer, so they are not
     * compile-time constants and callers read them at run time.
     */
    public static final int account_text;
    public static final int advanced_detail_layout;
    public static final int advanced_layout;
    public static final int alpha_numeric_text;
    public static final int apply_button;
    public static final int arrow_advanced;
    public static final int btn_login;
    public static final int btn_qr_scanner;
    public static final int btn_server_list;
    public static final int button_group_host;
    public static final int custom_toolbar;
    public static final int delete;
    /**
     * Initialized in place, so this is a compile-time constant copied into every class that uses
     * it; a changed value reaches those classes only when they are recompiled.
     */
    public static final int dialog_progress = 2131296566;
    /**
     * Assigned in the static block, although its value, 2131296567, directly follows
     * dialog_progress.
     */
    public static final int dialog_progress_message;
    public static final int edit;
    public static final int editText_account;
    public static final int editText_description;
    public static final int editText_host;
    public static final int editText_password;
    public static final int editText_port;
    public static final int edit_login_server;
    public static final int guideline_50;
    public static final int imageView_nas_icon;
    public static final int imageView_selected;
    public static final int imageView_wow_icon;
    public static final int input_layout;
    public static final int input_text;
    public static final int item_edittext;
    public static final int keep_password_text;
    public static final int login_toolbar;
    public static final int login_view;
    /**
     * Like dialog_progress, this is a compile-time constant placed in name order among the
     * static-block fields.
     */
    public static final int manage_icon = 2131296916;
    public static final int min_length_text;
    public static final int password_confirm_edittext;
    public static final int password_confirm_edittext_layout;
    public static final int password_edittext;
    public static final int password_edittext_layout;
    public static final int qr_scanner;
    public static final int recyclerView_serverList;
    public static final int recycler_view;
    public static final int refresh;
    public static final int section_title;
    public static final int select;
    public static final int sep_alt_subject;
    public static final int sep_issuer;
    public static final int serverList_sync_description;
    public static final int serverList_sync_layout;
    public static final int serverList_sync_switch;
    public static final int serverList_sync_title;
    public static final int spacer;
    public static final int spacer_adv_pwd;
    public static final int spacer_bottom;
    public static final int spacer_edit;
    public static final int special_char_text;
    public static final int switch_https;
    public static final int textLayout_account;
    public static final int textLayout_host;
    public static final int textLayout_password;
    public static final int textLayout_port;
    public static final int textView_description;
    public static final int textView_serverName;
    public static final int text_alt_subject;
    public static final int text_due_date;
    public static final int text_issue_by;
	/**
	 * These three and text_trust_and_connect are the remaining in-place constants; their values
	 * fit the rising sequence between text_issue_by and text_sub_alt_subject.
	 */
	public static final int text_label_build_trust_connection = 2131297437;
	public static final int text_label_check_certificate = 2131297438;
	public static final int text_msg_title = 2131297450;
    public static final int text_sub_alt_subject;
    public static final int text_sub_due_date;
    public static final int text_sub_issue_by;
    public static final int text_title;
	/**
	 * In-place constant whose value directly follows text_title's 2131297460.
	 */
	public static final int text_trust_and_connect = 2131297461;
    public static final int title_text;
    public static final int toolbar;
    public static final int toolbar_logo;
    public static final int toolbar_settings;
    public static final int toolbar_title;
    public static final int upper_lower_text;

    /**
     * Runs once when the class is initialized, before any of these fields can be read; each blank
     * final above must be assigned here exactly once, or compilation fails.
     */
    static
    {
        // The assignments follow the declaration order, so each value is larger than the one
        // before it.
        account_text = 2131296305;
        advanced_detail_layout = 2131296340;
        advanced_layout = 2131296341;
        alpha_numeric_text = 2131296367;
        apply_button = 2131296375;
        arrow_advanced = 2131296378;
        btn_login = 2131296439;
        btn_qr_scanner = 2131296440;
        btn_server_list = 2131296445;
        button_group_host = 2131296448;
        custom_toolbar = 2131296535;
        delete = 2131296545;
        dialog_progress_message = 2131296567;
        edit = 2131296598;
        editText_account = 2131296599;
        editText_description = 2131296601;
        editText_host = 2131296602;
        editText_password = 2131296603;
        editText_port = 2131296604;
        edit_login_server = 2131296605;
        guideline_50 = 2131296702;
        imageView_nas_icon = 2131296734;
        imageView_selected = 2131296735;
        imageView_wow_icon = 2131296736;
        input_layout = 2131296793;
        input_text = 2131296794;
        item_edittext = 2131296807;
        keep_password_text = 2131296848;
        login_toolbar = 2131296901;
        login_view = 2131296902;
        min_length_text = 2131296976;
        // Pairs such as password_edittext and password_edittext_layout take consecutive values.
        password_confirm_edittext = 2131297100;
        password_confirm_edittext_layout = 2131297101;
        password_edittext = 2131297102;
        password_edittext_layout = 2131297103;
        qr_scanner = 2131297150;
        recyclerView_serverList = 2131297166;
        recycler_view = 2131297168;
        refresh = 2131297170;
        section_title = 2131297244;
        select = 2131297245;
        sep_alt_subject = 2131297251;
        sep_issuer = 2131297254;
        serverList_sync_description = 2131297257;
        serverList_sync_layout = 2131297258;
        serverList_sync_switch = 2131297259;
        serverList_sync_title = 2131297260;
        spacer = 2131297330;
        spacer_adv_pwd = 2131297331;
        spacer_bottom = 2131297332;
        spacer_edit = 2131297333;
        special_char_text = 2131297334;
        switch_https = 2131297369;
        textLayout_account = 2131297409;
        textLayout_host = 2131297411;
        textLayout_password = 2131297412;
        textLayout_port = 2131297413;
        textView_description = 2131297418;
        textView_serverName = 2131297419;
        text_alt_subject = 2131297421;
        text_due_date = 2131297430;
        text_issue_by = 2131297436;
        text_sub_alt_subject = 2131297457;
        text_sub_due_date = 2131297458;
        text_sub_issue_by = 2131297459;
        text_title = 2131297460;
        title_text = 2131297503;
        toolbar = 2131297505;
        toolbar_logo = 2131297508;
        toolbar_settings = 2131297511;
        toolbar_title = 2131297512;
        // Last and largest value; the assignments match the blank-final declarations one for one.
        upper_lower_text = 2131297541;
    }
}
