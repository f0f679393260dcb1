/*
 * Both font callbacks funnel into onFontChanged, which marks owner dirty and invalidates its view
 * when owner.viewRef still holds one; kind takes no part in either path.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Told when a text style's font has loaded (or failed to): the cached width is stale then, and the
 * owner's view is redrawn. A font that resolved synchronously was already measured.
 */
public final class TextWidthListener extends TextAppearanceFontCallback {
    public final int kind;
    public final TextWidthCache owner;

    public TextWidthListener(int kind, TextWidthCache owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (fontResolvedSynchronously) {
            return;
        }
        onFontChanged();
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        onFontChanged();
    }

    private void onFontChanged() {
        // The flag is set before invalidating, so the redraw this triggers already sees the width
        // as stale.
        owner.dirty = true;
        // The held object is cast to StatefulView; with none held, only the dirty flag changes.
        StatefulView view = (StatefulView) owner.viewRef.get();
        if (view != null) {
            view.invalidate();
        }
    }
}
