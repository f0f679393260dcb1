/*
 * Only onTextChanged does work. It processes the newly typed range when EmojiCompat is ready.
 * Otherwise it registers one lazily built InitCallback that processes the whole text and restores
 * the selection once loading ends.
 */
package unnamed

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

/**
 * The TextWatcher TaskHolder's EditText form adds (emoji2's EmojiTextWatcher, whose class is not
 * public): typed or pasted text is run through EmojiCompat once its fonts are loaded; while they
 * are loading, the whole text is processed when loading finishes. Deletions are not processed.
 */
class EditTextWatcher(private val editText: EditText) : TextWatcher {

    private var initCallback: EmojiCompat.InitCallback? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, after: Int) {
        // Layout previews and apps that never configured EmojiCompat return here, since
        // EmojiCompat.get() would throw without configuration.
        if (editText.isInEditMode || !EmojiCompat.isConfigured()) {
            return
        }
        // before > after means characters were deleted.
        if (before <= after && charSequence is Spannable) {
            when (EmojiCompat.get().loadState) {
                // Only the inserted range is scanned: pasting three characters at index 2 gives
                // start 2, after 3, so 2 to 5 is processed, with no cap on emoji count.
                EmojiCompat.LOAD_STATE_SUCCEEDED ->
                    EmojiCompat.get().process(charSequence, start, start + after, Int.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT)
                // While the font loads, the same cached callback is registered; a failed load
                // takes the empty branch and nothing is done.
                EmojiCompat.LOAD_STATE_LOADING, EmojiCompat.LOAD_STATE_DEFAULT ->
                    EmojiCompat.get().registerInitCallback(getInitCallback())
                else -> {
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    private fun getInitCallback(): EmojiCompat.InitCallback {
        var callback = initCallback
        // The callback is built on first need and kept, so every registration hands over one
        // object.
        if (callback == null) {
            callback = object : EmojiCompat.InitCallback() {
                override fun onInitialized() {
                    // Nothing is done if the field has no editable text when loading ends.
                    val text = editText.editableText ?: return
                    val selectionStart = editText.selectionStart
                    val selectionEnd = editText.selectionEnd
                    EmojiCompat.get().process(text)
                    // Processing replaces spans only, so the selection is put back where it was.
                    if (selectionStart >= 0 && selectionEnd >= 0 && selectionEnd <= text.length) {
                        editText.setSelection(selectionStart, selectionEnd)
                    }
                }
            }
            initCallback = callback
        }
        return callback
    }
}
