/*
 * Lazy initializer for the face album activity, chosen by type. Type 0 inflates the activity's
 * layout and builds its view binding, and any other value gets the face group view model from the
 * activity's own view model store. The binding path checks that the fragment container and the
 * toolbar exist, and throws naming the first view it cannot find.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.SmartAlbumFaceActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import kotlin.reflect.KClass;

public final class SmartAlbumFaceFactory implements Function0 {
    public final int type;
    public final SmartAlbumFaceActivity activity;

    public SmartAlbumFaceFactory(SmartAlbumFaceActivity smartAlbumFaceActivity, int type) {
        this.type = type;
        this.activity = smartAlbumFaceActivity;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        SmartAlbumFaceActivity smartAlbumFaceActivity = this.activity;
        switch (type) {
            case 0:
                int code = SmartAlbumFaceActivity.defaultCode;
                View inflate = smartAlbumFaceActivity.getLayoutInflater().inflate(R.layout.activity_album_face, null, false);
                // missingId tracks which lookup is running, so the exception names the fragment
                // container if that lookup fails and the toolbar otherwise.
                int missingId = R.id.fragment_container;
                // The container is only checked for presence; the binding itself keeps only the
                // root layout and the toolbar.
                if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.fragment_container)) != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    if (toolbar != null) {
                        return new ActivityAlbumFaceBinding((ConstraintLayout) inflate, toolbar);
                    }
                }
                // Reached when either view is absent; a layout with the container but no toolbar
                // gives a message ending in the toolbar's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                int code2 = SmartAlbumFaceActivity.defaultCode;
                androidx.lifecycle.ViewModelStore viewModelStore = smartAlbumFaceActivity.getViewModelStore();
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = smartAlbumFaceActivity.getDefaultViewModelProviderFactory();
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = smartAlbumFaceActivity.getDefaultViewModelCreationExtras();
                // Store and factory must not be null; the creation extras are passed on without a
                // check.
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                // Builds a provider over the activity's own store, so the view model lives as long
                // as the activity and survives configuration changes. get(Class) keys it with the
                // default ViewModelProvider key, so other lookups of this class share the instance.
                androidx.lifecycle.ViewModelProvider modelProvider = new androidx.lifecycle.ViewModelProvider(viewModelStore,
                        defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                return modelProvider.get(FaceGroupViewModel.class);
        }
    }
}
