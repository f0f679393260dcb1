/*
 * Holds the views or values of several unrelated screens in one untyped object. Each constructor
 * fills only its own group of fields and leaves the rest null. Callers cast every field to the
 * type its layout gives it, and should read only the fields their constructor filled. The holder
 * form is filled field by field from outside after construction.
 */
package unnamed;

/**
 * A view binding whose fields hold plain views (the callers cast each one), in the one shape that
 * two layouts share here: the full-screen media page of FullScreenFragment (root CoordinatorLayout,
 * the media image, panorama icon, progress bar, video play button, app bar and the bound
 * information panel) and a media cell of TimelineMediaAdapter (root, check box, gradient, image,
 * time text and type icon).
 */
public final class MediaItemBinding {
    /**
     * The only final field, so every constructor must assign it once; the other fields are public
     * and can be reassigned later.
     */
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

    /**
     * Full-screen page form: the timeline cell, merge sheet and holder slots all stay null.
     */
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

    // holder form (the int constructor): positional slots, read as the camera graph's bundle
    // (identity, config, processor, stream graph, surface tracker, backend) and by the log encoder
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    // the model type of the scanner's log request (ResultDispatch; LogRequestWrapper reads it with
    // clientType, payload and options below)
    public Object modelType;

    /** The holder form: no views; the slots are filled by whoever builds it. */
    public MediaItemBinding(int kind) {
        // Because root is final this form has to assign it, and it gives null; code that treats
        // root as a View, such as MediaViewHolder calling getContext on it, cannot take this form.
        this.root = null;
    }

    // ML Kit's detector log event (kind 0): the client type (thick/thin), the event record and the
    // scanner options (FragmentPageUpdater.create, MultiCallbackAdapter.createHttpClient).
    public Object clientType;
    public Object payload;
    public Object options;

    // a photo-list request's owner (GenericDispatcher's default kind): the photo fragment and the
    // progress dialog shown while the request runs
    public Object fragment;
    public Object dialog;

    // the people merge sheet (MediaSession): the face group list, the name field (also read as
    // second), the merge and the cancel button
    public Object faceList;
    public Object nameInput;
    public Object mergeButton;
    public Object cancelButton;

    /**
     * Merge-sheet form: the face list, name field and two buttons are set, and the full-screen and
     * timeline slots stay null.
     */
    public MediaItemBinding(Object root, Object faceList, Object nameInput, Object mergeButton, Object cancelButton) {
        this.root = root;
        this.faceList = faceList;
        this.nameInput = nameInput;
        // Code that reads the positional slot gets the same name field as nameInput.
        this.second = nameInput;
        this.mergeButton = mergeButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Timeline cell form: MediaViewHolder casts this root to View and uses it as the item view and
     * as the source of the cell's context.
     */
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
