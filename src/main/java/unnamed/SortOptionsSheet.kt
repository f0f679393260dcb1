package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.velveza.aifoto.plus.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.BottomSheetDialog
import unnamed.BottomSheetDialogFragment

/**
 * Bottom sheet for picking a sort order; variant 0 edits the folder sort type and any other value
 * edits the album sort type.
 */
class SortOptionsSheet : BottomSheetDialogFragment {
    constructor(owner: SortHandler) {
        this.host = owner
        this.variant = 0
    }

    constructor(host: UnaryFunction) {
        this.host = host
        this.variant = 1
    }

    private val host: UnaryFunction
    private val variant: Int

    /**
     * Both binding getters share this lazy, so the variant chosen at construction fixes which
     * layout is built, once per fragment.
     */
    private val bindingLazy = lazy {
        when (variant) {
            0 -> createDialogBinding()
            else -> createAlbumBinding()
        }
    }

    /**
     * Like the binding, one listener instance serves all six rows, and which kind depends only on
     * the variant.
     */
    private val clickListenerLazy = lazy {
        when (variant) {
            0 -> createDialogClickListener()
            else -> createSortClickListener()
        }
    }

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Fallback used when no context is attached, so name ascending is checked by default.
     */
    private var sortOrder = "SORT_NAME_ASC"

    override fun N() {
        super.N()
        this.g0()
    }

    override fun onStart() {
        super.onStart()
        // Forces the sheet fully open on every start rather than the peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Behavior is captured here from the content view's parent, so onStart can only expand it
     * after this has run.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        when (variant) {
            0 -> {
                context?.let { sortOrder = SettingsUtil.getFolderSortType(it) }
                val binding = dialogBinding
                val listener = dialogClickListener
                binding.b.setOnClickListener(listener)
                binding.c.setOnClickListener(listener)
                binding.f.setOnClickListener(listener)
                binding.g.setOnClickListener(listener)
                binding.d.setOnClickListener(listener)
                binding.e.setOnClickListener(listener)

                // Exactly one of the six checks is set when the stored value matches a known key;
                // an unknown value leaves all unchecked.
                dialogBinding.h.isChecked = sortOrder == "SORT_NAME_ASC"
                dialogBinding.i.isChecked = sortOrder == "SORT_NAME_DESC"
                dialogBinding.l.isChecked = sortOrder == "SORT_TIME_ASC"
                dialogBinding.m.isChecked = sortOrder == "SORT_TIME_DESC"
                dialogBinding.j.isChecked = sortOrder == "SORT_RECENTLY_ASC"
                dialogBinding.k.isChecked = sortOrder == "SORT_RECENTLY_DESC"

                val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
                dialog.setContentView(dialogBinding.a)
                bottomSheetBehavior = BottomSheetBehavior.from(dialogBinding.a.parent as View)
                return dialog
            }
            else -> {
                context?.let { sortOrder = SettingsUtil.getAlbumSortType(it) }
                val binding = this.binding
                val listener = this.sortClickListener
                binding.b.setOnClickListener(listener)
                binding.c.setOnClickListener(listener)
                binding.f.setOnClickListener(listener)
                binding.g.setOnClickListener(listener)
                binding.d.setOnClickListener(listener)
                binding.e.setOnClickListener(listener)

                this.binding.h.isChecked = sortOrder == "SORT_NAME_ASC"
                this.binding.i.isChecked = sortOrder == "SORT_NAME_DESC"
                this.binding.l.isChecked = sortOrder == "SORT_TIME_ASC"
                this.binding.m.isChecked = sortOrder == "SORT_TIME_DESC"
                this.binding.j.isChecked = sortOrder == "SORT_RECENTLY_ASC"
                this.binding.k.isChecked = sortOrder == "SORT_RECENTLY_DESC"

                // Album mode replaces both name-row labels with the same album-name string.
                this.binding.h.text = context?.getString(R.string.sheet_menu_title_sort_by_album_name)
                this.binding.i.text = context?.getString(R.string.sheet_menu_title_sort_by_album_name)

                val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
                dialog.setContentView(binding.a)
                bottomSheetBehavior = BottomSheetBehavior.from(binding.a.parent as View)
                return dialog
            }
        }
    }

    private val sortClickListener: View.OnClickListener
        get() = clickListenerLazy.value

    private val dialogClickListener: View.OnClickListener
        get() = clickListenerLazy.value

    private val binding: SortSheetBinding
        get() = bindingLazy.value

    private val dialogBinding: SortSheetBinding
        get() = bindingLazy.value
}
