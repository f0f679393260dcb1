/*
 * Two composable helpers with no state of their own. colorPair resolves its colours from the
 * composition, with each set bit of defaults replacing one argument; the container is settled
 * first because the content default is derived from it. content passes the libraries, the four
 * display flags, the colours, style and text styles on to AboutLibrariesParts.librariesList.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The open-source libraries list of the licences screen (aboutlibraries' LibrariesContainer as the
 * screen calls it) and its colour pairs.
 */
public final class LibrariesScreen {
    private LibrariesScreen() {
    }

    /**
     * A container colour and its content colour; bit 0 of defaults takes the theme's primary colour
     * as the container, bit 1 the theme's content colour for the container.
     */
    public static ColorPair colorPair(long containerColor, long contentColor, Composer composer, int defaults) {
        long container = containerColor;
        if ((defaults & 1) != 0) {
            // Read from a composition local, so this works only while composing.
            container = ((ContentStyle) composer.consume(ContentDefaults.localColors)).primary;
        }
        // Uses the container after the bit-0 swap. With defaults 3, the primary colour is paired
        // with its own content colour; with defaults 2, the content colour is computed for the
        // caller's containerColor.
        long content = (defaults & 2) != 0 ? ContentDefaults.contentColorFor(container, composer) : contentColor;
        return new ColorPair(container, content);
    }

    /**
     * The list of libraries with the given colours, paddings and text styles; the flags choose
     * whether authors, descriptions, versions and licence badges show. The other slots (modifier,
     * list state, header, footer, dialogs...) keep the list's defaults.
     */
    public static void content(LicensedLibraries libraries, Object modifier, Object listState, Object contentPadding,
                               Object header, boolean showAuthor, boolean showDescription, boolean showVersion,
                               boolean showLicenseBadges, Object onLibraryClick, ListItemColors colors, MenuStyle style,
                               Object dimensions, TextStyles textStyles, Object slot14, Object slot15, Object slot16,
                               Object slot17, Object slot18, Object slot19, Object slot20, Object itemLayout,
                               Object slot22, Object slot23, Composer composer, int changed) {
        AboutLibrariesParts.librariesList(libraries, showAuthor, showDescription, showVersion, showLicenseBadges, colors,
                style, textStyles, composer, 0);
    }
}
