package com.velveza.aifoto.plus.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.introduction.IntroductionActivity;
import com.velveza.aifoto.plus.more.help.PrivacyActivity;
import com.velveza.aifoto.plus.more.help.SupportActivity;
import com.velveza.aifoto.plus.more.help.TermOfUseActivity;
import com.velveza.libraryasustorpasscodelock.ui.LockedSettingActivity;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

import unnamed.ActivityLoginSettingBinding;
import unnamed.BindingFactory;
import unnamed.EdgeTreatmentEntry;
import unnamed.EntityInsertAdapter;
import unnamed.InsetsListener;
import unnamed.MultiRoleHandler;
import unnamed.ViewClickHandler;
import unnamed.ViewCompatStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

/**
 * One OnClickListener, this activity itself, serves every tappable row, so each row is told apart
 * only by its view id inside onClick.
 */
public final class LoginSettingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Stays null until onCreate has found every required view; each later read checks for null and
     * throws Kotlin's uninitialized-property exception with the name "mBinding" instead of a plain
     * NullPointerException.
     */
    public ActivityLoginSettingBinding binding;
    public static final int INITIAL_STATE = 0;

    @Override
    public void onClick(View view) {
        // The id is boxed so that a null view gives a null number; a null then falls through every
        // branch below and reaches the plain return, so nothing is started.
        Integer num = view != null ? Integer.valueOf(view.getId()) : null;
        // The test is inverted: every id other than instructions goes into the chain below, and
        // only the instructions row falls through to the IntroductionActivity launch at the end of
        // the method.
        if (num == null || num.intValue() != R.id.instructions) {
            if (num != null && num.intValue() == R.id.contact_support) {
                startActivity(new Intent(this, SupportActivity.class));
                return;
            }
            if (num != null && num.intValue() == R.id.privacy_statement) {
                startActivity(new Intent(this, PrivacyActivity.class));
                return;
            }
            if (num != null && num.intValue() == R.id.terms_of_use) {
                startActivity(new Intent(this, TermOfUseActivity.class));
                return;
            }
            // The passcode lock row opens a screen from a separate library module, so its
            // behaviour is defined outside this app package.
            if (num != null && num.intValue() == R.id.passcode_lock) {
                startActivity(new Intent(this, LockedSettingActivity.class));
                return;
            }
            // Also inverted: any id other than theme_layout runs the notification and licenses
            // checks, while the theme row skips them and opens the picker below.
            if (num == null || num.intValue() != R.id.theme_layout) {
                if (num != null && num.intValue() == R.id.notification_layout) {
                    // startActivity throws ActivityNotFoundException when no activity resolves the
                    // intent, so the catch covers devices without a per-app notification settings
                    // page.
                    try {
                        Intent intent = new Intent();
                        // The extra carries this app's package name so the settings page opens on
                        // this app's own notification options rather than on a global list.
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        startActivity(intent);
                        return;
                    } catch (Exception e) {
                        // The fallback opens the general app details page instead;
                        // Uri.fromParts("package", name, null) gives a URI of the form "package:"
                        // followed by the package name, which that settings action expects.
                        startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", getPackageName(), null)));
                        return;
                    }
                }
                if (num != null && num.intValue() == R.id.open_source_licenses) {
                    startActivity(new Intent(this, AboutLibrariesActivity.class));
                    return;
                }
                // Any other id, including a null view, ends here without doing anything, so a
                // newly added row must get its own branch above to react.
                return;
            }
            // The picker is given this activity as context and a BindingFactory built from 1 and
            // this activity; what runs after a choice depends on that object.
            EdgeTreatmentEntry.showThemePicker(this, new BindingFactory(1, this));
            return;
        }
        // Reached only when the id equals instructions, because every other case returned earlier.
        startActivity(new Intent(this, IntroductionActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is turned on before the content view is set, which is why a window-insets
        // listener is installed on the root further down.
        EdgeToEdge.enable(this);
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root, later handed to setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_login_setting, null, false);
        // i always holds the id currently being looked up; when a lookup returns null the nested
        // ifs end without returning and reach the throw at the bottom, which reports that id. For
        // example, a missing theme_message view leaves i at R.id.theme_message, and its name goes
        // into the message.
        int i = R.id.all_rights_reserved;
        TextView textView = (TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.all_rights_reserved);
        if (textView != null) {
            i = R.id.contact_support;
            TextView textView2 = (TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.contact_support);
            if (textView2 != null) {
                i = R.id.current_version;
                TextView textView3 = (TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.current_version);
                if (textView3 != null) {
                    i = R.id.current_version_layout;
                    // A few views (this layout, the version, notification and theme titles, and
                    // both section titles) are only checked for presence and are not kept in the
                    // binding, so the layout must still contain them even though nothing here
                    // reads them.
                    if (((LinearLayout) EntityInsertAdapter.findChildViewById(inflate, R.id.current_version_layout)) != null) {
                        i = R.id.current_version_title;
                        if (((TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.current_version_title)) != null) {
                            i = R.id.instructions;
                            TextView textView4 = (TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.instructions);
                            if (textView4 != null) {
                                i = R.id.notification_layout;
                                LinearLayout linearLayout = (LinearLayout) EntityInsertAdapter.findChildViewById(inflate, R.id.notification_layout);
                                if (linearLayout != null) {
                                    i = R.id.notification_state;
                                    TextView textView5 = (TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.notification_state);
                                    if (textView5 != null) {
                                        i = R.id.notification_title;
                                        if (((TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.notification_title)) != null) {
                                            i = R.id.open_source_licenses;
                                            TextView textView6 = (TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.open_source_licenses);
                                            if (textView6 != null) {
                                                i = R.id.passcode_lock;
                                                TextView textView7 = (TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.passcode_lock);
                                                if (textView7 != null) {
                                                    i = R.id.privacy_statement;
                                                    TextView textView8 = (TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.privacy_statement);
                                                    if (textView8 != null) {
                                                        i = R.id.terms_of_use;
                                                        TextView textView9 = (TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.terms_of_use);
                                                        if (textView9 != null) {
                                                            i = R.id.theme_layout;
                                                            LinearLayout linearLayout2 = (LinearLayout) EntityInsertAdapter.findChildViewById(inflate, R.id.theme_layout);
                                                            if (linearLayout2 != null) {
                                                                i = R.id.theme_message;
                                                                TextView textView10 = (TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.theme_message);
                                                                if (textView10 != null) {
                                                                    i = R.id.theme_title;
                                                                    if (((TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.theme_title)) != null) {
                                                                        i = R.id.title_help_and_feedback;
                                                                        if (((TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.title_help_and_feedback)) != null) {
                                                                            i = R.id.title_preference;
                                                                            if (((TextView) EntityInsertAdapter.findChildViewById(inflate, R.id.title_preference)) != null) {
                                                                                i = R.id.toolbar;
                                                                                MaterialToolbar materialToolbar = (MaterialToolbar) EntityInsertAdapter.findChildViewById(inflate, R.id.toolbar);
                                                                                if (materialToolbar != null) {
                                                                                    // The root must be a ConstraintLayout; any other
                                                                                    // root type fails this cast with a
                                                                                    // ClassCastException before the binding exists.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                    // The constructor takes the root followed by
                                                                                    // thirteen views in a fixed order; adding or
                                                                                    // reordering views means keeping this argument list
                                                                                    // in step with the binding class.
                                                                                    this.binding = new ActivityLoginSettingBinding(constraintLayout, textView, textView2, textView3, textView4, linearLayout, textView5, textView6, textView7, textView8, textView9, linearLayout2, textView10, materialToolbar);
                                                                                    setContentView(constraintLayout);
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding = this.binding;
                                                                                    if (activityLoginSettingBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) activityLoginSettingBinding.root;
                                                                                    // Throws with the message "getRoot(...)" if the
                                                                                    // binding's root is null, so the insets listener is
                                                                                    // never attached to a missing view.
                                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                                                                                    InsetsListener insetsListener = new InsetsListener(0);
                                                                                    WeakHashMap weakHashMap = ViewCompatStore.viewMap;
                                                                                    // The listener built from InsetsListener(0) receives
                                                                                    // the root's window insets; with edge-to-edge on, it
                                                                                    // decides how far content stays clear of the status
                                                                                    // and navigation bars.
                                                                                    ViewCompat.setOnApplyWindowInsetsListener(constraintLayout2, insetsListener);
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding2 = this.binding;
                                                                                    if (activityLoginSettingBinding2 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) activityLoginSettingBinding2.instructions).setOnClickListener(this);
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding3 = this.binding;
                                                                                    if (activityLoginSettingBinding3 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) activityLoginSettingBinding3.contactSupport).setOnClickListener(this);
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding4 = this.binding;
                                                                                    if (activityLoginSettingBinding4 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) activityLoginSettingBinding4.termsOfUse).setOnClickListener(this);
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding5 = this.binding;
                                                                                    if (activityLoginSettingBinding5 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) activityLoginSettingBinding5.privacyStatement).setOnClickListener(this);
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding6 = this.binding;
                                                                                    if (activityLoginSettingBinding6 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) activityLoginSettingBinding6.passcodeLock).setOnClickListener(this);
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding7 = this.binding;
                                                                                    if (activityLoginSettingBinding7 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((LinearLayout) activityLoginSettingBinding7.themeLayout).setOnClickListener(this);
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding8 = this.binding;
                                                                                    if (activityLoginSettingBinding8 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((LinearLayout) activityLoginSettingBinding8.notificationLayout).setOnClickListener(this);
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding9 = this.binding;
                                                                                    if (activityLoginSettingBinding9 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) activityLoginSettingBinding9.openSourceLicenses).setOnClickListener(this);
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding10 = this.binding;
                                                                                    if (activityLoginSettingBinding10 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    TextView textView11 = (TextView) activityLoginSettingBinding10.themeMessage;
                                                                                    // Reads the stored theme mode through
                                                                                    // MultiRoleHandler.pool for this context; the
                                                                                    // numeric result is mapped to a label on the next
                                                                                    // line.
                                                                                    int themeMode = MultiRoleHandler.pool.getInstance(this).getThemeMode();
                                                                                    // Mode 1 shows the light label, 2 the dark label,
                                                                                    // and any other value, for example 0 or -1, shows
                                                                                    // the system-default label.
                                                                                    String string = themeMode != 1 ? themeMode != 2 ? getString(R.string.action_system_default) : getString(R.string.action_dark) : getString(R.string.action_light);
                                                                                    // Kotlin-style null check on the chosen label;
                                                                                    // getString returns a non-null string for an
                                                                                    // existing resource, so this passes for the three
                                                                                    // ids above.
                                                                                    Intrinsics.checkNotNull(string);
                                                                                    textView11.setText(string);
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding11 = this.binding;
                                                                                    if (activityLoginSettingBinding11 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) activityLoginSettingBinding11.allRightsReserved).setText(EdgeTreatmentEntry.getCopyrightText(this));
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding12 = this.binding;
                                                                                    if (activityLoginSettingBinding12 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) activityLoginSettingBinding12.currentVersion).setText(EdgeTreatmentEntry.getVersionName(this));
                                                                                    ActivityLoginSettingBinding activityLoginSettingBinding13 = this.binding;
                                                                                    if (activityLoginSettingBinding13 != null) {
                                                                                        ((MaterialToolbar) activityLoginSettingBinding13.toolbar).setNavigationOnClickListener(new ViewClickHandler(17, this));
                                                                                        return;
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:id/entry" form, so the message names exactly
        // which view is missing, for example "...:id/toolbar" when the toolbar was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        // Android calls onResume after onCreate and again each time the screen comes back, for
        // example after returning from the system notification settings opened in onClick.
        super.onResume();
        // The notification state is recomputed on every resume rather than once in onCreate, so a
        // change made in system settings shows up as enabled or disabled as soon as the user comes
        // back.
        String string = EdgeTreatmentEntry.isNotificationEnabled(this) ? getString(R.string.settings_notification_state_enabled) : getString(R.string.settings_notification_state_disabled);
        Intrinsics.checkNotNull(string);
        ActivityLoginSettingBinding activityLoginSettingBinding = this.binding;
        // The binding was assigned in onCreate, which always runs before onResume, so this branch
        // is the one normally taken; the else only throws if onCreate ended without assigning it.
        if (activityLoginSettingBinding != null) {
            ((TextView) activityLoginSettingBinding.notificationState).setText(string);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
