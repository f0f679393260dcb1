/*
 * Builds disabled-state colors for the current content color inside a composition group and caches
 * a base set on the color scheme holder.
 */
package unnamed;

public abstract class ContentColors {
    public static DisabledColors rememberDisabledColors(CoroutineContextRef coroutineContextRef) {
        coroutineContextRef.startGroup(-1519621781);
        long j = ((ColorUtils) coroutineContextRef.consume(LocalColors.CONTENT)).value;
        ColorSchemeHolder colorSchemeHolder = (ColorSchemeHolder) coroutineContextRef.consume(ColorSchemeHolder.LOCAL);
        DisabledColors disabledColors = colorSchemeHolder.disabledCache;
        if (disabledColors == null) {
            // The first call seeds the cache with transparent container colors, the content color,
            // and the content color at 0.38 alpha.
            disabledColors = new DisabledColors(ColorUtils.TRANSPARENT, j, ColorUtils.TRANSPARENT, ColorUtils.copyWithAlpha(0.38f, j));
            colorSchemeHolder.disabledCache = disabledColors;
        }
        long j2 = disabledColors.disabledContent;
        // When the cached disabledContent differs from the current content color, a new set is
        // returned and the cache is left unchanged. A value of 16L falls back to the cached field.
        if (!ColorUtils.equalsColor(j2, j)) {
            long copyWithAlpha = ColorUtils.copyWithAlpha(0.38f, j);
            long j3 = disabledColors.content;
            DisabledColors disabledColors2 = new DisabledColors(j3, j != 16L ? j : j2, disabledColors.container, copyWithAlpha != 16L ? copyWithAlpha : disabledColors.disabledContainer);
            // endGroup runs on both return paths, which balances the startGroup call above.
            coroutineContextRef.endGroup(false);
            return disabledColors2;
        }
        coroutineContextRef.endGroup(false);
        return disabledColors;
    }
}
