/*
 * Holds four drawable ids copied from the app's R, plus one static loader.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.velveza.aifoto.plus.R;

/**
 * Drawable resources as the login screens and the QR scanner name them, and the AppCompat loader
 * the image views use for srcCompat (vector drawables included on every API level).
 */
public final class Drawables {
    public static final int ic_login_action_cancel = R.drawable.ic_login_action_cancel;
    public static final int ic_login_cancel = R.drawable.ic_login_cancel;
    public static final int ic_wifi_connect_alert = R.drawable.ic_wifi_connect_alert;
    public static final int ic_avator_camera_allow = R.drawable.ic_avator_camera_allow;

    private Drawables() {
    }

    /**
     * Goes through AppCompatResources rather than Context.getDrawable, so vector and state-list
     * drawables resolve on older APIs. The result may be null when the resource cannot be loaded.
     */
    public static Drawable get(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
