/*
 * Builds a bottom-sheet dialog fragment that lists latency entries for one session in a
 * RecyclerView. onCreateDialog inflates the sheet layout and looks up the recycler and title views
 * by hand, keeping them in mBinding. It then takes the sheet's BottomSheetBehavior, sets the peek
 * height to 70% of the window height, registers a state callback and attaches a LatencyAdapter.
 * The behavior field is filled there and read again in onPause, so onPause has no effect until a
 * dialog has been created. If either view is absent, creation fails with a NullPointerException
 * that names the missing resource.
 */
package unnamed

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LatencyBottomSheetDialog(
    val sessionId: Long,
    val callback: LatencyCallback,
) : BottomSheetDialogFragment() {

    /**
     * Null until onCreateDialog finds the sheet container, so every reader checks it first.
     */
    var behavior: BottomSheetBehavior<View>? = null

    /**
     * Assigned only after both required views are found, so reading it before a successful
     * onCreateDialog throws.
     */
    lateinit var mBinding: ViewBindingHolder

    public override fun onPause() {
        super.onPause()
        val currentBehavior = behavior
        if (currentBehavior != null) {
            // 4 is BottomSheetBehavior.STATE_COLLAPSED, so pausing drops the sheet back to its
            // peek height.
            currentBehavior.state = (4)
        }
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogCandidate = super.onCreateDialog(savedInstanceState)
        val dialog = dialogCandidate as BottomSheetDialog
        val rootView = layoutInflater.inflate(R.layout.sheet_latency, null, false)
        // Holds the id currently being looked up, so the error thrown after the lookups names
        // exactly the view that was missing.
        var missingId = R.id.latency_recyclerView
        val recyclerView = ViewBindings.findChildViewById<View>(rootView, missingId) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.title
            val scrollChipGroup = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView?
            if (scrollChipGroup != null) {
                val layout = rootView as LinearLayout
                mBinding = ViewBindingHolder(layout, recyclerView, scrollChipGroup)
                dialog.setContentView(layout)
                val rootBinding = mBinding
                val viewGroup = rootBinding.root as LinearLayout
                // The layout's parent is the sheet container supplied by BottomSheetDialog, which
                // only exists after setContentView; BottomSheetBehavior.from needs that container.
                val bottomSheet = viewGroup.parent as View
                val behaviorFrom = BottomSheetBehavior.from(bottomSheet)
                this.behavior = behaviorFrom
                val context = getContext()
                if (context != null) {
                    val sheetBehavior = this.behavior
                    if (sheetBehavior != null) {
                        val windowContext = context
                        // "window" is the value of Context.WINDOW_SERVICE, which is why the cast
                        // to WindowManager holds.
                        val systemService = windowContext.getSystemService("window")
                        val windowManager = systemService as WindowManager
                        val diff: Int

                        // currentWindowMetrics exists only from API 30, so older versions read
                        // heightPixels from the default display instead.
                        if (Build.VERSION.SDK_INT >= 30) {
                            // Android 11+ (API Level 30)
                            val metrics = windowManager.currentWindowMetrics
                            val bounds = metrics.bounds
                            diff = bounds.height()
                        } else {
                            // Older versions (API Level < 30)
                            val displayMetrics = DisplayMetrics()
                            val defaultDisplay = windowManager.getDefaultDisplay()
                            defaultDisplay.getMetrics(displayMetrics)
                            diff = displayMetrics.heightPixels
                        }
                        // Peek at 70% of the window height
                        val f = diff * 0.7

                        sheetBehavior.setPeekHeight(f.toInt())
                    }
                }
                val callbackBehavior = this.behavior
                if (callbackBehavior != null) {
                    val r = BottomSheetStateCallback(1, this)
                    callbackBehavior.addBottomSheetCallback(r)
                }
                val managerBinding = mBinding
                val view = managerBinding.primaryView as RecyclerView
                val linearLayoutManager = LinearLayoutManager(context)
                val layoutManager = linearLayoutManager as RecyclerView.LayoutManager
                view.setLayoutManager(layoutManager)
                val consumer = BooleanConsumer(19, this)
                val adapter = LatencyAdapter(this.sessionId, consumer)
                val adapterBinding = mBinding
                val adapterView = adapterBinding.primaryView as RecyclerView
                val recyclerAdapter = adapter as RecyclerView.Adapter<*>?
                adapterView.setAdapter(recyclerAdapter)
                val sizeBinding = mBinding
                (sizeBinding.primaryView as RecyclerView).setHasFixedSize(true)
                return dialog
            }
        }

        // Reached only when a lookup returned null; missingId then holds that view's id, and
        // getResourceName turns it into a readable name.
        val resources = rootView.getResources()
        val resourceName = resources.getResourceName(missingId)

        val errorMessage = "Missing required view with ID: $resourceName"

        throw NullPointerException(errorMessage)
    }
}
