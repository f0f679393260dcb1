/*
 * Composable content with two variants that share the same captured values. Variant 1 draws a
 * Surface colored from colors and places a variant 0 instance, built from the same fields, inside
 * it. Variant 0 emits an outer layout node holding a weighted, vertically scrolling box with the
 * indicator, followed by a button aligned to BOTTOM_BIAS that shows the title and calls onClick.
 * Each variant skips its whole body when the change flags and composer allow it.
 */
package unnamed;

import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ComposeLambdaContent implements BinaryFunction {

    public final Computation onClick;
    public final BoundsFunction indicator;
    public final ComposeConfig config;
    public final String title;
    /**
     * Set only by the constructor chosen; nothing else changes it.
     */
    public final int variant;
    public final ColorPair colors;
    public final Selector selector;
    public final ScrollState scrollState;

    @Override
    public final Object invoke( Object p1, Object p2 ) {

        switch( variant ) {

            case 0:
                CoroutineContextRef $composer = (CoroutineContextRef)p1;

                // When the low two bits of the flags equal 2 and the composer can skip, the group
                // is skipped; any other flag value recomposes the body.
                if( ((((Number)p2).intValue() & 3) != 2 || !$composer.skipping()) ) {

                    Holder materializerOf = DefaultHolder.rememberHolder(HolderFactories.DEFAULT_FACTORY,NasAuthRepository.TOP_BIAS,$composer,0);
                    int compKeyHash = CompositionKeys.currentCompositeKeyHash($composer);
                    LocalValueMap applier = $composer.getApplier();
                    CoroutineScopeRef modifier = Modifiers.materialize($composer,ModifierCompanion.INSTANCE);
                    CompositionLocalKey constructor = NodeKeys.CONSTRUCTOR;
                    // Each startNode here is closed by an endGroup(true), this outer one at the
                    // end of the branch, so starts and ends must stay paired when steps are added.
                    $composer.startNode();

                    // On first composition a node is created; on recomposition the existing node
                    // is reused and only updated.
                    if( ($composer.inserting) ) {

                        $composer.createNode(constructor);
                    } else {

                        $composer.useNode();
                    }

                    ViewUpdateFunction setModel = NodeKeys.SET_HOLDER;
                    ComposeUpdater.set($composer,setModel,materializerOf);
                    ViewUpdateFunction setApplier = NodeKeys.SET_APPLIER;
                    ComposeUpdater.set($composer,setApplier,applier);
                    ViewUpdateFunction setCompositeKeyHash = NodeKeys.SET_COMPOSITE_KEY_HASH;

                    // The composite key hash is written only on insert or when the remembered
                    // value differs from the current hash.
                    if( !$composer.inserting && Intrinsics.areEqual($composer.rememberedValue(),compKeyHash) ) {

                    } else {

                        CompositeKeyUpdater.updateIfChanged(compKeyHash,$composer,compKeyHash,setCompositeKeyHash);
                    }

                    ViewUpdateFunction setModifier = NodeKeys.SET_MODIFIER;
                    ComposeUpdater.set($composer,setModifier,modifier);
                    // The remembered session sits in a replaceable group of its own, closed by
                    // endGroup(false) below.
                    $composer.startReplaceableGroup(1849434622);
                    Object rememberedSource;
                    Object value = $composer.rememberedValue();

                    // EMPTY means nothing is remembered yet, so a new ClientSession is created and
                    // stored once; later compositions get that same instance back.
                    if( value == ComposerConstants.EMPTY ) {

                        ClientSession interactionSource = new ClientSession();
                        $composer.updateRememberedValue(interactionSource);

                        rememberedSource = interactionSource;
                    } else {

                        rememberedSource = value;
                    }

                    ClientSession session = (ClientSession)rememberedSource;
                    $composer.endGroup(false);

                    DefaultModifierProvider provider = (DefaultModifierProvider)$composer.consume(androidx.compose.foundation.c.a);
                    // The same session is passed to both modifier calls that follow.
                    CoroutineScopeRef contentModifier = androidx.compose.foundation.c.a(session,provider);

                    contentModifier = androidx.compose.foundation.FoundationModifiers.f(contentModifier,session);

                    if( !(1.0F > 0.0) )
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");

                    contentModifier = contentModifier.then(new LayoutWeightElement(1.0F,false));

                    Orientation orientation = Orientation.Vertical;
                    ScrollState state = this.scrollState;

                    // Scrolling and ScrollingLayoutElement both use this one scrollState, so the
                    // scroll position and the laid-out content stay tied to the same state object.
                    contentModifier = androidx.compose.foundation.FoundationModifiers.i(contentModifier,state,orientation,true,null,state.internalInteractionSource,true,null)
                            .then(new ScrollingLayoutElement(state));

                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(NasAuthRepository.TOP_START,false);
                    compKeyHash = CompositionKeys.currentCompositeKeyHash($composer);
                    LocalValueMap applier2 = $composer.getApplier();
                    modifier = Modifiers.materialize($composer,contentModifier);

                    // The inner box node repeats the create-or-reuse and key-hash steps of the
                    // outer node, but with the box measure policy.
                    $composer.startNode();

                    if( ($composer.inserting) ) {

                        $composer.createNode(constructor);
                    } else {

                        $composer.useNode();
                    }
                    ComposeUpdater.set($composer,setModel,boxPolicy);
                    ComposeUpdater.set($composer,setApplier,applier2);
                    if( !$composer.inserting && Intrinsics.areEqual($composer.rememberedValue(),compKeyHash) ) {

                    } else {

                        CompositeKeyUpdater.updateIfChanged(compKeyHash,$composer,compKeyHash,setCompositeKeyHash);
                    }
                    ComposeUpdater.set($composer,setModifier,modifier);

                    CoroutineScopeRef indicatorModifier = androidx.compose.foundation.layout.LayoutModifiers.g(config.weight);

                    // The indicator is drawn inside the scrolling box, whose node closes on the
                    // next line.
                    indicator.invoke(selector,indicatorModifier,$composer,0);
                    $composer.endGroup(true);

                    CoroutineScopeRef buttonModifier = androidx.compose.foundation.layout.LayoutModifiers.h(new HorizontalAlignElement(NasAuthRepository.BOTTOM_BIAS),8,4);

                    long disabledContentColor = colors.disabledContentColor;

                    long transparent = ColorUtils.transparent;

                    ColorsHolder colorsHolder = (ColorsHolder)$composer.consume(ColorSchemeUtils.LOCAL_CONTENT_COLOR);
                    ButtonColors cachedColors = colorsHolder.cachedButtonColors;

                    // The default button colors are built once and cached on the holder.
                    if( cachedColors == null ) {

                        long unspecified = ColorUtils.unspecified;
                        cachedColors = new ButtonColors(unspecified,ColorSchemeUtils.colorAt(colorsHolder,26),unspecified,ColorUtils.alpha(0.38F,ColorSchemeUtils.colorAt(colorsHolder,18)));
                        colorsHolder.cachedButtonColors = cachedColors;
                    }

                    // The cached defaults are copied with transparent in the first, third and
                    // fourth slots and the pair's disabledContentColor in the second.
                    ButtonColors buttonColors = cachedColors.copy(transparent,disabledContentColor,transparent,transparent);

                    ContentLambda content = ComposeLambdas.composableLambda(2117396242,new TitleContent(1,title),$composer);

                    // The button's content is the title, drawn through TitleContent.
                    Buttons.Button(onClick,buttonModifier,false,null,buttonColors,null,content,$composer,805306368);

                    // Closes the outer node opened at the start of this branch.
                    $composer.endGroup(true);
                } else {

                    $composer.skipToGroupEnd();
                }

                return Unit2.INSTANCE;

            default:
                CoroutineContextRef $composer2 = (CoroutineContextRef)p1;
                if( ((((Number)p2).intValue() & 3) != 2 || !$composer2.skipping()) ) {
                    // The Surface shape is taken from the colorScheme field of the current
                    // UiState.
                    SurfaceShape shape = ((UiState)$composer2.consume(LocalUiState.LOCAL_UI_STATE)).colorScheme;
                    final long containerColor = (colors.containerColor);
                    long contentColor = (colors.contentColor);
                    CoroutineScopeRef surfaceModifier = androidx.compose.foundation.layout.LayoutModifiers.g(8);
                    // The inner content is a variant 0 instance, made through the constructor that
                    // takes scrollState first.
                    ContentLambda it = ComposeLambdas.composableLambda(-1760831841,new ComposeLambdaContent(scrollState,colors,onClick,indicator,selector,config,title),$composer2);
                    SurfaceKt.Surface(surfaceModifier,shape,containerColor,contentColor,0.0F,0.0F,it,$composer2,12582918,112);
                } else {
                    $composer2.skipToGroupEnd();
                }

                return Unit2.INSTANCE;
        }//switch
    }

    /**
     * Taking colors first selects variant 1; the other constructor differs only in the order of
     * its first two parameters, so swapping those arguments changes which body runs.
     */
    public ComposeLambdaContent(ColorPair colors, ScrollState scrollState, Computation onClick, BoundsFunction indicator, Selector selector, ComposeConfig config, String title) {

        this.variant = 1;
        this.colors = colors;
        this.scrollState = scrollState;
        this.onClick = onClick;
        this.indicator = indicator;
        this.selector = selector;
        this.config = config;
        this.title = title;
    }

    /**
     * Taking scrollState first selects variant 0.
     */
    public ComposeLambdaContent(ScrollState scrollState, ColorPair colors, Computation onClick, BoundsFunction indicator, Selector selector, ComposeConfig config, String title) {

        this.variant = 0;
        this.scrollState = scrollState;
        this.colors = colors;
        this.onClick = onClick;
        this.indicator = indicator;
        this.selector = selector;
        this.config = config;
        this.title = title;
    }
}
