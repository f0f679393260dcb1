/*
 * Composes a fixed About layout: one outer node whose measure policy is an AboutLayoutRule built
 * from the padding. The node holds four boxes, each hosting one caller-supplied slot for name,
 * version, author and description, followed by an ActionRow that receives the last two slots. It
 * follows the Compose runtime's calling pattern: a restart group that can skip when nothing
 * changed, a replace group around the remembered measure policy, and for each layout node a
 * startNode, a createNode or useNode, property sets and a closing endGroup. All nodes share one
 * constructor and the same four setters, and each node's key hash is rewritten only when it
 * differs. On exit a restart lambda holding every argument is attached so the runtime can run the
 * function again.
 */
package unnamed;

public abstract class AboutSection {
    public static final LambdaCache lambdaCache = new LambdaCache(13);

    /**
     * The int i carries the caller's changed and default flags. The six slots are never passed to
     * composer.changed; only modifier and padding are folded into the flags below.
     */
    public static final void aboutContent(ContentSlot contentSlot, ContentSlot contentSlot2, ContentSlot contentSlot3, ContentSlot contentSlot4, ContentSlot contentSlot5, ContentSlot contentSlot6, Modifier modifier, Padding padding, Composer composer, int i) {
        // The same flags value is handed to each of the four box slots.
        Integer slotFlags = 54;
        composer.startRestartGroup(1290611677);
        // Adds one of two bits per argument depending on composer.changed. For example, modifier
        // changed and padding unchanged gives i | 1048576 | 4194304.
        int i2 = i | (composer.changed(modifier) ? 1048576 : 524288) | (composer.changed(padding) ? 8388608 : 4194304);
        // The body is skipped, keeping the previous output, only when the masked flags equal this
        // exact pattern and the composer currently allows skipping.
        if ((4793491 & i2) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 1 of i is set and the defaults are still valid, the defaults group is
            // skipped. The group holds no default expressions, so nothing else changes either way.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier modifierF = androidx.compose.foundation.layout.LayoutModifiers.f(modifier, padding.start);
            composer.startReplaceGroup(5004770);
            // Padding counts as changed in two cases: its flag bits are inconclusive and the
            // composer reports a change, or (i2 & 12582912) equals 8388608.
            boolean paddingChanged = (((29360128 & i2) ^ 12582912) > 8388608 && composer.changed(padding)) || (i2 & 12582912) == 8388608;
            Object nextSlot = composer.rememberedValue();
            // The measure policy is rebuilt only on first composition, shown by the EMPTY marker,
            // or when padding changed. An unchanged padding keeps the same AboutLayoutRule
            // instance across recompositions.
            if (paddingChanged || nextSlot == SlotMarkers.EMPTY) {
                nextSlot = new AboutLayoutRule(0, padding);
                composer.updateRememberedValue(nextSlot);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) nextSlot;
            // Closes the replace group opened around the remembered value before any layout node
            // is started.
            composer.endGroup(false);

            // Outer container node
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier modifierMaterialize = ModifierUtils.materialize(composer, modifierF);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // Opens the outer node. On insertion a new node is created from the shared
            // constructor; otherwise the existing node at this position is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeUpdater.set(composer, setMeasurePolicy, measurePolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            ComposeUpdater.set(composer, setLocals, compositionContext);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids a repeated update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                NodeUtils.updateNodeKey(iHashCode, composer, iHashCode, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposeUpdater.set(composer, setModifier, modifierMaterialize);

            // Name
            Modifier modifierD = androidx.compose.foundation.layout.LayoutModifiers.f(androidx.compose.ui.layout.a.b(PluginManifestField.Name), padding.end)
                    .then(androidx.compose.foundation.layout.LayoutModifiers.fillMaxWidth);
            // Only the name box also gets padding.end and fillMaxWidth in its modifier. The
            // version, author and description boxes use just their PluginManifestField-based
            // modifier, and all four share this TOP_START alignment.
            BoxAlignment alignment = NasAuthRepository.TOP_START;
            MeasurePolicy measurePolicyName = BoxLayouts.rememberBoxMeasurePolicy(alignment, false);
            int iHashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext2 = composer.getCompositionContext();
            Modifier modifierMaterialize2 = ModifierUtils.materialize(composer, modifierD);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, measurePolicyName);
            ComposeUpdater.set(composer, setLocals, compositionContext2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode2)) {
                NodeUtils.updateNodeKey(iHashCode2, composer, iHashCode2, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, modifierMaterialize2);
            // The same box scope object is passed to all four slots.
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            // The slot runs while its box node is open, so whatever it emits becomes that box's
            // children.
            contentSlot.invoke(boxScope, composer, slotFlags);
            // Closes the name box before the next one starts, so the four boxes are siblings in
            // call order.
            composer.endGroup(true);

            // Version
            Modifier modifierVersion = androidx.compose.ui.layout.a.b(PluginManifestField.Version);
            MeasurePolicy measurePolicyVersion = BoxLayouts.rememberBoxMeasurePolicy(alignment, false);
            int iHashCode3 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext3 = composer.getCompositionContext();
            Modifier modifierMaterialize3 = ModifierUtils.materialize(composer, modifierVersion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, measurePolicyVersion);
            ComposeUpdater.set(composer, setLocals, compositionContext3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode3)) {
                NodeUtils.updateNodeKey(iHashCode3, composer, iHashCode3, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, modifierMaterialize3);
            contentSlot2.invoke(boxScope, composer, slotFlags);
            composer.endGroup(true);

            // Author
            Modifier modifierAuthor = androidx.compose.ui.layout.a.b(PluginManifestField.Author);
            MeasurePolicy measurePolicyAuthor = BoxLayouts.rememberBoxMeasurePolicy(alignment, false);
            int iHashCode4 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext4 = composer.getCompositionContext();
            Modifier modifierMaterialize4 = ModifierUtils.materialize(composer, modifierAuthor);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, measurePolicyAuthor);
            ComposeUpdater.set(composer, setLocals, compositionContext4);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode4)) {
                NodeUtils.updateNodeKey(iHashCode4, composer, iHashCode4, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, modifierMaterialize4);
            contentSlot3.invoke(boxScope, composer, slotFlags);
            composer.endGroup(true);

            // Description
            Modifier modifierDescription = androidx.compose.ui.layout.a.b(PluginManifestField.Description);
            MeasurePolicy measurePolicyDescription = BoxLayouts.rememberBoxMeasurePolicy(alignment, false);
            int iHashCode5 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext5 = composer.getCompositionContext();
            Modifier modifierMaterialize5 = ModifierUtils.materialize(composer, modifierDescription);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, measurePolicyDescription);
            ComposeUpdater.set(composer, setLocals, compositionContext5);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode5)) {
                NodeUtils.updateNodeKey(iHashCode5, composer, iHashCode5, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, modifierMaterialize5);
            contentSlot4.invoke(boxScope, composer, slotFlags);
            // Closes the description box. The ActionRow that follows is the outer node's last
            // child and gets slots five and six, captured in an AboutLambda remembered under a
            // fixed key.
            composer.endGroup(true);

            // Actions
            ActionRow.render(androidx.compose.ui.layout.a.b(PluginManifestField.Actions), null, null, null, 0, 0,
                    ComposeLambdas.rememberLambda(-497612671, new AboutLambda(2, contentSlot5, contentSlot6), composer), composer, 1572870);
            // Closes the outer node opened before the name box.
            composer.endGroup(true);
        }
        // When endRestartGroup returns a scope, its block gets a lambda holding the six slots,
        // modifier, padding and the original flags i rather than i2, so a restart begins from the
        // caller's flags.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new AboutRestartLambda(contentSlot, contentSlot2, contentSlot3, contentSlot4, contentSlot5, contentSlot6, modifier, padding, i);
        }
    }
}
