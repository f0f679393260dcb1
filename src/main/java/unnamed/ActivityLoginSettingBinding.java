/*
 * Stores the settings screen's views as given, all typed as plain View, so every caller must cast
 * to the concrete widget before using it. Construction is the only entry point: whoever builds the
 * binding has already found each view, and nothing here checks for null.
 */
package unnamed;

import android.view.View;

/**
 * The view binding of the settings screen (LoginSettingActivity, layout activity_login_setting):
 * the views it keeps, as plain views that the callers cast. themeValue is the theme message view
 * under the name the theme label update (BindingFactory) reads.
 */
public final class ActivityLoginSettingBinding {
    public final View root;
    public final View allRightsReserved;
    public final View contactSupport;
    public final View currentVersion;
    public final View instructions;
    public final View notificationLayout;
    public final View notificationState;
    public final View openSourceLicenses;
    public final View passcodeLock;
    public final View privacyStatement;
    public final View termsOfUse;
    public final View themeLayout;
    public final View themeMessage;
    public final View themeValue;
    public final View toolbar;

    /**
     * Fourteen views come in but fifteen fields are set. themeValue receives the themeMessage
     * argument, so both names point at one view, and a change made through either name shows in
     * the other.
     */
    public ActivityLoginSettingBinding(View root, View allRightsReserved, View contactSupport, View currentVersion,
                                       View instructions, View notificationLayout, View notificationState,
                                       View openSourceLicenses, View passcodeLock, View privacyStatement,
                                       View termsOfUse, View themeLayout, View themeMessage, View toolbar) {
        this.root = root;
        this.allRightsReserved = allRightsReserved;
        this.contactSupport = contactSupport;
        this.currentVersion = currentVersion;
        this.instructions = instructions;
        this.notificationLayout = notificationLayout;
        this.notificationState = notificationState;
        this.openSourceLicenses = openSourceLicenses;
        this.passcodeLock = passcodeLock;
        this.privacyStatement = privacyStatement;
        this.termsOfUse = termsOfUse;
        this.themeLayout = themeLayout;
        this.themeMessage = themeMessage;
        this.themeValue = themeMessage;
        this.toolbar = toolbar;
    }
}
