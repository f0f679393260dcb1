/*
 * Creates editables through a process-wide factory whose shared state sits in the companion: a
 * lock, the single instance and the loaded watcher class. newEditable only reads that state and
 * never sets it.
 */
package unnamed

import android.text.Editable
import androidx.emoji2.text.SpannableBuilder

/**
 * The Editable.Factory that TaskHolder's EditText form installs once per process (emoji2's
 * EmojiEditableFactory, whose class is not public): new text is wrapped in a SpannableBuilder
 * that keeps DynamicLayout's ChangeWatcher spans working around the emoji spans. When the watcher
 * class could not be loaded, the platform Editable is used.
 */
class SpanEditableFactory : Editable.Factory() {

    override fun newEditable(source: CharSequence): Editable {
        val watcher = watcherClass
        // watcherClass is read once into a local, so the null check and the use see the same
        // value.
        return if (watcher != null) SpannableBuilder.create(watcher, source) else super.newEditable(source)
    }

    companion object {
        /**
         * instance is volatile, so a write to it is seen by other threads without holding LOCK.
         */
        @JvmField
        val LOCK = Any()

        @JvmField
        @Volatile
        var instance: Editable.Factory? = null

        @JvmField
        var watcherClass: Class<*>? = null
    }
}
