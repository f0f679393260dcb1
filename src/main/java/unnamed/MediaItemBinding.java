package unnamed;

/**
 * A view binding whose fields hold plain views (the callers cast each one), in the one shape that
 * two layouts share here: the full-screen media page of FullScreenFragment (root CoordinatorLayout,
 * the media image, panorama icon, progress bar, video play button, app bar and the bound
 * information panel) and a media cell of TimelineMediaAdapter (root, check box, gradient, image,
 * time text and type icon).
 */
public final class MediaItemBinding {
    public final Object root;

    // full-screen media page
    public Object mediaImage;
    public Object panoramaIcon;
    public Object progressBar;
    public Object videoPlay;
    public Object appBar;
    /** The information panel's binding (ViewHolderBinding); infoPanel is the same object. */
    public Object information;
    public Object infoPanel;

    // timeline media cell
    public Object checkbox;
    public Object gradient;
    public Object image;
    public Object timeText;
    public Object typeIcon;

    public MediaItemBinding(Object root, Object mediaImage, Object panoramaIcon, Object progressBar,
                            Object videoPlay, Object appBar, Object information) {
        this.root = root;
        this.mediaImage = mediaImage;
        this.panoramaIcon = panoramaIcon;
        this.progressBar = progressBar;
        this.videoPlay = videoPlay;
        this.appBar = appBar;
        this.information = information;
        this.infoPanel = information;
    }

    public MediaItemBinding(Object root, Object checkbox, Object gradient, Object image, Object timeText,
                            Object typeIcon) {
        this.root = root;
        this.checkbox = checkbox;
        this.gradient = gradient;
        this.image = image;
        this.timeText = timeText;
        this.typeIcon = typeIcon;
    }
}
