/*
 * Holds unrelated callbacks behind one class, with five shared instances told apart by kind, which
 * only toString reads. The static helpers do three jobs: reconcile a login record's
 * comma-separated show flags with the packages that can be found, find a login package starting
 * from the current app, and lazily create an encrypted preferences store keyed by a 256-bit GCM
 * master key. getInstance ties into initMasterKey so the shared CredentialStore has its key store
 * before use. resolveFeatureGroup checks camera use cases and required features before resolving
 * preferred ones. The remaining methods open files as streams, feed asset descriptors to media
 * readers, build workers reflectively and log failures.
 */
package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.impl.CameraInfoInternal;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.work.WorkerParameters;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceHelper implements Loader, Equality, MediaSource, MediaRetriever, Stringifier, FileOpener, com.google.android.gms.tasks.OnFailureListener {

    public static final ServiceHelper FIRST;
    public static final ServiceHelper SECOND;
    public static final ServiceHelper THIRD;
    public static final ServiceHelper FOURTH;
    public static final ServiceHelper STRUCTURAL;
    /**
     * Read only by toString; every other method behaves the same for each kind.
     */
    public final int kind;

    static {
        // Kinds 0 to 4 in order, so STRUCTURAL is kind 4 and the only instance whose toString text
        // differs.
        FIRST = new ServiceHelper(0);
        SECOND = new ServiceHelper(1);
        THIRD = new ServiceHelper(2);
        FOURTH = new ServiceHelper(3);
        STRUCTURAL = new ServiceHelper(4);
    }

    public ServiceHelper(int kind) {
        this.kind = kind;
    }

    /**
     * For each flag equal to "1", maps its position to a package and checks that package; a
     * package that cannot be found turns the flag to "0", saves the rebuilt list into loginInfo
     * and syncs the record to the companion packages. If no "1" is left afterwards, applyPackage
     * runs for every companion package. Example: "1,0,1" whose third package is missing becomes
     * "1,0,0".
     */
    public static void applyShowFlags(Context context, NasLoginInfoEntity loginInfo) {
        // A null context returns before loginInfo is read.
        if (context == null) {
            return;
        }
        String showFlagCsv = loginInfo.getShowFlag();
        // A null or empty flag string leaves the record untouched.
        if (showFlagCsv == null || showFlagCsv.length() == 0) {
            return;
        }

        // Each position in the comma-separated flag list stands for one companion app.
        String[] flags = StringArrayUtils.convertStringToArray(showFlagCsv, ",");
        for (int i = 0; i < flags.length; i++) {
            // Only an exact "1" is examined; "0", empty entries or any other text are skipped.
            if (!Intrinsics.areEqual(flags[i], "1")) {
                continue;
            }

            // Positions 0 through 7 map to eight fixed package names; position 8 and later map to
            // null.
            String packageName = switch (i) {
                case 0 -> "com.velveza.aidata.plus";
                case 1 -> "as.arc.aicontrol";
                case 2 -> "com.velveza.aifoto.plus";
                case 3 -> "com.velveza.aivideo";
                case 4 -> "com.velveza.airemote";
                case 5 -> "com.velveza.aidownload";
                case 6 -> "com.velveza.aimusics";
                case 7 -> "com.velveza.aisecure.plus";
                default -> null;
            };

            // A position with no package is reset only in the local list, without setShowFlag, so
            // it reaches the record only if a later missing package saves the whole list.
            if (packageName == null) {
                flags[i] = "0";
                showFlagCsv = StringArrayUtils.convertArrayToString(flags, ",");
                continue;
            }

            // Only a null result from findPackage clears a flag, and the record is saved and
            // re-synced once for each cleared flag.
            if (PackageHelper.findPackage(context, packageName, loginInfo) == null) {
                flags[i] = "0";
                showFlagCsv = StringArrayUtils.convertArrayToString(flags, ",");
                loginInfo.setShowFlag(showFlagCsv);

                // The sync runs only when getCompanionPackages returns a non-empty list, and it
                // receives the record already carrying the updated flags.
                ArrayList<String> allAccounts = ProviderAccountList.getCompanionPackages(context);
                if (allAccounts != null && !allAccounts.isEmpty()) {
                    Object guard = SyncGuard.GUARD;
                    SyncGuard.sync(context, allAccounts, loginInfo);
                }
            }
        }

        // showFlagCsv is the list as last rebuilt, which can include cleared positions that were
        // never saved.
        Intrinsics.checkNotNull(showFlagCsv);
        // Runs when the list has no "1" left, either from the start or after every set flag was
        // cleared.
        if (!TextSearch.contains(showFlagCsv, "1", false)) {
            Object guard = SyncGuard.GUARD;
            ArrayList<String> accounts = ProviderAccountList.getCompanionPackages(context);
            if (accounts != null && !accounts.isEmpty()) {
                for (String account : accounts) {
                    PackageHelper.applyPackage(context, account, loginInfo);
                    loginInfo.getHostId();
                    loginInfo.getAccount();
                }
            }
        }
    }

    /**
     * Returns the first non-empty login package, trying the current app's own package first and
     * then each other companion package in list order. Returns null for a null context, an empty
     * companion list or no match.
     */
    public static String findLoginPackage(Context context) {
        if (context == null) {
            return null;
        }

        String defaultLoginPackage = PackageHelper.getLoginPackage(context, context.getPackageName());
        if (defaultLoginPackage != null && defaultLoginPackage.length() != 0) {
            return defaultLoginPackage;
        }

        // Fall back to the other known packages.
        ArrayList<String> remainingAccounts = ProviderAccountList.getCompanionPackages(context);
        if (remainingAccounts == null || remainingAccounts.isEmpty()) {
            return null;
        }

        // The current package was already tried, so it is removed to avoid asking for it twice.
        remainingAccounts.remove(context.getPackageName());
        for (String account : remainingAccounts) {
            String candidatePackage = PackageHelper.getLoginPackage(context, account);
            if (candidatePackage != null && candidatePackage.length() != 0) {
                return candidatePackage;
            }
        }
        return null;
    }

    /**
     * Creates the encrypted preferences store only while CredentialStore.masterKey is null, so
     * later calls do nothing. The spec asks for a 256-bit key for encryption and decryption in GCM
     * mode with no padding. MasterKeyHelper.getOrCreate returns the alias that the store is
     * created with.
     */
    public static void initMasterKey(Context context) {
        if (CredentialStore.masterKey == null) {
            context.getApplicationContext().getApplicationContext();
            KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(
                    "_androidx_security_master_key_",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(new String[]{"GCM"})
                    .setEncryptionPaddings(new String[]{"NoPadding"})
                    .setKeySize(256)
                    .build();
            if (keySpec == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            String masterKeyAlias = MasterKeyHelper.getOrCreate(keySpec);
            // The store is bound to the application context, not the caller's context.
            CredentialStore.masterKey = EncryptedPrefs.create(
                    context.getApplicationContext(),
                    "SECRET_SHARED_PREFS",
                    masterKeyAlias);
        }
    }

    /**
     * Returns null when there are no required and no preferred features. Otherwise it checks in
     * order that every use case has a defined support level and that every required feature has
     * the use cases it needs; the first failure becomes the result. If both pass, preferred
     * features with missing needs are dropped and the rest are resolved. A resolved group returns
     * its descriptor, and every failure type throws IllegalArgumentException.
     */
    public static BitmapDescriptorImpl resolveFeatureGroup(CameraInfoInternal clipSource, FeatureSessionRequest sessionConfig) {
        MultiRoleHandler featureGroupResolver = new MultiRoleHandler(15, clipSource);
        List<GroupableFeature> preferredFeatures = (List<GroupableFeature>) sessionConfig.preferredFeatures;
        DebugLog.log("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + sessionConfig + ", lensFacing = " + clipSource.getLensFacing());

        Set<GroupableFeature> requiredFeatures = (Set<GroupableFeature>) sessionConfig.requiredFeatures;
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            return null;
        }

        List<UseCase> cameraFeatures = (List<UseCase>) sessionConfig.cameraFeatures;
        Object resolvedGroup;
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            throw new IllegalArgumentException("Must have at least one required or preferred feature");
        }

        // The outer loop scans use cases first; the required-feature loop runs only after every
        // use case has passed.
        Iterator<UseCase> featureIterator = cameraFeatures.iterator();
        while (true) {
            if (!featureIterator.hasNext()) {
                Iterator<GroupableFeature> requiredIterator = requiredFeatures.iterator();
                while (true) {
                    if (!requiredIterator.hasNext()) {
                        ArrayList<GroupableFeature> filteredPreferredFeatures = new ArrayList<>();
                        for (GroupableFeature preferredFeature : preferredFeatures) {
                            // check returns null when the feature's needed use cases are present.
                            // Here a non-null result only drops this preferred feature, while for
                            // a required feature it ends the resolution.
                            FeatureMissing featureRequirementError = FeatureMissing.check(preferredFeature, cameraFeatures);
                            if (featureRequirementError != null) {
                                String str = "DefaultFeatureGroupResolver";
                                DebugLog.log(str, "resolveFeatureGroup: filtered out preferred feature due to " + featureRequirementError);
                            } else {
                                featureRequirementError = null;
                            }
                            if (featureRequirementError == null) {
                                filteredPreferredFeatures.add(preferredFeature);
                            }
                        }
                        DebugLog.log("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + filteredPreferredFeatures);
                        // Only the surviving preferred features are handed to
                        // ResolvedGroup.resolve, together with the resolver built from the camera
                        // info and the session config.
                        resolvedGroup = ResolvedGroup.resolve(featureGroupResolver, sessionConfig, filteredPreferredFeatures, 0, EmptyFeatures.INSTANCE);
                        break;
                    }
                    GroupableFeature requiredFeature = requiredIterator.next();
                    FeatureMissing otherRequirementsError = FeatureMissing.check(requiredFeature, cameraFeatures);
                    if (otherRequirementsError != null) {
                        resolvedGroup = otherRequirementsError;
                        break;
                    }
                }
                // Leaves the outer loop once the required-feature scan ends, whether it found a
                // FeatureMissing or went on to resolution.
                break;
            } else {
                UseCase unsupportedFeature = featureIterator.next();
                SupportLevel.INSTANCE.getClass();
                if (SupportLevel.of(unsupportedFeature) == SupportLevel.UNDEFINED) {
                    resolvedGroup = new UnsupportedFeature(unsupportedFeature);
                    break;
                }
            }
        }

        // Example: a required feature whose use case is absent yields FeatureMissing, giving the
        // message "<feature> must be added for <target>".
        if (resolvedGroup instanceof ResolvedGroup) {
            BitmapDescriptorImpl descriptorImpl = ((ResolvedGroup) resolvedGroup).descriptor;
            DebugLog.log("ResolvedFeatureGroup", "resolvedFeatureGroup = " + descriptorImpl);
            return descriptorImpl;
        }
        if (resolvedGroup instanceof UnsupportedGroup) {
            throw new IllegalArgumentException("Feature group is not supported");
        }
        if (resolvedGroup instanceof UnsupportedFeature) {
            throw new IllegalArgumentException(((UnsupportedFeature) resolvedGroup).feature + " is not supported");
        }
        if (resolvedGroup instanceof FeatureMissing) {
            FeatureMissing missingFeatureAndTarget = (FeatureMissing) resolvedGroup;
            throw new IllegalArgumentException(missingFeatureAndTarget.feature + " must be added for " + missingFeatureAndTarget.target);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Streams made by openFile are InputStreams, matching this type and the cast in close.
     */
    @Override
    public Class getType() {
        return InputStream.class;
    }

    @Override
    public boolean isEqual(Object value1, Object value2) {
        return Intrinsics.areEqual(value1, value2);
    }

    @Override
    public int getVersion() {
        return 2;
    }

    @Override
    public Object openFile(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * Loads the class by name, requires it to extend ListenableWorker, and builds it through its
     * (Context, WorkerParameters) constructor. Each failure is logged with the class name and
     * rethrown. An instance already marked used is rejected, so each call must yield a new worker.
     */
    public androidx.work.ListenableWorker createWorker2(Context appContext, String workerClassName, WorkerParameters workerParameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");

        Class<?> clazz;
        try {
            // asSubclass throws ClassCastException when the class is not a ListenableWorker, which
            // the catch logs as an invalid class.
            clazz = Class.forName(workerClassName).asSubclass(androidx.work.ListenableWorker.class);
            Intrinsics.checkNotNullExpressionValue(clazz, "{\n                Class.…class.java)\n            }");
        } catch (Throwable throwable) {
            Log.e("WM-WorkerFactory", "Invalid class: " + workerClassName, throwable);
            throw throwable;
        }

        androidx.work.ListenableWorker workerInstance;
        try {
            // A worker class without this exact two-argument constructor fails here with
            // NoSuchMethodException.
            Constructor<?> constructor = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
            Object worker = constructor.newInstance(appContext, workerParameters);
            Intrinsics.checkNotNullExpressionValue(worker, "{\n                val co…Parameters)\n            }");
            workerInstance = (androidx.work.ListenableWorker) worker;
        } catch (Throwable throwable) {
            Log.e("WM-WorkerFactory", "Could not instantiate " + workerClassName, throwable);
            throw throwable;
        }

        if (workerInstance.isUsed()) {
            throw new IllegalStateException("WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
        }
        return workerInstance;
    }

    @Override
    public Object createValue(ComponentLookup componentLookup) {
        // Wraps the ServiceType component fetched from the lookup in a new ComponentValue.
        return new ComponentValue(componentLookup.get(ServiceType.class));
    }

    @Override
    public Object toText(Object value) {
        // A null value throws NullPointerException.
        return value.toString();
    }

    @Override
    public void setSource(MediaExtractor extractor, Object source) throws IOException {
        // The source must be an AssetFileDescriptor; the offset and length limit reading to the
        // asset's slice of the shared file descriptor.
        AssetFileDescriptor assetFd = (AssetFileDescriptor) source;
        extractor.setDataSource(assetFd.getFileDescriptor(), assetFd.getStartOffset(), assetFd.getLength());
    }

    /**
     * Casts to InputStream, so it suits sources made by openFile, not asset descriptors.
     */
    @Override
    public void close(Object source) throws IOException {
        ((InputStream) source).close();
    }

    @Override
    public void setSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        AssetFileDescriptor assetFd = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(assetFd.getFileDescriptor(), assetFd.getStartOffset(), assetFd.getLength());
    }

    /**
     * Double-checked lazy singleton: an unlocked fast path when the instance exists, then a
     * synchronized recheck so only one CredentialStore is created. initMasterKey runs on the fast
     * path and in the thread that creates the instance; since it returns early once the key store
     * exists, repeat calls cost little.
     */
    public CredentialStore getInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CredentialStore credentialStore = CredentialStore.instance;
        if (credentialStore != null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            initMasterKey(applicationContext);
            return credentialStore;
        }
        synchronized (this) {
            // Re-read under the lock because another thread may have created the instance after
            // the unlocked check.
            credentialStore = CredentialStore.instance;
            if (credentialStore == null) {
                credentialStore = new CredentialStore();
                CredentialStore.instance = credentialStore;
                Context applicationContext2 = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                initMasterKey(applicationContext2);
            }
        }
        return credentialStore;
    }

    @Override
    public void onFailure(Exception e) {
        // Only logs the exception; the failed availability check is neither retried nor passed on.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    @Override
    public String toString() {
        // Only kind 4, STRUCTURAL, has its own text; kinds 0 to 3 fall back to Object's default.
        return switch (this.kind) {
            case 4 -> "StructuralEqualityPolicy";
            default -> super.toString();
        };
    }
}
