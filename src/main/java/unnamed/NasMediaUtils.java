/*
 * Collects static helpers for an app that keeps NAS login records in a Room database and browses
 * on-device media. The save, remove and clear-passport helpers each build the database when
 * LoginDatabaseKt.instance is still null, store it there for later calls, and run blocking tasks
 * through its DAO. listLocalFolders queries MediaStore for image and video buckets, sizes each one
 * through countBucketMedia, and puts a DCIM entry first; getLatestDateAdded and getLocalMediaFile
 * read single values or rows. createOutputConfiguration turns camera stream settings and a
 * defaults bitmask into a camera2 OutputConfiguration, and the instance methods return fixed
 * values, key agreements and lazily created shared state.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.beans.LocalFolder;
import com.velveza.aifoto.plus.utilities.beans.LocalMediaFile;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyAgreement;
import androidx.room.RoomDatabase.Builder;
import androidx.room.util.DBUtil;

public final class NasMediaUtils implements Timestamped, FrameSource, KeyAgreementFactory
{
    /**
     * Four separately constructed instances; as distinct objects, each is its own lock for the
     * synchronized blocks in getDefaultState and getConfigState.
     */
    public static final NasMediaUtils instanceA = new NasMediaUtils();
    public static final NasMediaUtils instanceB = new NasMediaUtils();
    public static final NasMediaUtils instanceC = new NasMediaUtils();
    public static final NasMediaUtils instanceD = new NasMediaUtils();

    /**
     * Writes the given login entities to the database in one blocking call, then, if companion
     * packages are found, sets each entity's show flag and syncs it to them; does nothing when
     * context is null or the list is empty.
     */
    public static void saveLoginInfos(Context context, ArrayList list) {
        if (context != null && list.size() > 0) {
            int size = list.size();
            int i = 0;
            int index = 0;
            while (index < size) {
                NasLoginInfoEntity entity = (NasLoginInfoEntity) list.get(index);
                index++;
                entity.getHostId();
                entity.getAccount();
            }
            list.size();
            // Kept in a static field once built, so later calls from any helper here reuse it;
            // main-thread queries are allowed so that Room does not reject these synchronous calls
            // on the main thread, and migrations 1→2, 2→3 and 3→4 are chained so older database
            // files still open.
            LoginDatabaseKt database = LoginDatabaseKt.instance;
            if (database == null) {
                Builder builder = RoomBuilderFactory.createBuilder(context, "getApplicationContext(...)",
                        LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                builder.allowMainThreadQueries();
                builder.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3,
                        LoginDatabaseKt.MIGRATION_3_4);
                database = (LoginDatabaseKt) builder.build();
                LoginDatabaseKt.instance = database;
            }
            SessionRepository dao = database.nasInfoDao();
            // Blocks the caller until the task built from the DAO and the whole list has run
            // against the database.
            DBUtil.performBlocking(dao.roomDatabase, false, true, new SwitchLambda(29, dao, list));
            Object store = SyncGuard.GUARD;
            if (!list.isEmpty()) {
                // Syncing only happens for a non-null, non-empty package list; otherwise the
                // entities are stored but not synced.
                ArrayList storedList = ProviderAccountList.getCompanionPackages(context);
                if (storedList != null && !storedList.isEmpty()) {
                    int count = list.size();
                    // i is still 0 here, because the first loop counted with index.
                    while (i < count) {
                        NasLoginInfoEntity entity = (NasLoginInfoEntity) list.get(i);
                        i++;
                        // A null entity falls back to an empty key; otherwise the key is resolved
                        // for this app's package, updated to "1" and set back as the entity's show
                        // flag before the sync.
                        String key = entity == null ? ""
                                : ShowFlagUtils.resolveShowFlag(context, context.getPackageName(), entity);
                        String packageName = context.getPackageName();
                        entity.setShowFlag(ShowFlagUtils.update(packageName, key, "1"));
                        SyncGuard.sync(context, storedList, entity);
                    }
                }
            }
        }
    }

    /**
     * Builds a camera2 OutputConfiguration wrapped in OutputConfigWrapper, or returns null when
     * the surface-backed constructor fails. Bits in defaultsMask replace arguments with defaults:
     * 2 drops the format, 4 forces SURFACE, 0x200 turns sharing off and 0x400 sets the group id to
     * -1, so a mask of 0x406 yields a null format, the SURFACE type and no group. Missing required
     * values, or types the running API cannot serve, throw IllegalStateException.
     */
    public static OutputConfigWrapper createOutputConfiguration(Surface surface, Integer format, OutputType outputType,
            MirrorMode mirrorMode, DynamicRangeProfile dynamicRangeProfile, StreamUseCase streamUseCase,
            List sensorPixelModes, Size size, boolean surfaceSharing, int surfaceGroupId, String physicalCameraId,
            int defaultsMask) {
        OutputType surfaceType = OutputType.SURFACE;
        Integer resolvedFormat;
        if ((defaultsMask & 2) != 0) {
            resolvedFormat = null;
        } else {
            resolvedFormat = format;
        }
        OutputType resolvedType;
        if ((defaultsMask & 4) != 0) {
            resolvedType = surfaceType;
        } else {
            resolvedType = outputType;
        }
        boolean sharing = (defaultsMask & 0x200) != 0 ? false : surfaceSharing;
        if ((defaultsMask & 0x400) != 0) {
            surfaceGroupId = -1;
        }

        OutputConfiguration config;
        // SIZE is served here only on API 35 and up, from format and size; below 35 it reaches the
        // last branch, matches none of its four types and throws "Unsupported OutputType".
        if (resolvedType.equals(OutputType.SIZE) && Build.VERSION.SDK_INT >= 35) {
            if (resolvedFormat == null) {
                throw new IllegalStateException("Required value was null.");
            }

            if (size == null) {
                throw new IllegalStateException("Required value was null.");
            }

            config = OutputConfigFactory.createDeferred(resolvedFormat, size);
        } else if (resolvedType.equals(surfaceType)) {
            if (surface == null) {
                throw new IllegalStateException("non-null surface!");
            }

            try {
                // A group id of -1 means no group, so the single-argument constructor is used; any
                // failure is logged and becomes a null result instead of an exception.
                config = surfaceGroupId != -1 ? new OutputConfiguration(surfaceGroupId, surface)
                        : new OutputConfiguration(surface);
            } catch (Throwable e) {
                Log.w("", "Failed to create an OutputConfiguration for " + surface + "!", e);
                return null;
            }
        } else {
            // Deferred configuration: it is created from a size and the class of the surface
            // attached later, and MediaCodec and MediaRecorder are accepted only from API 35.
            int sdk = Build.VERSION.SDK_INT;
            if (size == null) {
                throw new IllegalStateException("Size must defined when creating a deferred OutputConfiguration.");
            }

            Class surfaceClass;
            if (resolvedType.equals(OutputType.SURFACE_TEXTURE)) {
                surfaceClass = SurfaceTexture.class;
            } else if (resolvedType.equals(OutputType.SURFACE_HOLDER)) {
                surfaceClass = SurfaceHolder.class;
            } else if (resolvedType.equals(OutputType.MEDIA_CODEC)) {
                if (sdk < 35) {
                    throw new IllegalStateException("OutputType.MEDIA_CODEC requires API 35 or higher.");
                }

                surfaceClass = MediaCodec.class;
            } else {
                if (!resolvedType.equals(OutputType.MEDIA_RECORDER)) {
                    throw new IllegalStateException("Unsupported OutputType: " + resolvedType);
                }

                if (sdk < 35) {
                    throw new IllegalStateException("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                }

                surfaceClass = MediaRecorder.class;
            }

            config = new OutputConfiguration(size, surfaceClass);
        }

        if (sharing) {
            config.enableSurfaceSharing();
        }

        if (physicalCameraId != null) {
            config.setPhysicalCameraId(physicalCameraId);
        }

        // Mirror mode and dynamic range are applied from API 33; below that the value is dropped,
        // with a warning only when it differs from the default, which is 0 for mirror mode and 1
        // for dynamic range.
        if (mirrorMode != null) {
            int value = mirrorMode.value;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33) {
                config.setMirrorMode(value);
            } else if (value != 0) {
                Log.w("", "Cannot set mirrorMode to a non-default value on API " + sdk
                        + ". This may result in unexpected behavior. Requested " + MirrorMode.describe(value));
            }
        }

        if (dynamicRangeProfile != null) {
            long value = dynamicRangeProfile.value;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33) {
                config.setDynamicRangeProfile(value);
            } else if (value != 1L) {
                Log.w("", "Cannot set dynamicRangeProfile to a non-default value on API " + sdk
                        + ". This may result in unexpected behavior. Requested " + DynamicRangeProfile.describe(value));
            }
        }

        // Below API 33 the stream use case is skipped without any warning.
        if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
            config.setStreamUseCase(streamUseCase.value);
        }

        // sensorPixelModes must be non-null here; below API 31 a non-empty list is only logged.
        if (!sensorPixelModes.isEmpty()) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 31) {
                Iterator iterator = sensorPixelModes.iterator();
                if (iterator.hasNext()) {
                    throw Exceptions.unexpectedElement(iterator);
                }
            } else {
                Log.w("", "Cannot add sensorPixelModeUsed value on API " + sdk
                        + ". This may result in unexpected behavior. Requested " + sensorPixelModes);
            }
        }

        config.getMaxSharedSurfaceCount();

        return new OutputConfigWrapper(config);
    }

    /**
     * For each entity, deletes its row matched by account and host id in a blocking call, then
     * removes the credential stored for the same host id and account; does nothing for a null
     * context or an empty list.
     */
    public static void removeLoginInfos(Context context, ArrayList list) {
        if (context != null && list.size() > 0) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                NasLoginInfoEntity entity = (NasLoginInfoEntity) list.get(i);
                i++;
                entity.getHostId();
                entity.getAccount();
                // Looked up inside the loop, so only the first pass may build the database and
                // later passes reuse LoginDatabaseKt.instance.
                LoginDatabaseKt database = LoginDatabaseKt.instance;
                if (database == null) {
                    Builder builder = RoomBuilderFactory.createBuilder(context, "getApplicationContext(...)",
                            LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                    builder.allowMainThreadQueries();
                    builder.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3,
                            LoginDatabaseKt.MIGRATION_3_4);
                    database = (LoginDatabaseKt) builder.build();
                    LoginDatabaseKt.instance = database;
                }
                SessionRepository dao = database.nasInfoDao();
                String account = entity.getAccount();
                String hostId = entity.getHostId();
                DBUtil.performBlocking(dao.roomDatabase, false, true, new NasDatabaseTask(account, hostId, 9));
                // The credential store is made ready before each removal from it.
                CredentialStore.INSTANCE.ensureUnlocked(context);
                CredentialStore.remove(entity.getHostId(), entity.getAccount());
            }
        }
    }

    /**
     * Returns one LocalFolder per MediaStore bucket holding images or videos (media_type 1 or 3).
     * Buckets with no resolvable cover and DCIM buckets on the primary volume are left out, the
     * rest are sorted, and a single DCIM entry is always inserted at index 0, so the result is
     * never empty.
     */
    public static ArrayList listLocalFolders(Context context) {
        String[] selectionArgs = {"bucket_id", "bucket_display_name", "relative_path", "_display_name", "_id",
                "volume_name", "_data"};
        String[] args = {String.valueOf(1), String.valueOf(3)};
        ArrayList folders = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), selectionArgs,
                    "media_type=? OR media_type=?", args, "bucket_id");
            if (cursor != null && cursor.getCount() > 0) {
                int bucketIdIndex = cursor.getColumnIndex("bucket_id");
                int bucketNameIndex = cursor.getColumnIndex("bucket_display_name");
                int relativePathIndex = cursor.getColumnIndex("relative_path");
                // This holds the _id column, and that id together with the volume is what
                // resolveCover receives.
                int displayNameIndex = cursor.getColumnIndex("_id");
                int volumeIndex = cursor.getColumnIndex("volume_name");
                String lastBucketId = "";
                while (cursor.moveToNext()) {
                    String bucketId = cursor.getString(bucketIdIndex);
                    String bucketName = cursor.getString(bucketNameIndex);
                    // rows are sorted by bucket, so each bucket is taken from its first usable row only
                    if (!lastBucketId.equals("") && lastBucketId.equals(bucketId)) {
                        continue;
                    }
                    String volume = cursor.getString(volumeIndex);
                    String relativePath = cursor.getString(relativePathIndex);
                    String displayName = cursor.getString(displayNameIndex);
                    if (volume != null && relativePath != null && displayName != null) {
                        String cover = MediaPathHelper.resolveCover(volume, displayName);
                        if (!cover.equals("")) {
                            // Because && binds tighter than ||, a bucket is dropped only when it
                            // is DCIM or under DCIM/ and on external_primary: "DCIM/Camera/" on
                            // external_primary is skipped since the DCIM entry below covers it,
                            // while the same path on another volume is kept.
                            if (!relativePath.equals(Environment.DIRECTORY_DCIM)
                                    && !relativePath.startsWith(Environment.DIRECTORY_DCIM + File.separator)
                                    || !volume.equals("external_primary")) {
                                LocalFolder localAlbum = new LocalFolder();
                                // A bucket with no display name is named "root" on the primary
                                // volume and after its volume otherwise.
                                if (bucketName == null) {
                                    if (volume.equals("external_primary")) {
                                        localAlbum.setName("root");
                                    } else {
                                        localAlbum.setName(volume);
                                    }
                                } else {
                                    localAlbum.setName(bucketName);
                                }
                                localAlbum.setCover(cover);
                                localAlbum.setPath(relativePath);
                                localAlbum.setType("BUCKET");
                                // Each kept bucket costs one more query, run against its own
                                // volume's URI.
                                localAlbum.setSum(countBucketMedia(context, MediaStore.Files.getContentUri(volume),
                                        bucketId));
                                localAlbum.setCount(0);
                                localAlbum.setVolume(volume);
                                folders.add(localAlbum);
                            }
                            // Set only after a cover has resolved, so a bucket whose first rows
                            // lack one is tried again on its next row.
                            lastBucketId = bucketId;
                        }
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Sorted before the DCIM entry is added, so that entry stays first whatever order the
        // comparator gives.
        Collections.sort(folders, new LambdaComparator(18));
        String[] projection = {"bucket_id", "bucket_display_name", "relative_path", "_display_name", "_id",
                "volume_name"};
        // The unbalanced parentheses rely on the provider wrapping the selection in its own
        // parentheses, which gives (type OR type) AND (path under DCIM/) AND (volume).
        String selection = "media_type=? OR media_type=? ) AND (relative_path LIKE '" + Environment.DIRECTORY_DCIM
                + "/%' ) AND (volume_name=?";
        String[] dcimArgs = {String.valueOf(1), String.valueOf(3), "external_primary"};
        // Starts with no cover and a sum of 0, and keeps both when no DCIM row yields a cover.
        LocalFolder localAlbum = new LocalFolder();
        localAlbum.setName("DCIM (" + context.getString(R.string.backup_default) + ")");
        localAlbum.setCover("");
        localAlbum.setPath(Environment.DIRECTORY_DCIM);
        localAlbum.setType("Default");
        localAlbum.setSum(0);
        localAlbum.setCount(0);
        localAlbum.setVolume("external_primary");
        Cursor dcimCursor = null;

        try {
            dcimCursor = context.getContentResolver()
                    .query(MediaStore.Files.getContentUri("external"), projection, selection, dcimArgs, null);
            if (dcimCursor != null && dcimCursor.getCount() > 0) {
                int displayNameIndex = dcimCursor.getColumnIndex("_id");
                int volumeIndex = dcimCursor.getColumnIndex("volume_name");
                dcimCursor.getColumnIndex("relative_path");

                while (dcimCursor.moveToNext()) {
                    String volume = dcimCursor.getString(volumeIndex);
                    String displayName = dcimCursor.getString(displayNameIndex);
                    if (volume != null && displayName != null) {
                        String cover = MediaPathHelper.resolveCover(volume, displayName);
                        if (cover.equals("")) {
                            continue;
                        }
                        localAlbum.setCover(cover);
                        // The sum is the row count of the whole DCIM query, set from the first row
                        // that has a cover, after which the loop stops.
                        localAlbum.setSum(dcimCursor.getCount());
                        break;
                    }
                }
            }
        } finally {
            if (dcimCursor != null) {
                dcimCursor.close();
            }
        }

        folders.add(0, localAlbum);
        return folders;
    }

    /**
     * Counts images and videos in one bucket of the given volume URI, using the same
     * parenthesis-wrapped selection as the DCIM query; a null cursor or one with no rows gives 0.
     */
    public static int countBucketMedia(Context context, Uri uri, String bucketId) {
        String[] args = {String.valueOf(1), String.valueOf(3), bucketId};
        Cursor cursor = context.getContentResolver()
                .query(uri, null, "media_type=? OR media_type=? ) AND (bucket_id=?", args, null);
        int count;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    count = cursor.getCount();
                } else {
                    count = 0;
                }
            } catch (Throwable e) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
        } else {
            count = 0;
        }
        if (cursor != null) {
            cursor.close();
        }
        return count;
    }

    /**
     * Returns the newest date_added among images, or among images and videos, as the cursor's
     * string; the DESC sort puts the latest first, and "0" stands for no rows.
     */
    public static String getLatestDateAdded(Context context, boolean imagesOnly) {
        String[] selectionArgs = {"date_added"};
        String selection;
        if (imagesOnly) {
            selection = "media_type=1";
        } else {
            selection = "media_type=1 OR media_type=3";
        }

        Cursor cursor = null;
        String dateAdded;
        try {
            cursor = context.getContentResolver()
                    .query(MediaStore.Files.getContentUri("external"), selectionArgs, selection, null,
                    "date_added DESC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                dateAdded = cursor.getString(0);
            } else {
                dateAdded = "0";
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return dateAdded;
    }

    /**
     * Fills a LocalMediaFile with name, modification time and size, first from a content URI's row
     * and then through fallbacks from the path. Returns null for a null context or uri, or when
     * the name has to come from a path with no slash after its first character.
     */
    public static LocalMediaFile getLocalMediaFile(Context context, Uri uri) {
        if (context != null && uri != null) {
            String[] projection = {"_display_name", "date_modified", "_size"};
            LocalMediaFile file = new LocalMediaFile();
            if (uri.getScheme() != null && uri.getScheme().equals("content")) {
                Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int nameIndex = cursor.getColumnIndex("_display_name");
                            int modifiedIndex = cursor.getColumnIndex("date_modified");
                            int sizeIndex = cursor.getColumnIndex("_size");
                            file.setName(cursor.getString(nameIndex));
                            file.setModifyTime(cursor.getString(modifiedIndex));
                            file.setSize(cursor.getString(sizeIndex));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        cursor.close();
                    }
                }
            }
            if (uri.getPath() != null && file.getName() == null) {
                int lastSlash = uri.getPath().lastIndexOf('/');
                // A lastSlash of 0 or -1 ends the call: "/a.jpg" returns null, while "/x/a.jpg"
                // gives the name "a.jpg".
                if (lastSlash <= 0) {
                    return null;
                }
                String path = uri.getPath();
                file.setName(path.substring(lastSlash + 1));
            }
            if (uri.getPath() != null && file.getModifyTime() == null) {
                if (uri.getScheme() != null && uri.getScheme().equals("content")) {
                    // A content URI has no file to stat, so the current time in seconds is used;
                    // file paths use lastModified, which is 0 for a missing file.
                    file.setModifyTime(String.valueOf(System.currentTimeMillis() / 1000L));
                } else {
                    file.setModifyTime(String.valueOf(new File(uri.getPath()).lastModified() / 1000L));
                }
            }
            // Size has a fallback only for file URIs; a content URI with no _size value keeps a
            // null size.
            if (uri.getPath() != null && file.getSize() == null && uri.getScheme() != null
                    && uri.getScheme().equals("file")) {
                file.setSize(String.valueOf(new File(uri.getPath()).length()));
            }
            return file;
        }
        return null;
    }

    /**
     * Blanks the passport on each entity in the caller's list, then writes an update built from
     * that entity's fields in one blocking call per entity; does nothing for a null context or an
     * empty list.
     */
    public static void clearLoginPassports(Context context, ArrayList list) {
        if (context != null && list.size() > 0) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                NasLoginInfoEntity entity = (NasLoginInfoEntity) list.get(i);
                i++;
                entity.getHostId();
                entity.getAccount();
                entity.setPassport("");
                LoginDatabaseKt database = LoginDatabaseKt.instance;
                if (database == null) {
                    Builder builder = RoomBuilderFactory.createBuilder(context, "getApplicationContext(...)",
                            LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                    builder.allowMainThreadQueries();
                    builder.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3,
                            LoginDatabaseKt.MIGRATION_3_4);
                    database = (LoginDatabaseKt) builder.build();
                    LoginDatabaseKt.instance = database;
                }
                SessionRepository dao = database.nasInfoDao();
                String host = entity.getHost();
                String account = entity.getAccount();
                String password = entity.getPassword();
                String hostId = entity.getHostId();
                String port = entity.getPort();
                String description = entity.getDescription();
                boolean useHttps = entity.isUseHttps();
                String enableWow = entity.getEnableWow();
                String serial = entity.getSerial();
                String serverName = entity.getServerName();
                String ipArray = entity.getIpArray();
                String macArray = entity.getMacArray();
                String wowUserName = entity.getWowUserName();
                String wowPwd = entity.getWowPwd();
                String wowDevices = entity.getWowDevices();
                String ddns = entity.getDdns();
                String wanIp = entity.getWanIp();
                String cloudId = entity.getCloudId();
                String portHttp = entity.getPortHttp();
                String portHttps = entity.getPortHttps();
                String qrSerial = entity.getQrSerial();
                DBUtil.performBlocking(dao.roomDatabase, false, true,
                        new NasLoginInfoUpdate(host, account, password, hostId, port, description, useHttps, enableWow,
                        serial, serverName, ipArray, macArray, wowUserName, wowPwd, wowDevices, ddns, wanIp, cloudId,
                        portHttp, portHttps, qrSerial));
            }
            list.size();
        }
    }

    public static void checkEntry(ModuleCallback callback, Map.Entry entry) {
        ModuleKey moduleKey = (ModuleKey) entry.getKey();
        ModuleGroup group = ModuleGroup.GROUP;
        moduleKey.getClass();
        throw null;
    }

    /**
     * These three overrides return fixed values: the unspecified color, no brush and a NaN alpha.
     */
    @Override
    public long getColor() {
        int marker = ColorValues.marker;
        return ColorValues.unspecified;
    }

    @Override
    public androidx.compose.ui.graphics.Brush getFrame() {
        return null;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }

    /**
     * Looks up a KeyAgreement for the algorithm, through the default provider search when provider
     * is null and from that provider otherwise; in both cases an unknown algorithm throws
     * NoSuchAlgorithmException.
     */
    @Override
    public Object getKeyAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm);
        }
        return KeyAgreement.getInstance(algorithm, provider);
    }

    /**
     * Double-checked lazy creation: the unlocked read returns an existing instance cheaply, and
     * the second read inside the lock stops two callers locked on the same object from both
     * creating one.
     */
    public DefaultState getDefaultState() {
        DefaultState current = DefaultState.instance;
        if (current == null) {
            DefaultState created;
            synchronized (this) {
                created = DefaultState.instance;
                if (created == null) {
                    created = new DefaultState();
                    DefaultState.instance = created;
                }
            }
            return created;
        }
        return current;
    }

    /**
     * Same pattern as getDefaultState, creating ConfigState with 0 and false on first use.
     */
    public ConfigState getConfigState() {
        ConfigState current = ConfigState.instance;
        if (current == null) {
            ConfigState created;
            synchronized (this) {
                created = ConfigState.instance;
                if (created == null) {
                    created = new ConfigState(0, false);
                    ConfigState.instance = created;
                }
            }
            return created;
        }
        return current;
    }
}
