/*
 * Style resource ids for dialogs, snackbars, toolbars, switches and the lock theme, kept as static
 * int fields.
 */
package unnamed;

public abstract class StyleIds {
    // The app's alert dialog style; its id is the one aapt assigns.
    public static final int DialogStyle = com.velveza.aifoto.plus.R.style.DialogStyle;
    /**
     * Ids given as inline literals are compile-time constants copied into the code that reads
     * them. LockDialogStyle, assigned in the static block, is read from this class at run time.
     */
    public static final int LockDialogNegativeButtonStyle = 2131951937;
    public static final int LockDialogPositiveButtonStyle = 2131951938;
    public static final int LockDialogStyle;
    public static final int LockDialogSubtitleStyle = 2131951940;
    public static final int LockDialogTitleAppearance = 2131951941;
    public static final int LockSnackbarStyle = 2131951942;
    public static final int LockSnackbarTextStyle = 2131951943;
    public static final int LockedSettingToolbarStyle = 2131951944;
    public static final int LockedSwitchStyle = 2131951945;
    public static final int LockedToolbarStyle = 2131951946;
    public static final int Theme_VelvezaLock = 2131952342;
    public static final int titleStyle = 2131953184;

    static {
        LockDialogStyle = 2131951939;
    }
}
