package unnamed;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Resolves a File to a writable FileTarget, either as a raw file or through a persisted Storage
 * Access Framework tree grant whose volume path covers it.
 */
public final class DocumentFileResolver implements MetadataLoader {

    public Context context;

    public static volatile DocumentFileResolver instance;

    /**
     * Double-checked lazy singleton; the volatile field makes the fully built resolver visible to
     * other threads. Only the application context is kept, so an Activity passed in is not
     * retained.
     */
    public static DocumentFileResolver getInstance(Context context) {
        if (instance == null) {
            synchronized (DocumentFileResolver.class) {
                if (instance == null) {
                    DocumentFileResolver resolver = new DocumentFileResolver();
                    resolver.context = context.getApplicationContext();
                    instance = resolver;
                }
            }
        }
        return instance;
    }

    @Override
    public void load(LoadCallback callback) {
        // Zero core threads and at most one worker: tasks run one at a time, and the thread exits
        // after 15 idle seconds.
        final ThreadPoolExecutor threadPoolExecutor =
                new ThreadPoolExecutor(
                        0,
                        1,
                        15,
                        TimeUnit.SECONDS,
                        new LinkedBlockingDeque<>(),
                        new NamedThreadFactory("EmojiCompatInitializer"));

        // With zero core threads this flag adds nothing beyond the 15 second keep-alive already
        // set.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new DispatchRunnable4(this, callback, threadPoolExecutor, 14));
    }

    /**
     * Returns null when no persisted tree grant covers the file. Missing path segments are created
     * on the way, so resolving a path can create folders and an empty file.
     */
    public FileTarget getDocumentFile(final File file) {
        final Context context = this.context;

        // With all-files access the plain File API can be used directly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // All-files access lets the plain File API be used, so no tree grant is looked up.
            if (Environment.isExternalStorageManager()) {
                return new RawFileTarget(file);
            }
        }

        final List<UriPermission>
                persistedUriPermissions =
                context.getContentResolver().getPersistedUriPermissions();
        Uri userChanged;

        for (final UriPermission persistedUriPermission : persistedUriPermissions) {
            // The file is inside the grant when its path is the grant's path or goes on from it
            // after a separator, so "/storage/x/DCIM" does not match "/storage/x/DCIM2/a.jpg".
            String rootTreePath = getInstance(context).getTreePath(persistedUriPermission.getUri());

            if (rootTreePath != null && (file.getAbsolutePath() + File.separator).startsWith(rootTreePath + File.separator)) {
                userChanged = persistedUriPermission.getUri();
            } else {
                continue;
            }

            // A single-element array, so the matching loop below checks only this grant.
            Uri[] treeUris = new Uri[] {userChanged};

            // First matching phase:

            // Find the real path to the item for which this was called
            final String realPath;
            try {
                // Canonical path resolves symlinks, so it can differ from the absolute path used
                // in the prefix test above.
                realPath = file.getCanonicalPath();
            } catch (final IOException ignored) {
                // A path that cannot be canonicalised skips this grant and tries the next one.
                continue;
            }

            Uri matchedTreeUri = null;
            rootTreePath = null;
            // Stops at the first tree whose real path prefixes the canonical path.
            int j = 0;
            while (j < treeUris.length && matchedTreeUri == null) {
                final String realTreePath = getTreePath(treeUris[j]);
                // Compare actual path to the each tree's real path
                if (realTreePath != null && (realPath + File.separator).startsWith(realTreePath + File.separator)) {
                    matchedTreeUri = treeUris[j];
                    rootTreePath = realTreePath;
                }
                ++j;
            }

            // If not matched in the first phase, do the "simple" matching.
            if (matchedTreeUri == null) {
                // use the first uri granted.
                matchedTreeUri = treeUris[0];
                // Fallback: take the root of a secondary volume as the tree root while keeping the
                // first granted tree.
                final List<String> externalPaths = new ArrayList<>();
                // Collect the roots of the secondary external storage volumes
                final File[] externalFilesDirectories =
                        context.getExternalFilesDirs("external");
                for (final File externalFilesDirectory : externalFilesDirectories) {
                    if (externalFilesDirectory != null) {
                        // The primary volume's directory is skipped, so only secondary volumes are
                        // collected.
                        if (externalFilesDirectory.equals(
                                context.getExternalFilesDir("external"))) {
                            continue;
                        }
                        // The volume root is the part before "/Android/data"
                        final int index =
                                externalFilesDirectory.getAbsolutePath().lastIndexOf("/Android/data");
                        // For "/storage/ABCD-1234/Android/data/pkg/files/external" the root is
                        // "/storage/ABCD-1234".
                        if (index >= 0) {
                            String rootPath = externalFilesDirectory.getAbsolutePath().substring(0, index);
                            try {
                                // If canonicalisation fails the uncanonical root is kept.
                                rootPath = new File(rootPath).getCanonicalPath();
                            } catch (final IOException ignored) {
                            }
                            externalPaths.add(rootPath);
                        }
                    }
                }
                String[] extSdPaths = externalPaths.toArray(new String[0]);
                try {
                    for (int i = 0; i < extSdPaths.length; i++) {
                        if ((file.getCanonicalPath() + File.separator).startsWith(extSdPaths[i] + File.separator)) {
                            rootTreePath = extSdPaths[i];
                            break;
                        }
                    }
                } catch (final IOException ex) {
                    rootTreePath = null;
                }
            }

            // When we arrive this far:
            // If rootTreePath is null, we were not able to match to the best uri
            // otherwise, we have a match.
            if (rootTreePath == null) {
                continue;
            }

            // Build the URI and DocumentFile that we were 'assigned'.
            String rootDocumentId = DocumentsContract.getTreeDocumentId(matchedTreeUri);
            // A URI that also names a document grounds the path at that document instead of the
            // tree root.
            if (DocumentsContract.isDocumentUri(context, matchedTreeUri)) {
                rootDocumentId = DocumentsContract.getDocumentId(matchedTreeUri);
            }
            if (rootDocumentId == null) {
                // Unchecked exceptions here escape the whole lookup rather than trying the next
                // grant.
                throw new IllegalArgumentException(
                        "Could not get document ID from Uri: " + matchedTreeUri);
            }

            // Obtain the Uri (and DocumentFile) to the rootDocument (e.g. SDCARD)
            // The rootDocumentId is the document to ground the relative path to.
            final Uri rootDocumentUri =
                    DocumentsContract.buildDocumentUriUsingTree(
                            matchedTreeUri, rootDocumentId);
            if (rootDocumentUri == null) {
                throw new NullPointerException(
                        "Failed to build documentUri from a tree: " + matchedTreeUri);
            }
            // Phase Three: Traverse the path
            FileTarget documentFile = new TreeDocumentTarget(context, rootDocumentUri);

            // The file is the tree root itself
            if (realPath.equals(rootTreePath)) {
                return documentFile;
            }

            // The +1 skips the separator after the root: root "/storage/emulated/0" and
            // "/storage/emulated/0/DCIM/a.jpg" give "DCIM/a.jpg".
            final String relativePath = realPath.substring(rootTreePath.length() + 1);
            final String[] relativeDocumentPathParts = relativePath.split("/");

            // Traverse the relative path
            for (int i = 0; i < relativeDocumentPathParts.length; ++i) {
                // Once a create call returns null the remaining segments are skipped and null is
                // returned.
                if (documentFile == null) {
                    continue;
                }
                FileTarget nextDocument = null;

                // Children are matched by exact name, one listing per path segment.
                for (FileTarget doc : documentFile.listFiles()) {
                    if (relativeDocumentPathParts[i].equals(doc.getName())) {
                        nextDocument = doc;
                        break;
                    }
                }

                if (nextDocument == null) {
                    // Every segment but the last is created as a directory; the last one as a
                    // file.
                    if (i < relativeDocumentPathParts.length - 1) {
                        // This is not the last index of the array, must be a folder.
                        nextDocument = documentFile.createDirectory(relativeDocumentPathParts[i]);
                    } else {
                        // This is the file we want to work with.
                        nextDocument = documentFile.createFile(relativeDocumentPathParts[i]);
                    }
                }
                documentFile = nextDocument;
            }

            return documentFile;
        }

        return null;
    }

    /**
     * Maps a tree URI's document id, "volume:relative/path", to a filesystem path. Returns null
     * for a null URI and when the volume cannot be found.
     */
    public String getTreePath(Uri treeUri) {
        if (treeUri == null) {
            return null;
        }

        // A tree id like "primary:DCIM" gives volume "primary" and path "DCIM".
        final String[] treeIdParts = DocumentsContract.getTreeDocumentId(treeUri).split(":");
        final String volumePathId = treeIdParts.length > 0 ? treeIdParts[0] : null;

        StorageManager storageManager =
                (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        String volumePathTarget = null;
        try {
            // StorageVolume members are reached by reflection; any failure leaves the volume
            // unknown.
            Class<?> storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList =
                    storageManager.getClass().getMethod("getVolumeList");
            Method getUuid = storageVolumeClazz.getMethod("getUuid");
            Method getPath = storageVolumeClazz.getMethod("getPath");
            Method isPrimary = storageVolumeClazz.getMethod("isPrimary");
            Object result = getVolumeList.invoke(storageManager);

            final int length = Array.getLength(result);

            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                String uuid = (String) getUuid.invoke(storageVolumeElement);
                boolean primary = (boolean) isPrimary.invoke(storageVolumeElement);
                // The primary volume is matched by the literal id "primary"; other volumes by
                // their UUID.
                if (primary && "primary".equals(volumePathId)) {
                    volumePathTarget = (String) getPath.invoke(storageVolumeElement);
                    break;
                }

                if (uuid != null && uuid.equals(volumePathId)) {
                    volumePathTarget = (String) getPath.invoke(storageVolumeElement);
                    break;
                }
            }
        } catch (Exception ex) {
            // The volume stays unknown and null is returned below
        }

        if (volumePathTarget == null) {
            return null;
        }

        // Strip a trailing File.separator from the volume path
        if (volumePathTarget.endsWith(File.separator)) {
            volumePathTarget = volumePathTarget.substring(0, volumePathTarget.length() - 1);
        }

        String documentPath;
        try {
            // An id with no ":" part throws here and falls back to the separator, which is then
            // stripped to empty.
            documentPath = DocumentsContract.getTreeDocumentId(treeUri).split(":")[1];
        } catch (Exception e) {
            documentPath = File.separator;
        }

        // Strip a trailing File.separator from the document path
        if (documentPath == null) documentPath = File.separator;
        if (documentPath.endsWith(File.separator)) {
            documentPath = documentPath.substring(0, documentPath.length() - 1);
        }

        // An empty relative path means the tree is the whole volume, so the volume path alone is
        // returned.
        if (documentPath != null
                && documentPath.length() > 0)
        {
            if (documentPath.startsWith(File.separator)) {
                // A leading separator is already present, so nothing is inserted: "/storage/x"
                // with "/DCIM" gives "/storage/x/DCIM".
                return Exceptions.concat(volumePathTarget, documentPath);
            } else {
                return StringConcat.concat(volumePathTarget, File.separator, documentPath);
            }
        } else {
            return volumePathTarget;
        }
    }
}
