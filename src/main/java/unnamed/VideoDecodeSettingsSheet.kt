/*
 * Shows a bottom sheet whose content depends on the constructor used: kind 0 offers three decode
 * options, kind 1 three time-mode options, and kind 2 a single checkbox. onCreateDialog builds the
 * content for the kind, sets it on the sheet and keeps its BottomSheetBehavior, which onStart then
 * expands. Kinds 0 and 1 close themselves when paused. Kind 2, when cancelled, clears the video
 * screen's reference to it and resumes playback.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.gallery.video.VideoActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as BaseBottomSheetDialog
import kotlin.Lazy as Lazy2
import unnamed.SheetPartFactory as ViewBindingFactory
import unnamed.VideoSheetHost as ActivityHolder

class VideoDecodeSettingsSheet : BaseBottomSheetFragment {

    val kind: Int
    /**
     * For kinds 0 and 1, a value from 1 to 3 names the checked option, and a value outside that
     * range leaves all three unchecked. For kind 2, 1 means the checkbox starts checked.
     */
    @JvmField var selectedOption: Int = 0
    @JvmField var behavior: BottomSheetBehavior<*>? = null
    /**
     * Holds the owner passed in for kinds 0 and 1; kind 2 replaces it with a BindingHolder of the
     * layout and its checkbox.
     */
    @JvmField var binding: Any? = null
    var viewBindingLazy: Any? = null
    var clickListenerLazy: Any? = null

    constructor(owner: ScrollerCallback) : super() {
        kind = 0
        binding = owner
        viewBindingLazy = Lazies.create(ViewBindingFactory(this, 0))
        clickListenerLazy = Lazies.create(ViewBindingFactory(this, 1))
        selectedOption = 1
    }

    /**
     * variant only selects this overload; its value is not read.
     */
    constructor(owner: ScrollerCallback, variant: Byte) : super() {
        kind = 1
        binding = owner
        viewBindingLazy = Lazies.create(ClickListenerFactory(this, 0))
        clickListenerLazy = Lazies.create(ClickListenerFactory(this, 1))
        selectedOption = 1
    }

    constructor(selected: Int) : super() {
        kind = 2
        selectedOption = selected
    }

    override fun onPause() {
        when (kind) {
            0, 1 -> {
                super.onPause()
                dismiss()
            }
            else -> super.onPause()
        }
    }

    override fun onStart() {
        super.onStart()
        // behavior is null until onCreateDialog sets it, so this does nothing before then; 3 is
        // BottomSheetBehavior.STATE_EXPANDED.
        behavior?.state = 3
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        when (kind) {
            0 -> {
                val listeners = clickListenerLazy as Lazy2<View.OnClickListener>
                val context: Context? = getContext()
                if (context != null) {
                    // Without a context, the default of 1 set by the constructor stays.
                    selectedOption = AppPreferences.readOption(context)
                }
                // All three rows share one listener instance from the lazy.
                getDecodeBinding().firstOption.setOnClickListener(listeners.getValue())
                getDecodeBinding().secondOption.setOnClickListener(listeners.getValue())
                getDecodeBinding().thirdOption.setOnClickListener(listeners.getValue())
                getDecodeBinding().firstCheck.isChecked = selectedOption == 1
                getDecodeBinding().secondCheck.isChecked = selectedOption == 2
                getDecodeBinding().thirdCheck.isChecked = selectedOption == 3
                val sheetDialog = super.onCreateDialog(bundle) as BaseBottomSheetDialog
                sheetDialog.setContentView(getDecodeBinding().root)
                // The root's parent exists only after setContentView has placed it in the sheet's
                // container, so this lookup must follow that call.
                val parent = getDecodeBinding().root.parent as View
                behavior = BottomSheetBehavior.from(parent)
                return sheetDialog
            }
            1 -> {
                val listeners = clickListenerLazy as Lazy2<View.OnClickListener>
                val context: Context? = getContext()
                if (context != null) {
                    AppPreferences.initPrefs(context)
                    val prefs: SharedPreferences? = AppPreferences.appPrefs
                    // A missing preference and a null prefs both fall back to option 1.
                    selectedOption = prefs?.getInt("time_mode", 1) ?: 1
                }
                getTimeBinding().firstOption.setOnClickListener(listeners.getValue())
                getTimeBinding().secondOption.setOnClickListener(listeners.getValue())
                getTimeBinding().thirdOption.setOnClickListener(listeners.getValue())
                getTimeBinding().firstCheck.isChecked = selectedOption == 1
                getTimeBinding().secondCheck.isChecked = selectedOption == 2
                getTimeBinding().thirdCheck.isChecked = selectedOption == 3
                val sheetDialog = super.onCreateDialog(bundle) as BaseBottomSheetDialog
                sheetDialog.setContentView(getTimeBinding().root)
                val parent = getTimeBinding().root.parent as View
                behavior = BottomSheetBehavior.from(parent)
                return sheetDialog
            }
            else -> {
                val sheetDialog = super.onCreateDialog(bundle) as BaseBottomSheetDialog
                val inflater = layoutInflater
                val view = inflater.inflate(R.layout.sheet_video_decode_settings, null, false)
                // missingId tracks the view being checked, so the exception names the first of
                // checkbox, message and title that is absent; e.g. a layout lacking only the
                // message reports R.id.message.
                var missingId = R.id.checkbox
                val box = ViewLookup.findChild(view, R.id.checkbox) as AppCompatCheckBox?
                if (box != null) {
                    missingId = R.id.message
                    if ((ViewLookup.findChild(view, R.id.message) as TextView?) != null) {
                        missingId = R.id.title
                        if ((ViewLookup.findChild(view, R.id.title) as TextView?) != null) {
                            // The inflated root must be a LinearLayout for this cast to hold.
                            val layout = view as LinearLayout
                            binding = BindingHolder(21, layout, box)
                            sheetDialog.setContentView(layout)
                            val holder = binding as BindingHolder
                            val parent = (holder.first as LinearLayout).parent as View
                            behavior = BottomSheetBehavior.from(parent)
                            val checkHolder = binding as BindingHolder
                            (checkHolder.second as AppCompatCheckBox).isChecked = selectedOption == 1
                            // The listener is attached after the starting isChecked is set, so
                            // setting that starting state does not fire it.
                            val listenerHolder = binding as BindingHolder
                            (listenerHolder.second as AppCompatCheckBox).setOnCheckedChangeListener(CheckedChangeHandler(4, this))
                            return sheetDialog
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    /** Closes the sheet (ClickListener 11/16 after an option is picked). */
    fun dismissBottomSheet() {
        dismiss()
    }

    fun getDecodeBinding(): DecodeOptionsBinding {
        // Both getters read the same lazy, so each is valid only for the kind whose factory built
        // it: decode for kind 0, time for kind 1.
        return (viewBindingLazy as Lazy2<DecodeOptionsBinding>).getValue()
    }

    fun getTimeBinding(): TimeModeBinding {
        return (viewBindingLazy as Lazy2<TimeModeBinding>).getValue()
    }

    override fun onCancel(dialog: DialogInterface) {
        when (kind) {
            2 -> {
                // The cancel reaches the video screen only when clickListenerLazy holds a
                // VideoSheetHost; null does nothing.
                val holder = clickListenerLazy as ActivityHolder?
                if (holder != null) {
                    val activity: VideoActivity = holder.activity
                    activity.decodeSettingsSheet = null
                    val player = activity.mediaPlayer
                    // Playback resumes only when the player has media and is paused, so cancelling
                    // never restarts a playing video or starts an empty player.
                    if (player != null && player.hasMedia() && !activity.mediaPlayer.isPlaying()) {
                        activity.mediaPlayer.play()
                    }
                }
            }
            else -> return
        }
    }
}
