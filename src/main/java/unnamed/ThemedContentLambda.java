/*
 * Draws one of two badges, chosen by variant. Variant 0 renders a version badge with no click
 * action and can skip recomposition when nothing changed. Any other variant renders a funding
 * badge whose click handler is remembered across recompositions and rebuilt only when its inputs
 * change. Both read padding, elevation, colors and background from the theme holders passed in and
 * hand the final layout to BaseSurfaces.draw.
 */
package unnamed;

public final class ThemedContentLambda implements ContentFunction {
    /**
     * The two shared instances for variants 0 and 1, so callers need not allocate a new lambda.
     */
    public static final ThemedContentLambda DEFAULT;
    public static final ThemedContentLambda ALTERNATE;
    public final int variant;

    static {
        DEFAULT = new ThemedContentLambda(0);
        ALTERNATE = new ThemedContentLambda(1);
    }

    public ThemedContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invokeContent(Object receiverArg, Object subjectArg, Object schemeArg, ColorsHolder colorsHolder, Object fifthArg, Object sixthArg, Object seventhArg, Object eighthArg, Object composerArg, Integer changedArg) {
        switch (variant) {
            case 0: {
                androidx.compose.foundation.layout.a receiver = (androidx.compose.foundation.layout.a) receiverArg;
                String version = (String) subjectArg;
                ColorScheme colorScheme = (ColorScheme) schemeArg;
                Typography typography = (Typography) fifthArg;
                Padding padding = (Padding) sixthArg;
                Dimensions dimensions = (Dimensions) seventhArg;
                Shapes shapes = (Shapes) eighthArg;
                CoroutineContextRef composer = (CoroutineContextRef) composerArg;
                int changed = changedArg.intValue();
                NullChecks.checkNotNullParameter(receiver, "<this>");
                NullChecks.checkNotNullParameter(version, "version");
                NullChecks.checkNotNullParameter(typography, "typography");
                NullChecks.checkNotNullParameter(padding, "padding");
                NullChecks.checkNotNullParameter(dimensions, "dimensions");
                NullChecks.checkNotNullParameter(shapes, "shapes");
                // For each argument whose flags in changed are still unset, asks composer.changed
                // and ORs in one of two flags; with changed 0 and an updated version string, i
                // gains 32.
                int i = changed;
                if ((changed & 48) == 0) {
                    i |= composer.changed(version) ? 32 : 16;
                }
                if ((changed & 384) == 0) {
                    i |= composer.changed(colorScheme) ? 256 : 128;
                }
                if ((changed & 3072) == 0) {
                    i |= composer.changed(colorsHolder) ? 2048 : 1024;
                }
                if ((changed & 24576) == 0) {
                    i |= composer.changed(typography) ? 16384 : 8192;
                }
                if ((changed & 196608) == 0) {
                    i |= composer.changed(padding) ? 131072 : 65536;
                }
                if ((changed & 1572864) == 0) {
                    i |= composer.changed(dimensions) ? 1048576 : 524288;
                }
                if ((changed & 12582912) == 0) {
                    i |= composer.changed(shapes) ? 8388608 : 4194304;
                }
                // The badge is drawn again unless the combined flags show every argument unchanged
                // and the composer allows skipping; otherwise the group is skipped as a whole.
                if ((i & 38347921) != 38347920 || !composer.getSkipping()) {
                    InsetValues insets = (InsetValues) padding.versionPadding.value;
                    UiModifier modifier = androidx.compose.foundation.layout.LayoutModifiers.f(EmptyModifier.INSTANCE, insets);
                    float elevation = dimensions.badgeElevation;
                    ColorValues colorValues = colorsHolder.versionColors;
                    long containerColor = colorValues.containerColor;
                    long contentColor = colorValues.contentColor;
                    // The version badge gets a null click handler, and its text is produced by a
                    // VersionBadgeContent lambda keyed by a fixed group key.
                    BadgeSurfaces.draw(modifier, shapes.badgeBackground, containerColor, contentColor, elevation, null, ContentLambdas.create(-1721498744, new VersionBadgeContent(padding, colorScheme, typography, version), composer), composer, 100663296, 138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
            // This branch has no skip check, so the funding badge is laid out on every invocation.
            default: {
                BadgeRowScope receiver = (BadgeRowScope) receiverArg;
                Funding funding = (Funding) subjectArg;
                ColorScheme colorScheme = (ColorScheme) schemeArg;
                Padding padding = (Padding) fifthArg;
                Dimensions dimensions = (Dimensions) sixthArg;
                Shapes shapes = (Shapes) seventhArg;
                ResultCallback2 callback = (ResultCallback2) eighthArg;
                CoroutineContextRef composer = (CoroutineContextRef) composerArg;
                int changed = changedArg.intValue();
                NullChecks.checkNotNullParameter(receiver, "<this>");
                NullChecks.checkNotNullParameter(funding, "funding");
                NullChecks.checkNotNullParameter(padding, "padding");
                NullChecks.checkNotNullParameter(dimensions, "dimensions");
                NullChecks.checkNotNullParameter(shapes, "shapes");
                // The host context is read from composition locals and captured by the click
                // handler below.
                HostContext context = (HostContext) composer.consume(Locals.LOCAL_CONTEXT);
                InsetValues insets = (InsetValues) padding.fundingPadding.value;
                UiModifier padded = androidx.compose.foundation.layout.LayoutModifiers.f(EmptyModifier.INSTANCE, insets);
                UiModifier modifier = ModifierOps.apply(padded, ModifierConstants.BADGE);
                float elevation = dimensions.badgeElevation;
                ColorValues colorValues = colorsHolder.fundingColors;
                long containerColor = colorValues.containerColor;
                long contentColor = colorValues.contentColor;
                BrushHolder badgeBackground = shapes.badgeBackground;
                // The replace group brackets the remembered click handler and must be closed by
                // endGroup before drawing.
                composer.startReplaceGroup(-1746271574);
                // The non-short-circuit | makes sure both changedInstance calls always run, not
                // only when an earlier test is false.
                boolean invalid = (((changed & 29360128) ^ 12582912) > 8388608 && composer.changed(callback) || (changed & 12582912) == 8388608)
                        | composer.changedInstance(funding) | composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                // A new ClickHandlerLambda is made on first use, when the slot still holds the
                // empty sentinel, or whenever callback, funding or context changed; otherwise the
                // stored one is reused.
                if (invalid || remembered == ComposerSentinel.EMPTY) {
                    remembered = new ClickHandlerLambda(callback, funding, context, 1);
                    composer.updateRememberedValue(remembered);
                }
                Computation onClick = (Computation) remembered;
                composer.endGroup(false);
                BadgeSurfaces.draw(modifier, badgeBackground, containerColor, contentColor, elevation, onClick, ContentLambdas.create(-1738489052, new FundingBadgeContent(padding, funding, colorScheme), composer), composer, 100663296, 10);
                return Unit2.INSTANCE;
            }
        }
    }
}
