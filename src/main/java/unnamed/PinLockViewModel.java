/*
 * View model behind a four-digit PIN lock screen. Digits accumulate in a lazily created LiveData,
 * a complete entry is checked in a coroutine on the default dispatcher, and the match result goes
 * out through a second lazily created holder. Failed checks are counted in attemptCount.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

public final class PinLockViewModel extends AndroidViewModel {
    public String lockStatus = "LOCK_ENTRANCE_STATUS_VERIFY";
    public final kotlin.Lazy pinInputState = LazyKt.lazy(new LazyFactory(1));
    public final kotlin.Lazy pinVerifier = LazyKt.lazy(new LazyFactory(2));

    public int attemptCount;

    public String enteredPin = "";

    public PinLockViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public final MutableLiveData getPinInputState() {
        return (MutableLiveData) this.pinInputState.getValue();
    }

    public final PinResultHolder getPinVerifier() {
        return (PinResultHolder) this.pinVerifier.getValue();
    }

    public final void clearPin() {
        // Uses setValue, so it must be called on the main thread, unlike verifyPin, which posts
        // its updates.
        getPinInputState().setValue("");
    }

    /**
     * Checks a complete entry against the stored passcode (off the main thread): the outcome goes
     * to the verifier; a wrong entry counts one more attempt, and the entry starts over either way.
     */
    public final void verifyPin(String pin) {
        this.enteredPin = pin;
        PasscodeLockManager manager = PasscodeLockManager.instance;
        // Without a PasscodeLockManager instance the entry counts as wrong and increments the
        // attempt count.
        boolean matched = manager != null && manager.verifyPasscode(pin);
        if (!matched) {
            this.attemptCount++;
        }
        // postValue is used because this runs off the main thread; the result and the cleared
        // entry are both delivered later on the main thread.
        getPinVerifier().postValue(Boolean.valueOf(matched));
        getPinInputState().postValue("");
    }

    // Appends a digit and starts verification once four digits are entered.
    public final void appendDigit(String digit) {
        Intrinsics.checkNotNullParameter(digit, "num");
        String currentPin = (String) getPinInputState().getValue();
        if (currentPin == null) {
            currentPin = "";
        }
        String newPin = currentPin + digit;
        // Example: "123" plus "4" gives "1234", which is stored and verified; a fifth digit added
        // to "1234" gives length 5 and is ignored. A null current value counts as empty.
        if (newPin.length() <= 4) {
            getPinInputState().setValue(newPin);
            if (newPin.length() == 4) {
                CoroutineScope2 scope = ViewModelScopes.viewModelScope(this);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineLauncher2.launch(scope, Dispatchers.getDefault(), null, new CoroutineTask(this, newPin, null, 5), 2);
            }
        }
    }
}
