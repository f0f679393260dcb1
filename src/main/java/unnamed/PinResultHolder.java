package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The outcome of the passcode screen's last check: true when the entry matched the passcode. */
public final class PinResultHolder extends MutableLiveData<Boolean> {
}
