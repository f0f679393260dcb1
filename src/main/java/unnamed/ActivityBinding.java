package unnamed;

/**
 * The view binding of the full-resolution photo page (SubsamplingGalleryFragment): the root
 * CoordinatorLayout, the action bar layout, the subsampling image view, the progress bar, the app
 * bar, the bound information panel (ViewHolderBinding), the load and quality status texts and the
 * "view original" button, as plain objects that the callers cast. rootLayout is the root and
 * content the information panel, under the names some callers use.
 */
public final class ActivityBinding {
    public final Object root;
    public final Object rootLayout;
    public final Object actionLayout;
    public final Object itemMediaImage;
    public final Object progress;
    public final Object appBarLayout;
    public final Object layoutInformation;
    public final Object content;
    public final Object loadStatus;
    public final Object qualityStatus;
    public final Object viewOriginalImage;

    public ActivityBinding(Object root, Object actionLayout, Object itemMediaImage, Object progress,
                           Object appBarLayout, Object layoutInformation, Object loadStatus,
                           Object qualityStatus, Object viewOriginalImage) {
        this.root = root;
        this.rootLayout = root;
        this.actionLayout = actionLayout;
        this.itemMediaImage = itemMediaImage;
        this.progress = progress;
        this.appBarLayout = appBarLayout;
        this.layoutInformation = layoutInformation;
        this.content = layoutInformation;
        this.loadStatus = loadStatus;
        this.qualityStatus = qualityStatus;
        this.viewOriginalImage = viewOriginalImage;
    }
}
