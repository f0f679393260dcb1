/*
 * Holds the settings a clickable node works with: where presses are reported, how they are drawn,
 * whether clicks are accepted, the accessibility label and the action. The subclass turns these
 * into semantics, pointer input and key handling through the abstract members. useLocalIndication
 * is fixed at construction, while the other settings can be replaced later. activeSignal holds the
 * press that is currently reported.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function0;

/**
 * The shared part of a clickable modifier node (Compose foundation's AbstractClickableNode): the
 * interaction source, the indication, whether it is enabled, its label and the click action; the
 * subclass adds semantics, builds its pointer input node and handles the click keys. Nothing
 * constructs its one subclass, ShortcutController.
 */
public abstract class BaseGestureNode {
    /**
     * Press interactions are emitted here.
     */
    public ClientSession interactionSource;
    public Object indicationNodeFactory;
    public final boolean useLocalIndication;
    /**
     * Whether clicks are accepted; it can be changed after construction.
     */
    public boolean enabled;
    public String onClickLabel;
    public Function0 onClick;
    /** The press now shown (emitted to the interaction source), or null. */
    public androidx.compose.foundation.interaction.PressInteraction.Press activeSignal;

    public BaseGestureNode(ClientSession interactionSource, Object indicationNodeFactory, boolean useLocalIndication, boolean enabled, String onClickLabel, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }

    /** Semantics the subclass adds to the click semantics. */
    public abstract void onPreviewDismissed(SemanticsPropertyReceiver receiver);

    /** The pointer input node that detects the taps. */
    public abstract PointerInputSpec createPopupLayout();

    /** Key input was cancelled: pending key state is dropped. */
    public abstract void clearAll();

    /** A click key went down; true when the event is consumed. */
    public abstract boolean onKeyDown(KeyEvent event);

    /** A click key went up. */
    public abstract void onKeyUp(KeyEvent event);

    /** The node was reset or detached: pending key state is dropped. */
    public abstract void onDismiss();
}
