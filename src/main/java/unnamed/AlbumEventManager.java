/*
 * One class serves several unrelated roles, chosen by which constructor or factory builds it. The
 * getInstance singleton keeps the screens' listeners and fans album changes out to them. bind and
 * the three-view constructor make it a holder of row views. The host-and-items constructor makes
 * it a toolbar action that queues the chosen photos as downloads. Each instance fills only its own
 * role's fields and leaves the others null. The download path reads each photo's info from the NAS
 * asynchronously, builds a waiting row, inserts it on a new thread and starts the download
 * service.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velveza.aifoto.plus.photo.beans.MediaInfo;
import com.velveza.aifoto.plus.utilities.data.NasMedia;
import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

import java.util.ArrayList;

/**
 * App-wide hub of the album changes and downloads: the screens that show albums or photos register
 * their change listeners here while they are open (and remove them in onDestroy), and the start-up
 * task hands it the application context that the download service is started with.
 */
public final class AlbumEventManager implements Clickable {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built manager to
     * every thread.
     */
    private static volatile AlbumEventManager instance;

    /** The application context (never an activity, so no screen is kept alive). */
    public Context context;

    /**
     * A raw list guarded by this object's monitor. The add and remove methods are synchronized,
     * and notifyAlbumChanged copies the list under the same lock before iterating.
     */
    public final ArrayList listeners = new ArrayList();

    /*
     * The other role of this name: the binding of a round face row (item_circle_face_group), its
     * root, cover and cover-type badge (CircleFaceGroupHolder).
     */
    public Object root;
    public Object cover;
    public Object coverType;

    /*
     * Its role as the binding of a notification-rule row (sheet_item_notification_rule,
     * NotificationRuleAdapter): the tick icon and the rule's message, under root.
     */
    public Object iconView;
    public Object messageView;

    /*
     * The album events as a LiveData (eventSource) and the one observer that forwards them to the
     * listeners while attached (RunnableTask: kind 0 detaches it, other kinds attach it).
     */
    public final androidx.lifecycle.MutableLiveData eventSource = new androidx.lifecycle.MutableLiveData();
    public Object observer;

    /**
     * Every constructor creates the final listener list and eventSource, whatever role the
     * instance plays.
     */
    public AlbumEventManager() {
    }

    /** Binds a notification-rule row: its root, tick icon and message. */
    public static AlbumEventManager bind(android.view.View root) {
        android.view.View icon = root.findViewById(com.velveza.aifoto.plus.R.id.icon);
        android.view.View message = root.findViewById(com.velveza.aifoto.plus.R.id.message);
        // A missing view fails at once with its resource name; when both views are missing, the
        // icon is the one named.
        if (icon == null || message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(icon == null ? com.velveza.aifoto.plus.R.id.icon : com.velveza.aifoto.plus.R.id.message)));
        }
        // Built through the no-argument constructor, so only the row views are set and the other
        // roles' fields stay null.
        AlbumEventManager binding = new AlbumEventManager();
        binding.root = root;
        binding.iconView = icon;
        binding.messageView = message;
        return binding;
    }

    /*
     * The "download" action of the photo grids' toolbar: the host (a PhotoFragment or a screen)
     * and the chosen items.
     */
    public Object fragment;
    public Object activity;
    public ArrayList items;

    public AlbumEventManager(Object host, ArrayList items) {
        // Any host that is not a PhotoFragment is kept as the activity, so onClick later casts it
        // to Activity.
        if (host instanceof PhotoFragment) {
            this.fragment = host;
        } else {
            this.activity = host;
        }
        this.items = items;
    }

    /**
     * The download action: each chosen photo's information is read from the NAS (its path, name,
     * type, size and time: ItemFactory.loadMediaInfo), queued as a waiting row of table_download
     * (into the app's folder under Pictures: the MediaStore relative path where the app may not
     * write files directly, else that folder on the primary storage), and the download service is
     * started; a screen host then leaves selection mode (a grid's config reports the count itself).
     */
    @Override
    public final void onClick() {
        // A fragment that is not attached gives a null activity, and the click then does nothing.
        final Activity context = this.fragment != null ? ((PhotoFragment) this.fragment).getActivity() : (Activity) this.activity;
        if (context == null || this.items == null) {
            return;
        }
        queueDownloads(context, this.items);
        // Only a screen host leaves selection mode here: a BackHandler through handleBack, the
        // search guide through its selection action. A fragment host is left as it is.
        if (this.activity instanceof BackHandler) {
            ((BackHandler) this.activity).handleBack();
        } else if (this.activity instanceof com.velveza.aifoto.plus.search.SearchGuideActivity) {
            ((com.velveza.aifoto.plus.search.SearchGuideActivity) this.activity).onSelectionAction();
        }
    }

    /** The waiting download row of one photo. */
    private static DownloadTaskEntity downloadTask(Context context, MediaInfo info) {
        String folder = Environment.DIRECTORY_PICTURES + "/" + HostUtils.getAppName(context);
        // From API 30 on, without all-files access, the target stays relative ("Pictures/<app
        // name>"); otherwise it is prefixed with the external storage root ("<root>/Pictures/<app
        // name>").
        boolean mediaStore = Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager();
        DownloadTaskEntity task = new DownloadTaskEntity();
        // Server, host and account are read when the row is built, so each row belongs to the
        // login in effect at that moment.
        task.serverName = AppConfig.getServerName();
        task.hostId = AppConfig.getHostId();
        task.account = AppConfig.getAccount();
        // download_single_file takes the media's id (imageID) from the task's path (DownloadFileHandler.requestDownload).
        task.path = info.getId();
        task.targetPath = mediaStore ? folder : Environment.getExternalStorageDirectory() + "/" + folder;
        task.fileName = info.getName();
        task.fileType = info.getType();
        task.fileInfo = "";
        task.fileSize = info.getSize();
        // Numbers are stored as text: the modify time through String.valueOf, and the downloaded
        // length starting at "0".
        task.fileModifyTime = String.valueOf(info.getModifyTime());
        task.downloadLength = "0";
        task.errorCode = "";
        task.status = "wait";
        task.cloudType = "";
        // The access time is the wall-clock time in milliseconds when the row was queued.
        task.accessTime = String.valueOf(System.currentTimeMillis());
        task.overwrite = "false";
        return task;
    }

    /** Inserts the row with the download table's insert statement (Gateway's adapter). */
    private static void insertTask(Context context, DownloadTaskEntity task) {
        // The gateway supplies both the database to run on and the adapter whose insert SQL and
        // bind fill the statement.
        Gateway gateway = FileAccessDatabase.getInstance(context).uploadDao();
        // performBlocking runs the block on the calling thread, on a writable connection inside a
        // transaction. It blocks that thread, and queueDownloads calls it only from a new thread.
        DBUtil.performBlocking(gateway.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(gateway.dao.createInsertSql());
            // finally closes the statement even when binding or stepping throws; the exception
            // then propagates out of the transaction.
            try {
                gateway.dao.bind(statement, task);
                statement.step();
            } finally {
                statement.close();
            }
            // The block has to return a value, and null is given because the insert yields nothing
            // the caller uses.
            return null;
        });
    }

    /**
     * The round face row binding stores its three views as given, with no lookup or null check,
     * unlike bind.
     */
    public AlbumEventManager(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView cover,
                             android.widget.ImageView coverType) {
        this.root = root;
        this.cover = cover;
        this.coverType = coverType;
    }

    public static AlbumEventManager getInstance() {
        // The volatile field is read once into a local, so the common path takes no lock.
        AlbumEventManager manager = instance;
        if (manager == null) {
            synchronized (AlbumEventManager.class) {
                // Read again under the lock, because another thread may have created the manager
                // between the first check and entering the block.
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
        // A null listener is ignored. contains compares with equals, so an equal listener is
        // stored only once, and the synchronized method makes the check and the add one step.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final synchronized void removeListener(Object listener) {
        // Removes at most one entry; removing a listener that is not in the list does nothing.
        this.listeners.remove(listener);
    }

    /** Tells the open screens that the given items of an album changed (the gallery after a removal). */
    public final void notifyAlbumChanged(Object source, java.util.ArrayList items) {
        java.util.ArrayList snapshot;
        synchronized (this) {
            // Copying under the lock lets listeners add or remove themselves during the callbacks
            // without a ConcurrentModificationException, and leaves the lock free while screens
            // reload.
            snapshot = new java.util.ArrayList(this.listeners);
        }
        for (Object listener : snapshot) {
            // Only AlbumChangeListener entries are called, and the source is compared by
            // reference. For example, the screen that posted a removal skips itself while the
            // other open screens reload.
            if (listener instanceof AlbumChangeListener && ((AlbumChangeListener) listener).screen != source) {
                ((AlbumChangeListener) listener).onAlbumChanged(items);
            }
        }
    }

    /** The same registration under the name the photo grids use. */
    public final void register(Object listener) {
        // Same null and duplicate rules as addListener.
        addListener(listener);
    }

    /**
     * The confirmed download of the chosen items (ConfirmListener): as onClick, each photo's
     * information is read and queued as a waiting download, then the download service starts;
     * the caller leaves selection mode itself.
     */
    public final void handleConfirmed(final Context context, ArrayList items) {
        // A null context or null items make this do nothing. Unlike onClick, no screen leaves
        // selection mode here.
        if (context == null || items == null) {
            return;
        }
        queueDownloads(context, items);
    }

    /** Reads each chosen photo's information and queues it as a waiting download, then starts the service. */
    private static void queueDownloads(final Context context, ArrayList items) {
        // The application context is what the callbacks and the thread use, so they do not hold a
        // finishing activity; the original context is still used for error dialogs.
        final Context appContext = context.getApplicationContext();
        for (Object item : items) {
            // Items that are not NasMedia are skipped without any report.
            if (!(item instanceof NasMedia)) {
                continue;
            }
            // One request per item. Each successful reply queues its own row and starts the
            // service again, so N photos start the service up to N times.
            ItemFactory.loadMediaInfo(((NasMedia) item).getMediaId(), new ResultCallback3() {
                @Override
                public void onResult(Object result) {
                    final DownloadTaskEntity task = downloadTask(appContext, (MediaInfo) result);
                    // The database work runs off the calling thread, and the service starts only
                    // after that row is inserted.
                    new Thread(() -> {
                        insertTask(appContext, task);
                        FlagStore.startDownloadService(appContext);
                    }).start();
                }

                @Override
                public void onError(int code, String message) {
                    // Errors are shown only when the context is an Activity; otherwise they are
                    // dropped.
                    if (context instanceof Activity) {
                        LazyHolder.showError(code, (Activity) context, message);
                    }
                }
            });
        }
    }
}
