/*
 * Composable body lambda with six captured values whose meaning depends on kind. Kind 0 renders
 * the camera screen within the given padding: by permission status it shows the QR scanner
 * preview, a camera access prompt built from onRequestPermission, or, for any other status, a
 * Wi-Fi connect guide or a settings prompt depending on showContent. Any other kind renders a
 * modal bottom sheet column with a header row of title and subtitle texts above a lazy list built
 * from the filter items. Both branches return Unit2.INSTANCE and skip their work when the composer
 * allows it.
 */
package unnamed;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

// Composable content chosen by kind: 0 draws the camera screen body, any other kind
// draws the modal bottom sheet with a header row and a list.
public final class SheetContent implements ThreeArgFunction {
    /**
     * Chooses the branch in invoke: 0 takes the camera branch and every other value the bottom
     * sheet branch, so the six captured values must be supplied in the order that branch casts
     * them.
     */
    public final int kind;
    /**
     * Cast per branch: for kind 0 they are the preview view, screen params, permission helper,
     * Context and two MutableStates; otherwise the item list, chip callback, range computation,
     * text colors, title and subtitle.
     */
    public final Object first, second, third, fourth, fifth, sixth;
    public SheetContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.fifth = fifth; this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                PreviewView preview = (PreviewView) first;
                ScreenParams sheetState = (ScreenParams) second;
                CameraPermissionHelper onRequestPermission = (CameraPermissionHelper) third;
                Context context = (Context) fourth;
                MutableState sheetState2 = (MutableState) fifth;
                MutableState showContent = (MutableState) sixth;
                // p1 to p3 are the padding, the composer and the changed bit flags passed in by
                // Compose.
                ContentPadding padding = (ContentPadding) p1;
                CoroutineContextRef composer = (CoroutineContextRef) p2;
                int $changed = (Integer) p3;
                Intrinsics.e(padding, "paddingValues");
                // When the caller left the padding bits (mask 6) unset, records 4 if the padding
                // differs from the last composition and 2 if it is equal.
                if ((($changed & 6) == 0))
                    $changed |= (composer.changed(padding) ? 4 : 2);
                int $dirty = $changed;
                // Skip test: e.g. a caller passing 16 with unchanged padding gives dirty 18, (18 &
                // 19) == 18, so shouldExecute receives false and the body may be skipped; changed
                // padding gives 20, (20 & 19) == 16, which forces true.
                if ((($dirty & 19) != 18) ? composer.shouldExecute($dirty & 1, true) : composer.shouldExecute($dirty & 1, false)) {
                    // Reads permissionStatus from the screen state; granted, denied and any other
                    // status each take their own replace group.
                    CameraScreenState sheetState2Val = (CameraScreenState) sheetState2.getValue();
                    IndexReader state = sheetState2Val.permissionStatus;
                    if (Intrinsics.a(state, GrantedPermission.INSTANCE)) {
                        // Each alternative opens a replace group with its own key and closes it
                        // with end(false), keeping the slots of the alternatives apart.
                        composer.startReplaceGroup(212948673);
                        CoroutineScopeRef centerBox = ComposeUtils.composed(BaseModifier.INSTANCE, new ModifierFactory(2, padding));
                        // The scanner callback is rebuilt only when the sheetState instance
                        // changed or nothing has been remembered yet; otherwise the stored one is
                        // reused, so QrScannerContent receives the same lambda across
                        // recompositions.
                        boolean invalidPreview = composer.changedInstance(sheetState);
                        Object remembered = composer.rememberedValue();
                        if (invalidPreview || remembered == ComposerConstants.EMPTY) {
                            remembered = new ScannerCallback(sheetState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        QrScannerUi.QrScannerContent(centerBox, preview, (Computation) remembered, null, composer, 0);
                        composer.end(false);
                    } else if (Intrinsics.a(state, DeniedPermission.INSTANCE)) {
                        composer.startReplaceGroup(213317852);
                        // Uses changed, an equality comparison, on onRequestPermission where the
                        // other branches compare instances with changedInstance.
                        boolean invalidPreview = composer.changed(onRequestPermission);
                        Object remembered = composer.rememberedValue();
                        if (invalidPreview || remembered == ComposerConstants.EMPTY) {
                            remembered = new BindingFactory(18, onRequestPermission);
                            composer.updateRememberedValue(remembered);
                        }
                        QrScannerUi.CameraAccessPrompt(true, null, (Computation) remembered, composer, 54);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(213598216);
                        // For a status that is neither granted nor denied, showContent decides
                        // between the connect guide and the settings prompt, each in its own group
                        // nested inside this one.
                        if (((Boolean) showContent.getValue())) {
                            composer.startReplaceGroup(213619947);
                            CoroutineScopeRef centerBox = ComposeUtils.composed(BaseModifier.INSTANCE, new ModifierFactory(2, padding));
                            boolean invalidPreview = composer.changedInstance(sheetState);
                            Object remembered = composer.rememberedValue();
                            if (invalidPreview || remembered == ComposerConstants.EMPTY) {
                                // Same callback class as the granted branch but with mode 1, and
                                // it passes through StateHelpers.rememberUpdated before reaching
                                // the guide.
                                remembered = new ScannerCallback(sheetState, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            QrScannerUi.WifiConnectGuide(centerBox, StateHelpers.rememberUpdated((Computation) remembered, composer), null, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(213981221);
                            boolean invalidPreview = composer.changedInstance(context);
                            Object remembered = composer.rememberedValue();
                            if (invalidPreview || remembered == ComposerConstants.EMPTY) {
                                // The settings launcher is keyed on the Context instance, so a
                                // different Context yields a new launcher.
                                remembered = new SettingsLauncher(context, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            QrScannerUi.CameraAccessPrompt(false, null, (Computation) remembered, composer, 54);
                            composer.end(false);
                        }
                        // Closes the outer group opened for the undetermined status, after the
                        // inner group has already been closed.
                        composer.end(false);
                    }
                    ((Boolean) showContent.getValue()).booleanValue();
                } else {
                    // Nothing relevant changed and skipping is allowed, so the output this group
                    // produced last time is kept.
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            default: {
                List filterItems = (List) first;
                ResultCallback2 filterChips = (ResultCallback2) second;
                Computation showRange = (Computation) third;
                TextColors colors = (TextColors) fourth;
                String title = (String) fifth;
                String subtitle = (String) sixth;
                SheetColumnScope scope = (SheetColumnScope) p1;
                CoroutineContextRef composer = (CoroutineContextRef) p2;
                int $changed = (Integer) p3;
                Intrinsics.e(scope, "$this$ModalBottomSheet");
                // Runs the body unless the masked bits equal 16 exactly: e.g. $changed 16 gives
                // (16 & 17) == 16, which allows a skip, while 17 or 0 pass true.
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // This 16 feeds the outer column modifier, the header row modifier and the
                    // spacer placed below the row.
                    float sheetPadding = 16;
                    // The variable named fillMaxWidth holds LayoutModifiers.fillMaxSize; it is the
                    // base of both the outer column modifier and the list modifier.
                    CoroutineScopeRef fillMaxWidth = androidx.compose.foundation.layout.LayoutModifiers.fillMaxSize;
                    CoroutineScopeRef modalSheetPadding = androidx.compose.foundation.layout.LayoutModifiers.k(fillMaxWidth, 0.0F, sheetPadding, 0.0F, 13);
                    // Every layout node here follows the same order: measure policy, compound key
                    // hash, local map and materialized modifier are captured first, then the node
                    // is created or reused and its policy, local map, key hash and modifier are
                    // set.
                    ColumnMeasurePolicy columnPolicy = DefaultHolder.rememberHolder(Arrangements.COLUMN_ARRANGEMENT, NasAuthRepository.TOP_BIAS, composer, 0);
                    // The hash is read before startReusableNode, and it is written to the node
                    // only while inserting or when the remembered value differs from it.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals localMap = composer.currentCompositionLocalMap();
                    CoroutineScopeRef columnModifier = ComposeUtils.materialize(composer, modalSheetPadding);
                    ConstantsHolder.DEFAULT_INSTANCE.getClass();
                    CompositionLocalKey nodeFactory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    // While inserting, a new node is made from nodeFactory; during recomposition
                    // the existing node is reused instead.
                    if (composer.inserting)
                        composer.createNode(nodeFactory);
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, localMap);
                    if (composer.inserting || !Intrinsics.a(composer.rememberedValue(), keyHash)) {
                        NodeSupport.applyCompositeKeyHash(keyHash, composer, keyHash, NodeOps.SET_COMPOSITE_KEY_HASH);
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, columnModifier);
                    BaseModifier modifierBase = BaseModifier.INSTANCE;
                    // Modifier for the header row, built from the base modifier and the 16 value;
                    // the row's only child is the weighted text column.
                    CoroutineScopeRef modalInfoRowModifier = androidx.compose.foundation.layout.LayoutModifiers.i(modifierBase, sheetPadding, 0.0F, 2);
                    RowMeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(Arrangements.ROW_ARRANGEMENT, NasAuthRepository.START_BIAS, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals rowLocalMap = composer.currentCompositionLocalMap();
                    CoroutineScopeRef rowModifier = ComposeUtils.materialize(composer, modalInfoRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting)
                        composer.createNode(nodeFactory);
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, rowLocalMap);
                    if (composer.inserting || !Intrinsics.a(composer.rememberedValue(), rowKeyHash)) {
                        NodeSupport.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, NodeOps.SET_COMPOSITE_KEY_HASH);
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, rowModifier);
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set lets the text column take the room left in the header
                    // row.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                    CoroutineScopeRef weightedModifier = androidx.compose.foundation.layout.LayoutModifiers.fillMaxWidth.then(weightElement);
                    ColumnMeasurePolicy innerColumnPolicy = DefaultHolder.rememberHolder(Arrangements.COLUMN_ARRANGEMENT, NasAuthRepository.TOP_BIAS, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals innerLocalMap = composer.currentCompositionLocalMap();
                    CoroutineScopeRef innerModifier = ComposeUtils.materialize(composer, weightedModifier);
                    composer.startReusableNode();
                    if (composer.inserting)
                        composer.createNode(nodeFactory);
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, innerColumnPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, innerLocalMap);
                    if (composer.inserting || !Intrinsics.a(composer.rememberedValue(), innerKeyHash)) {
                        NodeSupport.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, NodeOps.SET_COMPOSITE_KEY_HASH);
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, innerModifier);
                    // The title is drawn at 17 sp and the subtitle at 14 sp, each in its own color
                    // from colors, with an 8-unit height spacer between them.
                    long fontSize = TextUnits.sp(17);
                    TextUi.text(title, null, colors.titleColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    CompositionLocalUtils.writeState(composer, androidx.compose.foundation.layout.LayoutModifiers.height(modifierBase, 8));
                    fontSize = TextUnits.sp(14);
                    TextUi.text(subtitle, null, colors.subtitleColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // These two end(true) calls close the text column and then the header row, so
                    // the spacer and the list that follow become children of the outer column.
                    composer.end(true);
                    composer.end(true);
                    CompositionLocalUtils.writeState(composer, androidx.compose.foundation.layout.LayoutModifiers.height(modifierBase, sheetPadding));
                    if (!(weight > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The list also gets weight 1, so it fills the space the column has left below
                    // the header.
                    CoroutineScopeRef listModifier = fillMaxWidth.then(new LayoutWeightElement(1.0F, true));
                    // The item builder is remembered and rebuilt when the item list instance, the
                    // chip callback or the range computation changes.
                    boolean boolVar = composer.changedInstance(filterItems);
                    boolVar |= composer.changed(filterChips);
                    boolVar |= composer.changed(showRange);
                    Object remembered = composer.rememberedValue();
                    if (boolVar || remembered == ComposerConstants.EMPTY) {
                        remembered = new ListItemsBuilder(filterItems, filterChips, showRange, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    LazyListUi.lazyColumn(0, 510, null, null, null, composer, null, (ResultCallback2) remembered, null, listModifier, null, false);
                    // Closes the outer column node opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
