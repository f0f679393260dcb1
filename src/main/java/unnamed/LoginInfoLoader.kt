/*
 * Saves two lists of login records through two separate database DAOs, then refreshes
 * CredentialStore and calls the caller's continuation on the main dispatcher.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velveza.libraryasustorlogin.login.database.LoginDatabase
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Writes both lists to their databases, refreshes the store, then runs onSaved on the main thread.
internal suspend fun saveLoginInfos(
    viewModel: AndroidViewModel,
    loginInfos: ArrayList<NasLoginInfoEntity>,
    nasLoginInfos: ArrayList<NasLoginInfoEntity>,
    onSaved: suspend CoroutineScope.() -> Unit,
) {
    // The inserts run on whatever dispatcher the caller uses, because this function does not
    // switch context for them. The first list goes through loginInfoDao.
    LoginDatabase.getDatabase(viewModel.getApplication<Application>())
            .loginInfoDao()
            .insertAll(loginInfos)

    LoginDatabaseKt.getDatabase(viewModel.getApplication<Application>())
            .nasInfoDao()
            .insertAll(nasLoginInfos)

    // The cache is reloaded only after both inserts, and setLoginInfos comes after the reload, so
    // the second list is the last thing applied to the store.
    CredentialStore.cache.load(viewModel.getApplication<Application>())
    CredentialStore.setLoginInfos(nasLoginInfos)

    // onSaved receives the main-dispatcher scope as its receiver, and saveLoginInfos returns only
    // after onSaved finishes.
    withContext(Dispatchers.Main, onSaved)
}
