/*
 * Hosts the login screen and hands off to the main screen. onCreate puts a LoginFragment, which
 * holds a reference back to this activity, into R.id.login_fragment and passes on the intent's
 * extras. clearSessionAndStartMain starts a shared background job on the IO dispatcher if none
 * exists yet. It empties the SessionStore listener, event and key collections, then opens
 * MainActivity and finishes this activity.
 */
package com.velveza.aifoto.plus.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlinx.coroutines.CoroutineDispatcher;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.R;

import java.util.WeakHashMap;

import unnamed.BackupCoroutine;
import unnamed.ActionRouter;
import unnamed.InsetsListener;
import kotlin.Lazy;
import unnamed.LoginContainerBinding;
import unnamed.LoginFragment;
import unnamed.ScopeUtils;
import unnamed.SessionHolder;
import unnamed.SessionStore;
import unnamed.ViewCompatStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.activity.EdgeToEdge;
import unnamed.CoroutineLauncher2;
import kotlinx.coroutines.Dispatchers;
import androidx.core.view.ViewCompat;

public final class LoginContainerActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Built on first access; the call inside setContentView in onCreate creates it.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new ActionRouter(29, this));

    public final void clearSessionAndStartMain() {
        // SessionHolder.job is static, so while it stays set, later calls do not launch a second
        // job.
        if (SessionHolder.job == null) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            SessionHolder.job = CoroutineLauncher2.launch(ScopeUtils.createScope(Dispatchers.getIO()), null, null, new BackupCoroutine(2, null), 3);
        }
        SessionStore sessionStore = SessionStore.getInstance();
        sessionStore.sessionListeners.clear();
        sessionStore.pendingEvents.clear();
        SessionStore sessionStore2 = SessionStore.getInstance();
        sessionStore2.stickyEvents.clear();
        sessionStore2.pendingCallbacks.clear();
        sessionStore2.stickyKeys.clear();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the login screen, so Back from MainActivity does not return to it.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(((LoginContainerBinding) this.binding$delegate.getValue()).root);
        LoginFragment loginFragment = new LoginFragment();
        // Set before the commit, so the fragment can call back into this activity once it is
        // attached.
        loginFragment.loginContainer = this;
        // Extras become the fragment's arguments only when present, so the fragment must handle
        // having no arguments.
        if (getIntent().getExtras() != null) {
            loginFragment.setArguments(getIntent().getExtras());
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.login_fragment, loginFragment, LoginFragment.class.getName());
        // Does not throw if the state has already been saved; the replacement can then be lost if
        // the activity is restored.
        transaction.commitAllowingStateLoss();
        ConstraintLayout root = ((LoginContainerBinding) this.binding$delegate.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap viewPropertyAnimatorMap = ViewCompatStore.viewPropertyAnimatorMap;
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
    }
}
