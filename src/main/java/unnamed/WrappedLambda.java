/*
 * Packs several two-argument functions used with Compose into one class, the body chosen by the
 * type fixed at construction and applied to a captured target. Composable types take a composer
 * and a changed-flags int and either compose, skip to the group end, or recompose a host view's
 * content with fresh flags; the composed work is a Row node, one virtual node per child function,
 * or a wrapped content function. Type 3 folds a modifier element into a chain, 5 offers a paging
 * viewport hint to prepend and append slots, and 8 builds sheet anchors and a target state from a
 * measured size.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.window.PopupLayout;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

// Two-argument lambda whose behaviour is selected by type.
public final class WrappedLambda extends LambdaBase implements SuspendFunction {

    /**
     * Values 0 to 9 each have a branch in invoke; any other value takes the default.
     */
    public final int type;
    /**
     * Cast to a different type per branch, so it must match the type it was given with.
     */
    public final Object target;

    public WrappedLambda(int i, Object obj) {
        super(2);
        this.type = i;
        this.target = obj;
    }

    /**
     * Same as the other constructor with the view as target; the type comes from the last
     * argument.
     */
    public WrappedLambda(AbstractComposeView abstractComposeView, int i, int i2) {
        super(2);
        this.type = i2;
        this.target = abstractComposeView;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.type) {
            case 0:
                ComposerHandle composerHandle = (ComposerHandle) composer;
                int raw = ((Number) flags).intValue();
                // Bit 0 and whether the low two bits differ from 2 go to shouldExecute: flags 2
                // gives (0, false), flags 3 gives (1, true); when it answers false the group is
                // skipped.
                if (composerHandle.shouldExecute(raw & 1, (raw & 3) != 2)) {
                    ((AbstractComposeView) this.target).a(0, composerHandle);
                } else {
                    composerHandle.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            case 1:
                ComposerHandle composerHandle2 = (ComposerHandle) composer;
                // Composes unless the low two bits equal 2 and the composer is skipping: flags 6
                // (6 & 3 = 2) while skipping goes to the group end.
                if ((((Number) flags).intValue() & 3) != 2 || !composerHandle2.getSkipping()) {
                    HorizontalArrangement arrangement = Arrangements.horizontalDefault;
                    VerticalAlignment alignment = Alignments.verticalDefault;
                    ComposableLambda3 content = (ComposableLambda3) this.target;
                    RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composerHandle2, 54);
                    int keyHash = CompositeKeys.currentHash(composerHandle2);
                    LocalsMap locals = composerHandle2.currentLocals();
                    UiModifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerHandle2, UiModifierCompanion.INSTANCE);
                    UiNodeCompanion.INSTANCE.getClass();
                    NodeConstructor constructor = UiNodeOps.constructor;
                    composerHandle2.startReusableNode();
                    // A new node is created only while inserting; otherwise the node already at
                    // this position is reused.
                    if (composerHandle2.inserting) {
                        composerHandle2.createNode(constructor);
                    } else {
                        composerHandle2.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are set on the node before the
                    // row content composes into it.
                    NodeUpdater.set(composerHandle2, UiNodeOps.setMeasurePolicy, policy);
                    NodeUpdater.set(composerHandle2, UiNodeOps.setLocals, locals);
                    ViewUpdateFunction keyHashSetter = UiNodeOps.setKeyHash;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so unchanged recompositions skip the write.
                    if (composerHandle2.inserting || !Intrinsics.areEqual(composerHandle2.rememberedValue(), keyHash)) {
                        KeyHashUpdater.update(keyHash, composerHandle2, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composerHandle2, UiNodeOps.setModifier, modifier);
                    content.invoke(RowScopeImpl.INSTANCE, composerHandle2, 6);
                    // Closes the node opened by startReusableNode.
                    composerHandle2.endNode(true);
                } else {
                    composerHandle2.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            case 2:
                // Incoming flags are read and ignored; the view's content recomposes with
                // ChangedFlags.update(1), as in types 4, 7 and 9.
                ComposerHandle composerHandle3 = (ComposerHandle) composer;
                ((Number) flags).intValue();
                ((ComposeView) this.target).a(ChangedFlags.update(1), composerHandle3);
                return Unit2.INSTANCE;
            case 3:
                UiModifier outer = (UiModifier) composer;
                UiModifier element = (UiModifierElement) flags;
                ComposerHandle composerHandle4 = (ComposerHandle) this.target;
                // Only ComposedModifier elements change: their factory runs on this composer and
                // the result is materialized before joining the chain; any other element is
                // appended unchanged.
                if (element instanceof ComposedModifier) {
                    ComposableLambda3 factory = ((ComposedModifier) element).factory;
                    // The factory is checked to take three arguments before it is invoked with
                    // three.
                    ArityChecks.checkArity(3, factory);
                    UiModifier mergedContext = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerHandle4, (UiModifier) factory.invoke(UiModifierCompanion.INSTANCE, composerHandle4, 0));
                    element = mergedContext;
                }
                return outer.then(element);
            case 4:
                ComposerHandle composerHandle5 = (ComposerHandle) composer;
                ((Number) flags).intValue();
                ((ComposeDialogLayout) this.target).a(ChangedFlags.update(1), composerHandle5);
                return Unit2.INSTANCE;
            case 5:
                HintSlot prependState = (HintSlot) composer;
                HintSlot appendState = (HintSlot) flags;
                Intrinsics.checkNotNullParameter(prependState, "prependHint");
                Intrinsics.checkNotNullParameter(appendState, "appendHint");
                ViewportHint hint = (ViewportHint) this.target;
                // Each slot takes the hint only if shouldReplace allows it for that direction, and
                // then its flow is updated; the slots are judged separately, so one may take it
                // and the other not.
                if (HintRules.shouldReplace(hint, prependState.hint, PagingLoadType.PREPEND)) {
                    prependState.hint = hint;
                    prependState.flow.update(hint);
                }
                if (HintRules.shouldReplace(hint, appendState.hint, PagingLoadType.APPEND)) {
                    appendState.hint = hint;
                    appendState.flow.update(hint);
                }
                return Unit2.INSTANCE;
            case 6:
                ComposerHandle composerHandle6 = (ComposerHandle) composer;
                int raw2 = ((Number) flags).intValue();
                if (composerHandle6.shouldExecute(raw2 & 1, (raw2 & 3) != 2)) {
                    List fns = (List) this.target;
                    int size = fns.size();
                    for (int i = 0; i < size; i++) {
                        SuspendFunction fn = (SuspendFunction) fns.get(i);
                        // Each child node gets the composer's compound key hash folded to an int
                        // by Long.hashCode.
                        int hash = Long.hashCode(composerHandle6.compoundKeyHash);
                        UiNodeCompanion.INSTANCE.getClass();
                        VirtualNodeConstructor virtualConstructor = UiNodeOps.virtualConstructor;
                        composerHandle6.startReusableNode();
                        if (composerHandle6.inserting) {
                            composerHandle6.createNode(virtualConstructor);
                        } else {
                            composerHandle6.useNode();
                        }
                        ViewUpdateFunction hashSetter = UiNodeOps.setKeyHash;
                        if (composerHandle6.inserting || !Intrinsics.areEqual(composerHandle6.rememberedValue(), hash)) {
                            KeyHashUpdater.update(hash, composerHandle6, hash, hashSetter);
                        }
                        // Each child composes inside its own virtual node, with changed flags 0.
                        fn.invoke(composerHandle6, 0);
                        composerHandle6.endNode(true);
                    }
                } else {
                    composerHandle6.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            case 7:
                ComposerHandle composerHandle7 = (ComposerHandle) composer;
                ((Number) flags).intValue();
                ((ComposeHostLayout) this.target).a(ChangedFlags.update(1), composerHandle7);
                return Unit2.INSTANCE;
            case 8:
                // The low 32 bits of the packed size are used as the sheet height below.
                long sizeValue = ((PackedSize) composer).packedValue;
                float heightPx = PackedConstraints.maxHeight(((PackedConstraints) flags).value);
                SheetStateHolder state = (SheetStateHolder) this.target;
                LinkedHashMap map = new LinkedHashMap();
                Float hiddenHeight = heightPx;
                final SheetState HiddenState = SheetState.Hidden;
                map.put(HiddenState, hiddenHeight);
                SheetState PartiallyState = SheetState.PartiallyExpanded;
                // With max height 2000: a 1500 sheet gives Hidden 2000, PartiallyExpanded 1000
                // (1500 > 1000) and Expanded 500; a 600 sheet gives Hidden 2000 and Expanded 1400;
                // a zero-height sheet gives only Hidden.
                if (((int) (sizeValue & 0xFFFFFFFFL)) > heightPx / 2) {
                    Float v = heightPx / 2.0f;
                    map.put(PartiallyState, v);
                }
                final SheetState ExpandedState = SheetState.Expanded;
                int expandedInt = (int) (sizeValue & 0xFFFFFFFFL);
                if (expandedInt != 0) {
                    Float v2 = Math.max(0.0f, heightPx - expandedInt);
                    map.put(ExpandedState, v2);
                }
                AnchorMap anchors = new AnchorMap(map);
                SheetState currentState = (SheetState) ((ObservableValue) state.anchoredState.currentValue).getValue();
                SheetState target;
                // Ordinal 0 keeps Hidden; 1 and 2 take the first anchor present of
                // PartiallyExpanded, Expanded, Hidden, so a 600 sheet in 2000 goes to Expanded.
                switch (currentState.ordinal()) {
                    case 0:
                        target = HiddenState;
                        break;
                    case 1:
                    case 2:
                        if (map.containsKey(PartiallyState)) {
                            target = PartiallyState;
                        } else if (map.containsKey(ExpandedState)) {
                            target = ExpandedState;
                        } else {
                            target = HiddenState;
                        }
                        break;
                    default:
                        // Any other ordinal throws.
                        throw new NoWhenBranchMatchedException();
                }
                ValueHolder2 result = new ValueHolder2(anchors, target);
                return result;
            case 9:
                ComposerHandle composerHandle9 = (ComposerHandle) composer;
                ((Number) flags).intValue();
                ((PopupLayout) this.target).a(ChangedFlags.update(1), composerHandle9);
                return Unit2.INSTANCE;
            default:
                // Same skip rule as type 1; otherwise the target function runs with flags 0.
                ComposerHandle composerHandle10 = (ComposerHandle) composer;
                if ((((Number) flags).intValue() & 3) != 2 || !composerHandle10.getSkipping()) {
                    ((SuspendFunction) this.target).invoke(composerHandle10, 0);
                } else {
                    composerHandle10.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
        }
    }
}
