/*
 * Adapts a four-argument call into rendering one library item with the held content.
 */
package unnamed;

public final class ThemedContentRenderer implements QuadFunction {

    public final ContentModel content;

    public ThemedContentRenderer(ContentModel content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LibraryEntry library = (LibraryEntry) obj;
        UiModifier modifier = (UiModifier) obj2;
        UiComposer composer = (UiComposer) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(library, "library");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Bits 1 to 3 of the last argument are kept, and bits 4 to 6 move up to bits 7 to 9. For
        // example, 0x72 becomes 0x380 | 0x2, which is 0x382.
        CollectionUtils.renderLibraryItem(library, this.content, modifier, composer, ((intValue << 3) & 0x380) | (intValue & 0xe));
        return Unit2.INSTANCE;
    }
}
