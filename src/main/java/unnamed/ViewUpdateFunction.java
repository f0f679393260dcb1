/*
 * A two-argument function whose opcode, fixed by each shared constant, selects one behaviour.
 * Opcodes 0 to 6 copy a value onto the interop view factory holder of a LayoutNode, and 22 to 24
 * update an AndroidViewHolder. Opcodes 8 to 20 are Compose group guards that decide from the
 * changed bits whether to skip the current group. The rest are reducers for string joining, list
 * merging and pick-first, plus a no-op and a derived state builder. Opcode 24 also pushes new
 * density, layout direction and text style through the holder's modifier node chain.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ViewUpdateFunction extends Lambda implements Function2 {

    /**
     * Selects the branch of invoke; the constants use 0 to 29, and any value above 28 runs the
     * default branch.
     */
    public final int opcode;

    /**
     * Every constant has arity 2 and its own opcode.
     */
    public static final ViewUpdateFunction setUpdateBlock = new ViewUpdateFunction(2, 0);
    public static final ViewUpdateFunction setReleaseBlock = new ViewUpdateFunction(2, 1);
    public static final ViewUpdateFunction setModifier = new ViewUpdateFunction(2, 2);
    public static final ViewUpdateFunction setDensity = new ViewUpdateFunction(2, 3);
    public static final ViewUpdateFunction setLifecycleOwner = new ViewUpdateFunction(2, 4);
    public static final ViewUpdateFunction setSavedStateOwner = new ViewUpdateFunction(2, 5);
    public static final ViewUpdateFunction setLayoutDirection = new ViewUpdateFunction(2, 6);
    public static final ViewUpdateFunction joinText = new ViewUpdateFunction(2, 7);
    public static final ViewUpdateFunction guardRecomposeA = new ViewUpdateFunction(2, 8);
    public static final ViewUpdateFunction guardRecomposeB = new ViewUpdateFunction(2, 9);
    public static final ViewUpdateFunction guardRecomposeC = new ViewUpdateFunction(2, 10);
    public static final ViewUpdateFunction guardRecomposeD = new ViewUpdateFunction(2, 11);
    public static final ViewUpdateFunction guardRecomposeE = new ViewUpdateFunction(2, 12);
    public static final ViewUpdateFunction guardRecomposeF = new ViewUpdateFunction(2, 13);
    public static final ViewUpdateFunction guardRecomposeG = new ViewUpdateFunction(2, 14);
    public static final ViewUpdateFunction guardRecomposeH = new ViewUpdateFunction(2, 15);
    public static final ViewUpdateFunction guardRecomposeI = new ViewUpdateFunction(2, 16);
    public static final ViewUpdateFunction guardRecomposeJ = new ViewUpdateFunction(2, 17);
    public static final ViewUpdateFunction guardRecomposeK = new ViewUpdateFunction(2, 18);
    public static final ViewUpdateFunction guardRecomposeL = new ViewUpdateFunction(2, 19);
    public static final ViewUpdateFunction guardRecomposeM = new ViewUpdateFunction(2, 20);
    public static final ViewUpdateFunction noOpUpdate = new ViewUpdateFunction(2, 21);
    public static final ViewUpdateFunction attachView = new ViewUpdateFunction(2, 22);
    public static final ViewUpdateFunction setHostModifier = new ViewUpdateFunction(2, 23);
    public static final ViewUpdateFunction applyCompositionLocals = new ViewUpdateFunction(2, 24);
    public static final ViewUpdateFunction createDerivedState = new ViewUpdateFunction(2, 25);
    public static final ViewUpdateFunction pickFirstChain = new ViewUpdateFunction(2, 26);
    public static final ViewUpdateFunction mergeLists = new ViewUpdateFunction(2, 27);
    public static final ViewUpdateFunction pickFirstOrdered = new ViewUpdateFunction(2, 28);
    public static final ViewUpdateFunction pickFirstUnit = new ViewUpdateFunction(2, 29);

    public ViewUpdateFunction(int arity, int opcode) {
        super(arity);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each branch casts its arguments to the types that opcode expects; a mismatched argument
        // fails with ClassCastException.
        int opcode = this.opcode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (opcode) {
            // Opcodes 0 to 5 share one shape: take the LayoutNode's interop view factory holder,
            // set one property on it and return Unit.
            case 0: {
                androidx.compose.ui.node.LayoutNode viewInflater = (androidx.compose.ui.node.LayoutNode) arg1;
                kotlin.jvm.functions.Function1 it = (kotlin.jvm.functions.Function1) arg2;
                ((androidx.compose.ui.viewinterop.ViewFactoryHolder) viewInflater.getInteropViewFactoryHolder$ui_release()).setUpdateBlock(it);
                return unit;
            }
            case 1: {
                androidx.compose.ui.node.LayoutNode viewInflater = (androidx.compose.ui.node.LayoutNode) arg1;
                kotlin.jvm.functions.Function1 it = (kotlin.jvm.functions.Function1) arg2;
                ((androidx.compose.ui.viewinterop.ViewFactoryHolder) viewInflater.getInteropViewFactoryHolder$ui_release()).setReleaseBlock(it);
                return unit;
            }
            case 2: {
                androidx.compose.ui.node.LayoutNode viewInflater = (androidx.compose.ui.node.LayoutNode) arg1;
                androidx.compose.ui.Modifier it = (androidx.compose.ui.Modifier) arg2;
                ((androidx.compose.ui.viewinterop.ViewFactoryHolder) viewInflater.getInteropViewFactoryHolder$ui_release()).setModifier(it);
                return unit;
            }
            case 3: {
                androidx.compose.ui.node.LayoutNode viewInflater = (androidx.compose.ui.node.LayoutNode) arg1;
                androidx.compose.ui.unit.Density it = (androidx.compose.ui.unit.Density) arg2;
                ((androidx.compose.ui.viewinterop.ViewFactoryHolder) viewInflater.getInteropViewFactoryHolder$ui_release()).setDensity(it);
                return unit;
            }
            case 4: {
                androidx.compose.ui.node.LayoutNode viewInflater = (androidx.compose.ui.node.LayoutNode) arg1;
                LifecycleOwner it = (LifecycleOwner) arg2;
                ((androidx.compose.ui.viewinterop.ViewFactoryHolder) viewInflater.getInteropViewFactoryHolder$ui_release()).setLifecycleOwner(it);
                return unit;
            }
            case 5: {
                androidx.compose.ui.node.LayoutNode viewInflater = (androidx.compose.ui.node.LayoutNode) arg1;
                androidx.savedstate.SavedStateRegistryOwner it = (androidx.savedstate.SavedStateRegistryOwner) arg2;
                ((androidx.compose.ui.viewinterop.ViewFactoryHolder) viewInflater.getInteropViewFactoryHolder$ui_release()).setSavedStateRegistryOwner(it);
                return unit;
            }
            // Maps the Compose layout direction to the View value: ordinal 0 (Ltr) gives 0 and
            // ordinal 1 (Rtl) gives 1, matching View.LAYOUT_DIRECTION_LTR and
            // LAYOUT_DIRECTION_RTL; any other ordinal throws NoWhenBranchMatchedException.
            case 6: {
                androidx.compose.ui.node.LayoutNode viewInflater = (androidx.compose.ui.node.LayoutNode) arg1;
                androidx.compose.ui.unit.LayoutDirection it = (androidx.compose.ui.unit.LayoutDirection) arg2;
                View target = ((androidx.compose.ui.viewinterop.ViewFactoryHolder) viewInflater.getInteropViewFactoryHolder$ui_release());
                int dir;
                switch (it.ordinal()) {
                    case 0: {
                        dir = 0;
                        break;
                    }
                    case 1: {
                        dir = 1;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                target.setLayoutDirection(dir);
                return unit;
            }
            // Folds inspectables into a comma list: an empty accumulator yields the item's text
            // alone, so folding A then B gives "A" and then "A, B".
            case 7: {
                String s = (String) arg1;
                Inspectable x = (Inspectable) arg2;
                return s.length() == 0 ? x.toString() : s + ", " + x;
            }
            // The low two bits of changed count as a parameter change unless they equal 2, and bit
            // 1 is passed as the flag; if shouldExecute refuses, the group is skipped. For example
            // changed = 2 passes false and 0.
            case 8: {
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            // These guards skip only when the low two bits are 2 and the composer is already
            // skipping; changed = 6 qualifies, while changed = 5 never skips.
            case 18: {
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Opcodes 19 and 20 use the same shouldExecute test as opcode 8.
            case 19:
            case 20: {
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reads the second argument as a number and null-checks the holder, then does nothing
            // else.
            case 21: {
                ViewHolderBase delegate = (ViewHolderBase) arg1;
                ((Number) arg2).intValue();
                delegate.getClass();
                return unit;
            }
            // Opcodes 22 and 23 require the holder to be an AndroidViewHolder.
            case 22: {
                ViewHolderBase attachHandle = (ViewHolderBase) arg1;
                ViewReference viewHandle = (ViewReference) arg2;
                ((AndroidViewHolder) attachHandle).attachTo(viewHandle);
                return unit;
            }
            case 23: {
                ViewHolderBase holder = (ViewHolderBase) arg1;
                ComposeModifier it = (ComposeModifier) arg2;
                ((AndroidViewHolder) holder).setHostModifier(it);
                return unit;
            }
            // Stores the new properties, then applies density, layout direction and text style
            // from them in that order. Only a changed layout direction invalidates measure, the
            // root view's layers and this holder's layers, and calls onUpdate on every node of the
            // chain from its head.
            case 24: {
                ViewHolderBase holder = (ViewHolderBase) arg1;
                ParamsSource it = (ParamsSource) arg2;
                AndroidViewHolder viewHolder = (AndroidViewHolder) holder;
                viewHolder.params = it;
                NodeChain nodeChain = viewHolder.nodeChain;
                PropertyKey key = NodeLocalKeys.DENSITY;
                Properties read = (Properties) it;
                // getClass() throws on a null property source before any read.
                read.getClass();
                viewHolder.setDensity((DensityScale) PropertyUtils.read(read, key));
                Paint2 ci = (Paint2) PropertyUtils.read(read, NodeLocalKeys.LAYOUT_DIRECTION);
                if (viewHolder.layoutDirection != ci) {
                    viewHolder.layoutDirection = ci;
                    viewHolder.invalidateMeasure();
                    AndroidViewHolder findRootView = viewHolder.findRootView();
                    if (findRootView != null) {
                        findRootView.invalidateLayers();
                    }
                    viewHolder.invalidateLayers();
                    UiModifierNode y = (UiModifierNode) nodeChain.head;
                    while (y != null) {
                        y.onUpdate();
                        y = y.child;
                    }
                }
                viewHolder.setTextStyle((TextStyleX) PropertyUtils.read(read, NodeLocalKeys.TEXT_STYLE));
                // The head's aggregate mask is checked first, so the walk over nodes with kind bit
                // 0x8000 is skipped when none can match.
                if ((((UiModifierNode) nodeChain.head).aggregateChildMask & 0x8000) == 0) {
                    return unit;
                }
                // For each chain node carrying the bit, visits it and its matching delegates
                // depth-first, and stops once a node's aggregate mask no longer has the bit.
                for (UiModifierNode y = (UiModifierNode) nodeChain.head; y != null; y = y.child) {
                    if ((y.kindSet & 0x8000) != 0) {
                        UiModifierNode child = y;
                        PendingResult stack = null;
                        while (child != null) {
                            // For a DelegatingNode, calls NodeUtils.attachNode when its node is
                            // attached and otherwise sets needsUpdate on it.
                            if (child instanceof DelegatingNode) {
                                UiModifierNode node = child.node;
                                if (node.isAttached) {
                                    NodeUtils.attachNode(node);
                                } else {
                                    node.needsUpdate = true;
                                }
                            } else if ((child.kindSet & 0x8000) != 0 && (child instanceof ChildrenNode)) {
                                UiModifierNode delegate = ((ChildrenNode) child).children;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 0x8000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            child = delegate;
                                        } else {
                                            if (stack == null) {
                                                // The stack is created only when a second match
                                                // appears, with room for 16 nodes.
                                                stack = new PendingResult(new UiModifierNode[16]);
                                            }
                                            if (child != null) {
                                                stack.add(child);
                                                child = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending node from the stack; the inner loop ends when
                            // this yields null.
                            child = NodeHelper.pop(stack);
                        }
                    }
                    if ((y.aggregateChildMask & 0x8000) == 0) {
                        break;
                    }
                }
                return unit;
            }
            // Builds a DerivedState from the scope of the current insets holder, passing 32,
            // inside a replaceable group with a fixed key that is opened and closed around the
            // read.
            case 25: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                composer.startReplaceableGroup(58488196);
                LayoutDefaults defaults = LayoutDefaults.INSTANCE;
                WeakHashMap map = Registry.views;
                ProviderScope scope = InsetsHolderRef.current(composer).scope;
                DerivedState state = new DerivedState(scope, 32);
                composer.endReplaceableGroup();
                return state;
            }
            // Opcodes 26, 28 and the default keep the first argument and discard the second, so
            // these pick-first folds return the accumulator.
            case 26: {
                ModifierChain acc = (ModifierChain) arg1;
                ModifierChain element = (ModifierChain) arg2;
                return acc;
            }
            // A null accumulator returns the element list itself; otherwise the result is
            // ListUtils.copyOf(acc) with the element's items appended, e.g. [a] and [b, c] give
            // [a, b, c].
            case 27: {
                List acc = (List) arg1;
                List element = (List) arg2;
                if (acc != null) {
                    ArrayList list = ListUtils.copyOf(acc);
                    list.addAll(element);
                    return list;
                }
                return element;
            }
            case 28: {
                Ordered $this$pickFirst = (Ordered) arg1;
                Ordered opposite = (Ordered) arg2;
                return $this$pickFirst;
            }
            default: {
                kotlin.Unit $this$pickFirst = (kotlin.Unit) arg1;
                kotlin.Unit opposite = (kotlin.Unit) arg2;
                return $this$pickFirst;
            }
        }
    }
}
