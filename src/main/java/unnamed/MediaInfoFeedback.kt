/*
 * Fills the information screen from a MediaInfo result through InformationActivity's static
 * accessors. onResult hides the progress bar before anything else, so it goes away even for a null
 * result. It then sets the name, decoded description, capture time, location and guide visibility,
 * tags and detail rows. onError hides the bar and shows the error through LazyHolder. takenAt,
 * location and rows derive the shown values from the MediaInfo alone.
 */
package unnamed

import android.text.format.Formatter
import android.view.View
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.photo.InformationActivity
import com.velveza.aifoto.plus.photo.beans.MediaInfo
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The information screen's answer to ItemFactory.loadMediaInfo (InformationActivity.mFeedback):
 * the media's name, description, date, location, tags and detail rows are shown; a failure is
 * shown as an error. The progress bar goes away either way.
 */
class MediaInfoFeedback(private val activity: InformationActivity) : ResultCallback3 {

    override fun onResult(result: Any?) {
        InformationActivity.getProgressBar(activity).visibility = View.GONE
        // A null result stops here with only the progress bar hidden; a non-null result of another
        // type throws ClassCastException.
        val info = result as MediaInfo? ?: return
        InformationActivity.getMediaName(activity).text = info.name
        val description = info.description
        InformationActivity.getDescription(activity).text =
            if (description.isNullOrEmpty()) "" else URLDecoder.decode(description, "UTF-8")

        val calendar = takenAt(info)
        // The same calendar is stored on the activity and formatted for the date text below.
        InformationActivity.setEarliestCalendar(activity, calendar)
        InformationActivity.getDate(activity).text =
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(calendar.time)

        val location = location(info)
        InformationActivity.getGps(activity).text = location ?: "--"
        // The guide is shown only when a position was found, matching the "--" placeholder
        // otherwise.
        InformationActivity.getGpsGuide(activity).visibility = if (location != null) View.VISIBLE else View.GONE

        InformationActivity.getTagAdapter(activity).setItems(info.tag.general.items)
        InformationActivity.getInfoAdapter(activity).setItems(rows(info))
    }

    override fun onError(code: Int, message: String?) {
        InformationActivity.getProgressBar(activity).visibility = View.GONE
        LazyHolder.showError(code, activity, message)
    }

    /** When the media was taken: EXIF DateTimeOriginal when it has one, else its modification time. */
    private fun takenAt(info: MediaInfo): Calendar {
        val calendar = Calendar.getInstance()
        val original = info.exif["DateTimeOriginal"]
        val parsed = original?.let {
            try {
                // EXIF writes dates with colons between the date fields; Locale.US keeps the
                // digits read the same under any default locale.
                SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(it)
            } catch (e: java.text.ParseException) {
                // An unparsable value falls back to the modification time instead of failing the
                // whole screen.
                null
            }
        }
        if (parsed != null) {
            calendar.time = parsed
        } else {
            // modifyTime counts seconds, so 1000 becomes 1,000,000 milliseconds.
            calendar.timeInMillis = info.modifyTime * 1000L
        }
        return calendar
    }

    /** "lat,lng" from the EXIF GPS position (read by ExifParser), or null when the media has none. */
    private fun location(info: MediaInfo): String? {
        val exif = ExifParser(info.exif)
        val latitude = exif.getLatitude()
        val longitude = exif.getLongitude()
        // One missing coordinate drops the whole location, so no half position is ever shown.
        if (latitude == ExifParser.MISSING || longitude == ExifParser.MISSING) return null
        return "$latitude,$longitude"
    }

    private fun rows(info: MediaInfo): List<Array<String>> {
        val rows = ArrayList<Array<String>>()
        fun add(label: Int, value: String?) {
            // Null or empty values add no row, so the list holds only what the media has.
            if (!value.isNullOrEmpty()) {
                rows.add(arrayOf(activity.getString(label), value))
            }
        }
        add(R.string.info_file_name, info.name)
        add(R.string.info_type, info.type)
        // A size that is not a whole number adds no row; a valid one is shown as a short byte
        // count through Formatter.
        info.size?.toLongOrNull()?.let { add(R.string.info_size, Formatter.formatFileSize(activity, it)) }
        // Only when both dimensions are positive, so unknown sizes reported as 0 are left out.
        if (info.width > 0 && info.height > 0) {
            add(R.string.info_resolution, "${info.width} × ${info.height}")
        }
        if (info.type == "video") {
            val seconds = info.duration.toLong()
            // For example, 3725 seconds gives 3725 / 3600 = 1, 3725 / 60 % 60 = 2 and 3725 % 60 =
            // 5, shown as 1:02:05.
            add(R.string.info_duration, String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
            add(R.string.info_video_codec, info.videoCodec)
            add(R.string.info_audio_codec, info.audioCodec)
        } else {
            // Make and Model are joined by a space, with missing ones left out; when both are
            // missing, the empty string adds no row.
            val camera = listOfNotNull(info.exif["Make"], info.exif["Model"]).joinToString(" ").trim()
            add(R.string.info_camera, camera)
        }
        add(R.string.info_path, info.path)
        return rows
    }
}
