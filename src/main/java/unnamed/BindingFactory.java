/*
 * Holds many unrelated deferred tasks in one Function0: invoke switches on kind and casts target
 * to whatever that branch needs. Several branches inflate a layout, look up each required child
 * view and return a binding object, or throw NullPointerException naming the resource of the first
 * missing view. Other branches set theme text, start login work, log out, build a coroutine scope
 * or a polymorphic serial descriptor, check a preferences file, save state, resume or cancel
 * waiting work, or close a scope and drop its instances. kind and target are fixed at construction
 * and shared by every call, and any throwable leaves through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.insets.ProtectionLayout;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.panorama.PanoramaActivity;
import com.velveza.aifoto.plus.more.LoginSettingActivity;
import com.velveza.aifoto.plus.more.help.PrivacyActivity;
import com.velveza.libraryasustorlogin.login.database.LoginDatabase_Impl;
import com.velveza.libraryasustorlogin.ui.password.PasswordChangeActivity;
import com.velveza.libraryasustorlogin.ui.view.LoginView;
import com.velveza.libraryasustormonitor.nas.BaseNasStatusActivity;
import com.velveza.libraryasustormonitor.nas.NasRebootActivity;
import com.velveza.libraryasustormonitor.nas.NasRemoveVolumeActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

public final class BindingFactory implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases. Any other value, negative
     * ones included, falls to the default, which treats target as a ValueProvider.
     */
    public final int kind;
    /**
     * The single argument for the chosen branch, stored without checks. Each branch casts it, so a
     * target of the wrong type throws ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object target;

    public BindingFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the branch for kind on every call and caches nothing. Calling it twice for a layout
     * kind inflates a second view tree and returns a second binding.
     */
    @Override
    public final Object invoke() {
        // Checked exceptions (e.g. from Callable.call) are rethrown unchanged.
        try {
            int which = kind;
            // Default id for the error message in cases 11 and 17. If the earlier views are found
            // but the toolbar is not, this value is never reassigned, so the message names the
            // toolbar.
            int missingId = R.id.toolbar;
            // Returned by case 25 when the registry wrote nothing into the bundle.
            Bundle noBundle = null;
            // Loop counter for case 28's walk over the instance snapshot. It starts at zero on
            // every call.
            int index = 0;
            Object subject = target;
            switch (which) {
                case 0:
                    {
                        LoginDatabase_Impl database = (LoginDatabase_Impl) subject;
                        // Wraps the database in a new holder on every call.
                        return new DataSourceHolder(database);
                    }
                case 1:
                    {
                        LoginSettingActivity activity = (LoginSettingActivity) subject;
                        ActivityLoginSettingBinding binding = activity.binding;
                        // A binding that was never assigned is reported as the uninitialized
                        // property mBinding. The helper always throws, so the throw null only
                        // marks the end of the branch.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        TextView themeValue = (TextView) binding.themeValue;
                        // Theme mode 1 maps to the light label and 2 to the dark label. Every
                        // other value, such as 0 or an unknown code, falls to system default.
                        int themeMode = MultiRoleHandler.pool.getInstance(activity).getThemeMode();
                        String string;
                        if (themeMode != 1) {
                            if (themeMode != 2) {
                                string = activity.getString(R.string.action_system_default);
                            } else {
                                string = activity.getString(R.string.action_dark);
                            }
                        } else {
                            string = activity.getString(R.string.action_light);
                        }
                        // Kotlin-style non-null check on the looked-up string before it reaches
                        // setText.
                        Intrinsics.checkNotNull(string);
                        themeValue.setText(string);
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        LoginView loginView = (LoginView) subject;
                        int none = LoginView.NONE;
                        // Inflates with attachToRoot false, so inflate returns the layout's own
                        // root (cast to ScrollView further down), which is then added to loginView
                        // explicitly. With true, inflate would return loginView itself, and the
                        // lookups and the root cast would target the wrong view.
                        View root = LayoutInflater.from(loginView.getContext()).inflate(LoginLayouts.login_view, loginView, false);
                        loginView.addView(root);
                        // id is reassigned before each lookup, so whichever lookup fails leaves id
                        // pointing at that view. For example, if btn_login is absent, id holds
                        // btn_login and the final message names it.
                        int id = ViewIds2.advanced_detail_layout;
                        LinearLayout advancedDetailLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                        // Every null lookup in this chain drops out of this labeled block to the
                        // shared throw below it.
                        missing: {
                            if (advancedDetailLayout != null) {
                                id = ViewIds2.advanced_layout;
                                ConstraintLayout advancedLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                if (advancedLayout != null) {
                                    id = ViewIds2.arrow_advanced;
                                    ImageView arrowAdvanced = (ImageView) ViewBindings.findChildViewById(root, id);
                                    if (arrowAdvanced != null) {
                                        id = ViewIds2.btn_login;
                                        Button btnLogin = (Button) ViewBindings.findChildViewById(root, id);
                                        if (btnLogin != null) {
                                            id = ViewIds2.btn_qr_scanner;
                                            LinearLayout btnQrScanner = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                            if (btnQrScanner != null) {
                                                id = ViewIds2.btn_server_list;
                                                LinearLayout btnServerList = (LinearLayout) ViewBindings.findChildViewById(root,
                                                        id);
                                                if (btnServerList != null) {
                                                    id = ViewIds2.button_group_host;
                                                    // button_group_host, and guideline_50 further down,
                                                    // are only checked for presence and are not passed
                                                    // to the binding.
                                                    if ((LinearLayout) ViewBindings.findChildViewById(root, id) != null) {
                                                        id = ViewIds2.editText_account;
                                                        TextInputEditText editTextAccount = (TextInputEditText) ViewBindings.findChildViewById(root,
                                                                id);
                                                        if (editTextAccount != null) {
                                                            id = ViewIds2.editText_description;
                                                            TextInputEditText editTextDescription = (TextInputEditText) ViewBindings.findChildViewById(root,
                                                                    id);
                                                            if (editTextDescription != null) {
                                                                id = ViewIds2.editText_host;
                                                                TextInputEditText editTextHost = (TextInputEditText) ViewBindings.findChildViewById(root,
                                                                        id);
                                                                if (editTextHost != null) {
                                                                    id = ViewIds2.editText_password;
                                                                    TextInputEditText editTextPassword = (TextInputEditText) ViewBindings.findChildViewById(root,
                                                                            id);
                                                                    if (editTextPassword != null) {
                                                                        id = ViewIds2.editText_port;
                                                                        TextInputEditText editTextPort = (TextInputEditText) ViewBindings.findChildViewById(root,
                                                                                id);
                                                                        if (editTextPort != null) {
                                                                            id = ViewIds2.guideline_50;
                                                                            if ((Guideline) ViewBindings.findChildViewById(root,
                                                                                    id) != null) {
                                                                                id = ViewIds2.login_toolbar;
                                                                                // login_toolbar has its children searched inside
                                                                                // itself rather than in root, and those children
                                                                                // become a separate nested binding.
                                                                                View loginToolbar = ViewBindings.findChildViewById(root, id);
                                                                                if (loginToolbar != null) {
                                                                                    // toolbarId tracks the toolbar child lookups
                                                                                    // separately from id, so a missing toolbar child is
                                                                                    // reported by the throw right after this block with
                                                                                    // its own id.
                                                                                    int toolbarId = ViewIds2.toolbar_logo;
                                                                                    ImageView toolbarLogo = (ImageView) ViewBindings.findChildViewById(loginToolbar,
                                                                                            toolbarId);
                                                                                    if (toolbarLogo != null) {
                                                                                        toolbarId = ViewIds2.toolbar_settings;
                                                                                        ImageView toolbarSettings = (ImageView) ViewBindings.findChildViewById(loginToolbar,
                                                                                                toolbarId);
                                                                                        if (toolbarSettings != null) {
                                                                                            toolbarId = ViewIds2.toolbar_title;
                                                                                            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(loginToolbar,
                                                                                                    toolbarId);
                                                                                            if (toolbarTitle != null) {
                                                                                                ConstraintLayout toolbarRoot = (ConstraintLayout) loginToolbar;
                                                                                                // Nested binding for the toolbar: its root cast to
                                                                                                // ConstraintLayout, the logo, the settings image and
                                                                                                // the title.
                                                                                                KeyValueRow toolbarBinding = new KeyValueRow(toolbarRoot, toolbarLogo, toolbarSettings, toolbarTitle);
                                                                                                id = ViewIds2.switch_https;
                                                                                                SwitchCompat switchHttps = (SwitchCompat) ViewBindings.findChildViewById(root,
                                                                                                        id);
                                                                                                if (switchHttps != null) {
                                                                                                // From here on a missing view ends in break missing,
                                                                                                // so the message uses id rather than toolbarId.
                                                                                                id = ViewIds2.textLayout_account;
                                                                                                TextInputLayout textLayoutAccount = (TextInputLayout) ViewBindings.findChildViewById(root,
                                                                                                        id);
                                                                                                if (textLayoutAccount != null) {
                                                                                                id = ViewIds2.textLayout_host;
                                                                                                TextInputLayout textLayoutHost = (TextInputLayout) ViewBindings.findChildViewById(root,
                                                                                                        id);
                                                                                                if (textLayoutHost != null) {
                                                                                                id = ViewIds2.textLayout_password;
                                                                                                TextInputLayout textLayoutPassword = (TextInputLayout) ViewBindings.findChildViewById(root,
                                                                                                        id);
                                                                                                if (textLayoutPassword != null) {
                                                                                                id = ViewIds2.textLayout_port;
                                                                                                TextInputLayout textLayoutPort = (TextInputLayout) ViewBindings.findChildViewById(root,
                                                                                                        id);
                                                                                                if (textLayoutPort != null) {
                                                                                                // Assumes the layout's top-level view is a
                                                                                                // ScrollView. Any other root type throws
                                                                                                // ClassCastException here.
                                                                                                ScrollView scrollView = (ScrollView) root;
                                                                                                // Arguments follow the binding constructor's order.
                                                                                                // Swapping two views of the same type, such as the
                                                                                                // five edit texts, would still compile but bind the
                                                                                                // wrong fields.
                                                                                                return new LoginViewBinding(advancedDetailLayout, advancedLayout, arrowAdvanced, btnLogin,
                                                                                                        btnQrScanner, btnServerList, editTextAccount, editTextDescription, editTextHost,
                                                                                                        editTextPassword, editTextPort, toolbarBinding, switchHttps, textLayoutAccount,
                                                                                                        textLayoutHost, textLayoutPassword, textLayoutPort);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Reached only when switch_https or one of the four
                                                                                                // text layouts is missing.
                                                                                                break missing;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached when a toolbar child is missing.
                                                                                    // getResourceName turns the numeric id into its full
                                                                                    // resource name for the message.
                                                                                    String message = "Missing required view with ID: "
                                                                                            .concat(loginToolbar.getResources()
                                                                                            .getResourceName(toolbarId));
                                                                                    throw new NullPointerException(message);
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
                        // Shared failure for every root-level lookup. id still holds the id of the
                        // view that came back null.
                        String message = "Missing required view with ID: "
                                .concat(root.getResources().getResourceName(id));
                        throw new NullPointerException(message);
                    }
                case 3:
                    {
                        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) subject;
                        androidx.fragment.app.Fragment parent = fragment.getParentFragment();
                        // Without a parent, the message tells two cases apart: no context means
                        // the fragment is not attached at all, and a context without a parent
                        // means it sits directly on its host.
                        if (parent == null) {
                            if (fragment.getContext() == null) {
                                String message = "Fragment " + fragment + " is not attached to any Fragment or host";
                                throw new IllegalStateException(message);
                            }
                            String message = "Fragment " + fragment + " is not a child Fragment, it is directly attached to "
                                    + fragment.getContext();
                            throw new IllegalStateException(message);
                        }
                        return parent;
                    }
                case 4:
                    // The converter's output is cast to ConvertedResult. An output of any other
                    // type throws ClassCastException.
                    return (ConvertedResult) ResultConverter.convert(((AsyncWork) subject).result());
                case 5:
                    {
                        LoginStateHolder holder = (LoginStateHolder) subject;
                        // Creates a new manager on every call and has already called launchLogin
                        // with the holder by the time the manager is returned.
                        LoginManager scopeHolder = new LoginManager();
                        scopeHolder.launchLogin(holder);
                        return scopeHolder;
                    }
                case 6:
                    {
                        // Cast to NasRebootActivity but used only through the base class's lazy
                        // helper, which receives the activity to log out and navigate from.
                        BaseNasStatusActivity activity = (NasRebootActivity) subject;
                        int defaultMode = NasRebootActivity.defaultMode;
                        activity.getLazyHelper().logoutAndNavigate(activity);
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        // Same steps as case 5, so kinds 5 and 7 give equivalent results.
                        LoginStateHolder holder = (LoginStateHolder) subject;
                        LoginManager scopeHolder = new LoginManager();
                        scopeHolder.launchLogin(holder);
                        return scopeHolder;
                    }
                case 8:
                    {
                        // Same logout-and-navigate step as case 6, applied to a
                        // NasRemoveVolumeActivity.
                        BaseNasStatusActivity activity = (NasRemoveVolumeActivity) subject;
                        activity.getLazyHelper().logoutAndNavigate(activity);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        // Reads the scope held in the manager's workerContext. The cast fails if
                        // that value is not a CoroutineScope.
                        CoroutineScope value = (CoroutineScope) ((LoginManager) subject).workerContext.getValue();
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                        CoroutineScope job = (CoroutineScope) value;
                        // getClass throws NullPointerException here if the scope is null, before
                        // it is combined with the empty context.
                        job.getClass();
                        return ScopeFactory.create(ContextMerger.combine(job, empty));
                    }
                case 10:
                    {
                        ListSource source = (ListSource) subject;
                        // Wraps the source in a new adapter on every call.
                        return new ListSourceAdapter(source);
                    }
                case 11:
                    {
                        Activity activity = (PanoramaActivity) subject;
                        int defaultMode = PanoramaActivity.defaultMode;
                        // Inflated with no parent and not attached to any container here.
                        View view = activity.getLayoutInflater().inflate(R.layout.activity_panorama, null, false);
                        FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.content_view);
                        if (contentView != null) {
                            // The ProtectionLayout root fills two binding fields, the root and a
                            // named view, so it is passed twice.
                            ProtectionLayout root = (ProtectionLayout) view;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                return new ActivityPanoramaBinding(root, contentView, root, toolbar);
                            }
                        } else {
                            // Only a missing content view sets missingId. A missing toolbar leaves
                            // the default set at the top of invoke.
                            missingId = R.id.content_view;
                        }
                        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(message);
                    }
                case 12:
                    {
                        Activity activity = (PasswordChangeActivity) subject;
                        int defaultMode = PasswordChangeActivity.DEFAULT_MODE;
                        // Same lookup pattern as case 2 over the password screen layout. id names
                        // whichever required view is missing first.
                        View view = activity.getLayoutInflater().inflate(LoginLayouts.activity_password_invalid, null, false);
                        int id = ViewIds2.account_text;
                        TextView accountText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (accountText != null) {
                            id = ViewIds2.alpha_numeric_text;
                            AppCompatCheckBox alphaNumericText = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
                            if (alphaNumericText != null) {
                                id = ViewIds2.apply_button;
                                Button applyButton = (Button) ViewBindings.findChildViewById(view, id);
                                if (applyButton != null) {
                                    id = ViewIds2.keep_password_text;
                                    TextView keepPasswordText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (keepPasswordText != null) {
                                        id = ViewIds2.min_length_text;
                                        AppCompatCheckBox minLengthText = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
                                        if (minLengthText != null) {
                                            id = ViewIds2.password_confirm_edittext;
                                            TextInputEditText passwordConfirmEdittext = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                            if (passwordConfirmEdittext != null) {
                                                id = ViewIds2.password_confirm_edittext_layout;
                                                TextInputLayout passwordConfirmEdittextLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                if (passwordConfirmEdittextLayout != null) {
                                                    id = ViewIds2.password_edittext;
                                                    TextInputEditText passwordEdittext = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                            id);
                                                    if (passwordEdittext != null) {
                                                        id = ViewIds2.password_edittext_layout;
                                                        TextInputLayout passwordEdittextLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                id);
                                                        if (passwordEdittextLayout != null) {
                                                            // The four spacers are looked up as plain Views, so
                                                            // any view type with the right id satisfies them.
                                                            id = ViewIds2.spacer;
                                                            View spacer = ViewBindings.findChildViewById(view, id);
                                                            if (spacer != null) {
                                                                id = ViewIds2.spacer_adv_pwd;
                                                                View spacerAdvPwd = ViewBindings.findChildViewById(view, id);
                                                                if (spacerAdvPwd != null) {
                                                                    id = ViewIds2.spacer_bottom;
                                                                    View spacerBottom = ViewBindings.findChildViewById(view, id);
                                                                    if (spacerBottom != null) {
                                                                        id = ViewIds2.spacer_edit;
                                                                        View spacerEdit = ViewBindings.findChildViewById(view, id);
                                                                        if (spacerEdit != null) {
                                                                            id = ViewIds2.special_char_text;
                                                                            AppCompatCheckBox specialCharText = (AppCompatCheckBox) ViewBindings.findChildViewById(view,
                                                                                    id);
                                                                            if (specialCharText != null) {
                                                                                id = ViewIds2.title_text;
                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                        id);
                                                                                if (titleText != null) {
                                                                                    id = ViewIds2.toolbar;
                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view,
                                                                                            id);
                                                                                    if (toolbar != null) {
                                                                                        id = ViewIds2.upper_lower_text;
                                                                                        AppCompatCheckBox upperLowerText = (AppCompatCheckBox) ViewBindings.findChildViewById(view,
                                                                                                id);
                                                                                        if (upperLowerText != null) {
                                                                                            // Assumes the layout's root is a ConstraintLayout.
                                                                                            // Another root type throws ClassCastException.
                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                            return new ActivityPasswordInvalidBinding(root, accountText, alphaNumericText, applyButton,
                                                                                                    keepPasswordText, minLengthText, passwordConfirmEdittext, passwordConfirmEdittextLayout, passwordEdittext,
                                                                                                    passwordEdittextLayout, spacer, spacerAdvPwd, spacerBottom, spacerEdit,
                                                                                                    specialCharText, titleText, toolbar, upperLowerText);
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
                        String message = "Missing required view with ID: "
                                .concat(view.getResources().getResourceName(id));
                        throw new NullPointerException(message);
                    }
                case 13:
                    ((PhotoFragment) subject).reload();
                    return Unit.INSTANCE;
                case 14:
                    {
                        // source.config.path is dereferenced before the result is returned, so a
                        // null source or config throws NullPointerException. Otherwise a new
                        // MetadataResult is returned on every call.
                        MetadataSource source = ((PhotoMetaDataLoader) subject).source;
                        MetadataResult result = new MetadataResult();
                        String path = source.config.path;
                        return result;
                    }
                case 15:
                    {
                        PolymorphicHandler handler = (PolymorphicHandler) subject;
                        SerialKindType serialKind = SerialKindType.POLYMORPHIC;
                        // The polymorphic descriptor is built with no type parameters, so the list
                        // made from this array is empty.
                        DescriptorType[] typeParameters = new DescriptorType[0];
                        // A CallbackRouter of kind 3, holding the handler, is run on the builder
                        // to add its elements.
                        UnaryAction builderAction = new CallbackRouter(3, handler);
                        // Both checks test constants here, so neither can throw. They repeat the
                        // general descriptor builder's rules on name and kind.
                        Intrinsics.checkNotNullParameter("kotlinx.serialization.Polymorphic", "serialName");
                        if (StringHelpers.isBlank("kotlinx.serialization.Polymorphic")) {
                            throw new IllegalArgumentException("Blank serial names are prohibited");
                        }
                        if (serialKind.equals(SerialKindType.CLASS)) {
                            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        }
                        DescriptorBuilder builder = new DescriptorBuilder("kotlinx.serialization.Polymorphic");
                        builderAction.invoke(builder);
                        // The element count is read after builderAction has run, so it includes
                        // every element the action added.
                        int size = builder.elementNames.size();
                        List typeParameterList = ArraysKt.toList(typeParameters);
                        BuiltDescriptor descriptor = new BuiltDescriptor("kotlinx.serialization.Polymorphic", serialKind, size, typeParameterList, builder);
                        KClass baseClass = handler.baseClass;
                        // Pairs the descriptor with the handler's base class.
                        return new ClassBoundDescriptor(descriptor, baseClass);
                    }
                case 16:
                    {
                        // The action runs on every call to produce the file. Its name must yield
                        // the preferences_pb extension.
                        File file = (File) ((Action) subject).produce();
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // String.equals is exact and case-sensitive. An extension reported as
                        // PREFERENCES_PB, or a plain pb, is rejected with IllegalStateException.
                        if (!StringHelpers.fileExtension(name, "").equals("preferences_pb")) {
                            String message = ("File extension for file: " + file
                                    + " does not match required extension for Preferences file: preferences_pb")
                                    .toString();
                            throw new IllegalStateException(message);
                        }
                        // Returns the absolute form, so a relative path is resolved against the
                        // process's current working directory.
                        File absoluteFile = file.getAbsoluteFile();
                        Intrinsics.checkNotNullExpressionValue(absoluteFile, "getAbsoluteFile(...)");
                        return absoluteFile;
                    }
                case 17:
                    {
                        Activity activity = (PrivacyActivity) subject;
                        int initialState = PrivacyActivity.initialState;
                        View view = activity.getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
                        // Lookups run in order: progress bar, toolbar, then web view. A missing
                        // progress bar sets missingId in the else branch below.
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
                        if (progressBar != null) {
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // missingId is set to the web view before its lookup because a
                                // null there falls straight to the throw. A missing toolbar keeps
                                // the toolbar default.
                                missingId = R.id.webview;
                                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webview);
                                if (webView != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    return new ActivityPrivacyBinding(root, progressBar, toolbar, webView);
                                }
                            }
                        } else {
                            missingId = R.id.progressbar;
                        }
                        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(message);
                    }
                case 18:
                    ((CameraPermissionHelper) subject).requestPermission();
                    return Unit.INSTANCE;
                case 19:
                    StateUpdater.update((UpdatableState) subject);
                    return Unit.INSTANCE;
                case 20:
                    {
                        CancellableJob job = ((JobOwner) subject).job;
                        // A null job throws NullPointerException rather than being skipped.
                        Intrinsics.checkNotNull(job);
                        job.cancel();
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        ComposerRuntime runtime = (ComposerRuntime) subject;
                        CancellableContinuation continuation;
                        // The pending continuation is taken and the state is checked under
                        // runtime.lock, so both come from the same moment.
                        synchronized (runtime.lock) {
                            continuation = runtime.pendingFrameContinuation();
                            // Any state ordered at or before ShuttingDown counts as shut down. The
                            // waiter is then told it will never resume, through a
                            // CancellationException that carries the recorded close cause.
                            if (((RuntimeState) runtime.state.getValue()).compareTo(RuntimeState.ShuttingDown) <= 0) {
                                Throwable cause = runtime.closeCause;
                                Throwable exception = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                                exception.initCause(cause);
                                throw exception;
                            }
                        }
                        // Resumed outside the lock, so the continuation's code does not run while
                        // the lock is held. A null value means no frame was awaited.
                        if (continuation != null) {
                            Unit unit = Unit.INSTANCE;
                            ((Continuation) continuation).resumeWith(unit);
                        }
                        return Unit.INSTANCE;
                    }
                case 22:
                    ((Runnable) subject).run();
                    return Unit.INSTANCE;
                case 23:
                    // The call's return value is passed straight back as the result of invoke.
                    return ((Callable) subject).call();
                case 24:
                    {
                        SavedValue savedValue = (SavedValue) subject;
                        ValueSaver saver = savedValue.saver;
                        Object value = savedValue.value;
                        // A null value is rejected before the saver is asked to save it.
                        if (value == null) {
                            throw new IllegalArgumentException("Value should be initialized");
                        }
                        return saver.save(savedValue, value);
                    }
                case 25:
                    {
                        StateBundleWriter writer = (StateBundleWriter) subject;
                        // Starts from an empty Bundle, since bundleOf is given zero pairs.
                        Bundle bundle = BundleKt.bundleOf((Pair[]) Arrays.copyOf(new Pair[0], 0));
                        writer.registry.writeTo(bundle);
                        // A bundle the registry left empty becomes null, so callers see null when
                        // nothing was saved.
                        return !bundle.isEmpty() ? bundle : noBundle;
                    }
                case 26:
                    // Returns the owner's ViewModel that holds its SavedStateHandles.
                    return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) subject);
                case 27:
                    {
                        SavedStateRegistryOwner holder = (SavedStateRegistryOwner) subject;
                        // Registers a Recreator for the holder on its own lifecycle. Each call
                        // adds another observer.
                        holder.getLifecycle().addObserver(new Recreator(holder));
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        Scope scope = (Scope) subject;
                        ((ScopeLogger) scope.owner.logger).debug("|- (-) Scope - id:'" + scope.id + "'");
                        Iterator iterator = scope.callbacks.iterator();
                        while (iterator.hasNext()) {
                            ((ScopeCallback) iterator.next()).getClass();
                        }
                        // The callbacks list is emptied, then the scope is marked closed and its
                        // source is dropped.
                        scope.callbacks.clear();
                        scope.closed = true;
                        scope.source = null;
                        // ThreadLocal.get returns only the calling thread's stack, so parameters
                        // pushed on other threads are not cleared. The reference to the
                        // ThreadLocal is then dropped for all threads.
                        ThreadLocal stack = scope.parameterStack;
                        if (stack != null) {
                            ParameterStack parameters = (ParameterStack) stack.get();
                            if (parameters != null) {
                                parameters.clear();
                            }
                        }
                        scope.parameterStack = null;
                        ScopeRegistry registry = (ScopeRegistry) scope.owner.registry;
                        registry.getClass();
                        InstanceRegistry instanceRegistry = (InstanceRegistry) ((ScopeRegistry) registry.first).fourth;
                        instanceRegistry.getClass();
                        // Takes a snapshot into an array, so the removals below do not iterate
                        // over the live map.
                        ScopedInstance[] instances = (ScopedInstance[]) ((ConcurrentHashMap) instanceRegistry.instances).values().toArray(new ScopedInstance[0]);
                        ArrayList closing = new ArrayList<>();
                        int length = instances.length;
                        for (; index < length; index++) {
                            // values().remove deletes one map entry whose value equals this
                            // instance.
                            ScopedInstance instance = instances[index];
                            // The scope's instances are dropped with it.
                            ((ConcurrentHashMap) instanceRegistry.instances).values().remove(instance);
                        }
                        Iterator closingIterator = closing.iterator();
                        // Any collected failure is thrown here, before the scope's id is removed
                        // from registry.third. On success, that removal is the last step.
                        if (closingIterator.hasNext()) {
                            throw Failures.forNext(closingIterator);
                        }
                        ((ConcurrentHashMap) registry.third).remove(scope.id);
                        return Unit.INSTANCE;
                    }
                default:
                    // Every kind without its own case, including negative values and values above
                    // 28, reads from this provider.
                    return ((ValueProvider) subject).get();
            }
        } catch (Throwable thrown) {
            // Runtime exceptions and errors are also rethrown as the same object. Nothing is
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any throwable leaves without being declared. The
     * method never returns, and its RuntimeException return type lets the caller write throw
     * sneakyThrow(thrown).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
