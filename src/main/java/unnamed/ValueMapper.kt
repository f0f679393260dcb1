/*
 * Turns one value into another by a conversion picked through the kind fixed at construction, so
 * each instance always runs the same branch of invoke. The branches fall into groups: rebuilding
 * Compose paragraph and span styles from saved lists, reading and updating the upload and share
 * tables over a SQLite connection, converting numbers and Dp to and from AnimationVector1D, and
 * small helpers for Resources, semantics and strings. Each branch casts its argument to the type
 * it expects, so a value of the wrong type throws ClassCastException. The instance holds no state
 * beyond kind, and the branches that prepare a statement close it in a finally block.
 */
package unnamed

import kotlin.Unit

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TransitionState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows

import android.content.res.Resources
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ValueMapper(private val kind: Int) : ResultCallback2 {

    /**
     * Dispatch on kind, where each kind returns a different result type; callers must cast the
     * result to what their kind produces.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val input = value as List<*>
            // Positions 0 to 8 of the list map in order onto the constructor arguments; an entry
            // equal to false or null skips its restorer and becomes null.
            ParagraphStyle(
                input[0] as TextAlign,
                input[1] as TextDirection,
                (input[2]?.let { TextSavers.timestampSaver.restore.invoke(it) } as TextUnit),
                if (input[3] != null && input[3] != false)
                    (TextSavers.indentSaver.restore as ResultCallback2).invoke(input[3]) as TextIndent? else null,
                if (input[4] != false && input[4] != null)
                    (PlatformSavers.flagSaver.restore as ResultCallback2).invoke(input[4]) as PlatformParagraphStyle? else null,
                if (input[5] != false && input[5] != null)
                    (TextSavers.lineHeightSaver.restore as ResultCallback2).invoke(input[5]) as LineHeightStyle? else null,
                ((if (input[6] != false && input[6] != null)
                    (PlatformSavers.countSaver.restore as ResultCallback2).invoke(input[6]) else null) as LineBreak),
                (input[7] as Hyphens),
                if (input[8] != false && input[8] != null)
                    (PlatformSavers.motionSaver.restore as ResultCallback2).invoke(input[8]) as TextMotion? else null
            )
        }
        1 -> {
            val input = value as List<*>
            // Colors at positions 0 and 11 are stored as Int, with false meaning Color.Unspecified
            // and null throwing; position 5 is not read and null is passed in its place.
            SpanStyle(
                (input[0]?.let { if (it == false) Color.Unspecified else Color(it as Int) } ?: throw NullPointerException()),
                (input[1]?.let { TextSavers.timestampSaver.restore.invoke(it) } as TextUnit),
                if (input[2] != false && input[2] != null)
                    (TextSavers.fontWeightSaver.restore as ResultCallback2).invoke(input[2]) as FontWeight? else null,
                input[3] as FontStyle?,
                input[4] as FontSynthesis?,
                null,
                input[6] as String?,
                (input[7]?.let { TextSavers.timestampSaver.restore.invoke(it) } as TextUnit),
                if (input[8] != false && input[8] != null)
                    (TextSavers.baselineShiftSaver.restore as ResultCallback2).invoke(input[8]) as BaselineShift? else null,
                if (input[9] != false && input[9] != null)
                    (TextSavers.transformSaver.restore as ResultCallback2).invoke(input[9]) as TextGeometricTransform? else null,
                if (input[10] != false && input[10] != null)
                    (TextSavers.localeSaver.restore as ResultCallback2).invoke(input[10]) as LocaleList? else null,
                (input[11]?.let { if (it == false) Color.Unspecified else Color(it as Int) } ?: throw NullPointerException()),
                if (input[12] != false && input[12] != null)
                    (TextSavers.decorationSaver.restore as ResultCallback2).invoke(input[12]) as TextDecoration? else null,
                if (input[13] != false && input[13] != null)
                    (TextSavers.shadowSaver.restore as ResultCallback2).invoke(input[13]) as Shadow? else null
            )
        }
        2 -> {
            val input = value as List<*>
            val enabled = input[0] as Boolean
            input[1] as EmojiSupportMatch
            // Only the boolean at position 0 reaches the result; position 1 is still cast, so a
            // wrong type there throws.
            PlatformParagraphStyle(enabled)
        }
        3 -> {
            // LineBreak(mask) is internal: the mask packs strategy, strictness and word break one
            // byte each, rebuilt here from the public constants.
            val mask = value as Int
            // For example, mask 0x020103 gives strategy 3 (Balanced), strictness 1 (Default) and
            // word break 2 (Phrase); an unknown byte falls back to Unspecified.
            LineBreak(
                when (mask and 0xff) {
                    1 -> LineBreak.Strategy.Simple
                    2 -> LineBreak.Strategy.HighQuality
                    3 -> LineBreak.Strategy.Balanced
                    else -> LineBreak.Strategy.Unspecified
                },
                when ((mask shr 8) and 0xff) {
                    1 -> LineBreak.Strictness.Default
                    2 -> LineBreak.Strictness.Loose
                    3 -> LineBreak.Strictness.Normal
                    4 -> LineBreak.Strictness.Strict
                    else -> LineBreak.Strictness.Unspecified
                },
                when ((mask shr 16) and 0xff) {
                    1 -> LineBreak.WordBreak.Default
                    2 -> LineBreak.WordBreak.Phrase
                    else -> LineBreak.WordBreak.Unspecified
                }
            )
        }
        4 -> {
            val input = value as List<*>
            // TextMotion's constructor and Linearity are internal: the two public motions are its
            // only values, and only Animated positions subpixels.
            if (input[1] as Boolean) TextMotion.Animated else TextMotion.Static
        }
        5 -> FontWeight(value as Int)
        // True for every state except 2.
        6 -> (value as MotionFrame).state != 2
        7 -> {
            val st = value as SQLiteConnection
            // Counts share rows waiting to run; the else branch returns 0 if the query yields no
            // row.
            val s = st.prepare("SELECT COUNT(uId) FROM table_share WHERE status = 'wait'")
            try {
                if (s.step()) s.getLong(0) else 0L
            } finally {
                s.close()
            }
        }
        8 -> {
            val st = value as SQLiteConnection
            // Deletes every share row with no WHERE clause; the result is Unit, not a row count.
            val s = st.prepare("DELETE FROM table_share")
            try {
                s.step()
            } finally {
                s.close()
            }
            Unit
        }
        9 -> {
            val store = value
            Unit
        }
        10 -> {
            val value = value
            Unit
        }
        11 -> {
            val resources = value as Resources
            (resources.configuration.uiMode and 0x30) == 32
        }
        12 -> {
            val resources = value as Resources
            false
        }
        13 -> {
            val resources = value as Resources
            true
        }
        14 -> {
            val original = value as AnnotatedString.Range<*>
            val innerValue = original.item
            // Only link annotations that carry at least one of the four styles get a second range;
            // every other range comes back alone in a one-element list.
            if (innerValue is LinkAnnotation) {
                val styles = innerValue.styles
                if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                            styles.hoveredStyle != null || styles.pressedStyle != null)) {
                    // When only focused, hovered or pressed styles are set, an empty SpanStyle is
                    // used instead, so a link over 3 to 8 with just a hovered style yields the
                    // original plus Range(SpanStyle(), 3, 8).
                    val style = (original.item as LinkAnnotation).styles?.style ?: SpanStyle()
                    val adjusted = AnnotatedString.Range(style, original.start, original.end)
                    listOf(original, adjusted)
                } else {
                    listOf(original)
                }
            } else {
                listOf(original)
            }
        }
        15 -> {
            val initialInfo = value as SemanticsPropertyReceiver
            // Marks the node by setting this property to Unit.
            initialInfo.set(PropertyKeys.markerProperty, Unit)
            Unit
        }
        // Wraps the string in double quotes without escaping any quotes inside it, so abc becomes
        // "abc".
        16 -> "\"${value as String}\""
        17 -> {
            value
            Unit
        }
        18 -> {
            val stmt = value as SQLiteStatement
            // Advances the caller's statement one row and returns whether a row was produced; the
            // statement is not closed here.
            stmt.step()
        }
        19 -> {
            val stmt = value as SQLiteStatement
            buildList<Int> {
                while (stmt.step()) {
                    // Reads column 0 of each row as Long and narrows it with toInt, so values
                    // beyond the Int range wrap.
                    add(stmt.getLong(0).toInt())
                }
            }
        }
        20 -> {
            val statement = value as SQLiteConnection
            // Picks the single waiting upload with the smallest accessTime, which is the oldest
            // entry by that column.
            val st = statement.prepare("SELECT * FROM table_upload WHERE status = ? ORDER BY accessTime ASC LIMIT 1")
            try {
                st.bindText(1, "wait")
                // Every column index is resolved before the first step, so a missing column throws
                // before any row is read.
                val columnIndex = getColumnIndexOrThrow(st, "uId")
                val st2 = getColumnIndexOrThrow(st, "serverName")
                val st3 = getColumnIndexOrThrow(st, "hostId")
                val st4 = getColumnIndexOrThrow(st, "account")
                val st5 = getColumnIndexOrThrow(st, "path")
                val st6 = getColumnIndexOrThrow(st, "targetPath")
                val st7 = getColumnIndexOrThrow(st, "fileName")
                val st8 = getColumnIndexOrThrow(st, "fileType")
                val st9 = getColumnIndexOrThrow(st, "fileInfo")
                val st10 = getColumnIndexOrThrow(st, "fileSize")
                val st11 = getColumnIndexOrThrow(st, "fileModifyTime")
                val st12 = getColumnIndexOrThrow(st, "uploadLength")
                val st13 = getColumnIndexOrThrow(st, "errorCode")
                val st14 = getColumnIndexOrThrow(st, "status")
                val st15 = getColumnIndexOrThrow(st, "cloudType")
                val st16 = getColumnIndexOrThrow(st, "accessTime")
                val st17 = getColumnIndexOrThrow(st, "overwrite")
                val st18 = getColumnIndexOrThrow(st, "mediaTableAddTime")
                if (st.step()) {
                    // uId is read as a Long; every other column is read as text, with SQL NULL
                    // kept as null.
                    val entity = UploadTaskEntity(
                        uId = st.getLong(columnIndex),
                        serverName = if (st.isNull(st2)) null else st.getText(st2),
                        hostId = if (st.isNull(st3)) null else st.getText(st3),
                        account = if (st.isNull(st4)) null else st.getText(st4),
                        path = if (st.isNull(st5)) null else st.getText(st5),
                        targetPath = if (st.isNull(st6)) null else st.getText(st6),
                        fileName = if (st.isNull(st7)) null else st.getText(st7),
                        fileType = if (st.isNull(st8)) null else st.getText(st8),
                        fileInfo = if (st.isNull(st9)) null else st.getText(st9),
                        fileSize = if (st.isNull(st10)) null else st.getText(st10),
                        fileModifyTime = if (st.isNull(st11)) null else st.getText(st11),
                        uploadLength = if (st.isNull(st12)) null else st.getText(st12),
                        errorCode = if (st.isNull(st13)) null else st.getText(st13),
                        status = if (st.isNull(st14)) null else st.getText(st14),
                        cloudType = if (st.isNull(st15)) null else st.getText(st15),
                        accessTime = if (st.isNull(st16)) null else st.getText(st16),
                        overwrite = if (st.isNull(st17)) null else st.getText(st17),
                        mediaTableAddTime = if (st.isNull(st18)) null else st.getText(st18)
                    )
                    entity
                } else {
                    // No waiting upload gives null rather than throwing.
                    null
                }
            } finally {
                st.close()
            }
        }
        21 -> {
            val db = value as SQLiteConnection
            // Clears the error code on every waiting upload.
            val statement = db.prepare("UPDATE table_upload SET errorCode = '' WHERE status = 'wait'")
            try {
                statement.step()
                // The changed-row count is read before the finally block closes the statement, so
                // it reflects this update.
                getTotalChangedRows(db)
            } finally {
                statement.close()
            }
        }
        22 -> {
            val value = value as SQLiteConnection
            // Counts uploads that are either paused or waiting; the else branch returns 0 if no
            // row comes back.
            val s = value.prepare("SELECT COUNT(uId) FROM table_upload WHERE status = 'pause' OR status = 'wait'")
            try {
                if (s.step()) s.getLong(0) else 0L
            } finally {
                s.close()
            }
        }
        23 -> {
            val db = value as SQLiteConnection
            // Moves every failed upload back to waiting and clears its error code, so they can be
            // picked up again by the query in kind 20.
            val statement = db.prepare("UPDATE table_upload SET errorCode = '', status = 'wait' WHERE status = 'fail'")
            try {
                statement.step()
                // Returns how many failed rows were reset, read before the statement is closed.
                getTotalChangedRows(db)
            } finally {
                statement.close()
            }
        }
        24 -> {
            val self = value as TransitionState<*>
            // Returns the state the transition is heading to, not the current one.
            self.targetState
        }
        // Wraps a Float in a one-dimensional animation vector.
        25 -> AnimationVector1D(value as Float)
        // Widens an Int to Float, so kind 27 converts it back.
        26 -> AnimationVector1D((value as Int).toFloat())
        // toInt truncates toward zero, so a vector value of 2.9 becomes 2 and -2.9 becomes -2.
        27 -> (value as AnimationVector1D).value.toInt()
        // Stores the Dp's raw value; the else branch below rebuilds a Dp from it.
        28 -> AnimationVector1D((value as Dp).value)
        else -> Dp((value as AnimationVector1D).value)
    }
}
