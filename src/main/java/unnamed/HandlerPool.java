/*
 * Gives the whole process one preferences DataStore, created by the first build and returned by
 * every later one. open keeps only the application context, so no activity is held through a
 * builder.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;

/**
 * Opens the QR scanner's preference store (DataStore preferences, where the scanner keeps its
 * "isFirstScanned" flag, ScanPreferences.enabledKey) before the login screen starts the scanner
 * (LoginFragment.openQrScanner keeps it in MultiRoleHandler.result). DataStore allows one active
 * store per file, so every build hands out the same store, made once per process over the
 * application context.
 */
public final class HandlerPool {
    public static final HandlerPool instance = new HandlerPool();

    /** The store's file name, in the app's files/datastore folder as DataStore keeps it. */
    public static final String STORE_NAME = "qr_scanner.preferences_pb";

    /**
     * volatile lets the unlocked read in build see a fully made store, never a half-published one.
     */
    private static volatile DataStore<Preferences> store;

    private HandlerPool() {
    }

    public final Builder open(Context context) {
        return new Builder(context.getApplicationContext());
    }

    /** Builds (or hands out again) the scanner's store for the context it was opened with. */
    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public final DataStore<Preferences> build() {
            // Fast path: an existing store is returned without taking the lock.
            DataStore<Preferences> current = store;
            if (current != null) {
                return current;
            }
            synchronized (HandlerPool.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // only one of them creates the store.
                if (store == null) {
                    // The path comes from the first builder's context; later builds return that
                    // same store whatever context they carry.
                    final File file = new File(new File(this.context.getFilesDir(), "datastore"), STORE_NAME);
                    store = PreferenceDataStoreFactory.INSTANCE.create(() -> file);
                }
                return store;
            }
        }
    }
}
