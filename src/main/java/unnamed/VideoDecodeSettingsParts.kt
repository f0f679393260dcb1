/*
 * Builds the parts of the option sheets. A binding finds three rows and their check marks in
 * sheet_three_options and fills in the title and labels, and two subclasses pick the string sets
 * and inflate the layout. Factories let a sheet create its binding or its row listener on demand.
 * The checkbox handler stores the choice in sheet.selectedOption and hands it to
 * VideoClickListener.applyDecodeMode for the host's activity, which rebuilds the player.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.gallery.video.VideoActivity

/**
 * The three-option layout of VideoDecodeSettingsSheet (sheet_three_options): three rows, each with
 * its check mark. The rows are named both firstOption.. (the sheet) and firstOptionView..
 * (ClickListener kinds 11/16, which tell the tapped row apart).
 */
open class ThreeOptionsBinding(@JvmField val root: View, titleRes: Int, labels: IntArray) {
    /**
     * Each lookup ends in !!, so a layout missing any of these ids fails with a
     * NullPointerException while the binding is built.
     */
    @JvmField val firstOption: View = root.findViewById<View>(R.id.sheet_option_first)!!
    @JvmField val secondOption: View = root.findViewById<View>(R.id.sheet_option_second)!!
    @JvmField val thirdOption: View = root.findViewById<View>(R.id.sheet_option_third)!!
    @JvmField val firstCheck: CompoundButton = root.findViewById<CompoundButton>(R.id.sheet_check_first)!!
    @JvmField val secondCheck: CompoundButton = root.findViewById<CompoundButton>(R.id.sheet_check_second)!!
    @JvmField val thirdCheck: CompoundButton = root.findViewById<CompoundButton>(R.id.sheet_check_third)!!
    /**
     * These are the same View objects as the fields above, not separate views, so either name
     * refers to the same row.
     */
    @JvmField val firstOptionView: View = firstOption
    @JvmField val secondOptionView: View = secondOption
    @JvmField val thirdOptionView: View = thirdOption

    init {
        root.findViewById<TextView>(R.id.sheet_options_title)!!.setText(titleRes)
        // labels needs at least three entries; only the first three are read.
        root.findViewById<TextView>(R.id.sheet_option_first_text)!!.setText(labels[0])
        root.findViewById<TextView>(R.id.sheet_option_second_text)!!.setText(labels[1])
        root.findViewById<TextView>(R.id.sheet_option_third_text)!!.setText(labels[2])
    }
}

/** Kind 0's layout: the timeline's view type (saved under "view_type", options 1 to 3). */
class DecodeOptionsBinding(root: View) : ThreeOptionsBinding(
    root, R.string.sheet_view_type_title,
    intArrayOf(R.string.sheet_view_type_1, R.string.sheet_view_type_2, R.string.sheet_view_type_3),
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DecodeOptionsBinding =
            DecodeOptionsBinding(inflater.inflate(R.layout.sheet_three_options, null, false))
    }
}

/** Kind 1's layout: the timeline's time mode ("time_mode", options 1 to 3). */
class TimeModeBinding(root: View) : ThreeOptionsBinding(
    root, R.string.sheet_time_mode_title,
    intArrayOf(R.string.sheet_time_mode_1, R.string.sheet_time_mode_2, R.string.sheet_time_mode_3),
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TimeModeBinding =
            TimeModeBinding(inflater.inflate(R.layout.sheet_three_options, null, false))
    }
}

/**
 * The lazies of the view-type sheet (VideoDecodeSettingsSheet kind 0): kind 0 builds its binding,
 * kind 1 the row click listener (ClickListener 11).
 */
class SheetPartFactory(private val sheet: VideoDecodeSettingsSheet, private val kind: Int) : () -> Any? {
    /**
     * Each call builds a new object: kind 0 gives the binding and any other kind the listener.
     * sheet.layoutInflater is read only when the factory is invoked, not when it is built.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> DecodeOptionsBinding.inflate(sheet.layoutInflater)
        else -> ClickListener(11, sheet)
    }
}

/**
 * The lazies of the time-mode sheet (VideoDecodeSettingsSheet kind 1): kind 0 builds its binding,
 * kind 1 the row click listener (ClickListener 16).
 */
class ClickListenerFactory(private val sheet: VideoDecodeSettingsSheet, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> TimeModeBinding.inflate(sheet.layoutInflater)
        else -> ClickListener(16, sheet)
    }
}

/** The video screen a decode-settings sheet (kind 2) belongs to. */
class VideoSheetHost(@JvmField val activity: VideoActivity)

/**
 * The single checkbox of the decode-settings sheet (kind 2; CheckedChangeHandler kind 4): checked
 * is option 1 (hardware decoding off), unchecked 0; the sheet's video screen plays on with it.
 */
class CheckedChangeHandler(private val kind: Int, private val sheet: VideoDecodeSettingsSheet) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Runs on every toggle, in both directions. clickListenerLazy must hold a VideoSheetHost or
     * null: with null the choice is stored but the player is not rebuilt, and any other type fails
     * the cast.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Set before applyDecodeMode reads it, so the rebuilt player gets 1 for checked and 0 for
        // unchecked.
        sheet.selectedOption = if (isChecked) 1 else 0
        (sheet.clickListenerLazy as VideoSheetHost?)?.let { VideoClickListener.applyDecodeMode(it.activity, sheet.selectedOption) }
    }
}

/** The saved timeline view type (AppPreferences.getViewType) under the name the view-type sheet reads. */
fun AppPreferences.readOption(context: android.content.Context): Int = AppPreferences.getViewType(context)
