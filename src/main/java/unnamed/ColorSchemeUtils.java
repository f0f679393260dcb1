/*
 * Works with color schemes in the composition. resolveColor finds the content color paired with a
 * background color in the scheme read through LocalContentColor; colorAt and currentColor fetch
 * one scheme entry by a numeric index; copyColors and copyLightColors build a full ColorScheme
 * from the dark or light token sets. In both builders, eight bits of a mask each choose between a
 * token default and a passed argument for one slot, and every other slot always comes from the
 * tokens.
 */
package unnamed;

public abstract class ColorSchemeUtils {
    /**
     * Read as a ColorScheme by resolveColor and currentColor; its default is built from
     * ColorPalette.LIGHT.
     */
    public static final StateRecordFactory LocalContentColor = new StateRecordFactory(ColorPalette.LIGHT);
    public static final StateRecordFactory LocalContentAlpha = new StateRecordFactory(ColorPalette.DARK);

    /**
     * Compares the color against scheme roles in a fixed order and takes the first match, so if
     * two roles hold the same value the earlier one decides. Example: a color equal to
     * colorScheme.primary returns onPrimary. Surface and the surface container colors keep the
     * starting onSurface value; an unmatched color gets ColorUtils.unspecified.
     */
    public static final long resolveColor(long color, CoroutineContextRef composer) {
        // Opens a composer group that endGroup closes before returning; every path reaches both
        // calls.
        composer.startGroup(-1680936624);
        ColorScheme colorScheme = (ColorScheme) composer.consume(LocalContentColor);
        long contentColor = colorScheme.onSurface;
        if (ColorUtils.isSame(color, colorScheme.primary)) {
            contentColor = colorScheme.onPrimary;
        } else if (ColorUtils.isSame(color, colorScheme.secondary)) {
            contentColor = colorScheme.onSecondary;
        } else if (ColorUtils.isSame(color, colorScheme.tertiary)) {
            contentColor = colorScheme.onTertiary;
        } else if (ColorUtils.isSame(color, colorScheme.background)) {
            contentColor = colorScheme.onBackground;
        } else if (ColorUtils.isSame(color, colorScheme.error)) {
            contentColor = colorScheme.onError;
        } else if (ColorUtils.isSame(color, colorScheme.primaryContainer)) {
            contentColor = colorScheme.onPrimaryContainer;
        } else if (ColorUtils.isSame(color, colorScheme.secondaryContainer)) {
            contentColor = colorScheme.onSecondaryContainer;
        } else if (ColorUtils.isSame(color, colorScheme.tertiaryContainer)) {
            contentColor = colorScheme.onTertiaryContainer;
        } else if (ColorUtils.isSame(color, colorScheme.errorContainer)) {
            contentColor = colorScheme.onErrorContainer;
        } else if (ColorUtils.isSame(color, colorScheme.inverseSurface)) {
            contentColor = colorScheme.inverseOnSurface;
        } else if (!ColorUtils.isSame(color, colorScheme.surface)) {
            if (ColorUtils.isSame(color, colorScheme.surfaceVariant)) {
                contentColor = colorScheme.onSurfaceVariant;
            } else if (!ColorUtils.isSame(color, colorScheme.surfaceBright)
                    && !ColorUtils.isSame(color, colorScheme.surfaceContainer)
                    && !ColorUtils.isSame(color, colorScheme.surfaceContainerHigh)
                    && !ColorUtils.isSame(color, colorScheme.surfaceContainerHighest)
                    && !ColorUtils.isSame(color, colorScheme.surfaceContainerLow)
                    && !ColorUtils.isSame(color, colorScheme.surfaceContainerLowest)) {
                contentColor = ColorUtils.unspecified;
            }
            // the surface container colors keep onSurface
        }
        // 16 takes the color from the composition instead
        if (contentColor == 16) {
            // This read happens only after the role match, so a matched role uses the composition
            // value only when its own on-color is 16.
            contentColor = ((ColorUtils) composer.consume(ContentAlphaHolder.localColor)).value;
        }
        composer.endGroup(false);
        return contentColor;
    }

    /**
     * Builds a scheme from DarkColorTokens. Mask bits 1, 2, 8, 0x20, 0x200, 0x2000, 0x40000 and
     * 0x4000000 pick the token default for primary, onPrimary, onPrimaryContainer, secondary,
     * tertiary, background, onSurfaceVariant and outline; a clear bit uses the matching argument.
     * Example: mask 0x21 takes primary and secondary from the tokens and the other six from the
     * arguments.
     */
    public static ColorScheme copyColors(long azulLight1, long azulLight2, long grisLight1, long grisLight2, long azulGrisLight, long azulLight3, long grisLight3, long azulGrisLight2, int mask) {
        long primary = (mask & 1) != 0 ? DarkColorTokens.primary : azulLight1;
        long onPrimary = (mask & 2) != 0 ? DarkColorTokens.onPrimary : azulLight2;
        long primaryContainer = DarkColorTokens.primaryContainer;
        long onPrimaryContainer = (mask & 8) != 0 ? DarkColorTokens.onPrimaryContainer : grisLight1;
        long inversePrimary = DarkColorTokens.inversePrimary;
        long secondary = (mask & 0x20) != 0 ? DarkColorTokens.secondary : grisLight2;
        long onSecondary = DarkColorTokens.onSecondary;
        long secondaryContainer = DarkColorTokens.secondaryContainer;
        long onSecondaryContainer = DarkColorTokens.onSecondaryContainer;
        long tertiary = (mask & 0x200) != 0 ? DarkColorTokens.tertiary : azulGrisLight;
        long onTertiary = DarkColorTokens.onTertiary;
        long tertiaryContainer = DarkColorTokens.tertiaryContainer;
        long onTertiaryContainer = DarkColorTokens.onTertiaryContainer;
        long background = (mask & 0x2000) != 0 ? DarkColorTokens.background : azulLight3;
        long onBackground = DarkColorTokens.onBackground;
        long surface = DarkColorTokens.surface;
        long onSurface = DarkColorTokens.onSurface;
        long surfaceVariant = DarkColorTokens.surfaceVariant;
        long onSurfaceVariant = (0x40000 & mask) != 0 ? DarkColorTokens.onSurfaceVariant : grisLight3;
        long inverseSurface = DarkColorTokens.inverseSurface;
        long inverseOnSurface = DarkColorTokens.inverseOnSurface;
        long error = DarkColorTokens.error;
        long onError = DarkColorTokens.onError;
        long errorContainer = DarkColorTokens.errorContainer;
        long onErrorContainer = DarkColorTokens.onErrorContainer;
        long outline = (mask & 0x4000000) != 0 ? DarkColorTokens.outline : azulGrisLight2;
        long outlineVariant = DarkColorTokens.outlineVariant;
        long scrim = DarkColorTokens.scrim;
        long surfaceBright = DarkColorTokens.surfaceBright;
        long surfaceContainer = DarkColorTokens.surfaceContainer;
        long surfaceContainerHigh = DarkColorTokens.surfaceContainerHigh;
        long surfaceContainerHighest = DarkColorTokens.surfaceContainerHighest;
        long surfaceContainerLow = DarkColorTokens.surfaceContainerLow;
        long surfaceContainerLowest = DarkColorTokens.surfaceContainerLowest;
        long surfaceDim = DarkColorTokens.surfaceDim;
        // Argument order must match the ColorScheme constructor; primary is passed a second time
        // after onSurfaceVariant, so that slot follows whichever primary was chosen, and
        // surfaceDim comes right after surfaceBright.
        return new ColorScheme(primary, onPrimary, primaryContainer,
                onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer,
                onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface,
                surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error,
                onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
                surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest);
    }

    /**
     * The index is first mapped through Errors.toIndex, then each handled result picks one role.
     * Example: a mapped value of 25 returns primary.
     */
    public static final long colorAt(ColorScheme colorScheme, int index) {
        switch (Errors.toIndex(index)) {
            case 0:
                return colorScheme.background;
            case 1:
                return colorScheme.error;
            case 2:
                return colorScheme.errorContainer;
            case 3:
                return colorScheme.inverseOnSurface;
            case 4:
                return colorScheme.inversePrimary;
            case 5:
                return colorScheme.inverseSurface;
            case 6:
                return colorScheme.onBackground;
            case 7:
                return colorScheme.onError;
            case 8:
                return colorScheme.onErrorContainer;
            case 9:
                return colorScheme.onPrimary;
            case 10:
                return colorScheme.onPrimaryContainer;
            case 13:
                return colorScheme.onSecondary;
            case 14:
                return colorScheme.onSecondaryContainer;
            case 17:
                return colorScheme.onSurface;
            case 18:
                return colorScheme.onSurfaceVariant;
            case 19:
                return colorScheme.onTertiary;
            case 20:
                return colorScheme.onTertiaryContainer;
            case 23:
                return colorScheme.outline;
            case 24:
                return colorScheme.outlineVariant;
            case 25:
                return colorScheme.primary;
            case 26:
                return colorScheme.primaryContainer;
            case 29:
                return colorScheme.scrim;
            case 30:
                return colorScheme.secondary;
            case 31:
                return colorScheme.secondaryContainer;
            case 34:
                return colorScheme.surface;
            case 35:
                return colorScheme.surfaceBright;
            case 36:
                return colorScheme.surfaceContainer;
            case 37:
                return colorScheme.surfaceContainerHigh;
            case 38:
                return colorScheme.surfaceContainerHighest;
            case 39:
                return colorScheme.surfaceContainerLow;
            case 40:
                return colorScheme.surfaceContainerLowest;
            case 41:
                return colorScheme.surfaceDim;
            case 42:
                return colorScheme.surfaceTint;
            case 43:
                return colorScheme.surfaceVariant;
            case 44:
                return colorScheme.tertiary;
            case 45:
                return colorScheme.tertiaryContainer;
        }
        // Mapped values with no case, such as 11, 12, 15, 16, 21, 22, 27, 28, 32 and 33, and any
        // value outside 0 to 45, return unspecified.
        return ColorUtils.unspecified;
    }

    /**
     * Reads the current scheme from LocalContentColor in the composition, so the result follows
     * whichever scheme is provided there.
     */
    public static final long currentColor(int index, CoroutineContextRef composer) {
        return colorAt((ColorScheme) composer.consume(LocalContentColor), index);
    }

    /**
     * Same mask layout and argument meaning as copyColors, with LightColorTokens supplying every
     * default instead of the dark tokens.
     */
    public static ColorScheme copyLightColors(long azulLight1, long azulLight2, long grisLight1, long grisLight2, long azulGrisLight, long azulLight3, long grisLight3, long azulGrisLight2, int mask) {
        long primary = (mask & 1) != 0 ? LightColorTokens.primary : azulLight1;
        long onPrimary = (mask & 2) != 0 ? LightColorTokens.onPrimary : azulLight2;
        long primaryContainer = LightColorTokens.primaryContainer;
        long onPrimaryContainer = (mask & 8) != 0 ? LightColorTokens.onPrimaryContainer : grisLight1;
        long inversePrimary = LightColorTokens.inversePrimary;
        long secondary = (mask & 0x20) != 0 ? LightColorTokens.secondary : grisLight2;
        long onSecondary = LightColorTokens.onSecondary;
        long secondaryContainer = LightColorTokens.secondaryContainer;
        long onSecondaryContainer = LightColorTokens.onSecondaryContainer;
        long tertiary = (mask & 0x200) != 0 ? LightColorTokens.tertiary : azulGrisLight;
        long onTertiary = LightColorTokens.onTertiary;
        long tertiaryContainer = LightColorTokens.tertiaryContainer;
        long onTertiaryContainer = LightColorTokens.onTertiaryContainer;
        long background = (mask & 0x2000) != 0 ? LightColorTokens.background : azulLight3;
        long onBackground = LightColorTokens.onBackground;
        long surface = LightColorTokens.surface;
        long onSurface = LightColorTokens.onSurface;
        long surfaceVariant = LightColorTokens.surfaceVariant;
        long onSurfaceVariant = (0x40000 & mask) != 0 ? LightColorTokens.onSurfaceVariant : grisLight3;
        long inverseSurface = LightColorTokens.inverseSurface;
        long inverseOnSurface = LightColorTokens.inverseOnSurface;
        long error = LightColorTokens.error;
        long onError = LightColorTokens.onError;
        long errorContainer = LightColorTokens.errorContainer;
        long onErrorContainer = LightColorTokens.onErrorContainer;
        long outline = (mask & 0x4000000) != 0 ? LightColorTokens.outline : azulGrisLight2;
        long outlineVariant = LightColorTokens.outlineVariant;
        long scrim = LightColorTokens.scrim;
        long surfaceBright = LightColorTokens.surfaceBright;
        long surfaceContainer = LightColorTokens.surfaceContainer;
        long surfaceContainerHigh = LightColorTokens.surfaceContainerHigh;
        long surfaceContainerHighest = LightColorTokens.surfaceContainerHighest;
        long surfaceContainerLow = LightColorTokens.surfaceContainerLow;
        long surfaceContainerLowest = LightColorTokens.surfaceContainerLowest;
        long surfaceDim = LightColorTokens.surfaceDim;
        // Keeps the same argument order as copyColors, including the repeated primary.
        return new ColorScheme(primary, onPrimary, primaryContainer,
                onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer,
                onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface,
                surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error,
                onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
                surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest);
    }
}
