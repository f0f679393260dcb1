/*
 * Hosts Compose content in a View whose body is whatever composable function contentState holds,
 * starting with DefaultComposables.EMPTY. When useComposeWindowRoot is set and the device runs API
 * 33 or later, attaching builds a composition context once, caches it in cachedComposition and
 * hands it to WindowHooksApi33.attach. Detaching hands the cache to detach and clears it, so the
 * next attach builds a new one.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.runtime.MutableState;

// Compose view whose content comes from contentState; on API 33+ it registers a
// window hook while attached when useComposeWindowRoot is set.
public final class ComposeViewHost extends AbstractComposeView {
    public final boolean useComposeWindowRoot;
    public final Computation content;
    public final androidx.compose.animation.core.Animatable parentContext;
    public final kotlinx.coroutines.CoroutineScope parentComposition;
    public final MutableState contentState;

    /**
     * Built lazily on attach and cleared on every detach; it stays null until the first attach on
     * API 33+ with useComposeWindowRoot set.
     */
    public Object cachedComposition;
    /**
     * Returned as-is to the base class to decide whether attaching creates a composition; false
     * unless set elsewhere.
     */
    public boolean shouldCreateComposition;

    public ComposeViewHost(
            Context context,
            boolean useComposeWindowRoot,
            Computation content,
            androidx.compose.animation.core.Animatable parentContext,
            kotlinx.coroutines.CoroutineScope parentComposition) {
        super(context);
        this.useComposeWindowRoot = useComposeWindowRoot;
        this.content = content;
        this.parentContext = parentContext;
        this.parentComposition = parentComposition;
        this.contentState = SnapshotStateKt.mutableStateOf(DefaultComposables.EMPTY, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useComposeWindowRoot) {
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion >= 33) {
                if (cachedComposition == null) {
                    Object compositionCtx;
                    // API 34 and later build the context from content, parentContext and
                    // parentComposition and then wrap it; API 33 builds it from content alone.
                    if (sdkVersion >= 34) {
                        Object composition = WindowHooksApi34.create(content, parentContext, parentComposition);
                        compositionCtx = Api34Casts.wrap(composition);
                    } else {
                        compositionCtx = WindowHooksApi33.create(content);
                    }
                    cachedComposition = compositionCtx;
                }
                WindowHooksApi33.attach(this, cachedComposition);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (Build.VERSION.SDK_INT >= 33) {
            WindowHooksApi33.detach(this, cachedComposition);
        }
        cachedComposition = null;
    }

    @Override
    public final void Content(androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(576708319);
        // Bit 4 marks this instance as changed and 2 as unchanged; e.g. changed=0 with an
        // unchanged instance gives dirty=2, and (2 & 3) == 2 lets the content be skipped while the
        // composer is skipping, whereas a changed instance gives 4 and the content runs.
        int dirty = changed | (composer.changedInstance(this) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ((BinaryFunction) ((MutableState) contentState).getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda so recomposition can re-enter Content with the same
            // changed flags.
            scope.updateScope(new ViewHostRestart(this, changed));
        }
    }
}
