/*
 * Builds a Compose account header: a full-width box painted with the background color holds a
 * padded row with an avatar icon, followed by a column showing the account's display name. The
 * composable uses the Compose runtime's restart-group protocol: change flags may skip the body,
 * then three nested layout nodes are each opened with startReusableNode and closed by one of the
 * three trailing end calls. compareNullable is a separate helper that orders values with null
 * first.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutModifiers;

public abstract class AccountHeaderKt {
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        // The same reference, including two nulls, compares equal; otherwise null ranks lowest, so
        // compareNullable(null, "a") is -1 and compareNullable("a", null) is 1.
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    // Full-width header row showing the account avatar next to the account name.
    public static final void AccountHeader(CoroutineScopeRef modifier, AccountInfo textInfo, SheetListItemColors colors, CoroutineContextRef composer, int i) {
        int dirty;
        SheetListItemColors labelColors;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(1595135671);
        // The flags add 4 or 2 for whether modifier changed and 32 or 16 for whether textInfo
        // changed, and 128 is always set for colors. With both unchanged, (dirty & 147) is
        // 2|16|128 = 146, so the body runs only if the composer requires it; any change makes the
        // value differ and forces execution.
        dirty = i | (composer.changed(modifier) ? 4 : 2) | (composer.changed(textInfo) ? 32 : 16) | 128;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.startDefaults();
            // When bit 0 of the incoming flags is set and the composer is not skipping, the
            // caller's colors are kept; otherwise default colors are built from LOCAL_COLORS using
            // text primary, text secondary and surface.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                labelColors = colors;
            } else {
                labelColors = new SheetListItemColors(((AppColors) composer.consume(ColorSchemeUtils.LOCAL_COLORS)).textPrimary, ((AppColors) composer.consume(ColorSchemeUtils.LOCAL_COLORS)).textSecondary, ((AppColors) composer.consume(ColorSchemeUtils.LOCAL_COLORS)).surface);
            }
            composer.endDefaults();
            float f2 = 56;
            // The outer box fills the width, receives 56 as a height bound through heightIn, and
            // paints the resolved background color with a rectangle shape.
            CoroutineScopeRef background = androidx.compose.foundation.FoundationModifiers.background(LayoutModifiers.heightIn(modifier.then(LayoutModifiers.fillMaxWidth), Float.NaN, f2), labelColors.backgroundColor, BasicShapes.RECTANGLE);
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(NasAuthRepository.CENTER_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals boxLocals = composer.currentCompositionLocalMap();
            CoroutineScopeRef boxModifier = ComposedModifiers.materialize(composer, background);
            NodeFactory nodeFactory = NodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ViewUpdateFunction viewUpdateFunction = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, viewUpdateFunction, boxPolicy);
            ViewUpdateFunction viewUpdateFunction2 = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, viewUpdateFunction2, boxLocals);
            ViewUpdateFunction viewUpdateFunction3 = NodeSetters.SET_KEY_HASH;
            // The key hash is written only for a newly inserted node or when the remembered hash
            // differs, which avoids a redundant update on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, viewUpdateFunction3);
            }
            ViewUpdateFunction viewUpdateFunction4 = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, viewUpdateFunction4, boxModifier);
            CoroutineScopeRef rowPadding = LayoutModifiers.i(ModifierRoot.INSTANCE, 16, 0.0f, 2);
            HorizontalBias centerVertical = NasAuthRepository.CENTER_BIAS;
            RowLayoutPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertical, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            CoroutineScopeRef rowModifier = ComposedModifiers.materialize(composer, rowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, viewUpdateFunction, rowPolicy);
            NodeUpdater.set(composer, viewUpdateFunction2, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, viewUpdateFunction3);
            }
            NodeUpdater.set(composer, viewUpdateFunction4, rowModifier);
            // The avatar is emitted before the column, so it sits at the start of the row and is
            // aligned by the row's CENTER_BIAS.
            AvatarIcon.show(PainterResources.painterResource(DrawableIds.ic_avator_account, composer, 6), composer);
            CoroutineScopeRef columnPadding = LayoutModifiers.k(LayoutModifiers.fillMaxWidth, 24, 0.0f, 16, 10);
            CoroutineScopeImpl2 columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, NasAuthRepository.TOP_BIAS, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentCompositionLocalMap();
            CoroutineScopeRef columnModifier = ComposedModifiers.materialize(composer, columnPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, viewUpdateFunction, columnPolicy);
            NodeUpdater.set(composer, viewUpdateFunction2, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, viewUpdateFunction3);
            }
            NodeUpdater.set(composer, viewUpdateFunction4, columnModifier);
            // Shows the display name in the title color at 16 sp; the trailing integers are change
            // and default bit masks for the optional text parameters.
            TextComposables.text(textInfo.displayName, null, labelColors.titleColor, TextUnits.sp(16), null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
            // Closes the column, the row and the box, in reverse order of opening.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            labelColors = colors;
        }
        // A non-null restart scope gets a lambda that reruns AccountHeader with the same arguments
        // and the resolved colors.
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new RestartLambda(modifier, textInfo, labelColors, i, 6);
        }
    }
}
