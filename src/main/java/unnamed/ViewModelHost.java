/*
 * Fragment that lists folders in a RecyclerView under a SwipeRefreshLayout and lets a tap choose
 * one. The BackupStatusModel view model and the adapter are created lazily. onCreateView inflates
 * and binds the two views. onViewCreated needs that binding: it styles the refresh control, wires
 * the refresh and item listeners, installs the adapter, starts a task in the view's lifecycle
 * scope and, unless a refresh is already showing, starts a load on the IO dispatcher. selectFolder
 * ignores taps while the spinner shows.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.more.uploadsource.data.ShareFolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * Lets the user pick a share folder as the upload source. Selecting a folder stores its path in
 * [UploadSourceHolder].
 */
public final class ViewModelHost extends androidx.fragment.app.Fragment {

  /**
   * Set in onCreateView, where firstChild is the recycler and secondChild the refresh layout; it
   * is usable only after the view has been created.
   */
  public UploadSourceSelectorBinding viewBinding;
  /** The running folder load (Callback2 cancels it before a new one). */
  public Job job;
  public final kotlin.Lazy adapter$delegate;
  public final SourceWrapper viewModel$delegate;
  /** The same view-model lazy, under the name the refresh callback (CallbackDispatcher2 kind 25) reads. */
  public final SourceWrapper viewModelLazy;
  public Job selectorCallbacks;

  public ViewModelHost() {
    ViewModelInitializer init = new ViewModelInitializer(29, this);
    // fragment-ktx's viewModels(): the owner (ViewModelInitializer kind 29 gives this fragment) is
    // made once, then the view model store, creation extras and factory are read from it.
    final kotlin.Lazy owner$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, init);
    KClass clazz = ClassLookup.of(BackupStatusModel.class);
    // All three producers read the same owner lazy, so the owner is computed once.
    // LazyThreadSafetyMode.NONE makes that first read unsynchronized.
    kotlin.jvm.functions.Function0 storeProducer =
        () -> ((androidx.lifecycle.ViewModelStoreOwner) owner$delegate.getValue()).getViewModelStore();
    kotlin.jvm.functions.Function0 cextrasProducer = () -> {
      Object owner = owner$delegate.getValue();
      return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
          ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
          : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    };
    // When the owner has no default factory, this fragment's own default factory is used, just as
    // the extras fall back to CreationExtras.Empty.
    kotlin.jvm.functions.Function0 factoryProducer2 = () -> {
      Object owner = owner$delegate.getValue();
      return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
          ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
          : getDefaultViewModelProviderFactory();
    };
    // SourceWrapper takes the factory producer before the extras producer, the reverse of their
    // declaration order above.
    this.viewModel$delegate = new SourceWrapper(clazz, storeProducer, factoryProducer2, cextrasProducer);
    // Both fields hold the same object, so either name resolves the same model instance.
    this.viewModelLazy = this.viewModel$delegate;
    // The adapter is built on the first getValue, from ViewBinderDispatcher kind 24 bound to this
    // fragment.
    this.adapter$delegate = LazyKt.lazy(new ViewBinderDispatcher(24, this));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The view is inflated without attaching, because the fragment manager adds a fragment's view
    // to the container.
    View root = inflater.inflate(R.layout.fragment_upload_source_selector, container, false);
    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler);
    // A missing child fails at once with its resource name, before any binding is stored.
    if (recycler == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(R.id.recycler));
    }
    SwipeRefreshLayout refreshLayout =
        (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh_layout);
    if (refreshLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + root.getResources().getResourceName(R.id.refresh_layout));
    }
    this.viewBinding = new UploadSourceSelectorBinding((ConstraintLayout) root, recycler, refreshLayout);
    return root;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    ((SwipeRefreshLayout) this.viewBinding.secondChild).setColorSchemeResources(R.color.colorPrimary,
        R.color.colorPrimaryDark);
    ((SwipeRefreshLayout) this.viewBinding.secondChild).setProgressBackgroundColorSchemeResource(
        R.color.colorSwipeRefreshProgressBackground);
    ((SwipeRefreshLayout) this.viewBinding.secondChild).setOnRefreshListener(new CallbackDispatcher2(25, this));
    SelectorAdapter innerAdapter = (SelectorAdapter) this.adapter$delegate.getValue();
    innerAdapter.setListener(new Callback2(this, 0));
    RecyclerView recyclerView = (RecyclerView) this.viewBinding.firstChild;
    // The layout manager is set only while a context is attached; it lays items out vertically and
    // not reversed.
    if (getContext() != null) {
      recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
    }
    recyclerView.setAdapter((SelectorAdapter) this.adapter$delegate.getValue());
    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    // Runs SuspendTaskLambda2 kind 26 on MainDispatcherHolder's dispatcher in the view lifecycle
    // scope, so the task ends when the view is destroyed.
    CoroutineLauncher2.launch(lifecycleScope, MainDispatcherHolder.dispatcher, null,
        new SuspendTaskLambda2(26, this, null), 2);
    // The spinner is turned on before the load starts, and the load starts only when no refresh is
    // already showing, so two loads don't overlap from here. It runs on the IO dispatcher in the
    // scope ViewModelScopes gives for the model, not in the view's scope.
    if (!((SwipeRefreshLayout) this.viewBinding.secondChild).isRefreshing()) {
      ((SwipeRefreshLayout) this.viewBinding.secondChild).setRefreshing(true);
      BackupStatusModel model = (BackupStatusModel) this.viewModel$delegate.getValue();
      CoroutineLauncher2.launch(ViewModelScopes.of(model), Dispatchers.getIO(), null,
          new SuspendTask(13, model, null), 2);
    }
  }

  public final void selectFolder(ShareFolder share) {
    // A tap while the list is refreshing changes nothing.
    if (!((SwipeRefreshLayout) this.viewBinding.secondChild).isRefreshing()) {
      // The chosen share folder's path goes to the chosen-folder profile (UploadSourceProfiles).
      UploadSourceProfiles.customProfile.setPath(share.getFilename());
    }
  }
}
