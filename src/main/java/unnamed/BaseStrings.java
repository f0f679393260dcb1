/*
 * Exposes the shared ok and cancel string resource ids as constants; the private constructor keeps
 * the class from being instantiated.
 */
package unnamed;

import com.velveza.aifoto.plus.R;

/**
 * Button labels shared by the app's dialogs.
 */
public final class BaseStrings {
    public static final int ok = R.string.ok;
    public static final int cancel = R.string.cancel;

    private BaseStrings() {
    }
}
