/*
 * Stores the FullScreenFragment that a draw failure concerns. The final field is set once at
 * construction.
 */
package unnamed;

/**
 * FullScreenFragment's draw-failure listener: VelvezaPhotoView reloads the page's image through
 * fragment.loadMediaImage() when a draw fails.
 */
public class FullScreenDrawFailedListener implements OnDrawFailedListener {
    public final FullScreenFragment fragment;

    public FullScreenDrawFailedListener(FullScreenFragment fragment) {
        this.fragment = fragment;
    }
}
