/*
 * Shows certificate details in a vertical list. onCreate inflates the layout through a lazily
 * created binding and enables edge-to-edge drawing. It then wires the toolbar's navigation click
 * and attaches a lazily built adapter to the RecyclerView. It finishes by starting two coroutines:
 * CertificateDetailLoader in the activity's lifecycle scope on the main dispatcher, and a
 * CoroutineStateMachine job in the view model's scope on the default dispatcher. Each job is
 * cancelled with its own scope, the first when the activity is destroyed and the second when the
 * view model is cleared.
 */
package com.velveza.libraryasustorlogin.ui.kt;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ActivityCertificateDetailBinding;
import unnamed.CertificateAdapter;
import unnamed.ServiceFactory;
import unnamed.CertificateDetailInitializer;
import unnamed.CertificateDetailLoader;
import unnamed.CertificateViewModel;
import unnamed.CoroutineStateMachine;
import unnamed.DispatcherHolder;
import unnamed.EdgeToEdgeHelper;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ViewClickHandler;
import unnamed.ViewModelScopes;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.activity.EdgeToEdge;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineLauncher2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CertificateDetailActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Held lazily, so the adapter is built the first time onCreate reads it and that same instance
     * is returned afterwards.
     */
    public final Lazy adapter;
    public final Lazy viewBinding;
    public final Lazy viewModel;

    public CertificateDetailActivity() {
        // Nothing is built here, only when getValue is first called. The index selects what the
        // initializer yields: index 0 backs viewBinding, whose value is cast to the binding, and
        // index 1 backs viewModel, whose value is cast to CertificateViewModel.
        this.viewBinding = LazyKt.lazy(new CertificateDetailInitializer(this, 0));
        this.viewModel = LazyKt.lazy(new CertificateDetailInitializer(this, 1));
        this.adapter = LazyKt.lazy(new ServiceFactory(19));
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge is enabled before setContentView, so the window already lays out behind the
        // system bars when the root is attached and handed to EdgeToEdgeHelper.
        EdgeToEdge.enable(this);
        Lazy bindingLazy = this.viewBinding;
        // The first getValue inflates the binding, and every later getValue returns the same
        // instance, so the content view, the toolbar and the list all come from one inflation.
        setContentView(((ActivityCertificateDetailBinding) bindingLazy.getValue()).root);
        ConstraintLayout root = ((ActivityCertificateDetailBinding) bindingLazy.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        EdgeToEdgeHelper.apply(root);
        ((ActivityCertificateDetailBinding) bindingLazy.getValue()).toolbar.setNavigationOnClickListener(new ViewClickHandler(4, this));
        RecyclerView recyclerView = ((ActivityCertificateDetailBinding) bindingLazy.getValue()).recyclerView;
        // Orientation 1 is vertical, and items are not laid out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        Lazy adapterLazy = this.adapter;
        recyclerView.setAdapter((CertificateAdapter) adapterLazy.getValue());
        CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
        // Launched before the view model job, but the two run concurrently, so starting first does
        // not mean finishing first.
        CoroutineLauncher2.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), null, new CertificateDetailLoader(this, null, 1), 2);
        CertificateViewModel certificateDetailViewModel = (CertificateViewModel) this.viewModel.getValue();
        CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(certificateDetailViewModel);
        // The view model is created by this first getValue, after the layout is set. Its job
        // belongs to the view model scope, so it survives the activity being recreated.
        CoroutineLauncher2.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getDefault(), null, new CoroutineStateMachine(11, certificateDetailViewModel, null), 2);
    }
}
