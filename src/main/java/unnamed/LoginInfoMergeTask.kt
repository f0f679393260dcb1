/*
 * Merges NAS login records between this app, its companion packages and a shared Room database,
 * then tells a listener to refresh. In mode 0 the merge pulls each companion's records into the
 * local list once, until PREF_KEY_MERGED_NAS_LOGIN_INFO is stored, and pushes the combined show
 * flags to every companion provider. It then reapplies show flags for this app's own provider
 * records and, when findLoginPackage allows, reconciles those records against the database.
 * Whatever path mode 0 takes, it ends by posting a mode 1 copy of itself to the main looper. Mode
 * 1 refreshes the listener and registers the merger's content observer on this app's login
 * provider URI.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.room.Room
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

class LoginInfoMergeTask : Runnable {

    val listener: Refreshable
    val context: Context?
    val resultHolder: LoginInfoMerger
    /**
     * 0 runs the merge on the calling thread. Any other value, which the first constructor sets to
     * 1, does the refresh and observer registration.
     */
    val mode: Int

    /**
     * Listener-first argument order builds the mode 1 task that run() posts back to the main
     * looper.
     */
    constructor(listener: Refreshable, context: Context?, merger: LoginInfoMerger) {
        mode = 1
        this.listener = listener
        this.context = context
        resultHolder = merger
    }

    /**
     * Context-first argument order builds the mode 0 merge task, which does database and provider
     * work.
     */
    constructor(context: Context?, listener: Refreshable, merger: LoginInfoMerger) {
        mode = 0
        this.context = context
        this.listener = listener
        resultHolder = merger
    }

    override fun run() {
        when (mode) {
            0 -> {
                val context = context
                val listener = listener
                val localHolder = resultHolder
                // A null context, or no companion packages, skips the merge, but the mode 1 task
                // is still posted, so the listener is refreshed in those cases too.
                if (context != null) {
                    val packageList = ProviderAccountList.getCompanionPackages(context)
                    if (packageList != null && !packageList.isEmpty()) {
                        val prefs = context.getSharedPreferences("PREF_NAME_MERGED_SETTING", 0)
                        // The companion merge runs only while this flag is unset. The flag is
                        // stored at the end of the block even when no companion returned records.
                        if (!prefs.getBoolean("PREF_KEY_MERGED_NAS_LOGIN_INFO", false)) {
                            if (!packageList.isEmpty()) {
                                // Builds the shared Room singleton on first use. The reconcile
                                // step below repeats the same construction, so both copies must
                                // list the same migrations.
                                var instance = LoginDatabaseKt.instance
                                if (instance == null) {
                                    val room = Room.databaseBuilder(
                                        context.applicationContext,
                                        LoginDatabaseKt::class.java,
                                        "velvezaNasLoginInfo.db"
                                    )
                                    // Lets DAO calls run on any thread, including the main one,
                                    // without Room's thread check.
                                    room.allowMainThreadQueries()
                                    room.addMigrations(
                                        LoginDatabaseKt.MIGRATION_1_2,
                                        LoginDatabaseKt.MIGRATION_2_3,
                                        LoginDatabaseKt.MIGRATION_3_4
                                    )
                                    instance = room.build()
                                    LoginDatabaseKt.instance = instance
                                }
                                // The cast requires getAll to return an ArrayList. The list is
                                // then changed in memory as the merge target.
                                val nasLoginInfoList = instance.nasInfoDao()
                                    .getAll() as ArrayList<NasLoginInfoEntity>
                                // Resets every local record's showFlag to sixteen zeros with "1"
                                // at this app's slot. If PackageUtils.indexOf(pkg) returns 2, the
                                // flag becomes 0,0,1,0,… with thirteen more zeros, so the index
                                // must fall in 0..15.
                                if (nasLoginInfoList.size > 0) {
                                    val pkg = context.packageName
                                    val defaultFlag = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"
                                    val strings = StringArrayUtils.convertStringToArray(defaultFlag, ",")
                                    strings[PackageUtils.indexOf(pkg)] = "1"
                                    val nasList = StringArrayUtils.convertArrayToString(strings, ",")
                                    val flagIterator = nasLoginInfoList.iterator()
                                    while (flagIterator.hasNext()) {
                                        val entity = flagIterator.next()
                                        entity.showFlag = nasList
                                    }
                                }
                                val packageArray = packageList.toTypedArray()
                                val packageCount = packageArray.size

                                // Each record a companion exposes is looked up in the local list
                                // by equality. A match has its fields overwritten, and anything
                                // unmatched is appended.
                                for (packageIndex in 0 until packageCount) {
                                    val packageName = packageArray[packageIndex] as String
                                    val loginInfos = AccountProvider.loadLoginInfos(context, packageName)
                                    if (loginInfos != null && !loginInfos.isEmpty()) {
                                        val albumResultMap = loginInfos as List<*>
                                        val infoCount = albumResultMap.size

                                        for (infoIndex in 0 until infoCount) {
                                            val incoming = albumResultMap[infoIndex] as NasLoginInfoEntity

                                            // Linear search: existing ends as the first local
                                            // record equal to incoming, or null once the iterator
                                            // runs out.
                                            val iterator = nasLoginInfoList.iterator()
                                            var existing: NasLoginInfoEntity?
                                            do {
                                                if (!iterator.hasNext()) {
                                                    existing = null
                                                    break
                                                }

                                                existing = iterator.next()
                                            } while (existing != incoming)

                                            if (existing != null) {
                                                val incomingFlag = incoming.showFlag
                                                val existingFlag = existing.showFlag
                                                val mergedFlag: String
                                                val mergedFlags: Array<String?>
                                                // Merge the per-app flags; "2" wins over "1" where they differ.
                                                if (incomingFlag != null && incomingFlag != "" && existingFlag != null && existingFlag != ""
                                                ) {
                                                    val incomingFlags =
                                                        StringArrayUtils.convertStringToArray(incomingFlag, ",")

                                                    val existingFlags =
                                                        StringArrayUtils.convertStringToArray(existingFlag, ",")

                                                    // The merged array starts as a copy of the longer
                                                    // flag list, and only indices present in both lists
                                                    // are compared, so extra slots keep the longer
                                                    // side's values. For example, incoming 0,2,0 with
                                                    // existing 1,1 gives 1,2,0: slot 0 differs without a
                                                    // "2" and becomes "1", and slot 1 becomes "2".
                                                    if (incomingFlags.size >= existingFlags.size) {
                                                        mergedFlags = StringArrayUtils.convertStringToArray(
                                                            incomingFlag,
                                                            ","
                                                        )

                                                        val count = existingFlags.size

                                                        for (index in 0 until count) {
                                                            if (incomingFlags[index] != existingFlags[index]) {
                                                                mergedFlags[index] =
                                                                    if (incomingFlags[index] == "2" || existingFlags[index] == "2") "2" else "1"
                                                            }
                                                        }

                                                        mergedFlag = StringArrayUtils.convertArrayToString(mergedFlags, ",")
                                                    } else {
                                                        // Mirror of the branch above for the case where the
                                                        // stored flag list is longer. Here the copy comes
                                                        // from the existing flags and only the incoming
                                                        // length is compared.
                                                        mergedFlags = StringArrayUtils.convertStringToArray(
                                                            existingFlag,
                                                            ","
                                                        )

                                                        val count = incomingFlags.size

                                                        for (index in 0 until count) {
                                                            if (existingFlags[index] != incomingFlags[index]) {
                                                                mergedFlags[index] =
                                                                    if (existingFlags[index] == "2" || incomingFlags[index] == "2") "2" else "1"
                                                            }
                                                        }

                                                        mergedFlag = StringArrayUtils.convertArrayToString(mergedFlags, ",")
                                                    }
                                                } else {
                                                    // If either side has a null or empty flag, the
                                                    // merged flag resets to sixteen zeros rather than
                                                    // keeping the non-empty side.
                                                    mergedFlag =
                                                        "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"
                                                }

                                                // Connection and credential fields come from the
                                                // companion record. qrSerial is copied only when the
                                                // incoming one is non-empty, so a blank serial never
                                                // replaces a stored one.
                                                existing.showFlag = mergedFlag
                                                existing.password = incoming.password
                                                existing.description = incoming.description
                                                existing.port = incoming.port
                                                existing.portHttp = incoming.portHttp
                                                existing.portHttps = incoming.portHttps
                                                existing.isUseHttps = incoming.isUseHttps
                                                if (incoming.qrSerial.length > 0) {
                                                    existing.qrSerial = incoming.qrSerial
                                                }
                                            } else nasLoginInfoList.add(incoming)
                                        }
                                    }
                                }

                                // For each merged record, resolveShowFlag computes a flag, update
                                // sets this app's slot in it to "1", and the result is written to
                                // every companion provider package.
                                if (nasLoginInfoList.size > 0) {
                                    if (!nasLoginInfoList.isEmpty()) {
                                        val providerPackages = ProviderAccountList.getCompanionPackages(context)
                                        if (providerPackages != null && !providerPackages.isEmpty()) {
                                            for (entry in nasLoginInfoList) {
                                                val resolvedFlag = ShowFlagUtils.resolveShowFlag(
                                                    context, context.packageName, entry
                                                )
                                                entry.showFlag = ShowFlagUtils.update(
                                                    context.packageName, resolvedFlag, "1"
                                                )
                                                // Content values are built once per record and
                                                // reused for each provider package.
                                                val values = ShowFlagUtils.toContentValues(entry)
                                                for (providerPackage in providerPackages) {
                                                    LoginInfoWriter.writeShowFlags(context, providerPackage as String, entry, values)
                                                }
                                            }
                                        }
                                    }
                                    nasLoginInfoList.size
                                }
                            }
                            // apply() persists the flag asynchronously and only after the merge
                            // work above, so an exception during the merge leaves the flag unset
                            // and the merge runs again next time.
                            prefs.edit().putBoolean("PREF_KEY_MERGED_NAS_LOGIN_INFO", true).apply()
                        }
                        // Runs on every mode 0 pass that has companions:
                        // ServiceHelper.applyShowFlags is called for each record in this app's own
                        // provider.
                        if (!packageList.isEmpty()) {
                            val loginInfos = AccountProvider.loadLoginInfos(context, context.packageName)
                            if (loginInfos != null && loginInfos.size > 0 && !loginInfos.isEmpty()) {
                                for (info in loginInfos) {
                                    info.hostId
                                    info.account
                                    ServiceHelper.applyShowFlags(context, info)
                                }
                            }
                        }
                        // The reconcile step runs only when findLoginPackage returns a value whose
                        // toBoolean() is true, and only if this app's provider returns a list.
                        if (ServiceHelper.findLoginPackage(context).toBoolean()) {
                            val loginInfos =
                                AccountProvider.loadLoginInfos(context, context.packageName)
                            if (loginInfos != null) {
                                var instance = LoginDatabaseKt.instance
                                if (instance == null) {
                                    val room = Room.databaseBuilder(
                                        context.applicationContext,
                                        LoginDatabaseKt::class.java,
                                        "velvezaNasLoginInfo.db"
                                    )
                                    room.allowMainThreadQueries()
                                    room.addMigrations(
                                        LoginDatabaseKt.MIGRATION_1_2,
                                        LoginDatabaseKt.MIGRATION_2_3,
                                        LoginDatabaseKt.MIGRATION_3_4
                                    )
                                    instance = room.build()
                                    LoginDatabaseKt.instance = instance
                                }
                                val nasLoginInfoList = instance.nasInfoDao()
                                    .getAll() as ArrayList<NasLoginInfoEntity>
                                // Split into entries only in the database, only in this app, and in both.
                                val nasLoginInfoList2: MutableList<NasLoginInfoEntity> =
                                    ArrayList(nasLoginInfoList)
                                val nasLoginInfoList3: MutableList<NasLoginInfoEntity> =
                                    ArrayList(loginInfos)
                                val appOnlyInfos: MutableList<NasLoginInfoEntity> =
                                    ArrayList(loginInfos)
                                // Each removeAll uses equality. For example, a database {A,B} and
                                // an app {B,C} give nasLoginInfoList2 {A}, appOnlyInfos {C} and
                                // nasLoginInfoList3 {B}. The copies passed to removeAll keep each
                                // step reading the list state from before that call.
                                nasLoginInfoList2.removeAll(loginInfos)
                                appOnlyInfos.removeAll(ArrayList(nasLoginInfoList))
                                nasLoginInfoList3.removeAll(ArrayList(nasLoginInfoList2))
                                nasLoginInfoList3.removeAll(ArrayList(appOnlyInfos))
                                // Database-only records go to removeLoginInfos, app-only records
                                // to refreshShowFlags, and records on both sides to
                                // updateLoginInfos.
                                removeLoginInfos(context, nasLoginInfoList2)
                                refreshShowFlags(context, appOnlyInfos)
                                updateLoginInfos(context, nasLoginInfoList3)
                            }
                        }
                        // Posted to the main looper, so mode 1 calls listener.refresh() on the UI
                        // thread.
                        val refreshTask = LoginInfoMergeTask(listener, context, localHolder)
                        Handler(Looper.getMainLooper()).post(refreshTask)
                    } else {
                        val refreshTask = LoginInfoMergeTask(listener, context, localHolder)
                        Handler(Looper.getMainLooper()).post(refreshTask)
                    }
                } else {
                    val refreshTask = LoginInfoMergeTask(listener, context, localHolder)
                    Handler(Looper.getMainLooper()).post(refreshTask)
                }
            }
            else -> {
                val listener = listener
                val context = context
                val localHolder = resultHolder
                // The refresh happens before the context check, so it still runs when no observer
                // can be registered.
                listener.refresh()
                if (context != null) {
                    val applicationContext = context.applicationContext
                    // The observer is created once, kept in the merger and bound to a main-looper
                    // handler, so later runs reuse it instead of building another.
                    if (localHolder.observer == null) {
                        val handler = Handler(Looper.getMainLooper())
                        localHolder.observer = LoginInfoObserver(applicationContext, handler)
                    }
                    // The authority is the application package name followed by ".login.provider".
                    // With notifyForDescendants set to true, changes under any sub-path of this
                    // URI also reach the observer.
                    val uriString = "content://" + "${applicationContext.packageName}.login.provider"
                    val contentResolver = applicationContext.contentResolver
                    val uri = Uri.parse(uriString)
                    contentResolver.registerContentObserver(uri, true, localHolder.observer!!)
                }
            }
        }
    }
}
