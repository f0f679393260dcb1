/*
 * Login form for a NAS connection, with host, account, password, port, description and an HTTPS
 * switch. bind must run first: it wires the listeners, creates the per-field watchers and may fill
 * the form through loadEntity. loadEntity reads the stored password from CredentialStore and shows
 * only a placeholder in its place. On the login click, the trimmed and validated form values are
 * written back into the entity, the password is saved in CredentialStore, and the entity goes to
 * the LoginFragment's view model and performLogin.
 */
package com.velveza.libraryasustorlogin.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.velveza.aifoto.plus.more.LoginSettingActivity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import unnamed.HostUtils;
import unnamed.CredentialStore;
import unnamed.LoginViewListener;
import unnamed.LoginConfig;
import unnamed.LoginState;
import unnamed.LoginHandler;
import unnamed.FieldWatcher;
import unnamed.LoginViewBinding;
import com.velveza.libraryasustorlogin.R;
import unnamed.LoginResultHandler;
import unnamed.BindingFactory;
import unnamed.CoroutineLauncher2;
import unnamed.LoginViewModel;
import unnamed.LoginLoadJob;
import unnamed.LoginFragment;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.StringsKt;

public final class LoginView extends FrameLayout
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
    // The name BindingFactory kind 2 reads DEFAULT_VALUE under.
    public static final int NONE = DEFAULT_VALUE;

    /**
     * Held as Object and cast to LoginConfig at each use; when it is null, the header and login
     * button are hidden just as for a read-only config.
     */
    public Object config;
    /**
     * Record being edited: replaced by loadEntity, created empty on the first login click if still
     * null, and overwritten from the form on each successful login click.
     */
    public NasLoginInfoEntity entity;
    public LoginFragment callback;
    public LoginHandler handler;
    /**
     * Built on the first getValue call, so every view access goes through getMViewBinding rather
     * than a field set in the constructor.
     */
    public final Lazy mViewBinding;
    /**
     * Real stored password; the password field shows only the placeholder "0123456789" while this
     * holds a non-empty value.
     */
    public String savedPassword;

    /**
     * The four watchers are created in bind and attached only at the end of loadEntity.
     */
    public FieldWatcher mTextHostWatcher;
    public FieldWatcher mTextAccountWatcher;
    public FieldWatcher mTextPwdWatcher;
    public FieldWatcher mTextPortWatcher;

    private LoginViewBinding getMViewBinding() {
        return (LoginViewBinding) this.mViewBinding.getValue();
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mViewBinding = LazyKt.lazy(new BindingFactory(2, this));
    }

    public static final LoginViewBinding bindingOf(LoginView view) {
        return view.getMViewBinding();
    }

    /**
     * Returns the host text trimmed of leading and trailing characters at or below code 32 (space
     * and control characters); bracketed IPv6 input loses its brackets.
     */
    private final String getMHost() {
        String str = String.valueOf(getMViewBinding().hostEdit.getText());
        int startIndex = 0;
        int endIndex = str.length() - 1;
        boolean startFound = false;
        // The loop scans forward until a non-whitespace character is found, then scans backward
        // from the end. For "  ab " it stops with start 2 and end 3, giving "ab". An empty or
        // all-whitespace string gives "", because start ends up past end.
        while (startIndex <= endIndex) {
            int index = startFound ? endIndex : startIndex;
            boolean isWhitespace = Intrinsics.compare(str.charAt(index), 32) <= 0;
            if (startFound) {
                if (!isWhitespace) break;
                endIndex--;
            } else if (isWhitespace) {
                startIndex++;
            } else {
                startFound = true;
            }
        }
        String trimmed = str.subSequence(startIndex, endIndex + 1).toString();
        // " [::1] " trims to "[::1]"; the inner "::1" is returned only if HostUtils.isIpv6Address
        // accepts it, otherwise the bracketed text is returned unchanged.
        if (StringsKt.startsWith(trimmed, "[", false) && StringsKt.endsWith(trimmed, "]", false)) {
            String ipv6 = trimmed.substring(1, trimmed.length() - 1);
            Intrinsics.checkNotNullExpressionValue(ipv6, "substring(...)");
            if (HostUtils.isIpv6Address(ipv6)) {
                return ipv6;
            }
        }
        return trimmed;
    }

    /**
     * Same trimming as getMHost, without the bracket handling.
     */
    private final String getMAccount() {
        String str = String.valueOf(getMViewBinding().accountEdit.getText());
        int startIndex = 0;
        int endIndex = str.length() - 1;
        boolean startFound = false;
        while (startIndex <= endIndex) {
            int index = startFound ? endIndex : startIndex;
            boolean isWhitespace = Intrinsics.compare(str.charAt(index), 32) <= 0;
            if (startFound) {
                if (!isWhitespace) break;
                endIndex--;
            } else if (isWhitespace) {
                startIndex++;
            } else {
                startFound = true;
            }
        }
        return str.subSequence(startIndex, endIndex + 1).toString();
    }

    /**
     * Unlike host and account, the password, port and description are returned untrimmed.
     */
    public final String getMPassword() {
        return String.valueOf(getMViewBinding().passwordEdit.getText());
    }

    public final String getMPort() {
        return String.valueOf(getMViewBinding().portEdit.getText());
    }

    public final boolean getMUseHttps() {
        return getMViewBinding().httpsSwitch.isChecked();
    }

    public final String getMDescription() {
        return String.valueOf(getMViewBinding().descriptionEdit.getText());
    }

    /**
     * The handler parameter is a LoginFragment stored in the LoginHandler field. Calling bind
     * again registers another result launcher and launches another load job.
     */
    public final void bind(LoginConfig config, LoginFragment callback, LoginFragment handler) {
        this.config = config;
        this.callback = callback;
        this.handler = handler;

        ConstraintLayout root = (ConstraintLayout) getMViewBinding().header.root;
        // 8 is View.GONE and 0 is View.VISIBLE, so a missing or read-only config hides the header.
        root.setVisibility(this.config == null || ((LoginConfig) this.config).isReadOnly() ? 8 : 0);
        ((ImageView) getMViewBinding().header.settingsButton).setOnClickListener(this);
        getMViewBinding().actionButton.setOnClickListener(new LoginViewListener(this, 0));
        getMViewBinding().extraActionButton.setVisibility(8);
        getMViewBinding().extraActionButton.setOnClickListener(new LoginViewListener(this, 1));
        getMViewBinding().advancedArrow.setOnClickListener(this);
        getMViewBinding().httpsSwitch.setOnCheckedChangeListener(this);
        getMViewBinding().loginButton.setVisibility(this.config == null || ((LoginConfig) this.config).isReadOnly() ? 8 : 0);
        getMViewBinding().loginButton.setOnClickListener(this);

        TextInputLayout tilHost = getMViewBinding().hostLayout;
        // Created here but not attached; loadEntity adds them after filling the fields, so
        // loadEntity needs bind to have run first.
        mTextHostWatcher = new FieldWatcher(tilHost, this);
        TextInputLayout tilAccount = getMViewBinding().accountLayout;
        mTextAccountWatcher = new FieldWatcher(tilAccount, this);
        TextInputLayout tilPassword = getMViewBinding().passwordLayout;
        mTextPwdWatcher = new FieldWatcher(tilPassword, this);
        TextInputLayout tilPort = getMViewBinding().portLayout;
        mTextPortWatcher = new FieldWatcher(tilPort, this);

        // Read-only mode locks host and account but leaves password, port and HTTPS editable.
        if (this.config != null && ((LoginConfig) this.config).isReadOnly()) {
            getMViewBinding().hostEdit.setEnabled(false);
            getMViewBinding().accountEdit.setEnabled(false);
            // End icon mode 0 is TextInputLayout's END_ICON_NONE, which removes the host field's
            // end icon.
            getMViewBinding().hostLayout.setEndIconMode(0);
        }

        if (this.config != null && !((LoginConfig) this.config).isReadOnly()) {
            Object cfg = this.config;
            ((TextView) getMViewBinding().header.titleText).setText(((LoginConfig) cfg).getToolbarTitle());
            ((ImageView) getMViewBinding().header.iconImage).setImageResource(((LoginConfig) cfg).getIconRes());
            ((ConstraintLayout) getMViewBinding().header.root).setBackgroundResource(((LoginConfig) cfg).getBackgroundRes());
        }

        // The handler and callback are both used as the same LoginFragment type. This starts
        // LoginLoadJob in the fragment's lifecycle scope and registers the QR scanner launcher
        // with a LoginResultHandler.
        LoginHandler handler2 = this.handler;
        if (handler2 != null) {
            LoginFragment frag = (LoginFragment) handler2;
            LoginState state = (LoginState) frag.viewModelDelegate.getValue();
            CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(frag), null, null, new LoginLoadJob(frag, state, null), 3);
            frag.qrScannerLauncher = (ActivityResultLauncher) frag.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new LoginResultHandler(frag, 2));
        }

        // Reads the entity from the parameter rather than the Object field, then prefills the form
        // when one is supplied.
        NasLoginInfoEntity entity = config != null ? config.getEntity() : null;
        if (entity != null) {
            loadEntity(entity);
        }
    }

    /**
     * Each of the four fields is checked on its own, so every empty field shows its error at once
     * and any field now filled has its old error cleared.
     */
    public final void validateFields() {
        boolean isEmpty = getMViewBinding().hostEdit.length() == 0;
        if (isEmpty) {
            getMViewBinding().hostLayout.setError(getContext().getString(R.string.this_field_cannot_be_empty));
        } else {
            getMViewBinding().hostLayout.setError(null);
        }
        boolean isEmpty2 = getMViewBinding().passwordEdit.length() == 0;
        if (isEmpty2) {
            getMViewBinding().passwordLayout.setError(getContext().getString(R.string.this_field_cannot_be_empty));
        } else {
            getMViewBinding().passwordLayout.setError(null);
        }
        boolean isEmpty3 = getMViewBinding().accountEdit.length() == 0;
        if (isEmpty3) {
            getMViewBinding().accountLayout.setError(getContext().getString(R.string.this_field_cannot_be_empty));
        } else {
            getMViewBinding().accountLayout.setError(null);
        }
        boolean isEmpty4 = getMViewBinding().portEdit.length() == 0;
        if (isEmpty4) {
            getMViewBinding().portLayout.setError(getContext().getString(R.string.this_field_cannot_be_empty));
        } else {
            getMViewBinding().portLayout.setError(null);
        }
    }

    /**
     * Only lengths are checked, so a host of spaces counts as filled even though getMHost later
     * trims it to "".
     */
    public final boolean isFormFilled() {
        boolean isFilled = getMViewBinding().accountEdit.length() != 0
                && getMViewBinding().hostEdit.length() != 0
                && getMViewBinding().passwordEdit.length() != 0
                && getMViewBinding().portEdit.length() != 0;
        boolean isPortEmpty = getMViewBinding().portEdit.length() == 0;
        View advancedLayout = getMViewBinding().advancedLayout;
        // Side effect: an empty port while advancedLayout is visible triggers a click on
        // advancedLayout.
        if (isPortEmpty && advancedLayout.getVisibility() == 0) {
            getMViewBinding().advancedLayout.performClick();
        }
        return isFilled;
    }

    /**
     * End icon 1 (END_ICON_PASSWORD_TOGGLE) is offered only for empty or user-changed text, so the
     * placeholder that loadEntity sets with hasChanged false cannot be revealed. Null is written
     * as "".
     */
    public final void setPasswordText(String password, boolean hasChanged) {
        if (password == null || password.length() == 0 || hasChanged) {
            getMViewBinding().passwordLayout.setEndIconMode(1);
        } else {
            getMViewBinding().passwordLayout.setEndIconMode(0);
        }
        if (password != null) {
            getMViewBinding().passwordEdit.setText(password);
        } else {
            getMViewBinding().passwordEdit.setText("");
        }
    }

    /**
     * Clicks advancedLayout only when the detail section is not VISIBLE; nothing happens when it
     * already is.
     */
    public final void ensureAdvancedVisible() {
        View advancedDetailLayout = getMViewBinding().advancedDetailLayout;
        boolean isVisible = advancedDetailLayout.getVisibility() == 0;
        if (!isVisible) {
            getMViewBinding().advancedLayout.performClick();
        }
    }

    /**
     * Refills the form from a stored entity without letting the refill count as user edits.
     */
    public final void loadEntity(NasLoginInfoEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        getMViewBinding().hostLayout.setError(null);
        getMViewBinding().accountLayout.setError(null);
        getMViewBinding().passwordLayout.setError(null);
        getMViewBinding().portLayout.setError(null);

        // Detaching first keeps the setText calls below from reaching the FieldWatchers; they are
        // reattached at the end.
        getMViewBinding().hostEdit.removeTextChangedListener(mTextHostWatcher);
        getMViewBinding().accountEdit.removeTextChangedListener(mTextAccountWatcher);
        getMViewBinding().passwordEdit.removeTextChangedListener(mTextPwdWatcher);
        getMViewBinding().portEdit.removeTextChangedListener(mTextPortWatcher);

        this.entity = entity;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The password is looked up by host id and account, and it replaces whatever password the
        // entity carried.
        CredentialStore.INSTANCE.init(context);
        String cachedPassword = CredentialStore.getPassword(entity.getHostId(), entity.getAccount());
        entity.setPassword(cachedPassword);
        this.savedPassword = entity.getPassword();

        getMViewBinding().hostEdit.setText(entity.getHost());
        getMViewBinding().accountEdit.setText(entity.getAccount());
        // A stored password is shown as a fixed placeholder instead of its real text
        if (this.savedPassword != null && this.savedPassword.length() != 0) {
            setPasswordText("0123456789", false);
        } else {
            setPasswordText("", false);
        }
        getMViewBinding().descriptionEdit.setText(entity.getDescription());
        getMViewBinding().httpsSwitch.setChecked(entity.isUseHttps());

        String port = entity.getPort();
        // A blank port falls back to 8001 with HTTPS or 8000 without it.
        if (port == null || port.length() == 0) {
            if (entity.isUseHttps()) {
                getMViewBinding().portEdit.setText("8001");
            } else {
                getMViewBinding().portEdit.setText("8000");
            }
        } else {
            getMViewBinding().portEdit.setText(entity.getPort());
        }

        getMViewBinding().hostEdit.addTextChangedListener(mTextHostWatcher);
        getMViewBinding().accountEdit.addTextChangedListener(mTextAccountWatcher);
        getMViewBinding().passwordEdit.addTextChangedListener(mTextPwdWatcher);
        getMViewBinding().portEdit.addTextChangedListener(mTextPortWatcher);
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(button, "buttonView");
        if (button.equals(getMViewBinding().httpsSwitch)) {
            String.valueOf(getMViewBinding().portEdit.getText());
        }
    }

    @Override
    public final void onClick(View v) {
        int visibility;
        // Opens LoginSettingActivity through the fragment's result launcher; this does nothing
        // when the callback or the launcher is null.
        if (Intrinsics.areEqual(v, getMViewBinding().header.settingsButton)) {
            LoginFragment callback = this.callback;
            if (callback != null) {
                LoginFragment frag = (LoginFragment) callback;
                if (frag.loginResultLauncher != null) {
                    Intent intent = new Intent(frag.requireContext(), LoginSettingActivity.class);
                    frag.loginResultLauncher.launch(intent, null);
                }
            }
        } else if (Intrinsics.areEqual(v, getMViewBinding().loginButton)) {
            if (this.entity == null) {
                // Empty entity for a first login, so the fields below have a target.
                this.entity = new NasLoginInfoEntity(null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 0x1FFFFFFF, null);
            }

            // An incomplete form marks the empty fields through validateFields instead of logging
            // in.
            if (isFormFilled()) {
                String host = getMHost();
                NasLoginInfoEntity e = this.entity;
                if (e == null) {
                    return;
                }

                // Compared with the host stored before this click, so only a newly entered host
                // can set the cloud id.
                boolean hostChanged = !Intrinsics.areEqual(e.getHost(), host);
                boolean isIp = host != null && !host.isEmpty() && host.contains(":");
                boolean isAlphabetic = isIp ? false : Pattern.compile("^[\\w]{1,}[\\w\\-]*[\\w]$", Pattern.CASE_INSENSITIVE).matcher(host != null ? (CharSequence) host : "").matches();

                if (hostChanged && isAlphabetic) {
                    e.setCloudId(host);
                }

                // Keep the stored password unless the placeholder was replaced
                String newPwd = String.valueOf(getMViewBinding().passwordEdit.getText());
                // Typing exactly the placeholder string keeps the old saved password.
                if (!newPwd.equals("0123456789")) {
                    this.savedPassword = String.valueOf(getMViewBinding().passwordEdit.getText());
                }

                // getMHost is read again here, so bracketed IPv6 input is stored without brackets.
                e.setHost(getMHost());
                e.setAccount(getMAccount());
                e.setPassword(savedPassword);
                e.setDescription(getMDescription());
                e.setUseHttps(getMUseHttps());
                e.setPort(getMPort());

                // CredentialStore.previousPassword captures the old value before savePassword
                // overwrites it for this host id and account.
                if (e.getHostId().length() > 0) {
                    String pwd = savedPassword;
                    Context ctx = this.getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                    CredentialStore.INSTANCE.init(ctx);
                    CredentialStore.previousPassword = CredentialStore.getPassword(e.getHostId(), e.getAccount());
                    CredentialStore.savePassword(e.getHostId(), e.getAccount(), pwd);
                }

                // Without a callback the entity is updated and the password saved, but no login
                // starts.
                LoginFragment cb = this.callback;
                if (cb != null) {
                    LoginFragment lf = (LoginFragment) cb;
                    FragmentActivity act = lf.getActivity();
                    if (act != null) {
                        HostUtils.hideKeyboard(act);
                    }
                    LoginViewModel vm = lf.getViewModel();
                    vm.loginInfo = e;
                    lf.performLogin(e);
                }
            } else {
                validateFields();
            }
        } else if (Intrinsics.areEqual(v, getMViewBinding().advancedArrow)) {
            View advancedDetailLayout = getMViewBinding().advancedDetailLayout;
            // The local flag is 1 when the detail section is not VISIBLE: GONE becomes VISIBLE
            // with the up arrow, and VISIBLE becomes GONE with the down arrow.
            if (advancedDetailLayout.getVisibility() != 0) {
                visibility = 1;
            } else {
                visibility = 0;
            }
            advancedDetailLayout.setVisibility(visibility != 0 ? 0 : 8);

            boolean isVisible = advancedDetailLayout.getVisibility() == 0;
            if (isVisible) {
                getMViewBinding().advancedArrow.setImageResource(R.drawable.ic_login_arrow_u);
            } else {
                getMViewBinding().advancedArrow.setImageResource(R.drawable.ic_login_arrow_d);
            }
        }
    }
}
