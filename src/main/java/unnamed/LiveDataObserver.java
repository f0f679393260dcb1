/*
 * Whenever an observed value arrives, refreshes FullScreenFragment's title and description from
 * its current media, not from the value. For kind 1 it also sets the panorama button from a
 * MediaInfo. Nothing happens while the fragment has no binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.velveza.aifoto.plus.photo.beans.MediaInfo;

/**
 * FullScreenFragment's view-model observers (kind 0 the media, kind 1 its information): the name
 * and description shown follow the page's item; the information of the page's own item shows or
 * hides its panorama button (MediaInfo.isPanorama). No request is made here, so a new value cannot
 * start another load.
 */
public final class LiveDataObserver implements ResultCallback2 {
    public final FullScreenFragment fragment;
    public final int kind;

    public LiveDataObserver(FullScreenFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FullScreenFragment fragment = this.fragment;
        MediaItemBinding binding = fragment.binding;
        if (binding != null) {
            ViewHolderBinding information = (ViewHolderBinding) binding.information;
            ((TextView) information.titleView).setText(fragment.getCurrentMedia().getMediaName());
            ((TextView) information.descriptionView).setText(fragment.getCurrentMedia().getMediaDescription());
            // The id check drops information that arrives for an item the page no longer shows,
            // and videos keep the button as it is. For example, a MediaInfo for id 7 reaching a
            // page that now shows id 8 changes nothing.
            if (this.kind == 1 && value instanceof MediaInfo && !"video".equals(fragment.getCurrentMedia().getMediaType())
                    && fragment.getCurrentMedia().getMediaId().equals(((MediaInfo) value).getId())) {
                ((View) binding.panoramaIcon).setVisibility(((MediaInfo) value).isPanorama() ? View.VISIBLE : View.GONE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
