/*
 * Lets Java call activity-compose's setContent extension; the parent composition is passed as
 * null, as the Kotlin default does.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/**
 * ComponentActivity.setContent(content) of activity-compose: the activity shows the composition.
 */
public final class SetContentFunction {
    private SetContentFunction() {
    }

    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
