package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * App-wide hub of the album changes and downloads: the screens that show albums or photos register
 * their change listeners here while they are open (and remove them in onDestroy), and the start-up
 * task hands it the application context that the download service is started with.
 */
public final class AlbumEventManager {
    private static volatile AlbumEventManager instance;

    /** The application context (never an activity, so no screen is kept alive). */
    public Context context;

    public final ArrayList listeners = new ArrayList();

    /*
     * The other role of this name: the binding of a round face row (item_circle_face_group), its
     * root, cover and cover-type badge (CircleFaceGroupHolder).
     */
    public Object root;
    public Object cover;
    public Object coverType;

    public AlbumEventManager() {
    }

    public AlbumEventManager(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView cover,
                             android.widget.ImageView coverType) {
        this.root = root;
        this.cover = cover;
        this.coverType = coverType;
    }

    public static AlbumEventManager getInstance() {
        AlbumEventManager manager = instance;
        if (manager == null) {
            synchronized (AlbumEventManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new AlbumEventManager();
                    instance = manager;
                }
            }
        }
        return manager;
    }

    /** A listener is kept once, however often its screen registers it. */
    public final synchronized void addListener(Object listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final synchronized void removeListener(Object listener) {
        this.listeners.remove(listener);
    }

    /** The same registration under the name the photo grids use. */
    public final void register(Object listener) {
        addListener(listener);
    }
}
