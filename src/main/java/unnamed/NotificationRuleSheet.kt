/*
 * Shows a bottom-sheet dialog that lists the entries for ruleId in a RecyclerView. onCreateDialog
 * inflates the layout and checks that both required child views exist. It wraps them in a
 * ViewBindingHolder and installs the layout as the dialog content. It then takes the
 * BottomSheetBehavior from the content's parent, sets the peek height to 70% of the window height,
 * and attaches a state callback. onResume puts the sheet back in the collapsed state. Row events
 * reach this sheet through a CallbackRouter that is handed to NotificationRuleAdapter.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.viewbinding.ViewBindings

class NotificationRuleSheet(val ruleId: Int, val callback: NotificationRuleListener) : BottomSheetFragment() {

    lateinit var mBinding: ViewBindingHolder

    /**
     * Stays null until onCreateDialog runs, so an onResume before that changes nothing.
     */
    var behavior: BottomSheetBehavior<View>? = null

    override fun onResume() {
        super.onResume()
        // 4 is BottomSheetBehavior.STATE_COLLAPSED, so each resume shows the sheet at its peek
        // height.
        behavior?.state = 4
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as com.google.android.material.bottomsheet.BottomSheetDialog
        val rootView = layoutInflater.inflate(R.layout.sheet_notification_rule, null, false)
        // Each required view is checked before binding, and a missing one throws with its resource
        // name rather than failing later on a null view.
        val recyclerView = ViewBindings.findChildViewById(rootView, R.id.rule_recyclerView) as RecyclerView?
        if (recyclerView == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rule_recyclerView)}")
        } else {
            val title = ViewBindings.findChildViewById(rootView, R.id.title) as TextView?
            if (title == null) {
                throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.title)}")
            } else {
                val layout = rootView as LinearLayout
                mBinding = ViewBindingHolder(layout, recyclerView, title)
                dialog.setContentView(layout)
                // This must follow setContentView, because only then does the inflated layout have
                // the dialog's sheet container as its parent, which BottomSheetBehavior.from
                // needs.
                behavior = BottomSheetBehavior.from((mBinding.root as LinearLayout).getParent() as View)

                val context: Context? = this.context
                // Without a context, the behavior keeps its default peek height.
                if (context != null && behavior != null) {
                    val windowManager = context.getSystemService("window") as WindowManager
                    // Window metrics are used from API 30 on; older versions read the default
                    // display's metrics instead.
                    val maxHeight = if (Build.VERSION.SDK_INT >= 30) {
                        windowManager.getCurrentWindowMetrics().getBounds().height()
                    } else {
                        val displayMetrics = DisplayMetrics()
                        windowManager.getDefaultDisplay().getMetrics(displayMetrics)
                        displayMetrics.heightPixels
                    }
                    // For example, a 2400 px tall window gives a peek height of 1680 px.
                    val height = (maxHeight.toDouble() * 0.7).toInt()
                    behavior?.peekHeight = height
                }

                behavior?.addBottomSheetCallback(BottomSheetStateCallback(2, this))

                (mBinding.primaryView as RecyclerView).setLayoutManager(LinearLayoutManager(context))
                val adapter = CallbackRouter(1, this)
                val adapter2 = NotificationRuleAdapter(ruleId, adapter)
                (mBinding.primaryView as RecyclerView).setAdapter(adapter2)
                (mBinding.primaryView as RecyclerView).setHasFixedSize(true)

                return dialog
            }
        }
    }
}
