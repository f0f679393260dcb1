/*
 * Builds three things for LockedVerifyActivity, chosen by kind, and returns them from invoke().
 * Kind 0 inflates the verify layout and binds it into a LockedVerifyBinding. Kind 1 fetches the
 * activity's PinLockViewModel from its ViewModelStore. Any other kind closes the activity with a
 * fade and returns Unit. Each call builds its result anew; nothing is cached in this object.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velveza.libraryasustorpasscodelock.ui.LockedVerifyActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;

public final class AnimationEndCallback implements Function0 {
    /**
     * Selects the branch of invoke(): 0 gives the view binding, 1 gives the view model, and any
     * other value gives the closing action.
     */
    public final int kind;
    public final LockedVerifyActivity activity;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int state = LockedVerifyActivity.staticState;
                // The layout is inflated with a null parent and is not attached. The root view is
                // later cast to ConstraintLayout, so the layout's root must be one or invoke
                // throws ClassCastException.
                View v = activity.getLayoutInflater()
                        .inflate(ResourceIds.activity_locked_verify, null, false);
                // id always holds the view being looked up, so when a lookup fails it still names
                // that view. The guideline is only checked for presence and is not passed to the
                // binding.
                int id = ViewIds.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(v, id);
                if (guideline != null) {
                    id = ViewIds.layout_header;
                    View vid = ViewBindings.findChildViewById(v, id);
                    if (vid != null) {
                        LockedEditBinding.Header header = LockedEditBinding.Header.bind(vid);
                        id = ViewIds.layout_num_pad;
                        vid = ViewBindings.findChildViewById(v, id);
                        if (vid != null) {
                            LockedEditBinding.Keypad numPad = LockedEditBinding.Keypad.bind(vid);
                            id = ViewIds.layout_ping;
                            vid = ViewBindings.findChildViewById(v, id);
                            if (vid != null) {
                                LockedEditBinding.Indicator ping = LockedEditBinding.Indicator.bind(vid);
                                return new LockedVerifyBinding(((ConstraintLayout)v),header,numPad,ping);
                            }
                        }
                    }
                }

                // This is reached only when one of the four lookups returned null. For example, if
                // layout_num_pad is absent, id is ViewIds.layout_num_pad and the message ends with
                // that view's resource name.
                String missingId = v.getResources().getResourceName(id);
                NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
                throw e;
            }
            case 1: {
                int state = LockedVerifyActivity.staticState;
                androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
                Factory factory = activity.getDefaultViewModelProviderFactory();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                // These Kotlin checks throw a NullPointerException naming the parameter if the
                // activity hands back a null store or factory.
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                ModelProvider provider = Exceptions.createProvider(extras, "defaultCreationExtras", store, factory, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(PinLockViewModel.class);
                String canonicalName = modelClass.getQualifiedName();
                // getQualifiedName() is null for local and anonymous classes, so those can never
                // be looked up. Otherwise the key is the fixed default-key prefix followed by the
                // class name.
                if (canonicalName == null) {
                    throw new IllegalArgumentException(
                            "Local and anonymous classes can not be ViewModels");
                } else {
                    return (PinLockViewModel) provider.get(modelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                }

            }
            default: {
                int state = LockedVerifyActivity.staticState;
                // overridePendingTransition is called straight after finish() so that the platform
                // plays these fade animations for the exit instead of the default one.
                activity.finish();
                activity.overridePendingTransition(AnimResources.fade_in, AnimResources.fade_out);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public AnimationEndCallback(LockedVerifyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
