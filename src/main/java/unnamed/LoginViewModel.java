/*
 * Runs NAS login and saved-login cleanup for the UI. startLogin cancels any earlier login Job,
 * launches LoginStatusLambda on the IO dispatcher in the view model's scope and keeps the new Job
 * in loadJob; retryLogin takes the same path. deleteLoginInfo blanks the entity's passport, then
 * removes the matching host id and account from two Room databases on the calling thread.
 * extractHost reduces an entity's ipUrl to a bare host string.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import androidx.room.util.DBUtil;

public final class LoginViewModel extends AndroidViewModel {
    /**
     * Job of the running login coroutine; each startLogin cancels it and stores the new one.
     */
    public Job loadJob;
    public boolean loginInProgress;
    public boolean loginCancelled;
    public LoginHelper loginRequest;
    public NasLoginInfoEntity loginInfo;
    /**
     * Repository built from the application through RepositoryProvider on first access.
     */
    public final kotlin.Lazy repository$delegate;
    public final MutableLiveData errorEvent;
    public final MutableLiveData successEvent;

    public LoginViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository$delegate = LazyValues.create(new RepositoryProvider(application, 0));
        // Placeholder login entity, with every constructor argument null or false, until a real
        // one is set.
        this.loginInfo = new NasLoginInfoEntity(null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 0x1FFFFFFF, null);
        this.errorEvent = new MutableLiveData();
        this.successEvent = new MutableLiveData();
    }

    public static String extractHost(NasLoginInfoEntity nasLoginInfoEntity) {
        String string = null;
        // A null entity or a null ipUrl skips every step and returns the empty string.
        String part = nasLoginInfoEntity != null ? nasLoginInfoEntity.getIpUrl() : null;
        String ipUrl = part;
        if (ipUrl != null) {
            string = ipUrl;
        }
        if (string != null) {
            part = string;
            if (StringsKt.startsWith(string, "http", false)) {
                part = string.substring(StringsKt.indexOf(string, "://", 0, false) + 3);
                Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
            }
            string = part;
            // Only the final slash is removed: "a//" becomes "a/".
            if (StringsKt.endsWith(part, "/", false)) {
                string = part.substring(0, part.lastIndexOf("/"));
                Intrinsics.checkNotNullExpressionValue(string, "substring(...)");
            }
            if ((string = RoomBuilderFactory.concat("\n", string, "\n\n")) != null) return string;
        }
        return "";
    }

    /**
     * Changes the caller's entity by blanking its passport before any delete, even when no context
     * is available.
     */
    public final void deleteLoginInfo(NasLoginInfoEntity nasLoginInfoEntity) {
        Intrinsics.checkNotNullParameter(nasLoginInfoEntity, "entity");
        nasLoginInfoEntity.setPassport("");
        Context context = getApplication().getApplicationContext();
        // A null application context leaves both databases untouched.
        if (context != null) {
            DataSourceHolder loginInfoDao = LoginDatabase.getDatabase(context).loginInfoDao();
            String hostId = nasLoginInfoEntity.getHostId();
            String account = nasLoginInfoEntity.getAccount();
            // Runs NasDatabaseTask for this host id and account against LoginDatabase and blocks
            // the calling thread until it finishes.
            DBUtil.performBlocking(loginInfoDao.source, false, true, new NasDatabaseTask(hostId, account, 4));
            LoginDatabaseKt loginDatabase = LoginDatabaseKt.instance;
            // The second database is built once and cached in LoginDatabaseKt.instance; it allows
            // main-thread queries and applies the migrations 1 to 2, 2 to 3 and 3 to 4.
            if (loginDatabase == null) {
                RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                builder.allowMainThreadQueries();
                builder.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3, LoginDatabaseKt.MIGRATION_3_4);
                loginDatabase = (LoginDatabaseKt) builder.build();
                LoginDatabaseKt.instance = loginDatabase;
            }
            // Deleting the same host id and account here as well removes the login from both
            // stores.
            loginDatabase.nasInfoDao().delete(nasLoginInfoEntity.getHostId(), nasLoginInfoEntity.getAccount());
        }
    }

    /**
     * Each call creates a fresh LoginHelper and cancels the old Job before the new launch, so a
     * new attempt supersedes any login still running. viewModelScope cancels the job when the
     * model is cleared.
     */
    public final void startLogin(NasLoginInfoEntity nasLoginInfoEntity) {
        Intrinsics.checkNotNullParameter(nasLoginInfoEntity, "entity");
        this.loginRequest = new LoginHelper();
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.loadJob = CoroutineLauncher2.launch(coroutineScope, Dispatchers.getIO(), null, new LoginStatusLambda(this, nasLoginInfoEntity, null), 2);
    }

    /**
     * The login again at the address a failed login was redirected to (LoginEventHandler sets
     * loginInProgress first, so the retry's own failure starts no further redirect).
     */
    public final void retryLogin(NasLoginInfoEntity nasLoginInfoEntity) {
        // Shares startLogin fully, so a retry also cancels the running job and replaces
        // loginRequest.
        startLogin(nasLoginInfoEntity);
    }
}
