/*
 * Draws one text line of a library entry in Compose. The shared instances TYPE_DESCRIPTION,
 * TYPE_LIBRARY and TYPE_AUTHOR select a branch through kind. Each branch folds change flags for
 * its text, styles, colors and typography into the incoming changed value. It then skips the group
 * when the composer allows it and nothing changed; otherwise it calls TextComposables.text with
 * the content color and a chosen style.
 */
package unnamed;

public final class SectionTextComposable
implements SectionTextSlot {
    public static final SectionTextComposable TYPE_DESCRIPTION = new SectionTextComposable(0);
    public static final SectionTextComposable TYPE_LIBRARY = new SectionTextComposable(1);
    public static final SectionTextComposable TYPE_AUTHOR = new SectionTextComposable(2);
    /**
     * 0 selects the description branch, 1 the library-name branch, and any other value the author
     * branch.
     */
    public final int kind;

    public SectionTextComposable(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, TextSlotColors colors, Object object5, Object object6, Integer changed) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.a scope = (androidx.compose.foundation.layout.a)object;
                String description = (String)object2;
                LibraryTextStyles styles = (LibraryTextStyles)object3;
                AppTypography typography = (AppTypography)object5;
                UiComposer composer = (UiComposer)object6;
                int changedValue = changed.intValue();
                Intrinsics.e(scope, "<this>");
                Intrinsics.e(description, "description");
                Intrinsics.e(typography, "typography");
                int n;
                // Each argument owns a two-bit slot in changed: 0x30 for the text, 0x180 for
                // styles, 0xC00 for colors and 0x6000 for typography. A zero slot means the caller
                // gave no verdict, so the composer is asked. The slot then gets the unchanged
                // value (16, 128, 1024, 8192) or the changed value (32, 256, 2048, 16384). A
                // nonzero slot is kept as given.
                if ((changedValue & 0x30) == 0) {
                    n = (composer.changed(description) ? 32 : 16) | changedValue;
                } else {
                    n = changedValue;
                }
                if ((changedValue & 0x180) == 0) {
                    n |= composer.changed(styles) ? 256 : 128;
                }
                if ((changedValue & 0xC00) == 0) {
                    n |= composer.changed(colors) ? 2048 : 1024;
                }
                if ((changedValue & 0x6000) == 0) {
                    n |= composer.changed(typography) ? 16384 : 8192;
                }
                // Skipping needs the masked bits to equal 74896: bit 0 clear, every slot at its
                // unchanged value, and bit 16 set. For example, changed 0 with nothing changed
                // gives n 9360, which lacks bit 16 (65536), so the text is drawn. Changed 65536
                // gives 74896, which skips when isSkipping is true.
                if ((0x12491 & n) == 74896 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyleValue customStyle = styles.descriptionStyle;
                    // A per-entry descriptionStyle wins, and typography.descriptionTextStyle is
                    // used only when it is null.
                    TextStyleValue style = customStyle == null ? typography.descriptionTextStyle : customStyle;
                    // n >> 3 & 0xE moves the text's slot from bits 4-6 down to bits 1-3 for the
                    // callee; for example, n 32 gives 4. This call passes 3 where the name and
                    // author calls pass 1.
                    TextComposables.text(description, null, colors.contentColor, 0L, null, 0L, null, 0L, 2, false, 3, 0, style, composer, n >> 3 & 0xE, 0, 55290);
                }
                return Unit2.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.a scope = (androidx.compose.foundation.layout.a)object;
                String libraryName = (String)object2;
                LibraryTextStyles styles = (LibraryTextStyles)object3;
                AppTypography typography = (AppTypography)object5;
                UiComposer composer = (UiComposer)object6;
                int changedValue = changed.intValue();
                Intrinsics.e(scope, "<this>");
                Intrinsics.e(libraryName, "libraryName");
                Intrinsics.e(typography, "typography");
                int n;
                if ((changedValue & 0x30) == 0) {
                    n = (composer.changed(libraryName) ? 32 : 16) | changedValue;
                } else {
                    n = changedValue;
                }
                if ((changedValue & 0x180) == 0) {
                    n |= composer.changed(styles) ? 256 : 128;
                }
                if ((changedValue & 0xC00) == 0) {
                    n |= composer.changed(colors) ? 2048 : 1024;
                }
                if ((changedValue & 0x6000) == 0) {
                    n |= composer.changed(typography) ? 16384 : 8192;
                }
                if ((0x12491 & n) == 74896 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyleValue customStyle = styles.nameStyle;
                    // The same fallback as the description branch, using nameStyle and then
                    // typography.nameTextStyle.
                    TextStyleValue style = customStyle == null ? typography.nameTextStyle : customStyle;
                    TextComposables.text(libraryName, null, colors.contentColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, n >> 3 & 0xE, 0, 55290);
                }
                return Unit2.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.a scope = (androidx.compose.foundation.layout.a)object;
                String author = (String)object2;
                LibraryTextStyles styles = (LibraryTextStyles)object3;
                AppTypography typography = (AppTypography)object5;
                UiComposer composer = (UiComposer)object6;
                int changedValue = changed.intValue();
                Intrinsics.e(scope, "<this>");
                Intrinsics.e(author, "author");
                Intrinsics.e(typography, "typography");
                int n;
                if ((changedValue & 0x30) == 0) {
                    n = (composer.changed(author) ? 32 : 16) | changedValue;
                } else {
                    n = changedValue;
                }
                if ((changedValue & 0x180) == 0) {
                    n |= composer.changed(styles) ? 256 : 128;
                }
                if ((changedValue & 0xC00) == 0) {
                    n |= composer.changed(colors) ? 2048 : 1024;
                }
                if ((changedValue & 0x6000) == 0) {
                    n |= composer.changed(typography) ? 16384 : 8192;
                }
                if ((0x12491 & n) == 74896 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The author branch always uses typography.authorTextStyle, and styles is
                    // checked for changes but never read.
                    TextStyleValue style = typography.authorTextStyle;
                    TextComposables.text(author, null, colors.contentColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, n >> 3 & 0xE, 0, 55290);
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
