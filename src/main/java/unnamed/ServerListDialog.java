/*
 * Dialog that shows the current server name, account and avatar above a list of login entries read
 * from the login database, with buttons for settings, logout and closing. onCreate inflates the
 * layout, checks that every required child view exists, wires the click listeners and, when an
 * activity is set, builds the list adapter. onStart fills the header from AppConfig, loads the
 * avatar with Glide and reads the login rows into the adapter, and onStop clears the avatar
 * request. The caller sets activity and logoutTarget; activity must be assigned before the dialog
 * is first shown for the list to be built.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.more.SettingActivity;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ServerListDialog extends Dialog implements View.OnClickListener
{
    /**
     * Host activity. When it is null, onCreate skips the list, onStart skips the avatar and
     * database read, and onClick skips the settings screen and LogoutHelper.
     */
    public Activity activity;
    /**
     * Its target is cast to MainActivity on logout, so it must wrap a MainActivity; when it is
     * null, that step is skipped.
     */
    public MultiRoleHandler logoutTarget;
    /**
     * Created in onCreate only when activity is set. onStart replaces its entities with each fresh
     * database read.
     */
    public LoginListAdapter serverAdapter;
    /**
     * Set once in onCreate after every view is found. Each access checks it for null and throws
     * the uninitialized-property error naming mBinding.
     */
    public ViewHolderBinding binding;

    public ServerListDialog(final Context context) {
        super(context);
    }

    @Override
    public final void onClick(final View view) {
        final Activity activity = this.activity;
        // A null view returns without dismissing. Every non-null click ends in dismiss, including
        // the cancel icon, which has no case of its own.
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.settings_icon:
                if (activity != null) {
                    // The settings screen is started from the activity, and the dialog then
                    // dismisses.
                    final Intent intent = new Intent();
                    intent.setClass(activity, SettingActivity.class);
                    activity.startActivity(intent);
                }
                break;
            case R.id.logout_layout:
                if (activity != null) {
                    // LogoutHelper gets the activity first, then MainActivity.logout runs on the
                    // target with a null second argument.
                    LogoutHelper.onLogout(activity);
                }
                final MultiRoleHandler logoutTarget = this.logoutTarget;
                if (logoutTarget != null) {
                    MainActivity.logout((MainActivity)logoutTarget.target, null);
                }
                break;
        }
        this.dismiss();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, and requestWindowFeature has to come before
        // setContentView.
        this.requestWindowFeature(1);
        final View inflate = this.getLayoutInflater().inflate(R.layout.dialog_server_list, null, false);
        // n2 holds the id of the view being checked. If any lookup below returns null, control
        // falls through to the exception at the end, which names that id.
        int n2 = R.id.account_text;
        final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.account_text);
        if (textView != null) {
            n2 = R.id.banner_layout;
            // The banner layout is only checked for presence and is not stored in the binding.
            if ((ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.banner_layout) != null) {
                n2 = R.id.cancel_icon;
                final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.cancel_icon);
                if (imageView != null) {
                    n2 = R.id.logout_divider;
                    final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.logout_divider);
                    if (linearLayout != null) {
                        n2 = R.id.logout_layout;
                        final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.logout_layout);
                        if (linearLayout2 != null) {
                            n2 = R.id.server_list_recyclerView;
                            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(inflate, R.id.server_list_recyclerView);
                            if (recyclerView != null) {
                                n2 = R.id.server_name_text;
                                final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, R.id.server_name_text);
                                if (textView2 != null) {
                                    n2 = R.id.settings_icon;
                                    final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(inflate, R.id.settings_icon);
                                    if (imageView2 != null) {
                                        n2 = R.id.user_icon;
                                        final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(inflate, R.id.user_icon);
                                        if (imageView3 != null) {
                                            final ViewHolderBinding newBinding = new ViewHolderBinding();
                                            newBinding.accountText = textView;
                                            newBinding.cancelIcon = imageView;
                                            newBinding.logoutDivider = linearLayout;
                                            newBinding.logoutLayout = linearLayout2;
                                            newBinding.serverList = recyclerView;
                                            newBinding.serverNameText = textView2;
                                            newBinding.settingsIcon = imageView2;
                                            newBinding.userIcon = imageView3;
                                            this.binding = newBinding;
                                            // The inflated root is cast to LinearLayout, so the
                                            // layout's top element must be one.
                                            this.setContentView((LinearLayout)inflate);
                                            // The back key may cancel the dialog.
                                            this.setCancelable(true);
                                            // Cancel, settings and logout all route their clicks
                                            // to this dialog's onClick.
                                            final ViewHolderBinding binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            ((ImageView)binding.cancelIcon).setOnClickListener(this);
                                            final ViewHolderBinding binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            ((ImageView)binding2.settingsIcon).setOnClickListener(this);
                                            final ViewHolderBinding binding3 = this.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            ((LinearLayout)binding3.logoutLayout).setOnClickListener(this);
                                            final Activity activity = this.activity;
                                            // Without an activity no adapter is created or
                                            // attached, and onStart has nothing to fill.
                                            if (activity != null) {
                                                final LoginListAdapter serverAdapter = new LoginListAdapter();
                                                this.serverAdapter = serverAdapter;
                                                // The adapter is given a footer and two listeners
                                                // that hold this dialog, the second also holding the
                                                // activity.
                                                serverAdapter.hasFooter = true;
                                                serverAdapter.actionListener = new ObjectWrapper2(11, this);
                                                serverAdapter.selectionListener = new AppRegistry(20, activity, this);
                                                // Orientation 1 is vertical, and the layout is not
                                                // reversed.
                                                final LinearLayoutManager manager = new LinearLayoutManager(getContext(), 1, false);
                                                final ViewHolderBinding binding4 = this.binding;
                                                if (binding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                ((RecyclerView)binding4.serverList).setLayoutManager(manager);
                                                final ViewHolderBinding binding5 = this.binding;
                                                if (binding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                ((RecyclerView)binding5.serverList).setAdapter(this.serverAdapter);
                                            }
                                            AppConfig.sessionLock.ensureLoaded();
                                            // The logout row and its divider are shown (0,
                                            // VISIBLE) only when logged in; otherwise they are
                                            // removed (8, GONE).
                                            if (AppConfig.isLoggedIn()) {
                                                final ViewHolderBinding binding6 = this.binding;
                                                if (binding6 != null) {
                                                    ((LinearLayout)binding6.logoutLayout).setVisibility(0);
                                                    final ViewHolderBinding binding7 = this.binding;
                                                    if (binding7 != null) {
                                                        ((LinearLayout)binding7.logoutDivider).setVisibility(0);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            final ViewHolderBinding binding8 = this.binding;
                                            if (binding8 != null) {
                                                ((LinearLayout)binding8.logoutLayout).setVisibility(8);
                                                final ViewHolderBinding binding9 = this.binding;
                                                if (binding9 != null) {
                                                    ((LinearLayout)binding9.logoutDivider).setVisibility(8);
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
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
        // Reached only when a required view is missing, and the message carries that view's
        // resource name.
        final String resourceName = inflate.getResources().getResourceName(n2);
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The activity is used as a Context; Glide and the database are given its application
        // context rather than the activity.
        final Context activity = this.activity;
        final MainDispatcher sessionLock = AppConfig.sessionLock;
        if (activity != null) {
            sessionLock.ensureLoaded();
            // The avatar URL is the server address from getIpUrl2 with a fixed portal image path
            // appended.
            final String concat = AppConfig.getIpUrl2().concat("/portal/resources/images/login/logo.jpg");
            // The avatar is circle-cropped, uses the same default drawable for placeholder, error
            // and null model, and its result is not written to the disk cache.
            final RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(concat).circleCrop())
                    .placeholder(R.drawable.ic_avatar_velveza)).error(R.drawable.ic_avatar_velveza)).fallback(R.drawable.ic_avatar_velveza))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            final ViewHolderBinding binding = this.binding;
            if (binding != null) {
                request.into((ImageView)binding.userIcon);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        // The header text is filled even without an activity; only the avatar and the list need
        // one.
        final ViewHolderBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        final TextView serverNameText = (TextView)binding2.serverNameText;
        sessionLock.ensureLoaded();
        // Each AppConfig read here and below is preceded by sessionLock.ensureLoaded.
        serverNameText.setText(AppConfig.getServerName());
        sessionLock.ensureLoaded();
        final NasLoginInfoEntity loginInfo = AppConfig.loginInfo;
        String description;
        // A missing login or a null description falls back to the account name in the else branch.
        if (loginInfo == null || (description = loginInfo.getDescription()) == null) {
            description = "";
        }
        if (!description.equals("")) {
            final ViewHolderBinding binding3 = this.binding;
            if (binding3 != null) {
                ((TextView)binding3.accountText).setText(description);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        else {
            final ViewHolderBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            final TextView accountText = (TextView)binding4.accountText;
            sessionLock.ensureLoaded();
            accountText.setText(AppConfig.getAccount());
        }
        if (activity != null) {
            final Context context = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            LoginDatabaseKt database = LoginDatabaseKt.instance;
            // The database is built once and kept in the static LoginDatabaseKt.instance for later
            // starts. Main-thread queries are allowed because the read below runs inside onStart.
            if (database == null) {
                final DatabaseBuilder builder = RoomBuilderFactory.databaseBuilder(context, "getApplicationContext(...)", LoginDatabaseKt.class,
                        "velvezaNasLoginInfo.db");
                builder.allowMainThreadQueries = true;
                // The migrations chain 1→2, 2→3 and 3→4, so an older database file is upgraded
                // step by step when it is opened.
                builder.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3, LoginDatabaseKt.MIGRATION_3_4);
                database = (LoginDatabaseKt) builder.build();
                LoginDatabaseKt.instance = database;
            }
            final SessionRepository dao = database.nasInfoDao();
            sessionLock.ensureLoaded();
            final String hostId = AppConfig.getHostId();
            sessionLock.ensureLoaded();
            final String account = AppConfig.getAccount();
            // Passes the current host id and account to NasDatabaseTask and runs it read-only
            // outside a transaction, blocking the calling thread until the rows are returned.
            final List entities = (List) androidx.room.util.DBUtil.performBlocking(dao.roomDatabase, true, false, new NasDatabaseTask(hostId, account, 11)::invoke);
            if (entities != null) {
                final LoginListAdapter serverAdapter = this.serverAdapter;
                if (serverAdapter != null) {
                    // A copy of the list replaces the adapter's entities and the whole list is
                    // redrawn. A null result or a missing adapter leaves the list unchanged.
                    serverAdapter.entities = new ArrayList<>(entities);
                    serverAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onStop() {
        final Context activity = this.activity;
        if (activity != null) {
            // Clears the avatar request started in onStart so that Glide stops loading into the
            // icon once the dialog stops.
            final com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity.getApplicationContext());
            final ViewHolderBinding binding = this.binding;
            if (binding != null) {
                requestManager.clear((ImageView)binding.userIcon);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        super.onStop();
    }
}
