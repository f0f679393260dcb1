/*
 * Click handler for a full-screen media fragment whose actionType picks what opens: 0 starts the
 * video player with the media's resolved URL and name, and any other value hands the media to the
 * panorama viewer through a static holder. Both paths do nothing when the fragment has no host
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velveza.aifoto.plus.gallery.panorama.PanoramaActivity;
import com.velveza.aifoto.plus.gallery.video.VideoActivity;
import com.google.android.gms.maps.GoogleMapOptions;

public final class MediaClickListener implements View.OnClickListener {
    public final int actionType;
    public final FullScreenFragment fragment;

    public MediaClickListener(FullScreenFragment fullScreenFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fullScreenFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        FullScreenFragment fullScreenFragment = this.fragment;
        switch (actionType) {
            case 0:
                GoogleMapOptions mapOptions = FullScreenFragment.mapOptions;
                Context context = fullScreenFragment.getHostContext();
                if (context != null) {
                    fullScreenFragment.prepareVideoLaunch();
                    String url = MediaUrlResolver.resolve(fullScreenFragment.getMedia());
                    Intent intent = new Intent(context, VideoActivity.class);
                    // The video activity receives the URL and display name under these two extra
                    // keys.
                    intent.putExtra("BUNDLE_URL", url);
                    intent.putExtra("BUNDLE_VIDEO_NAME", fullScreenFragment.getMedia().getMediaName());
                    context.startActivity(intent);
                    return;
                }
                return;
            default:
                GoogleMapOptions mapOptions2 = FullScreenFragment.mapOptions;
                Context context2 = fullScreenFragment.getHostContext();
                if (context2 != null) {
                    // The panorama activity gets its media from this static field rather than an
                    // intent extra, so the field must be set before startActivity.
                    MediaHolder.media = fullScreenFragment.getMedia();
                    context2.startActivity(new Intent(context2, PanoramaActivity.class));
                    return;
                }
                return;
        }
    }
}
