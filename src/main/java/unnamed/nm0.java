package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

/**
 * R8's name for activity-compose's ComponentActivity.setContent (a = setContent(activity, content)):
 * the activity's content view becomes a ComposeView showing content; an existing one is reused.
 */
public final class nm0 {
    private static final ViewGroup.LayoutParams DEFAULT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private nm0() {
    }

    @SuppressWarnings("unchecked")
    public static void a(ComponentActivity activity, Function2 content) {
        ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = root.getChildAt(0);
        if (existing instanceof ComposeView) {
            ComposeView view = (ComposeView) existing;
            view.setParentCompositionContext(null);
            view.setContent(content);
            return;
        }
        ComposeView view = new ComposeView(activity);
        view.setParentCompositionContext(null);
        view.setContent(content);
        // ComponentActivity.setContentView sets the view tree's lifecycle, view model store and
        // saved-state owners, which the composition needs.
        activity.setContentView(view, DEFAULT_PARAMS);
    }
}
