/*
 * Composable helpers that share one pattern: open a restart group, merge the caller's changed
 * flags with the composer's own checks, and skip the body when nothing relevant changed. The
 * restart group ends by storing a block that can call the function again with the same arguments.
 * ContentBox resolves default colors and elevations and draws a Surface around the content.
 * ScaffoldLayout emits a layout node whose measure policy and slots are remembered across
 * recompositions. IconLabel forwards to a barcode scanner view, and computeHeight is a pure sizing
 * rule.
 */
package unnamed;

import java.util.List;

public abstract class ComponentDefaults {
  public static final float SMALL_SPACING = 0x8;
  public static final float MEDIUM_SPACING = 0xc;
  public static final float LARGE_SPACING = 0x10;
  /**
   * The default spacing is the large value, 16.
   */
  public static final float DEFAULT_SPACING = LARGE_SPACING;

  public static final void ContentBox(final Composer content, final CoroutineScopeRef modifier, final ComponentColors colors, float lelevation, float celevation, final CoroutineContextRef composer, final int changed) {
    composer.startRestartGroup(-1647707763);
    ComponentColors resolvedColors;
    // Skip recomposition when nothing relevant changed
    if (((changed | (composer.changed(modifier) ? 32 : 16) | 0x6cb6d80) & 0x2492493) == 38347922 && composer.skipping()) {
      composer.skipToGroupEnd();
      resolvedColors = colors;
    } else {
      composer.startDefaults();
      // Bit 0x1 set with valid defaults keeps the caller's colors. Otherwise the defaults below
      // are rebuilt.
      if ((changed & 0x1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        resolvedColors = colors;
      } else {
        float defaultSize = DimensionConstants.DEFAULT_SIZE;
        float contentPadding = ComponentTokens.CONTENT_PADDING;
        long containerColor = ColorSchemeUtils.currentColor(35, composer);
        long contentColor = ColorSchemeUtils.currentColor(ComponentTokens.COLOR_1, composer);
        long pressedColor = ColorSchemeUtils.currentColor(ComponentTokens.COLOR_2, composer);
        long currentColor = ColorSchemeUtils.currentColor(ComponentTokens.COLOR_3, composer);
        long secondaryColor = ColorSchemeUtils.currentColor(ComponentTokens.COLOR_4, composer);
        long tertiaryColor = ColorSchemeUtils.currentColor(ComponentTokens.COLOR_5, composer);
        long baseColorA = ColorSchemeUtils.currentColor(ComponentTokens.BASE_COLOR_A, composer);
        // Three of the colors are a token blended with a current scheme color, not the scheme
        // color alone.
        long blendedColorA = ColorUtils.blend(ComponentTokens.BLEND_SOURCE_A, baseColorA);
        long baseColorB = ColorSchemeUtils.currentColor(ComponentTokens.BASE_COLOR_B, composer);
        long blendedColorB = ColorUtils.blend(ComponentTokens.BLEND_SOURCE_B, baseColorB);
        long baseColorC = ColorSchemeUtils.currentColor(ComponentTokens.BASE_COLOR_C, composer);
        long blendedColorC = ColorUtils.blend(ComponentTokens.BLEND_SOURCE_C, baseColorC);
        resolvedColors = new ComponentColors(containerColor, contentColor, pressedColor, currentColor, secondaryColor, tertiaryColor, blendedColorA, blendedColorB, blendedColorC);
        // Both elevation parameters are replaced by the default size whenever defaults are
        // rebuilt.
        lelevation = DimensionConstants.DEFAULT_SIZE;
        celevation = lelevation;
      }
      composer.endDefaults();
      Composer localComposable = ComposeLambdas.composableLambda(-403249643, new ContentWrapper(6, resolvedColors, content), composer);
      composer.startGroup(1640970492);
      composer.endGroup(false);
      composer.startGroup(1640980724);
      composer.endGroup(false);
      composer.startGroup(1640990750);
      composer.endGroup(false);
      composer.startGroup(1641004177);
      composer.endGroup(false);
      // The semantics node comes first and the caller's modifier is chained after it.
      CoroutineScopeRef surfaceModifier = SemanticsModifiers.appendSemantics(ModifierCompanion.INSTANCE, true, SemanticsBlocks.DEFAULT).then(modifier);
      float surfaceSize = DimensionConstants.DEFAULT_SIZE;
      Surfaces.Surface(surfaceModifier, ShapeUtils.shapeFor(ComponentTokens.SHAPE, composer), resolvedColors.containerColor, resolvedColors.contentColor, lelevation, celevation,
          ComposeLambdas.composableLambda(1502590376, new SurfaceContent(null, null, localComposable, null, null), composer), composer, 12804096, 64);
    }
    FloatArrayGroup floatArrayGroup = composer.endRestartGroup();
    if (floatArrayGroup != null) {
      // The block captures the resolved colors and elevations, so a restart reuses them rather
      // than the original arguments.
      floatArrayGroup.terget = new ContentBoxBlock(content, modifier, resolvedColors, lelevation, celevation, changed);
    }
  }

  public static final void ScaffoldLayout(final SuspendFunction topBar, final SuspendFunction snackbar, final Composer content, final SuspendFunction floatingAction, final SuspendFunction bottomBar, final CoroutineContextRef composer, final int changed) {
    composer.startRestartGroup(2052297037);
    int dirty;
    // Each parameter has its own bit field, and the composer is only asked when the caller left
    // that field zero. Unchanged sets the low bit, for example 0x2 for topBar, and changed sets
    // the next bit, for example 0x4.
    if ((changed & 0x6) == 0) {
      dirty = (composer.changedInstance(topBar) ? 0x4 : 0x2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(snackbar) ? 0x20 : 0x10;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(content) ? 0x100 : 0x80;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedInstance(floatingAction) ? 0x800 : 0x400;
    }
    // Mask 0x2493 must equal 0x2492. All five "unchanged" bits (0x2, 0x10, 0x80, 0x400, 0x2000)
    // must be set and bit 0x1 clear. For example, a changed content sets 0x100 instead of 0x80, so
    // the layout runs again.
    if ((((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(bottomBar) ? 0x4000 : 0x2000) : dirty) & 0x2493) == 0x2492 && composer.skipping()) {
      composer.skipToGroupEnd();
    } else {
      Object rememberedValue = composer.rememberedValue();
      SentinelValue empty = ComposerSentinels.EMPTY;
      // The slot state is created only on first composition, when the composer returns the EMPTY
      // sentinel, and is reused afterwards.
      if (rememberedValue == empty) {
        rememberedValue = new SlotState();
        composer.updateRememberedValue(rememberedValue);
      }
      SlotState slotState = (SlotState) rememberedValue;
      // Missing slots fall back to their default content
      List groupSlots = BufferUtils.listOf(new SuspendFunction[] { content,
          floatingAction == null ? SuspendFunctionAdapter.DEFAULT_FLOATING_ACTION : floatingAction,
          bottomBar == null ? SuspendFunctionAdapter.DEFAULT_BOTTOM_BAR : bottomBar,
          topBar == null ? SuspendFunctionAdapter.DEFAULT_TOP_BAR : topBar,
          snackbar == null ? SuspendFunctionAdapter.DEFAULT_SNACKBAR : snackbar });
      WrappedLambda wrappedLambda = new WrappedLambda(0x6, groupSlots);
      Composer localComposer = new Composer(1271844412, true, wrappedLambda);
      Object rememberedPolicy = composer.rememberedValue();
      if (rememberedPolicy == empty) {
        // The measure policy is remembered in the same way and wraps the same slot state object.
        rememberedPolicy = new RememberedHolderAdapter(slotState);
        composer.updateRememberedValue(rememberedPolicy);
      }
      LayoutPolicy layoutPolicy = (LayoutPolicy) rememberedPolicy;
      int hashCode = Long.hashCode(composer.currentCompoundKeyHash);
      CompositionLocalScope localScope = composer.currentCompositionLocalScope();
      CoroutineScopeRef materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
      UiNode.COMPANION.getClass();
      NodeConstructor nodeConstructor = UiNodeSetters.CONSTRUCTOR;
      composer.startNode();
      // A new node is created while inserting. Otherwise the existing node is reused.
      if (composer.inserting) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      ComposerSetters.set(composer, UiNodeSetters.SET_MEASURE_POLICY, layoutPolicy);
      ComposerSetters.set(composer, UiNodeSetters.SET_LOCAL_SCOPE, localScope);
      KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
      // The key hash is written only on insert or when the remembered value differs, which avoids
      // redundant updates.
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
        ComposerHelpers.setKeyHash(hashCode, composer, hashCode, keyHashSetter);
      }
      ComposerSetters.set(composer, UiNodeSetters.SET_MODIFIER, materializedModifier);
      // The slot content runs inside the node before endGroup(true) closes it.
      localComposer.invoke(composer, 0);
      composer.endGroup(true);
    }
    FloatArrayGroup floatArrayGroup = composer.endRestartGroup();
    if (floatArrayGroup != null) {
      floatArrayGroup.terget = new ComposeLambda3(topBar, snackbar, content, floatingAction, bottomBar, changed);
    }
  }

  public static final void IconLabel(final long color, final ScanStyle style, final SuspendFunction content, final CoroutineContextRef composer, final int changed) {
    composer.startRestartGroup(1133967795);
    int dirty;
    if ((changed & 0x6) == 0) {
      dirty = (composer.changed(color) ? 0x4 : 0x2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(style) ? 0x20 : 0x10;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(content) ? 0x100 : 0x80;
    }
    // The body is skipped only when the unchanged bits 0x2, 0x10 and 0x80 are all set and bit 0x1
    // is clear.
    if ((dirty & 0x93) == 0x92 && composer.skipping()) {
      composer.skipToGroupEnd();
    } else {
      // Mask 0x38e drops bit 0x1 and the style field bits 0x70. The callee receives a state built
      // from style, not style itself.
      BarcodeScanning.BarcodeScannerView(color, StateConverter.toState(style, composer), content, composer, dirty & 0x38e);
    }
    FloatArrayGroup endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.terget = new ScanComponentBlock(color, style, content, changed, 2);
    }
  }

  public static final int computeHeight(MeasureDensity $this$computeHeight, int imageSpacing, int itemSpacing, int boxIconSpacing, int iconBoxSpacing, int boxBoxSpacing, int style, int iconSpacing, long constraints) {
    // Style 1 gives the small minimum, style 2 the large one, and any other value the medium one.
    float minHeightDp = style == 0x1 ? ComponentTokens.Small : style == 0x2 ? ComponentTokens.Large : ComponentTokens.Medium;
    // The height is the largest of the constraint minimum, the style minimum in pixels, and the
    // content height plus iconSpacing. The content height is the largest of imageSpacing,
    // itemSpacing and the three box spacings summed. Example: spacings 20, 30 and 10+12+14=36 with
    // iconSpacing 8 give 44. If the style minimum rounds to 48 px, the height is 48.
    int height = Math.max(Math.max(PackedConstraints.minHeight(constraints), $this$computeHeight.roundToPx(minHeightDp)), Math.max(imageSpacing, Math.max(boxIconSpacing + iconBoxSpacing + boxBoxSpacing, itemSpacing)) + iconSpacing);
    int maxHeight = PackedConstraints.maxHeight(constraints);
    // The result is capped at the constraint maximum, so a maximum of 40 turns 48 into 40.
    if (height > maxHeight) {
      return maxHeight;
    }
    return height;
  }
}
