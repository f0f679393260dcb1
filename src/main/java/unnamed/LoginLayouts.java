/*
 * Gives the login screens' layout ids short static names for the login code to use.
 */
package unnamed;

import com.velveza.aifoto.plus.R;

/**
 * Layouts of the login screens.
 */
public final class LoginLayouts {
    public static final int activity_login_list = R.layout.activity_login_list;
    public static final int activity_password_invalid = R.layout.activity_password_invalid;
    public static final int login_view = R.layout.login_view;

    private LoginLayouts() {
    }
}
