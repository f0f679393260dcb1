package unnamed;

import android.content.Context;
import android.os.Handler;

import com.velveza.libraryasustordatachannel.model.RtcRepository;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt;
import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import com.velveza.libraryasustorlogin.login.database.NasInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AppConfig {
    public static LoginStrategy strategy;
    public static NasLoginInfoEntity loginInfo;
    public static NasInfoEntity nasInfo;
    public static volatile AppConfig instance;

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

    public static String getUniqueKey() {
        NasLoginInfoEntity loginInfo = AppConfig.loginInfo;
        if (loginInfo == null) {
            return "";
        }
        String hostId = loginInfo.getHostId();
        NasLoginInfoEntity current = AppConfig.loginInfo;
        return Exceptions.concat(hostId, current != null ? current.getAccount() : null);
    }

    public static boolean isLoggedIn() {
        return loginInfo != null;
    }

    public static final MainDispatcher sessionLock = new MainDispatcher();

    public static void login(Context context, LoginStatusEvent.LoginSuccess event, LoginStrategy strategy) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        loginInfo = event.getLoginInfoEntity();
        strategy.logPriority = event.getLoginPriority();
        AppConfig.strategy = strategy;
        NasInfoEntity nasInfoEntity = event.getNasInfoEntity();
        if (nasInfoEntity == null) {
            NasLoginInfoEntity loginInfoEntity = event.getLoginInfoEntity();
            if (loginInfoEntity != null) {
                LoginDatabaseKt database = LoginDatabaseKt.instance;
                if (database == null) {
                    DbBuilder builder = RoomBuilderFactory.databaseBuilder(context, "getApplicationContext(...)",
                            LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                    builder.allowMainThreadQueries = true;
                    builder.addMigrations(LoginDatabaseKt.firstMigration, LoginDatabaseKt.secondMigration,
                            LoginDatabaseKt.thirdMigration);
                    database = (LoginDatabaseKt) builder.build();
                    LoginDatabaseKt.instance = database;
                }
                NasLoginInfoDao dao = database.nasLoginInfoDao();
                String hostId = loginInfoEntity.getHostId();
                String account = loginInfoEntity.getAccount();
                dao.getClass();
                Intrinsics.checkNotNullParameter(hostId, "hostId");
                Intrinsics.checkNotNullParameter(account, "account");
                nasInfoEntity = (NasInfoEntity) DbQueries.performBlocking(dao.database, true, false,
                        new BiArgLambda(hostId, account, 5));
            } else {
                nasInfoEntity = null;
            }
        }
        nasInfo = nasInfoEntity;

        SessionHolder sessionHolder = SessionHolder.holder.getInstance();
        sessionHolder.appContext = context.getApplicationContext();
        StatePresenter presenter = StatePresenter.holder.getInstance();
        SessionTarget target = (SessionTarget) sessionHolder.targetHolder.getValue();
        presenter.state = 0;
        presenter.target = target;

        LoginInfo current = loginInfo;
        if (current != null) {
            String ipUrl = current.getIpUrl();
            if (ipUrl != null) {
                RequestInterceptor interceptor = NetworkDefaults.interceptor;
                LoginStrategy activeStrategy = AppConfig.strategy;
                int timeout = activeStrategy != null && activeStrategy.logPriority >= 3 ? 300 : 60;
                BindingBuilder retrofitBuilder = new BindingBuilder(24);
                retrofitBuilder.baseUrl(ipUrl);
                NasTrustManager trustManager = new NasTrustManager(0);
                SSLSocketFactory factory = SslFactories.create(trustManager);
                NetClientBuilder clientBuilder = ((NetClient) HttpDefaults.lazyClient.getValue()).newBuilder();
                long seconds = timeout;
                clientBuilder.connectTimeout(seconds, TimeUnit.SECONDS);
                clientBuilder.readTimeout(seconds);
                clientBuilder.writeTimeout(seconds);
                Intrinsics.checkNotNull(factory);
                clientBuilder.sslSocketFactory(factory, trustManager);
                clientBuilder.hostnameVerifier(new HostVerifier(3));
                clientBuilder.addInterceptor(NetworkDefaults.interceptor);
                retrofitBuilder.client = new NetClient(clientBuilder);
                retrofitBuilder.addConverterFactory(JsonConverters.create());
                LoginApi api = (LoginApi) retrofitBuilder.build().create(LoginApi.class);
                Cancellable previousJob = (CoroutineJob) presenter.job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                CoroutineDispatcher io = Dispatchers.getIO();
                presenter.job = CoroutineLauncher2.launch(ScopeFactory.create(DispatcherContexts.context), null, null,
                        new SuspendBlock(api, presenter, null, 16), 3);
            }
        }

        LoginInfo loggedIn = loginInfo;
        if (loggedIn != null) {
            sessionLock.updateSessionStartTime();
            getIpUrl2();
            IpUrlNotifier notifier = sessionHolder.ipUrlNotifier;
            if (notifier != null) {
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
            Intrinsics.checkNotNullExpressionValue(rtcPeerId, "getRtcPeerId(...)");
            if (rtcPeerId.length() > 0) {
                String ipUrl = loggedIn.getIpUrl();
                Intrinsics.checkNotNullExpressionValue(ipUrl, "getIpUrl(...)");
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
