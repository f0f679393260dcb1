package unnamed;

import android.util.Log;

/** A debug logger (Timber's tree, under its short name): a(message) logs message at debug level. */
public class pc5 {
    public final String tag;

    public pc5(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(this.tag, message);
    }
}
