/*
 * Holds what links a Compose view to Android autofill: the view's autofill id, the autofill node
 * tree, the root node, a dispatcher and a cache. Construction marks the view as important for
 * autofill and needs the view to already have an autofill id.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeAutofillDelegate extends AutofillBase
{
    public final String rootName;
    public final ObjectWrapper2 dispatcher;
    public final AutofillHelper rootNode;
    public final AndroidComposeView view;
    public final AutofillNodes autofillTree;
    public final AutofillId autofillId;
    public boolean isFocused;
    public final AutofillCache cache;

    public ComposeAutofillDelegate(final ObjectWrapper2 dispatcher, final AutofillHelper rootNode, final AndroidComposeView view, final AutofillNodes autofillTree, final String rootName) {
        this.rootName = rootName;
        this.dispatcher = dispatcher;
        this.rootNode = rootNode;
        this.view = view;
        this.autofillTree = autofillTree;
        new Rect();
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
        final AutofillId autofillId = view.getAutofillId();
        // A view without an autofill id stops construction with an exception, so autofillId is
        // never null.
        if (autofillId == null) {
            throw Exceptions.checkNotNull("Required value was null.");
        }
        this.autofillId = autofillId;
        this.cache = new AutofillCache();
    }
}
