/*
 * A bottom sheet where the user picks one of six sort orders, working in one of two modes fixed by
 * the constructor: folder mode (variant 0) or album mode (any other variant). onCreateDialog reads
 * the current order for that mode from AppPreferences and inflates the lazy binding. It then
 * attaches the lazy click listener to every row, ticks the matching check and installs the view in
 * a BottomSheetDialog, keeping its behavior. onStart later expands the sheet and onPause dismisses
 * it.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velveza.aifoto.plus.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SortOptionsSheet : BottomSheetDialogFragment {
    /**
     * The host field is typed ResultCallback2, so the SortHandler passed here is stored through
     * that type.
     */
    constructor(owner: SortHandler) {
        this.host = owner
        this.variant = 0
    }

    constructor(host: ResultCallback2) {
        this.host = host
        this.variant = 1
    }

    @JvmField
    val host: ResultCallback2
    /**
     * Chosen once at construction, this decides which preference is read, which listener kind is
     * built and whether the name rows are relabelled.
     */
    private val variant: Int

    /**
     * Lazy so inflation waits for requireContext, which throws before the fragment is attached;
     * the first access happens in onCreateDialog.
     */
    private val bindingLazy = lazy {
        when (variant) {
            0 -> createDialogBinding()
            else -> createAlbumBinding()
        }
    }

    /**
     * The listener receives this sheet, and both accessor properties below return this one
     * instance.
     */
    private val clickListenerLazy = lazy {
        when (variant) {
            0 -> createDialogClickListener()
            else -> createSortClickListener()
        }
    }

    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    @JvmField
    var sortOrder = "SORT_NAME_ASC"

    override fun onPause() {
        super.onPause()
        // Closes the sheet whenever the fragment pauses, so it is not restored when the screen
        // resumes.
        this.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateDialog, so the behavior is set by now; forcing STATE_EXPANDED
        // shows all six rows at once.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        when (variant) {
            0 -> {
                context?.let { sortOrder = AppPreferences.getFolderSortType(it) }
                val binding = dialogBinding
                val listener = dialogClickListener
                binding.nameAscView.setOnClickListener(listener)
                binding.nameDescView.setOnClickListener(listener)
                binding.timeAscView.setOnClickListener(listener)
                binding.timeDescView.setOnClickListener(listener)
                binding.recentlyAscView.setOnClickListener(listener)
                binding.recentlyDescView.setOnClickListener(listener)

                // At most one check matches; for example "SORT_TIME_DESC" ticks only
                // timeDescCheck, and an unrecognised stored value leaves every row unticked.
                dialogBinding.nameAscCheck.isChecked = sortOrder == "SORT_NAME_ASC"
                dialogBinding.nameDescCheck.isChecked = sortOrder == "SORT_NAME_DESC"
                dialogBinding.timeAscCheck.isChecked = sortOrder == "SORT_TIME_ASC"
                dialogBinding.timeDescCheck.isChecked = sortOrder == "SORT_TIME_DESC"
                dialogBinding.recentlyAscCheck.isChecked = sortOrder == "SORT_RECENTLY_ASC"
                dialogBinding.recentlyDescCheck.isChecked = sortOrder == "SORT_RECENTLY_DESC"

                val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
                dialog.setContentView(dialogBinding.root)
                // The root has a parent only after setContentView, and BottomSheetBehavior.from
                // throws unless that parent carries a BottomSheetBehavior.
                bottomSheetBehavior = BottomSheetBehavior.from(dialogBinding.root.parent as View)
                return dialog
            }
            else -> {
                // Album mode reads its own preference, so folder and album orders are kept
                // separately.
                context?.let { sortOrder = AppPreferences.getAlbumSortType(it) }
                val binding = this.binding
                val listener = this.sortClickListener
                binding.nameAscView.setOnClickListener(listener)
                binding.nameDescView.setOnClickListener(listener)
                binding.timeAscView.setOnClickListener(listener)
                binding.timeDescView.setOnClickListener(listener)
                binding.recentlyAscView.setOnClickListener(listener)
                binding.recentlyDescView.setOnClickListener(listener)

                this.binding.nameAscCheck.isChecked = sortOrder == "SORT_NAME_ASC"
                this.binding.nameDescCheck.isChecked = sortOrder == "SORT_NAME_DESC"
                this.binding.timeAscCheck.isChecked = sortOrder == "SORT_TIME_ASC"
                this.binding.timeDescCheck.isChecked = sortOrder == "SORT_TIME_DESC"
                this.binding.recentlyAscCheck.isChecked = sortOrder == "SORT_RECENTLY_ASC"
                this.binding.recentlyDescCheck.isChecked = sortOrder == "SORT_RECENTLY_DESC"

                // Both name rows get the same album-name label; if context is null the text is set
                // to null.
                this.binding.nameAscCheck.text = context?.getString(R.string.sheet_menu_title_sort_by_album_name)
                this.binding.nameDescCheck.text = context?.getString(R.string.sheet_menu_title_sort_by_album_name)

                val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
                dialog.setContentView(binding.root)
                bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
                return dialog
            }
        }
    }

    /**
     * Both listener accessors return the same lazy value; only their names differ by mode.
     */
    private val sortClickListener: View.OnClickListener
        get() = clickListenerLazy.value

    private val dialogClickListener: View.OnClickListener
        get() = clickListenerLazy.value

    /**
     * binding and dialogBinding also share one lazy value, so either can be used in either mode.
     */
    val binding: SortSheetBinding
        get() = bindingLazy.value

    val dialogBinding: SortSheetBinding
        get() = bindingLazy.value

    // Folder and album mode show the same sheet layout; album mode relabels the name rows.
    private fun createDialogBinding(): SortSheetBinding =
        SortSheetBinding.inflate(LayoutInflater.from(requireContext()))

    private fun createAlbumBinding(): SortSheetBinding =
        SortSheetBinding.inflate(LayoutInflater.from(requireContext()))

    // ClickListener kinds 9 and 10 map the clicked row to its sort order and report it to host.
    private fun createDialogClickListener(): View.OnClickListener = ClickListener(9, this)

    private fun createSortClickListener(): View.OnClickListener = ClickListener(10, this)
}
