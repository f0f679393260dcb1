/*
 * Lets the user choose a local or remote upload source and then start processing through
 * BackupTaskModel. onCreate wires four clickable views, starts two observers on the main
 * dispatcher in the activity's lifecycle scope, registers the launcher for
 * UploadSourceSelectorActivity, shows a progress dialog and starts a load on the IO dispatcher in
 * the view model's scope. Switching between local and remote flips the radios and the model's
 * profile and then calls updateFooter, which shows or hides the footer and the back-press callback
 * according to isEnabled. The start button shows a progress dialog and launches another load.
 */
package com.velveza.aifoto.plus.more.uploadsource;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;

import java.util.WeakHashMap;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.BackPressCallback;
import unnamed.BackupTaskModel;
import unnamed.ClickListener;
import unnamed.DialogHelper;
import unnamed.DialogHolder;
import unnamed.InsetsListener;
import unnamed.LazyValue;
import unnamed.LoadUploadSourceContinuation;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import unnamed.ObserveSourcesContinuation;
import unnamed.ActivitySetUploadSourceBinding;
import unnamed.SourceSelectedCallback;
import unnamed.UploadSourceProfiles;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ViewModelFactoryLambda;
import unnamed.ViewBinderDispatcher;
import unnamed.ViewCompatStore;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelScopes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewCompat;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineLauncher2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class SetUploadSourceActivity extends BaseActivity implements View.OnClickListener {
    public static final int $stable;
    /**
     * Holds the most recently shown progress dialog; it is replaced each time onCreate runs or the
     * start button is pressed.
     */
    public DialogHolder progressDialog;
    /**
     * Null until onCreate registers it, which is why onClick checks it before launching.
     */
    public ActivityResultLauncher sourceSelectorLauncher;
    public final kotlin.Lazy binding$delegate = LazyKt.lazy(new ViewBinderDispatcher(5, this));
    public final ViewModelLazy viewModel$delegate;

    static {
        $stable = 0;
    }

    public SetUploadSourceActivity() {
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 0);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BackupTaskModel.class),
                new ViewModelFactoryLambda(this, 1), factoryProducer, new ViewModelFactoryLambda(this, 2));
    }

    /**
     * Passes isEnabled to toggleOnBackPressCallback, then changes the footer only on a transition:
     * from visible (0) to gone (8) when the model is disabled, or from not visible to visible when
     * it is enabled. If the visibility already matches the state, nothing happens, so the
     * animation does not replay.
     */
    public final void updateFooter() {
        toggleOnBackPressCallback(getViewModel().isEnabled());
        if (getBinding().footer.getVisibility() == 0 && !getViewModel().isEnabled()) {
            getBinding().footer.setAnimation(AnimationUtils.loadAnimation(this, R.anim.footer_disappear));
            getBinding().footer.setVisibility(8);
        } else if (getBinding().footer.getVisibility() != 0 && getViewModel().isEnabled()) {
            getBinding().footer.setAnimation(AnimationUtils.loadAnimation(this, R.anim.footer_appear));
            getBinding().footer.setVisibility(0);
        }
    }

    public final ActivitySetUploadSourceBinding getBinding() {
        return (ActivitySetUploadSourceBinding) this.binding$delegate.getValue();
    }

    public final BackupTaskModel getViewModel() {
        return (BackupTaskModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().selectSourceButton)) {
            ActivityResultLauncher activityResultLauncher = this.sourceSelectorLauncher;
            // A tap that arrives before onCreate has registered the launcher is ignored.
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(new Intent(this, UploadSourceSelectorActivity.class), null);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().localOption)) {
            // Returning when local is already checked keeps a repeated tap from flipping the
            // profile a second time.
            if (getBinding().localRadio.isChecked()) {
                return;
            }
            getBinding().localRadio.setChecked(true);
            getBinding().remoteRadio.setChecked(false);
            getBinding().selectSourceButton.setVisibility(0);
            BackupTaskModel viewModel = getViewModel();
            // The profile flips on each real switch: PRIMARY becomes SECONDARY, and anything else,
            // including null, becomes PRIMARY.
            viewModel.profile = Intrinsics.areEqual(viewModel.profile, UploadSourceProfiles.PRIMARY) ? UploadSourceProfiles.SECONDARY : UploadSourceProfiles.PRIMARY;
            updateFooter();
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().remoteOption)) {
            if (getBinding().remoteRadio.isChecked()) {
                return;
            }
            getBinding().localRadio.setChecked(false);
            getBinding().remoteRadio.setChecked(true);
            // 4 is INVISIBLE, which hides the button but keeps its space in the layout, unlike
            // GONE.
            getBinding().selectSourceButton.setVisibility(4);
            BackupTaskModel viewModel2 = getViewModel();
            viewModel2.profile = Intrinsics.areEqual(viewModel2.profile, UploadSourceProfiles.PRIMARY) ? UploadSourceProfiles.SECONDARY : UploadSourceProfiles.PRIMARY;
            updateFooter();
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().startButton)) {
            // The dialog is shown before the load is launched, and the new one overwrites the
            // previous field value.
            this.progressDialog = DialogHelper.showProgressDialog(this, getString(R.string.processing));
            BackupTaskModel viewModel3 = getViewModel();
            CoroutineScope scope = ViewModelScopes.viewModelScope(viewModel3);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The load runs on the IO dispatcher in the view model's scope, so it is tied to the
            // model rather than to this activity instance.
            CoroutineLauncher2.launch(scope, Dispatchers.getIO(), null, new LoadUploadSourceContinuation(viewModel3, null, 0), 2);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        getBinding().toolbar.setNavigationOnClickListener(new ClickListener(2, this));
        ConstraintLayout root = getBinding().root;
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap weakHashMap = ViewCompatStore.viewTags;
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        getBinding().localOption.setOnClickListener(this);
        getBinding().remoteOption.setOnClickListener(this);
        getBinding().selectSourceButton.setOnClickListener(this);
        getBinding().startButton.setOnClickListener(this);
        // The path label starts out showing the PRIMARY profile's path.
        getBinding().pathText.setText(UploadSourceProfiles.PRIMARY.getPath());
        LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // Both observers, kinds 0 and 1, run on the main dispatcher in the lifecycle scope, which
        // cancels them when the activity is destroyed.
        CoroutineLauncher2.launch(lifecycleScope, mainDispatcher, null, new ObserveSourcesContinuation(this, null, 0), 2);
        CoroutineLauncher2.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), mainDispatcher, null, new ObserveSourcesContinuation(this, null, 1), 2);
        // registerForActivityResult has to be called before the activity reaches STARTED, so it is
        // done here in onCreate; results go to SourceSelectedCallback kind 10.
        this.sourceSelectorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SourceSelectedCallback(10, this));
        // A progress dialog covers the initial load, which uses LoadUploadSourceContinuation kind
        // 1, whereas the start button uses kind 0.
        this.progressDialog = DialogHelper.showProgressDialog(this, getString(R.string.processing));
        BackupTaskModel viewModel = getViewModel();
        CoroutineLauncher2.launch(ViewModelScopes.viewModelScope(viewModel), Dispatchers.getIO(), null, new LoadUploadSourceContinuation(viewModel, null, 1), 2);
        setOnBackCallback(new BackPressCallback(16, this));
    }
}
