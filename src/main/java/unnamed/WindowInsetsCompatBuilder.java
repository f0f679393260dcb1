/*
 * Builds insets on the platform WindowInsets.Builder: each setter converts compat insets to
 * platform insets and forwards them, and build wraps the platform result back into an
 * InsetsHolder. The second constructor starts from an existing holder's platform insets and falls
 * back to an empty builder when there are none.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatBuilder extends WindowInsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsCompatBuilder() {
        this.builder = new WindowInsets.Builder();
    }

    public WindowInsetsCompatBuilder(InsetsHolder insetsCompat) {
        super(insetsCompat);
        WindowInsets rootWindowInsetsCompat = insetsCompat.toPlatform();
        this.builder = rootWindowInsetsCompat != null ? new WindowInsets.Builder(rootWindowInsetsCompat) : new WindowInsets.Builder();
    }

    @Override
    public InsetsHolder build() {
        applyInsetTypes();
        InsetsHolder rootWindowInsetsCompat = InsetsHolder.fromPlatform(null, this.builder.build());
        InsetsImpl impl = rootWindowInsetsCompat.impl;
        // The wrapped result takes the per-type overrides and pending state from the base builder,
        // and its root insets are cleared.
        impl.setOverriddenInsets(this.insetsByType);
        impl.setRootInsets(null);
        impl.applyPendingState(pendingState);
        impl.applyPendingExtra(pendingExtra);
        return rootWindowInsetsCompat;
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsCompat insets) {
        this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(InsetsCompat insets) {
        this.builder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetsCompat insets) {
        this.builder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(InsetsCompat insets) {
        this.builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(InsetsCompat insets) {
        this.builder.setTappableElementInsets(insets.toPlatformInsets());
    }
}
