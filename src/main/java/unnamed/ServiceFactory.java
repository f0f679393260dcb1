/*
 * Supplies objects on demand. Each factory carries an index, and invoke returns what that index
 * selects: mostly new Gson instances, lists, live data, locks, state holders and HTTP client
 * setups. The static helpers share two lazily built HTTP clients with 60- and 300-second timeouts
 * that use TrustManagerWrapper and HostVerifier(4), plus a typed service factory.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Environment;

import androidx.camera.core.impl.Quirk;

import com.velveza.aifoto.libraryasustorcachemanager.database.CacheDatabase_Impl;
import com.velveza.aifoto.plus.album.duplicate.DuplicateGalleryActivity;
import com.velveza.aifoto.plus.tasks.state.BackupCardState;
import com.velveza.aifoto.plus.transfer.backup.service.BackupForegroundService;
import com.velveza.aifoto.plus.utilities.access.AiFotoBackupStrategy;
import com.velveza.libraryasustorlogin.ui.kt.CertificateDetailActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLSocketFactory;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

public final class ServiceFactory implements Function0
{
    public final int index;

    public ServiceFactory(final int index) {
        this.index = index;
    }

    /**
     * This factory always selects index 17, the auth repository case.
     */
    public ServiceFactory(final CacheDatabase_Impl cacheDatabase_Impl) {
        this.index = 17;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Any index outside 0 to 28 reaches this branch. It looks up SQLiteDatabase's
            // getThreadSession by reflection and makes it accessible; any failure, including a
            // missing method, yields null.
            default: {
                try {
                    final Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[])new Class[0]);
                    method.setAccessible(true);
                    return method;
                }
                catch (final Throwable t) {
                    return null;
                }
            }
            case 28: {
                return new com.google.gson.Gson();
            }
            case 27: {
                return new ReentrantLock();
            }
            case 26: {
                return new ManipulatorImpl();
            }
            case 25: {
                final int galleryFlags = DuplicateGalleryActivity.stableFlags;
                return new FullScreenMediaAdapter();
            }
            case 24: {
                return new LinkedHashMap();
            }
            case 23: {
                return new MutableLiveData();
            }
            case 22: {
                // Index 22 never returns a value: after reporting the error it throws
                // KotlinNothingValueException.
                ComposeRuntimeErrors.reportError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            }
            case 21: {
                // Reading the field triggers its class's static initialization; indices 21 and 16
                // still return null.
                final StateRecordFactory providerLocal = ProviderLocals.local;
                return null;
            }
            case 20: {
                // Returns the shared Unit instance rather than a new object.
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                final int certificateFlags = CertificateDetailActivity.DEFAULT_MODE;
                return new CertificateDetailState();
            }
            case 18: {
                return new DefaultState();
            }
            case 17: {
                return new NasAuthRepository(0);
            }
            case 16: {
                final StateRecordFactory defaultLocal = DefaultLocals.local;
                return null;
            }
            case 15: {
                // A new state flow starting from a BackupCardState made through its defaulting
                // constructor.
                return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new BackupCardState(null, false, null, false, false, false, null, null, 0, 0L, 0, null, 4095, null));
            }
            case 14: {
                return new MutableLiveData();
            }
            case 13: {
                return new MutableLiveData();
            }
            case 12: {
                return new ArrayList();
            }
            case 11: {
                return new ViewStateFlow(new LinkedHashMap());
            }
            case 10: {
                return new NasLoginManager();
            }
            case 9: {
                final kotlin.Lazy defaults = ServiceFactory2.clientHolder;
                // One TrustManagerWrapper feeds both the socket factory and the builder, so the
                // SSL factory and the trust manager it is paired with match.
                final TrustManagerWrapper trustManagerWrapper = new TrustManagerWrapper(0);
                final SSLSocketFactory socketFactory = SslHelper.createSocketFactory(trustManagerWrapper);
                // Starts from the shared base client, so settings not changed below are inherited
                // from it.
                final ClientBuilder builder = new ClientBuilder(((okhttp3.OkHttpClient) ServiceFactory2.baseClient.getValue()).newBuilder());
                // Connect, read and write all use 60 seconds; read and write go through
                // ClientBuilder's one-argument setters.
                final long timeoutSeconds = 60L;
                builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
                builder.readTimeout(timeoutSeconds);
                builder.writeTimeout(timeoutSeconds);
                builder.sslSocketFactory(socketFactory, trustManagerWrapper);
                builder.verifier(new HostVerifier(4));
                builder.cache(ServiceFactory2.ioCache);
                // The backup interceptor is added after the cache is set, and the builder is
                // returned wrapped rather than built.
                final BackupInterceptor io1 = new BackupInterceptor(2, BackupTaskCoordinator.INSTANCE);
                builder.interceptors.add(io1);
                return new ClientConfigurator(builder);
            }
            case 8: {
                return new ArrayList();
            }
            case 7: {
                final int serviceFlags = BackupForegroundService.stableFlags;
                return new AiFotoBackupStrategy();
            }
            case 6: {
                final QuirkInstance quirk = BackportedFixQuirk.a;
                return new ResourcePool();
            }
            case 5: {
                return new com.google.gson.Gson();
            }
            case 4: {
                return new com.google.gson.Gson();
            }
            case 3: {
                // On API 30 and later without all-files access, MediaStoreFileHandler is returned;
                // every other case, including all APIs below 30, gets DownloadFileHandler.
                if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                    return new MediaStoreFileHandler();
                }
                return new DownloadFileHandler();
            }
            case 2: {
                return new AiFotoBackupStrategy();
            }
            case 1: {
                // Every call gives a new random UUID string.
                return UUID.randomUUID().toString();
            }
            case 0: {
                // Reading DEFAULT triggers the provider's static setup. The bound 2147418112 plus
                // the 65536 offset is 2^31, so the largest draw, 2147418111, lands exactly on
                // Integer.MAX_VALUE and the sum never overflows.
                final RandomProviderDefault randomDefault = RandomProvider.DEFAULT;
                // random int from 65536 up to Integer.MAX_VALUE
                return RandomProvider.generator.getRandom().nextInt(2147418112) + 65536;
            }
        }
    }

    /** The Retrofit service of the NAS at baseUrl (Gson replies), built by ApiFactory. */
    public static <T> T create(final String baseUrl, final Class<T> service, final okhttp3.OkHttpClient client) {
        // Class.cast throws ClassCastException if the built object is not of the requested service
        // type.
        return service.cast(ApiFactory.create(baseUrl, service, client));
    }

    /** The NAS client of the plain API calls: 60-second timeouts, the NAS's own certificate accepted (as case 9). */
    public static okhttp3.OkHttpClient defaultClient() {
        return ClientHolder.DEFAULT;
    }

    /** A builder of the plain NAS client's settings, to add to (P2pRequest's lookup client). */
    public static okhttp3.OkHttpClient.Builder newBuilder() {
        // Each call returns a new builder; changing it leaves the shared client untouched.
        return ClientHolder.DEFAULT.newBuilder();
    }

    /** The NAS client of the media listings and transfers: longer timeouts (300 s, as AppConfig's slow strategies). */
    public static okhttp3.OkHttpClient mediaClient() {
        return ClientHolder.MEDIA;
    }

    /**
     * Shared setup of the two holder clients: one timeout for connect, read and write, a
     * TrustManagerWrapper used as both socket factory source and trust manager, and
     * HostVerifier(4). Unlike index 9, it starts from HttpClientProvider's client and adds no
     * cache or interceptor.
     */
    private static okhttp3.OkHttpClient buildClient(final long timeoutSeconds) {
        final TrustManagerWrapper trustManagerWrapper = new TrustManagerWrapper(0);
        final SSLSocketFactory socketFactory = SslHelper.createSocketFactory(trustManagerWrapper);
        final okhttp3.OkHttpClient.Builder builder = HttpClientProvider.getClient().newBuilder();
        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.sslSocketFactory(socketFactory, trustManagerWrapper);
        builder.hostnameVerifier(new HostVerifier(4));
        return builder.build();
    }

    /**
     * Lazy holder: no client is built until an accessor first reads a field, and JVM class
     * initialization runs that build once, even with concurrent callers.
     */
    private static final class ClientHolder {
        static final okhttp3.OkHttpClient DEFAULT = buildClient(60L);
        /**
         * MEDIA is built together with DEFAULT, even if only one accessor is ever called.
         */
        static final okhttp3.OkHttpClient MEDIA = buildClient(300L);
    }
}
