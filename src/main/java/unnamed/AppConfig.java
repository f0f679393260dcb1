/*
 * Holds the process-wide state of the current NAS login in static fields and hands it out through
 * many getters. Most getters are aliases, and without a login they fall back to "" or a
 * placeholder address. login() is the one writer. It stores the login and strategy and finds the
 * NAS info, from the event or from the Room login database. It then resets the shared keep-alive
 * presenter and starts its coroutine against the NAS. Finally it marks the session start, posts
 * the new login to the address notifier and, for a loopback address with a peer id, registers a
 * peer listener. sessionLock is one MainDispatcher published under several names.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.velveza.libraryasustordatachannel.model.RtcRepository;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt;
import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import com.velveza.libraryasustorlogin.login.database.NasInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import kotlinx.coroutines.Job;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AppConfig {
    /** The password state of a change asked for before the password has expired. */
    public static final int CHANGE_PASSWORD = 5620;
    /**
     * This is the strategy passed to the last login. Its logPriority decides the keep-alive
     * client's timeouts in login().
     */
    public static LoginStrategy strategy;
    /** The strategy of the session's refresh logins (the session login's own; set by login). */
    public static LoginStrategy sessionHandler;
    /** The session keep-alive presenter of the current login (set by login; its state 1 = the NAS answers). */
    public static StatePresenter session;
    /**
     * This is null until login() runs, and stays null if the event carried no login entity. Every
     * getter and the login checks test this one field.
     */
    public static NasLoginInfoEntity loginInfo;
    /**
     * This is the event's NAS info or, when the event has none, the row read from the login
     * database. It stays null when neither exists.
     */
    public static NasInfoEntity nasInfo;
    public static volatile AppConfig instance;
    /** The client of the current NAS session (ApiClient's one instance). */
    public static final ApiClient client = ApiClient.Strategies;

    /**
     * Never returns null: if there is no login, or the login has no account, the result is "".
     */
    public static String getAccount() {
        NasLoginInfoEntity loginInfo = AppConfig.loginInfo;
        if (loginInfo != null) {
            String account = loginInfo.getAccount();
            if (account != null) {
                return account;
            }
        }
        return "";
    }

    public static String getIpUrl2() {
        LoginInfo loginInfo = AppConfig.loginInfo;
        if (loginInfo != null) {
            String ipUrl = loginInfo.getIpUrl();
            if (ipUrl != null) {
                return ipUrl;
            }
        }
        // Returns a placeholder address instead of null, so callers that build URLs from baseUrl()
        // or serverUrl() still get a well-formed one before any login.
        return "http://0.0.0.0";
    }

    public static String getSid() {
        LoginInfo loginInfo = AppConfig.loginInfo;
        if (loginInfo != null) {
            String sid = loginInfo.getSid();
            if (sid != null) {
                return sid;
            }
        }
        return "";
    }

    public static String getServerName() {
        NasLoginInfoEntity loginInfo = AppConfig.loginInfo;
        if (loginInfo != null) {
            String serverName = loginInfo.getServerName();
            if (serverName != null) {
                return serverName;
            }
        }
        return "";
    }

    public static String getHostId() {
        NasLoginInfoEntity loginInfo = AppConfig.loginInfo;
        if (loginInfo != null) {
            String hostId = loginInfo.getHostId();
            if (hostId != null) {
                return hostId;
            }
        }
        return "";
    }

    public static String getAppVersion() {
        LoginInfo loginInfo = AppConfig.loginInfo;
        if (loginInfo != null) {
            String appVersion = loginInfo.getAppVersion();
            if (appVersion != null) {
                return appVersion;
            }
        }
        return "";
    }

    /**
     * Returns "" with no login. Otherwise it joins the host id and the account through
     * Exceptions.concat. loginInfo is read a second time for the account, and a null read there
     * passes null to concat.
     */
    public static String getUniqueKey() {
        NasLoginInfoEntity loginInfo = AppConfig.loginInfo;
        if (loginInfo == null) {
            return "";
        }
        String hostId = loginInfo.getHostId();
        NasLoginInfoEntity current = AppConfig.loginInfo;
        return Exceptions.concat(hostId, current != null ? current.getAccount() : null);
    }

    /**
     * The per-account key (host id + account) under the name the Kotlin session code uses
     * (LoginSession.userKey()).
     */
    public static String userKey() {
        return getUniqueKey();
    }

    // The same session values under the other names some callers use.
    public static String sessionId() {
        return getSid();
    }

    public static String getSessionId() {
        return getSid();
    }

    public static String getToken() {
        return getSid();
    }

    public static String hostId() {
        return getHostId();
    }

    public static String getNasName() {
        return getServerName();
    }

    /** The config object (made on first use, as MainDispatcher.getDefaultLogger makes it). */
    public static AppConfig getInstance() {
        // Every call goes through sessionLock, so INSTANCE, getInstance() and the caller aliases
        // all resolve to the object that sessionLock makes.
        return sessionLock.getDefaultLogger();
    }

    /** Whether a NAS login is set up (the session has its login information). */
    public boolean isConfigured() {
        return loginInfo != null;
    }

    /** The address of the logged-in NAS as the user entered it (its host), or "". */
    public String getServerAddress() {
        NasLoginInfoEntity current = loginInfo;
        if (current != null && current.getHost() != null) {
            return current.getHost();
        }
        return "";
    }

    /** The account of the logged-in NAS (getAccount()). */
    public String getUserName() {
        return getAccount();
    }

    /** The session singleton's readiness step (sessionLock.ensureLoaded) before the session is read. */
    public static void refresh() {
        sessionLock.ensureLoaded();
    }

    /** The host id of the current session's NAS, the key the span cache keeps its rows under. */
    public static String currentServerId() {
        return getHostId();
    }

    /** The session id (sessionId()) under the name the thumbnail request reads it by. */
    public static String sessionToken() {
        return sessionId();
    }

    /** The NAS address the API calls are made to (baseUrl()), under its getter name. */
    public static String getBaseUrl() {
        return baseUrl();
    }

    /** The same address under the name the gallery's image loads read it by (SubsamplingGalleryFragment). */
    public static String getServerUrl() {
        return baseUrl();
    }

    /** The address the NAS calls go to (also the Retrofit base URL). */
    public static String baseUrl() {
        return getIpUrl2();
    }

    public static String serverUrl() {
        return getIpUrl2();
    }

    /** A Retrofit service of the NAS of the current session (SpanCache.deleteMedia's MediaService). */
    @SuppressWarnings("unchecked")
    public static <T> T createService(Class<T> service, Object options) {
        // Passes null as the first argument of ServiceLocator.create. The cast to T is unchecked,
        // so a wrong service class only fails where the result is used.
        return (T) ServiceLocator.create(null, service, options);
    }

    /** The NAS app version the feature checks compare with (e.g. "3.2.5.r000"). */
    public static String getVersion() {
        return getAppVersion();
    }

    public static String firmwareVersion() {
        return getAppVersion();
    }

    /** firmwareVersion under the name InformationActivity calls. */
    public static String getFirmwareVersion() {
        return firmwareVersion();
    }

    public static String getServerVersion() {
        return getAppVersion();
    }

    /**
     * Makes the same test as isConfigured and shouldReconnect. After a login whose event had no
     * login entity, all three return false.
     */
    public static boolean isLoggedIn() {
        return loginInfo != null;
    }

    /**
     * All the MainDispatcher fields below are this one object, so any state set through one name
     * is seen through all of them. Static fields start in the order they are written, so INSTANCE
     * must stay below this line; otherwise getInstance() would read null here and throw.
     */
    public static final MainDispatcher sessionLock = new MainDispatcher();

    /** The session singleton under the names the repositories read it by before a request. */
    public static final MainDispatcher caller = sessionLock;
    public static final MainDispatcher dispatcher = sessionLock;
    /** The same session under the name the folder screen reads it by. */
    public static final MainDispatcher connection = sessionLock;
    /** The same lock under the name the password service reads (NasAuthRepository). */
    public static final MainDispatcher handler = sessionLock;
    public static final MainDispatcher state = sessionLock;
    /** The same lock under the name the start-up dialogs' listener reads (ActionDialogClickListener). */
    public static final MainDispatcher appConfig = sessionLock;

    /** The session's login monitor, reset when the relay peer of the session is lost. */
    public static final SessionHolder nasLoginManager = SessionHolder.instance;

    /** Whether a lost session is logged in again: only while the app still has a login. */
    public static boolean shouldReconnect() {
        return loginInfo != null;
    }

    /** The per-server part of a preference key: the host id (the start-up dialog keys). */
    public static String getServerKeySuffix() {
        return getHostId();
    }

    /**
     * The config singleton as the callers written against its Kotlin-object form read it
     * (INSTANCE); the same object as instance / getInstance(). Declared after sessionLock, which
     * makes it.
     */
    public static final AppConfig INSTANCE = getInstance();

    // The checks a caller makes on this singleton before it reads the session (a getClass()
    // call, nothing more), under the names the callers use (MainDispatcher has the same ones).
    public final void load() {
        getClass();
    }

    public final void ensureInitialized() {
        getClass();
    }

    /** load under the name the photo page calls before reading the login. */
    public final void loadLoginInfo() {
        load();
    }

    public final void ensureLoaded() {
        getClass();
    }

    /**
     * Each argument is required and is checked for null before any state changes. The steps run in
     * order, and later ones read fields set by earlier ones, so moving a step can make it see the
     * previous login.
     */
    public static void login(Context context, LoginStatusEvent.LoginSuccess event, LoginStrategy strategy) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        loginInfo = event.getLoginInfoEntity();
        // logPriority is copied onto the strategy before the strategy is published, because the
        // client timeout below reads it from AppConfig.strategy.
        strategy.logPriority = event.getLoginPriority();
        AppConfig.strategy = strategy;
        // Both static fields refer to the same strategy object after a login.
        AppConfig.sessionHandler = strategy;
        NasInfoEntity nasInfoEntity = event.getNasInfoEntity();
        // The database is searched only when the event lacks NAS info but has a login entity. With
        // neither, nasInfo becomes null.
        if (nasInfoEntity == null) {
            NasLoginInfoEntity loginInfoEntity = event.getLoginInfoEntity();
            if (loginInfoEntity != null) {
                LoginDatabaseKt database = LoginDatabaseKt.instance;
                // The database is built once and kept in LoginDatabaseKt.instance. Main-thread
                // queries are allowed because the lookup below blocks the calling thread. The
                // migrations cover schema versions 1 through 4.
                if (database == null) {
                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(),
                            LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                    builder.allowMainThreadQueries();
                    builder.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3,
                            LoginDatabaseKt.MIGRATION_3_4);
                    database = (LoginDatabaseKt) builder.build();
                    LoginDatabaseKt.instance = database;
                }
                LoginDao dao = database.nasLoginInfoDao();
                String hostId = loginInfoEntity.getHostId();
                String account = loginInfoEntity.getAccount();
                // getClass() throws on a null dao. The two checks then throw if the entity has no
                // host id or no account.
                dao.getClass();
                Intrinsics.checkNotNullParameter(hostId, "hostId");
                Intrinsics.checkNotNullParameter(account, "account");
                // performBlocking runs NasDatabaseTask against the DAO's database and waits for
                // it. Its result is cast to NasInfoEntity, so a missing row gives null.
                nasInfoEntity = (NasInfoEntity) androidx.room.util.DBUtil.performBlocking(dao.database, true, false,
                        new NasDatabaseTask(hostId, account, 5)::invoke);
            } else {
                nasInfoEntity = null;
            }
        }
        nasInfo = nasInfoEntity;

        SessionHolder sessionHolder = SessionHolder.holder.getInstance();
        // The holder keeps the application context, not the passed one, so it does not hold on to
        // an activity.
        sessionHolder.appContext = context.getApplicationContext();
        StatePresenter presenter = StatePresenter.holder.getInstance();
        SessionTarget target = (SessionTarget) sessionHolder.targetHolder.getValue();
        // The shared presenter is reset to state 0 and bound to the holder's target before it is
        // published as the session. Because the object is reused, a second login resets the same
        // instance.
        presenter.state = 0;
        presenter.target = target;
        AppConfig.session = presenter;

        LoginInfo current = loginInfo;
        // The keep-alive is started only when the login has an address. It uses its own Retrofit
        // client with that address as the base URL.
        if (current != null) {
            String ipUrl = current.getIpUrl();
            if (ipUrl != null) {
                Interceptor interceptor = HttpClientProvider.interceptor;
                LoginStrategy activeStrategy = AppConfig.strategy;
                // The timeout comes from the strategy set above. A logPriority of 3 or more gives
                // 300 seconds for connect, read and write; for example, 2 gives 60.
                int timeout = activeStrategy != null && activeStrategy.logPriority >= 3 ? 300 : 60;
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(ipUrl);
                TrustManagerWrapper trustManager = new TrustManagerWrapper(0);
                SSLSocketFactory factory = SslHelper.createSocketFactory(trustManager);
                // The builder is based on the shared lazy client, so its existing settings carry
                // over. The timeouts and interceptor set here are added on top.
                OkHttpClient.Builder clientBuilder = ((OkHttpClient) HttpDefaults.lazyClient.getValue()).newBuilder();
                long seconds = timeout;
                clientBuilder.connectTimeout(seconds, TimeUnit.SECONDS);
                clientBuilder.readTimeout(seconds, TimeUnit.SECONDS);
                clientBuilder.writeTimeout(seconds, TimeUnit.SECONDS);
                Intrinsics.checkNotNull(factory);
                clientBuilder.sslSocketFactory(factory, trustManager);
                clientBuilder.hostnameVerifier(new HostVerifier(3));
                clientBuilder.addInterceptor(HttpClientProvider.interceptor);
                retrofitBuilder.client(clientBuilder.build());
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                LoginApi api = (LoginApi) retrofitBuilder.build().create(LoginApi.class);
                // Any keep-alive job from an earlier login is cancelled first, so only one loop
                // runs. The new job runs on the IO dispatcher and is kept on the presenter for the
                // next login to cancel.
                Job previousJob = (Job) presenter.job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                CoroutineDispatcher io = Dispatchers.getIO();
                presenter.job = CoroutineLauncher2.launch(ScopeFactory.create(io), null, null,
                        new SuspendLambdaTask(api, presenter, null, 16), 3);
            }
        }

        // This block reads a local copy of loginInfo, so the later steps all see the same login.
        LoginInfo loggedIn = loginInfo;
        if (loggedIn != null) {
            sessionLock.updateSessionStartTime();
            getIpUrl2();
            IpUrlNotifier notifier = sessionHolder.ipUrlNotifier;
            if (notifier != null) {
                // The pending value is cleared and the queued task removed before the new login is
                // set and posted. A task queued for an earlier login therefore runs once, with the
                // new one. With no handler, only pending is updated.
                NotifyTask task = (NotifyTask) notifier.task;
                notifier.pending = null;
                Handler handler = (Handler) notifier.handler;
                if (handler != null) {
                    handler.removeCallbacks(task);
                }
                notifier.pending = loggedIn;
                if (handler != null) {
                    handler.post(task);
                }
            }
            String rtcPeerId = loggedIn.getRtcPeerId();
            // These checks throw if the login has a null peer id or a null address. Only a
            // non-empty peer id continues.
            Intrinsics.checkNotNullExpressionValue(rtcPeerId, "getRtcPeerId(...)");
            if (rtcPeerId.length() > 0) {
                String ipUrl = loggedIn.getIpUrl();
                Intrinsics.checkNotNullExpressionValue(ipUrl, "getIpUrl(...)");
                // The peer listener is registered only when the address contains the loopback
                // address 127.0.0.1. The peer id is read again for the call.
                if (TextSearch.contains(ipUrl, "127.0.0.1", false)) {
                    RtcRepository repository = RtcRepository.INSTANCE;
                    String peerId = loggedIn.getRtcPeerId();
                    Intrinsics.checkNotNullExpressionValue(peerId, "getRtcPeerId(...)");
                    repository.mappedPeerListener(peerId, new PeerConnectionListener(sessionHolder, context));
                }
            }
        }
    }
}
