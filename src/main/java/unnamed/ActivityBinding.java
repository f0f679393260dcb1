/*
 * Serves two screens with one class. The nine-argument constructor fills the photo page fields
 * and, from the same arguments, the help screen's names. The eight-argument constructor fills the
 * timeline fields. Each help name aliases a photo page argument by position, so reordering the
 * first constructor's parameters changes what both screens read. Every field is an Object, so
 * callers cast to the view type they expect.
 */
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
    /**
     * The backed-up files timeline (BackupSuccessTimelineActivity): the screen's toolbar with its
     * progress bar, the selection toolbar, the list and the footer with its two actions.
     */
    public Object appToolbar;
    /**
     * toolbar is not final because both constructors write it: the first with the help screen's
     * toolbar, the second with the timeline's selection toolbar.
     */
    public Object toolbar;
    public Object toolbarProgress;
    public Object timelineList;
    public Object footer;
    public Object footerRetain;
    public Object footerRemove;
    /**
     * The help screen (more/HelpActivity) binds its views through the first constructor, in this order
     * after the root: all rights reserved, contact support, current version, instructions, open source
     * licenses, privacy statement, terms of use, toolbar; these are its names for them.
     */
    public final Object allRightsReserved;
    public final Object contactSupport;
    public final Object currentVersion;
    public final Object instructions;
    public final Object openSourceLicenses;
    public final Object privacyStatement;
    public final Object termsOfUse;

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
        // Help names follow argument position: actionLayout's slot is all rights reserved,
        // itemMediaImage's is contact support, and so on through qualityStatus's terms of use.
        this.allRightsReserved = actionLayout;
        this.contactSupport = itemMediaImage;
        this.currentVersion = progress;
        this.instructions = appBarLayout;
        this.openSourceLicenses = layoutInformation;
        this.privacyStatement = loadStatus;
        this.termsOfUse = qualityStatus;
        // The ninth argument also fills toolbar, the help screen's last view; the timeline
        // constructor then overwrites it with its own.
        this.toolbar = viewOriginalImage;
    }

    /** The timeline screen's binding (see the fields above); the photo page's fields stay null. */
    public ActivityBinding(Object root, Object appToolbar, Object toolbarProgress, Object toolbar,
                           Object timelineList, Object footer, Object footerRetain, Object footerRemove) {
        // Chaining passes root alone, so only root and rootLayout are set, and every photo page
        // and help field stays null. The timeline fields are written after.
        this(root, null, null, null, null, null, null, null, null);
        this.appToolbar = appToolbar;
        this.toolbarProgress = toolbarProgress;
        this.toolbar = toolbar;
        this.timelineList = timelineList;
        this.footer = footer;
        this.footerRetain = footerRetain;
        this.footerRemove = footerRemove;
    }
}
