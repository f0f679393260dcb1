package unnamed

/** Gson's @SerializedName under the short name the login data classes import. */
typealias ao4 = com.google.gson.annotations.SerializedName
