/*
 * Turns a raw tag map into display texts. Each getter looks up its tags, parses numbers through
 * rational, and formats the result; any absent, empty, unparsable or non-positive value gives
 * MISSING. Only the map and the two sizes are fixed at construction, and every getter recomputes
 * on each call.
 */
package unnamed

import java.util.Locale

/**
 * Reads the EXIF tags of a photo (tag name -> text value, as the NAS reports them in the media info)
 * into the texts the information sheet shows. A missing or unreadable value gives "--".
 */
class ExifParser(val tags: Map<String, String>, fallbackWidth: Int = 0, fallbackHeight: Int = 0) {

    /** Image size from the EXIF ImageWidth/ImageLength tags, else the size the media info reports. */
    val imageWidth: Int = tags["ImageWidth"]?.trim()?.toIntOrNull() ?: fallbackWidth
    val imageHeight: Int = tags["ImageLength"]?.trim()?.toIntOrNull() ?: fallbackHeight

    /**
     * Both sides must be positive. The separators are no-break spaces, so "4000 x 3000" never
     * wraps across lines.
     */
    fun getPhotoResolution(): String =
        if (imageWidth > 0 && imageHeight > 0) "$imageWidth\u00a0x\u00a0$imageHeight" else MISSING

    fun getCameraMake(): String = text("Make")

    fun getCameraModel(): String = text("Model")

    /** FNumber as "f/2.8". */
    fun getPhotoAperture(): String {
        val value = rational(tags["FNumber"]) ?: return MISSING
        return if (value > 0) "f/" + trimNumber(value) else MISSING
    }

    /** ExposureTime in seconds; below one second as a fraction ("1/125"). */
    fun getPhotoExposureTime(): String {
        val value = rational(tags["ExposureTime"]) ?: return MISSING
        if (value <= 0) return MISSING
        // Worked example: "1/125" parses to 0.008 and 1 / 0.008 rounds back to 125, giving
        // "1/125"; 2.5 seconds gives "2.5" and 2 gives "2".
        return if (value < 1.0) "1/" + Math.round(1.0 / value) else trimNumber(value)
    }

    fun getPhotoIso(): String {
        // Falls back to the newer tag name only when the older one is absent. An empty older value
        // does not fall back and gives MISSING.
        val raw = tags["ISOSpeedRatings"] ?: tags["PhotographicSensitivity"] ?: return MISSING
        return raw.trim().ifEmpty { MISSING }
    }

    fun getLatitude(): String = coordinate("GPSLatitude", "GPSLatitudeRef", "S")

    fun getLongitude(): String = coordinate("GPSLongitude", "GPSLongitudeRef", "W")

    /** "latitude, longitude" when both are known. */
    fun getLocationText(): String {
        val lat = getLatitude()
        val lon = getLongitude()
        return if (lat != MISSING && lon != MISSING) "$lat, $lon" else MISSING
    }

    private fun text(key: String): String = tags[key]?.trim()?.takeIf { it.isNotEmpty() } ?: MISSING

    /** Degrees, minutes, seconds ("deg/1,min/1,sec/100") to signed decimal degrees. */
    private fun coordinate(key: String, refKey: String, negativeRef: String): String {
        val raw = tags[key]?.trim() ?: return MISSING
        if (raw.isEmpty()) return MISSING
        // Worked example: "40/1,26/1,4650/100" gives 40 + 26/60 + 46.5/3600 = 40.446250. A bad
        // part gives MISSING, and a list of any length is summed the same way, each part divided
        // by a further 60.
        val parts = raw.split(",")
        var degrees = 0.0
        var scale = 1.0
        for (part in parts) {
            val value = rational(part) ?: return MISSING
            degrees += value / scale
            scale *= 60.0
        }
        // Only the exact negative reference, ignoring case, flips the sign; a missing reference
        // leaves the value positive.
        if (tags[refKey]?.trim().equals(negativeRef, ignoreCase = true)) degrees = -degrees
        return String.format(Locale.US, "%.6f", degrees)
    }

    private fun rational(raw: String?): Double? {
        val text = raw?.trim() ?: return null
        if ("/" in text) {
            val pieces = text.split("/")
            if (pieces.size != 2) return null
            val numerator = pieces[0].trim().toDoubleOrNull() ?: return null
            val denominator = pieces[1].trim().toDoubleOrNull() ?: return null
            return if (denominator == 0.0) null else numerator / denominator
        }
        return text.toDoubleOrNull()
    }

    private fun trimNumber(value: Double): String =
        if (value == Math.floor(value)) value.toLong().toString() else String.format(Locale.US, "%.1f", value)

    companion object {
        const val MISSING = "--"
    }
}
