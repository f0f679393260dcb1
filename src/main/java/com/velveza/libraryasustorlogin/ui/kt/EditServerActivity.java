/*
 * Edits one saved NAS login. onCreate takes the entity left in LoginInfoHolder, stores it in the
 * view model, clears both holder fields, and binds LoginView with this activity as its
 * LoginConfig. The edit_login_server menu item checks that the form is filled, chooses which
 * password to keep, and launches ServerSaveTask on the default dispatcher with that password and
 * the entity. The holder is cleared on every read, so the entity must be placed there just before
 * this activity starts. After a recreation the holder is empty, but the view model still holds the
 * entity.
 */
package com.velveza.libraryasustorlogin.ui.kt;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.view.LoginView;

import java.util.WeakHashMap;

import unnamed.EditServerBinding;
import unnamed.DispatcherHolder;
import unnamed.EditServerViewModel;
import androidx.lifecycle.ViewModelLazy;
import unnamed.InsetsListener;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.LoginConfig;
import unnamed.LoginInfoHolder;
import unnamed.SuspendTaskLambda;
import unnamed.ServerSaveTask;
import unnamed.HostUtils;
import unnamed.ViewClickHandler;
import unnamed.ViewCompatStore;
import unnamed.ViewModelFactoryLambda;
import unnamed.ActionRouter;
import com.velveza.libraryasustorlogin.R;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineLauncher2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.appcompat.app.ActionBar;

public final class EditServerActivity extends AppCompatActivity implements LoginConfig {
    public static final int DEFAULT_MODE = 0;
    public final Lazy binding;
    /**
     * Resolves the EditServerViewModel on first getValue. ViewModelLazy takes the store producer,
     * the factory producer and the extras producer in that order, so index 1 supplies the store,
     * index 0 the factory and index 2 the extras.
     */
    public final ViewModelLazy viewModelLazy;

    public EditServerActivity() {
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 0);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EditServerViewModel.class), new ViewModelFactoryLambda(this, 1), factoryProducer, new ViewModelFactoryLambda(this, 2));
        this.binding = LazyKt.lazy(new ActionRouter(17, this));
    }

    public final EditServerBinding getBinding() {
        return (EditServerBinding) this.binding.getValue();
    }

    public final EditServerViewModel getViewModel() {
        return (EditServerViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final int getIconRes() {
        // No icon resource is supplied; -1 is returned in place of an id, as getBackgroundRes
        // does.
        return -1;
    }

    @Override
    public final NasLoginInfoEntity getEntity() {
        NasLoginInfoEntity nasLoginInfoEntity = getViewModel().entity;
        // When no entity was handed over, a new empty entity is built (every nullable argument
        // null, both booleans false), so callers never get null. That object is not stored in the
        // view model, so each such call yields a fresh one.
        if (nasLoginInfoEntity == null) {
            return new NasLoginInfoEntity(null, null, null, null, null, null, null, null, false, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                    536870911, null);
        }
        return nasLoginInfoEntity;
    }

    @Override
    public final String getToolbarTitle() {
        // The action bar title comes from R.string.edit in onCreate, not from this value.
        return "";
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final int getBackgroundRes() {
        return -1;
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        EditServerViewModel viewModel = getViewModel();
        // The holder is read once and both fields are then nulled, so a later launch will not pick
        // up a stale login. If nothing was waiting, an entity the view model kept from before a
        // recreation stays in place.
        NasLoginInfoEntity nasLoginInfoEntity = LoginInfoHolder.savedLoginInfo;
        LoginInfoHolder.savedLoginInfo = null;
        LoginInfoHolder.currentLoginInfo = null;
        if (nasLoginInfoEntity != null) {
            viewModel.entity = nasLoginInfoEntity;
        }
        // setSupportActionBar comes first so the following getSupportActionBar calls configure
        // this toolbar.
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setTitle(R.string.edit);
        }
        getBinding().toolbar.setNavigationOnClickListener(new ViewClickHandler(9, this));
        ScrollView root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        LoginView loginView = getBinding().loginView;
        // Binding comes after the view model has received the entity, so any getEntity call made
        // during binding sees the handed-over login rather than the empty fallback.
        loginView.bind(this, null, null);
    }

    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_edit_login_server, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // Only this item is handled here; every item, including home, still reaches the
        // superclass.
        if (itemId == R.id.edit_login_server) {
            HostUtils.hideKeyboard(this);
            LoginView loginView = getBinding().loginView;
            // An incomplete form launches no save; validateFields is run on the form instead.
            if (loginView.isFormFilled()) {
                EditServerViewModel viewModel = getViewModel();
                NasLoginInfoEntity nasLoginInfoEntity = viewModel.entity;
                // With no entity in the view model there is nothing to update, so the save is
                // skipped without notice.
                if (nasLoginInfoEntity != null) {
                    // The placeholder text in the password field keeps the stored password
                    String mPassword = Intrinsics.areEqual(getBinding().loginView.getMPassword(), "0123456789") ? nasLoginInfoEntity.getPassword() : getBinding().loginView.getMPassword();
                    CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                    CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
                    // The save runs in the lifecycle scope, so destroying the activity cancels a
                    // save that has not finished.
                    CoroutineLauncher2.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getDefault(), null, new ServerSaveTask(this, mPassword, nasLoginInfoEntity, null, 23), 2);
                }
            } else {
                loginView.validateFields();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onStop() {
        // The keyboard is hidden before the activity is stopped.
        HostUtils.hideKeyboard(this);
        super.onStop();
    }
}
