/*
 * Moves NAS logins between this app's database and the companion apps' login providers. Each
 * provider row carries a sixteen-slot show-flag string. ShowFlagUtils reads that string for one
 * host and account, changes the slot that PackageUtils assigns to a package, and builds the
 * ContentValues that LoginInfoWriter writes back. AccountProvider reads a whole provider as
 * entities, and the three top-level functions hand lists of logins on to NasMediaUtils.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import com.google.gson.Gson
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

/**
 * Slots of the show-flag string: sixteen comma-separated "0"/"1" entries, one per companion app,
 * in the order ServiceHelper.applyShowFlags reads them back.
 */
object PackageUtils {
    /**
     * The position in this array is the slot index. Reordering the entries moves every app's flag:
     * the package listed third writes slot 2.
     */
    private val PACKAGES = arrayOf(
        "com.velveza.aidata.plus",
        "as.arc.aicontrol",
        "com.velveza.aifoto.plus",
        "com.velveza.aivideo",
        "com.velveza.airemote",
        "com.velveza.aidownload",
        "com.velveza.aimusics",
        "com.velveza.aisecure.plus"
    )

    /** The slot of [packageName], or -1 for a package that has none. */
    @JvmStatic
    fun indexOf(packageName: String?): Int = PACKAGES.indexOf(packageName)
}

/** Show flags of a NAS login as the companion apps' login providers hold them. */
object ShowFlagUtils {
    /**
     * Returned for every missing input or missing row, so callers always get a full sixteen-slot
     * string.
     */
    private const val NO_FLAGS = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"

    /**
     * The flags that the login provider of [packageName] stores for this host and account; sixteen
     * zeros when there is no such row or it has no flags.
     */
    @JvmStatic
    fun resolveShowFlag(context: Context?, packageName: String?, entry: NasLoginInfoEntity?): String {
        if (context == null || packageName == null || entry == null) {
            return NO_FLAGS
        }
        // The provider row is looked up by the migrated form of the entity, not by the entity
        // itself.
        val stored = LoginProviderUtils.getLoginInfo(context, packageName, entry.migrateLoginInfoEntity())
        // An empty row and a row whose showFlag is null both fall back to the zeros.
        return stored?.showFlag ?: NO_FLAGS
    }

    /** [flags] with the slot of [packageName] set to [value]. */
    @JvmStatic
    fun update(packageName: String, flags: String, value: String): String {
        // Split, set one slot, join. For example, the third package with NO_FLAGS and "1" gives
        // "0,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0".
        val slots = StringArrayUtils.convertStringToArray(flags, ",")
        slots[PackageUtils.indexOf(packageName)] = value
        return StringArrayUtils.convertArrayToString(slots, ",")
    }

    /**
     * The provider row of [entry] (the login provider's column names), show flags included; the
     * passport is never shared, as the provider rows always carry it empty.
     */
    @JvmStatic
    fun toContentValues(entry: NasLoginInfoEntity): ContentValues {
        val values = ContentValues()
        values.put("host", entry.host)
        values.put("account", entry.account)
        values.put("password", entry.password)
        values.put("port", entry.port)
        values.put("description", entry.description)
        values.put("isUseHttps", entry.isUseHttps)
        values.put("identifyMessage", entry.identifyMessage)
        values.put("identifyPassport", entry.identifyPassport)
        // The provider always gets an empty passport here, whatever the entity holds.
        values.put("passport", "")
        values.put("cloudId", entry.cloudId)
        values.put("ddns", entry.ddns)
        values.put("hostId", entry.hostId)
        values.put("portHttp", entry.portHttp)
        values.put("portHttps", entry.portHttps)
        values.put("macArray", entry.macArray)
        values.put("ipArray", entry.ipArray)
        values.put("wanIp", entry.wanIp)
        values.put("serverName", entry.serverName)
        values.put("serial", entry.serial)
        values.put("wowUserName", entry.wowUserName)
        values.put("wowPwd", entry.wowPwd)
        values.put("wowDevices", entry.wowDevices)
        values.put("enableWow", entry.enableWow)
        // The flag string goes into the row unchanged. Callers set it first, for example with
        // update.
        values.put("showFlag", entry.showFlag)
        return values
    }
}

/** Writes a NAS login row back to a companion app's login provider. */
object LoginInfoWriter {
    /** Updates the row of this host and account in the provider of [packageName] with [values]. */
    @JvmStatic
    fun writeShowFlags(context: Context, packageName: String, entry: NasLoginInfoEntity, values: ContentValues): Int =
        LoginProviderUtils.updateLoginInfo(context, packageName, entry.migrateLoginInfoEntity(), values)
}

/** Reads the NAS logins that a companion app's login provider shares. */
object AccountProvider {
    /**
     * Every login row of the provider of [packageName] as NasLoginInfoEntity (fields matched by
     * their JSON names, as NasLoginInfoEntity.migrateLoginInfoEntity does the other way); null for
     * a null argument.
     */
    @JvmStatic
    fun loadLoginInfos(context: Context?, packageName: String?): ArrayList<NasLoginInfoEntity>? {
        // A null list from the provider becomes null here, which is how a missing provider or a
        // null argument is reported.
        val rows = LoginProviderUtils.getAllLoginInfos(context, packageName) ?: return null
        val gson = Gson()
        val result = ArrayList<NasLoginInfoEntity>()
        for (row in rows) {
            // Each row goes through JSON into the entity. Gson skips names the entity lacks, so
            // only matching fields carry over.
            result.add(gson.fromJson(gson.toJson(row), NasLoginInfoEntity::class.java))
        }
        return result
    }
}

/** Logins in the database that this app's provider no longer has: removed from the database. */
fun removeLoginInfos(context: Context, list: List<NasLoginInfoEntity>) {
    // The helper gets its own ArrayList copy, so the caller's list is never passed on. The same
    // holds for the two functions below.
    NasMediaUtils.removeLoginInfos(context, ArrayList(list))
}

/** Logins only this app's provider has: added to the database with their show flags. */
fun refreshShowFlags(context: Context, list: List<NasLoginInfoEntity>) {
    NasMediaUtils.saveLoginInfos(context, ArrayList(list))
}

/** Logins held in both places: the database rows are updated from the provider's values. */
fun updateLoginInfos(context: Context, list: List<NasLoginInfoEntity>) {
    NasMediaUtils.clearLoginPassports(context, ArrayList(list))
}
