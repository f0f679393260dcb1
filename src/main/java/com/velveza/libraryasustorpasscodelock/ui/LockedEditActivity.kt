/*
 * Runs a passcode keypad screen that enables, revokes or resets a passcode, chosen by a state
 * string in the launching intent. onCreate stores that state in the LockEntranceTask view model
 * and uses it to pick the toolbar title, the back icon and the header icon. Digit and delete taps
 * go through onClick into the view model's passcode value, and observers registered at the end of
 * onCreate react to passcode and event changes. getPromptText reads the view model's step, so
 * resetViews shows the prompt for the current step. Leaving goes through finishWithResult, which
 * hands the state back to the caller.
 */
package com.velveza.libraryasustorpasscodelock.ui

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velveza.libraryasustorpasscodelock.R
import unnamed.ActivityObserver
import unnamed.AnimatorListener
import unnamed.BackPressCallback
import unnamed.LockEntranceTask
import unnamed.LockedEditBinding
import unnamed.ObserverWrapper
import unnamed.PasscodeObserver
import unnamed.SyncTask
import unnamed.ViewClickHandler
import unnamed.ViewCompatStore
import unnamed.WindowInsetsListener
import kotlinx.coroutines.Job

/**
 * Implements View.OnClickListener so every keypad button can register the activity itself as its
 * listener.
 */
class LockedEditActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var viewModelFactory: Job

    /**
     * Created lazily on first use, so onCreate, onClick and the helpers all share one binding
     * instance.
     */
    val binding: LockedEditBinding by lazy {
        LockedEditBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity by ViewModelProvider, so the status, step and passcode it holds
     * survive configuration changes such as rotation.
     */
    val viewModel: LockEntranceTask by lazy {
        ViewModelProvider(this)[LockEntranceTask::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing intent or extra falls back to the verify state, which the next check finishes;
        // finish() does not return, so the setup below still runs for that state.
        viewModel.status = intent?.getStringExtra("BUNDLE_KEY_LOCK_ENTRANCE_STATE") ?: "LOCK_ENTRANCE_STATUS_VERIFY"
        if (viewModel.status == "LOCK_ENTRANCE_STATUS_VERIFY") {
            finish()
        }
        // Any state other than enable, revoke or reset, including verify, gets an empty title.
        binding.toolbar.title = when (viewModel.status) {
            "LOCK_ENTRANCE_STATUS_ENABLE" -> {
                getString(R.string.lib_passcode_lock_title_enable_passcode)
            }
            "LOCK_ENTRANCE_STATUS_REVOKE" -> {
                getString(R.string.lib_passcode_lock_title_disable_passcode)
            }
            "LOCK_ENTRANCE_STATUS_RESET" -> {
                getString(R.string.lib_passcode_lock_title_change_passcode)
            }
            else -> {
                ""
            }
        }
        // Only the three edit states show a back arrow; any other state clears the icon to null.
        binding.toolbar.navigationIcon = when (viewModel.status) {
            "LOCK_ENTRANCE_STATUS_ENABLE", "LOCK_ENTRANCE_STATUS_REVOKE", "LOCK_ENTRANCE_STATUS_RESET" -> {
                getDrawable(R.drawable.ic_menu_back)
            }
            else -> {
                null
            }
        }
        binding.toolbar.setNavigationOnClickListener(ViewClickHandler(15, this))
        ViewCompatStore.setOnApplyWindowInsetsListener(binding.root, WindowInsetsListener(8))
        // All four indicator dots start disabled, before any digit is typed.
        binding.indicator.dot1.isEnabled = false
        binding.indicator.dot2.isEnabled = false
        binding.indicator.dot3.isEnabled = false
        binding.indicator.dot4.isEnabled = false
        // Every digit key and the delete key share this listener, so onClick tells them apart by
        // view identity.
        binding.keypad.digitButton0.setOnClickListener(this)
        binding.keypad.digitButton1.setOnClickListener(this)
        binding.keypad.digitButton2.setOnClickListener(this)
        binding.keypad.digitButton3.setOnClickListener(this)
        binding.keypad.digitButton4.setOnClickListener(this)
        binding.keypad.digitButton5.setOnClickListener(this)
        binding.keypad.digitButton6.setOnClickListener(this)
        binding.keypad.digitButton7.setOnClickListener(this)
        binding.keypad.digitButton8.setOnClickListener(this)
        binding.keypad.digitButton9.setOnClickListener(this)
        binding.keypad.deleteButton.setOnClickListener(this)
        binding.header.message.text = getPromptText()
        // Revoke and any unmatched state fall through to the lock icon.
        binding.header.icon.setImageResource(
            when (viewModel.status) {
            "LOCK_ENTRANCE_STATUS_ENABLE" -> {
                R.drawable.ic_unlock
            }
            "LOCK_ENTRANCE_STATUS_RESET" -> {
                R.drawable.ic_reset
            }
            else -> {
                R.drawable.ic_lock
            }
        }
        )
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 8))
        // Registered after all views are set up, because each observer is built with this activity
        // and LiveData may deliver the current value as soon as the activity starts.
        viewModel.passcode.observe(this, ObserverWrapper(4, PasscodeObserver(this, 0)))
        viewModel.passcode.observe(this, ObserverWrapper(4, PasscodeObserver(this, 1)))
        viewModel.event.observe(this, ObserverWrapper(4, PasscodeObserver(this, 2)))
    }

    override fun onClick(view: View?) {
        if (view == binding.keypad.digitButton0 || view == binding.keypad.digitButton1 || view == binding.keypad.digitButton2 || view == binding.keypad.digitButton3 || view == binding.keypad.digitButton4 || view == binding.keypad.digitButton5 || view == binding.keypad.digitButton6 || view == binding.keypad.digitButton7 || view == binding.keypad.digitButton8 || view == binding.keypad.digitButton9) {
            // The digit is read from the button's tag, so each key's tag must hold its digit; a
            // null tag throws here.
            viewModel.inputDigit(view.tag.toString())
        } else if (view == binding.keypad.deleteButton) {
            // Removes the last entered digit
            val lockEntranceTask = viewModel
            // Deleting drops one character and never fails on short input, e.g. "123" becomes
            // "12", "" stays "", and a null value becomes "".
            lockEntranceTask.passcode.value =
                (lockEntranceTask.passcode.value as String?)?.let { it.dropLast(1) } ?: ""
        }
    }

    /**
     * Loads the flip animator, runs it on the given view for 500 ms and attaches a listener that
     * wraps callback.
     */
    fun startFlipAnimation(view: ImageView, callback: SyncTask) {
        (AnimatorInflater.loadAnimator(this, R.animator.flip) as ObjectAnimator).apply {
            target = view
            duration = 500
            start()
            addListener(AnimatorListener(0, callback))
        }
    }

    /**
     * Clears any running animation on the header, re-enables icon and message, and refreshes the
     * prompt for the current step.
     */
    fun resetViews() {
        binding.header.icon.apply {
            clearAnimation()
            isEnabled = true
        }
        binding.header.message.apply {
            text = getPromptText()
            isEnabled = true
        }
    }

    /**
     * Step 0 asks for the old passcode only in reset state and otherwise for the passcode, step 1
     * asks for a new one, step 2 asks for it again, and any other step yields an empty string.
     */
    fun getPromptText(): String {
        return when (viewModel.step) {
            0 -> {
                if (viewModel.status == "LOCK_ENTRANCE_STATUS_RESET") {
                    getString(R.string.lib_passcode_lock_label_enter_your_old_passcode)
                } else {
                    getString(R.string.lib_passcode_lock_label_enter_your_passcode)
                }
            }
            1 -> {
                getString(R.string.lib_passcode_lock_label_enter_a_new_passcode)
            }
            2 -> {
                getString(R.string.lib_passcode_lock_label_please_type_in_your_passcode_again)
            }
            else -> {
                ""
            }
        }
    }

    companion object {
        const val RESULT_CANCELLED = 0

        /** Leaves the edit screen (back press): finishWithResult. */
        @JvmStatic
        fun exitEdit(activity: LockedEditActivity, z: Boolean) = finishWithResult(activity, z)

        /**
         * Returns the current state under the same extra key used to start the activity; the
         * result code is -1 (Activity.RESULT_OK) when the flag is true, else 0, and the screen
         * closes with a fade transition.
         */
        fun finishWithResult(activity: LockedEditActivity, z: Boolean) {
            Intent().apply {
                putExtra("BUNDLE_KEY_LOCK_ENTRANCE_STATE", activity.viewModel.status)
                activity.setResult(
                    if (z) -1 else
                        RESULT_CANCELLED, this
                )
            }
            activity.finish()
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
