/*
 * Sends the user back to the main screen, either after clearing login data and the current session
 * or, when a login entry is given, after refreshing the shared dispatcher set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ReconnectTask {

    public final void logoutAndNavigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LoginCache.clear(context);
        SessionHolder.instance.current().reset();
        Intent intent = new Intent(context, MainActivity.class);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the main screen
        // starts on a fresh task with earlier activities removed.
        intent.setFlags(268468224);
        intent.putExtra("user_logout", true);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public final void navigateToMain(Context context, NasLoginInfoEntity nas) {
        Intrinsics.checkNotNullParameter(context, "context");
        // No login entry means a full logout instead.
        if (nas == null) {
            logoutAndNavigate(context);
            return;
        }
        SharedDispatcherSet.DEFAULT.refresh();
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(268468224);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
