/*
 * Turns raw MediaInfo values into display text. Each function is marked JvmStatic, so Java calls
 * it as MediaInfoExtKt.name(info, ...). Values that cannot be used give ExifParser.MISSING, an
 * empty string or null, as each function states, instead of an exception. getExifParser passes the
 * EXIF map and the pixel size to ExifParser.
 */
package com.velveza.aifoto.plus.photo.beans

import android.content.Context
import android.text.format.DateFormat
import java.net.URLDecoder
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.ExifParser

/** The texts the information sheet shows for a [MediaInfo]; "--" where a value is unknown. */
object MediaInfoExtKt {

    @JvmStatic
    fun getExifParser(info: MediaInfo): ExifParser = ExifParser(info.getExif(), info.getWidth(), info.getHeight())

    /** The description, URL-decoded; empty when there is none. */
    @JvmStatic
    fun getDecodedDescription(info: MediaInfo): String {
        // A null description gives "" and nothing is decoded.
        val raw = info.getDescription() ?: return ""
        return try {
            // For example, "a%20b" becomes "a b" and a "+" becomes a space. A malformed escape
            // such as a trailing "%" throws IllegalArgumentException, and the raw text is returned
            // instead.
            URLDecoder.decode(raw, "UTF-8")
        } catch (e: IllegalArgumentException) {
            raw
        }
    }

    @JvmStatic
    fun getFormattedSize(info: MediaInfo, context: Context): String {
        // Null, blank or non-numeric text gives MISSING. The value is parsed as a double, so
        // "2048.0" is accepted, and then truncated to whole bytes.
        val bytes = info.getSize()?.trim()?.toDoubleOrNull() ?: return ExifParser.MISSING
        return android.text.format.Formatter.formatFileSize(context, bytes.toLong())
    }

    /** The modify time in the device's date and time format. */
    @JvmStatic
    fun getFormattedDateTime(info: MediaInfo, context: Context): String {
        // Zero or negative counts as unknown. Seconds are turned into milliseconds for Date; for
        // example, 1,000 s becomes 1,000,000 ms.
        if (info.getModifyTime() <= 0L) return ExifParser.MISSING
        val date = Date(info.getModifyTime() * 1000L)
        return DateFormat.getMediumDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date)
    }

    /**
     * The modify time with its date replaced by year / month (1..12) / day; null when those do not
     * make a valid date, so the caller falls back to the plain modify time.
     */
    @JvmStatic
    fun getFormattedDateTime(info: MediaInfo, year: Int, month: Int, day: Int): String? {
        if (year <= 0 || month !in 1..12 || day < 1) return null
        // The calendar starts at the modify time, so the time of day is kept and only the date
        // fields are replaced.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = info.getModifyTime() * 1000L
        // A non-lenient calendar does not check values in set but throws IllegalArgumentException
        // when calendar.time is read. Day 30 with month 2, for example, is caught there and gives
        // null; this covers the upper day limit that the guard above leaves open.
        calendar.isLenient = false
        // Calendar months start at 0, so month 1 becomes 0.
        calendar.set(year, month - 1, day)
        return try {
            val date = calendar.time
            // This uses the JVM default locale formats, not the device's date settings that the
            // other overload reads.
            java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT).format(date)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** Video length as h:mm:ss or m:ss. */
    @JvmStatic
    fun getFormattedDuration(info: MediaInfo): String {
        // The duration is rounded to the nearest second. For example, 3725.4 becomes 3725, which
        // is 1 h 2 min 5 s and gives "1:02:05"; 65.6 becomes 66 and gives "1:06". Anything under
        // half a second rounds to 0 and gives MISSING.
        val total = Math.round(info.getDuration())
        if (total <= 0L) return ExifParser.MISSING
        val hours = total / 3600
        val minutes = (total % 3600) / 60
        val seconds = total % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%d:%02d", minutes, seconds)
    }

    @JvmStatic
    fun getResolution(info: MediaInfo): String =
        if (info.getWidth() > 0 && info.getHeight() > 0) "${info.getWidth()}\u00a0x\u00a0${info.getHeight()}" else ExifParser.MISSING
}
