/*
 * Shows the app's open-source license list as a Compose screen: onCreate turns off the
 * navigation-bar contrast scrim and hands a composable lambda to setContent, and LicensesContent
 * builds the screen. LicensesContent remembers a parser function and a launch block, keeps a
 * nullable snapshot state, and starts a one-time effect that is given both the launch block and
 * that state. The state's current value is what it passes to the library list. The layout is a
 * full-screen column painted with the theme background and padded for the system bars. It holds a
 * 56dp top app bar and the list, whose colors, text sizes and paddings come from the theme colors
 * read through ThemeLocals.
 */
package com.velveza.aifoto.plus.more;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

import unnamed.AboutLibrariesLambda;
import unnamed.Alignment;
import unnamed.AlignmentValues;
import unnamed.ApiResponseParser;
import unnamed.ColorPair;
import unnamed.ColorSchemeDefaults;
import unnamed.ColorUtils;
import unnamed.ComposableLambda;
import unnamed.ComposeLambdas;
import unnamed.NodeUpdater;
import unnamed.ComposedModifier;
import unnamed.ComposerCompanion;
import unnamed.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentDefaults;
import unnamed.ContentStyle;
import unnamed.DefaultHolder;
import unnamed.EffectHandler;
import unnamed.Insets;
import unnamed.InsetsHolder;
import unnamed.InsetsProvider;
import unnamed.LaunchedBlock;
import unnamed.LibrariesScreen;
import unnamed.ListDefaults;
import unnamed.ListItemColors;
import androidx.compose.runtime.CompositionLocal;
import unnamed.MenuStyle;
import unnamed.ModifierCompanion;
import androidx.compose.runtime.MutableState;
import unnamed.NodeConstructor;
import unnamed.NodeFactory;
import unnamed.NodeUpdaters;
import unnamed.PaddingUtils;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScaffoldLayout;
import unnamed.ScopedBlockContinuation;
import unnamed.LicensedLibraries;
import unnamed.SetContentFunction;
import androidx.compose.ui.graphics.Shape;
import unnamed.ShapeDefaults;
import unnamed.TextColors;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import androidx.compose.material3.TopAppBarColors;
import unnamed.TopAppBarDefaults;
import unnamed.ViewUpdateFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class AboutLibrariesActivity extends ComponentActivity {

    public static final int INITIAL_VALUE = 0x0;

    @Override
    public final void onCreate(
            final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the system's contrast scrim behind the navigation bar so the Compose
        // background shows through it; this window method exists from Android 10 on.
        getWindow().setNavigationBarContrastEnforced(false);
        final AboutLibrariesLambda activity = new AboutLibrariesLambda(this, 0, (byte) 0);
        // The lambda is wrapped as a restartable composable so setContent can recompose it; the
        // same AboutLibrariesLambda type is used below with other integer arguments for the bar
        // slots and the restart callback.
        final ComposableLambda content = new ComposableLambda(427770983, true, activity);
        SetContentFunction.setContent(this, content);
    }

    /**
     * Composable body of the screen, called with the caller's change flags in mask and the active
     * Composer. Every start call here must be matched by its end call in the same order, including
     * the node opened by startNode, or the composer's group structure gets out of step.
     */
    public final void LicensesContent(
            int mask,
            final Composer composer) {
        composer.startRestartGroup(-369337974);
        // Sets 4 when this activity instance changed and 2 when it did not, then merges the
        // caller's flags. For example, mask 0 with an unchanged activity gives 2, so (2 & 3) == 2
        // and the body may be skipped. A changed activity gives 4, (4 & 3) == 0, and the body
        // runs.
        final int changedMask = (composer.changed(this) ? 4 : 2) | mask;
        if (composer.shouldExecute((changedMask & 3) != 2, changedMask & 1)) {
            composer.startReplaceableGroup(-1990464754);
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            final Object empty = ComposerCompanion.Empty;
            // Comparing against the composer's Empty marker means the parser function is built
            // only on the first composition, and the same instance comes back on every
            // recomposition.
            if (rememberedValue == empty) {
                rememberedValue = new ApiResponseParser(2, null, 8);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function2 function = (Function2) rememberedValue;
            composer.endReplaceableGroup();
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(-1633490746);
            // Uses a non-short-circuit OR so both changed calls always run; each one reads and
            // writes a slot, and skipping the second would misalign the remembered values read
            // afterward.
            final boolean changed = composer.changed(function) | composer.changed(context);
            Object rememberedValue2 = composer.rememberedValue();
            // The launch block is rebuilt whenever the parser function or the local Context
            // differs from the previous composition.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new LaunchedBlock(function, context, null, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            final Function2 function2 = (Function2) rememberedValue2;
            composer.endReplaceableGroup();
            Object rememberedValue3 = composer.rememberedValue();
            // Remembered once with a null start value and structural equality, so writing an equal
            // value later does not trigger recomposition.
            if (rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            final MutableState mutableState = (MutableState) rememberedValue3;
            final boolean changed4 = composer.changed(function2);
            Object rememberedValue4 = composer.rememberedValue();
            // The effect block holds both the launch block and the state it is given; it is
            // recreated only when the launch block changes.
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new ScopedBlockContinuation(function2, mutableState, null, 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Keyed on Unit.INSTANCE, which never changes, so the effect is launched when this
            // group first enters composition and is not restarted by recomposition.
            EffectHandler.launchedEffect(composer, (Function2) rememberedValue4, Unit.INSTANCE);
            composer.endReplaceableGroup();

            // Column filling the screen, padded by the window insets
            final CompositionLocal themeKey = ThemeLocals.LocalThemeColors;
            final long background = ((ThemeColors) composer.consume(themeKey)).background;
            final Shape rectangle = ShapeDefaults.RectangleShape;
            final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            final Modifier backgroundModifier = FoundationModifiers.background(modifierCompanion, background, rectangle);
            final WeakHashMap viewMap = InsetsHolder.viewMap;
            // The background is applied before the system-bar insets padding, so the color also
            // fills the area under the status and navigation bars while the content sits inside
            // them.
            final Modifier insetsModifier = PaddingUtils.windowInsetsPadding(backgroundModifier, InsetsProvider.current(composer).systemBars);
            final MeasurePolicy rememberHolder = DefaultHolder.rememberHolder(Alignment.top, AlignmentValues.start, composer, 0);
            // Compound key of the current position in the composition; it is written onto the node
            // below.
            final int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            final Modifier composedModifier = ComposedModifier.materialize(composer, insetsModifier);
            final NodeConstructor nodeConstructor = NodeUpdaters.constructor;
            composer.startNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only its properties are set again.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeUpdaters.setMeasurePolicy, rememberHolder);
            NodeUpdater.set(composer, NodeUpdaters.setLocalScope, currentCompositionLocalScope);
            final Function2 vg = NodeUpdaters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered one differs, which
            // avoids a node update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposerUtils.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, vg);
            }
            NodeUpdater.set(composer, NodeUpdaters.setModifier, composedModifier);

            // Top app bar
            final float barHeight = 56;
            // The height is fixed at 56dp with a maximum of 56dp; NaN as the minimum leaves the
            // lower bound unspecified.
            final Modifier barModifier = LayoutModifiers.heightIn(LayoutModifiers.height(modifierCompanion, barHeight), Float.NaN, barHeight);
            final float topAppBarHeight = TopAppBarDefaults.height;
            final long containerColor = ((ThemeColors) composer.consume(themeKey)).surface;
            final long contentColor = ((ThemeColors) composer.consume(themeKey)).onSurface;
            final TopAppBarColors barColors = TopAppBarDefaults.colors(containerColor, ((ThemeColors) composer.consume(themeKey)).onSurface, contentColor, composer, 18);
            ScaffoldLayout.topAppBar(ComposeLambdas.remember(-1462361576, new AboutLibrariesLambda(this, 2, (byte) 0), composer), barModifier,
                    ComposeLambdas.remember(-1470360550, new AboutLibrariesLambda(this, 3, (byte) 0), composer),
                    null, 0.0F, null, barColors, composer, 438, 184);

            // Library list
            final LicensedLibraries screenState = (LicensedLibraries) mutableState.getValue();
            // Title text uses 16sp and version text 12sp, both in the theme's onSurface color; the
            // other two styles use 14sp with color 0L.
            final long titleSize = ColorUtils.sp(16);
            final long titleColor = ((ThemeColors) composer.consume(themeKey)).onSurface;
            final TextColors titleStyle = new TextColors(16777212, titleColor, titleSize);
            final long versionSize = ColorUtils.sp(12);
            final long versionColor = ((ThemeColors) composer.consume(themeKey)).onSurface;
            final TextColors versionStyle = new TextColors(16777212, versionColor, versionSize);
            final TextStyles textStyles = ColorSchemeDefaults.textStyles(titleStyle, new TextColors(16777213, 0L, ColorUtils.sp(14)), versionStyle,
                    new TextColors(16777213, 0L, ColorUtils.sp(14)), composer, 2797);
            long backgroundColor = ((ThemeColors) composer.consume(themeKey)).background;
            final long onBackgroundColor = ((ThemeColors) composer.consume(themeKey)).onSurface;
            final ColorPair badgeColors = LibrariesScreen.colorPair(((ThemeColors) composer.consume(themeKey)).secondary,
                    ((ThemeColors) composer.consume(themeKey)).onSecondary, composer, 0);
            ColorPair chipColors = LibrariesScreen.colorPair(((ThemeColors) composer.consume(themeKey)).secondary,
                    ((ThemeColors) composer.consume(themeKey)).onSecondary, composer, 0);
            final long dividerColor = ((ThemeColors) composer.consume(themeKey)).primary;
            composer.startReplaceableGroup(1727515308);
            // The mask is the constant 0x10, so testing it against 1, 2, 4, 8 and 0x20 always
            // gives zero. As a result, the background stays the theme background, the content
            // color stays onSurface, the chip and badge colors keep the secondary pair, and the
            // divider keeps the primary color.
            if ((0x10 & 1) != 0) {
                backgroundColor = ((ContentStyle) composer.consume(ContentDefaults.localColors)).background;
            }
            final long itemContentColor = (0x10 & 2) != 0 ? ContentDefaults.contentColorFor(backgroundColor, composer) : onBackgroundColor;
            if ((0x10 & 4) != 0) {
                chipColors = LibrariesScreen.colorPair(backgroundColor, 0L, composer, 2);
            }
            final ColorPair itemBadgeColors = (0x10 & 8) != 0 ? LibrariesScreen.colorPair(0L, 0L, composer, 3) : badgeColors;
            final CompositionLocal colorsKey = ContentDefaults.localColors;
            // Only this pair reads the content-default primary color, with its content color
            // derived from that primary.
            final ColorPair primaryColors = LibrariesScreen.colorPair(((ContentStyle) composer.consume(colorsKey)).primary,
                    ContentDefaults.contentColorFor(((ContentStyle) composer.consume(colorsKey)).primary, composer), composer, 0);
            final long itemDividerColor = (0x10 & 0x20) != 0 ? ((ContentStyle) composer.consume(colorsKey)).outline : dividerColor;
            final ListItemColors listItemColors = new ListItemColors(backgroundColor, itemContentColor, chipColors, itemBadgeColors, primaryColors, itemDividerColor);
            composer.endReplaceableGroup();
            final float smallSpacing = 4;
            final Insets badgeInsets = LayoutModifiers.paddingValues(0.0F, 0, smallSpacing, 9);
            final float horizontalSpacing = 12;
            final PaddingValues chipPadding = ColorSchemeDefaults.paddingValues(badgeInsets,
                    new Insets(horizontalSpacing, smallSpacing, horizontalSpacing, smallSpacing), composer, 0);
            final PaddingValues defaultChipPadding = ColorSchemeDefaults.paddingValues(null,
                    new Insets(horizontalSpacing, smallSpacing, horizontalSpacing, smallSpacing), composer, 1);
            final float itemSpacing = 24;
            composer.startReplaceableGroup(-344310198);
            final float contentSpacing = 16;
            final Insets contentPadding = new Insets(contentSpacing, contentSpacing, contentSpacing, contentSpacing);
            final float noSpacing = 0;
            final Insets zeroPadding = new Insets(noSpacing, noSpacing, noSpacing, noSpacing);
            // 0x33 has bits 4, 8 and 0x40 clear, so the name padding falls back to chipPadding,
            // the version padding to defaultChipPadding, and the radius to itemSpacing, 24.
            final PaddingValues namePadding = (0x33 & 4) != 0 ? ColorSchemeDefaults.paddingValues(LayoutModifiers.paddingValues(8, 0.0F, 0.0F, 14), null, composer, 2) : chipPadding;
            final PaddingValues versionPadding = (0x33 & 8) != 0 ? ColorSchemeDefaults.paddingValues(null, null, composer, 3) : defaultChipPadding;
            final PaddingValues badgePadding = ColorSchemeDefaults.paddingValues(null, null, composer, 3);
            final float radius = (0x33 & 0x40) != 0 ? 8 : itemSpacing;
            final MenuStyle menuStyle = new MenuStyle(contentPadding, zeroPadding, namePadding, versionPadding, badgePadding, 2, radius);
            composer.endReplaceableGroup();
            // screenState was read from the remembered state above and is null until that state is
            // written, so the first pass hands the list null. Reading it during composition
            // subscribes this scope, so a later write recomposes the list with the colors, menu
            // style and text styles built here.
            LibrariesScreen.content(screenState, null, null, null, null, false, true, false, false, null, listItemColors, menuStyle, null, textStyles,
                    null, null, null, null, null, null, null, ListDefaults.defaultValue, null, null, composer, 1572864);
            // Closes the node opened by startNode; it must run before endRestartGroup.
            composer.endNode();
        }
        else {
            // When the inputs are unchanged and no run is forced, the stored content of the whole
            // group is kept as it is.
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // The scope is null when the body read no snapshot state. Otherwise it gets a callback
        // that re-runs this method with the same mask when the scope is invalidated.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AboutLibrariesLambda(this, mask));
        }
    }
}
