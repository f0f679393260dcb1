/*
 * Keeps a layout node, its semantics modifier node and layout info together with a list of
 * autofill bridges, and turns a node's semantics change into autofill and focus events.
 * notifyAutofillChanges compares the editable text and the focused flag of the old and new
 * semantics configuration, then reports each difference to every registered bridge.
 * createSemanticsNode wraps the same modifier node and layout node in a new semantics node.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AutofillHelper {
    public final NodeLayout node;
    public final SemanticsModifierNode modifierNode;
    public final LayoutInfo layoutInfo;
    public final ListenerList listeners;

    public AutofillHelper(NodeLayout node, SemanticsModifierNode modifierNode, LayoutInfoImpl layoutInfo) {
        this.node = node;
        this.modifierNode = modifierNode;
        this.layoutInfo = layoutInfo;
        this.listeners = new ListenerList(2);
    }

    /**
     * Each call builds a new node with a fresh, empty SemanticsConfig, so nothing set on an
     * earlier result carries over.
     */
    public final SemanticsNodeData createSemanticsNode() {
        return new SemanticsNodeData(this.modifierNode, false, this.node, new SemanticsConfig());
    }

    public final void notifyAutofillChanges(NodeLayout layoutNode, SemanticsConfig oldConfig) {
        String str;
        String str2;
        ListenerList listenerList = this.listeners;
        Object[] objArr = listenerList.content;
        int i = listenerList.size;
        for (int i2 = 0; i2 < i; i2++) {
            AutofillBridge bridge = (AutofillBridge) objArr[i2];
            FocusTracker focusTracker = bridge.focusTracker;
            AndroidComposeView androidComposeView = bridge.view;
            PlatformAutofill platformAutofill = bridge.platformAutofill;
            // The new config and the id come from layoutNode, so every bridge sees the same
            // before-and-after pair.
            SemanticsConfig newConfig = layoutNode.getConfig();
            int i3 = layoutNode.semanticsId;
            str = null;
            // A null config and a config without editable text both give a null text, so the
            // branches below treat them alike.
            if (oldConfig != null) {
                PaintSetter dn = PaintDefaults.EDITABLE_TEXT;
                Object g = oldConfig.props.get(dn);
                if (g == null) {
                    g = null;
                }
                AnnotatedText annotatedText = (AnnotatedText) g;
                if (annotatedText != null) {
                    str = annotatedText.text;
                }
            }
            str2 = null;
            if (newConfig != null) {
                PaintSetter dn2 = PaintDefaults.EDITABLE_TEXT;
                Object g2 = newConfig.props.get(dn2);
                if (g2 == null) {
                    g2 = null;
                }
                AnnotatedText annotatedText2 = (AnnotatedText) g2;
                if (annotatedText2 != null) {
                    str2 = annotatedText2.text;
                }
            }
            // Text appearing (null to non-null) marks the node visible, and text vanishing marks
            // it invisible. When both texts exist, a value change goes to AutofillManager only if
            // the content type is TEXT. The texts are compared with !=, by reference.
            if (str != str2) {
                if (str == null) {
                    platformAutofill.notifyViewVisibilityChanged(androidComposeView, i3, true);
                } else if (str2 == null) {
                    platformAutofill.notifyViewVisibilityChanged(androidComposeView, i3, false);
                } else if (Intrinsics.areEqual((ContentType) SemanticsLookup.getOrNull(newConfig, PaintDefaults.CONTENT_DATA_TYPE), ContentTypes.TEXT)) {
                    AutofillValue forText = AutofillValue.forText(str2.toString());
                    ((AutofillManager) platformAutofill.manager).notifyValueChanged(androidComposeView, i3, forText);
                }
            }
            // Focus is only a presence check on the FOCUSED key, and a missing config counts as
            // unfocused. Example: old focused and new not calls onUnfocused(id), while unchanged
            // focus calls neither method.
            boolean z = oldConfig != null && oldConfig.props.contains(PaintDefaults.FOCUSED);
            boolean z2 = newConfig != null && newConfig.props.contains(PaintDefaults.FOCUSED);
            if (z != z2) {
                if (z2) {
                    focusTracker.onFocused(i3);
                } else {
                    focusTracker.onUnfocused(i3);
                }
            }
        }
    }
}
