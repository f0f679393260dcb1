/*
 * Three callbacks over one TextLayoutOwner, chosen by caseIndex. One switches the layout cache's
 * visibility, one creates or refreshes the cache and its layout builder for new text, and one
 * copies the current layout into a list. The first two finish by invalidating, repainting and
 * relaying out the owner. Each returns a Boolean, and the text update always returns true.
 */
package unnamed;

import java.util.List;

public final class StateUpdateCallback implements ResultCallback2 {
    public final int caseIndex;
    public final TextLayoutOwner owner;

    public StateUpdateCallback(final TextLayoutOwner owner, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.caseIndex) {
            default: {
                final boolean booleanValue = (Boolean)o;
                final TextLayoutOwner owner2 = this.owner;
                final LayoutCache cache = owner2.cache;
                boolean b3;
                // Without a cache, nothing changes and false is returned. Otherwise onCacheChanged
                // sees the cache before visible is updated, and then the owner is invalidated,
                // repainted and relaid out.
                if (cache == null) {
                    b3 = false;
                }
                else {
                    final ResultCallback2 onCacheChanged = owner2.onCacheChanged;
                    if (onCacheChanged != null) {
                        onCacheChanged.invoke(cache);
                    }
                    final LayoutCache currentCache = owner2.cache;
                    if (currentCache != null) {
                        currentCache.visible = booleanValue;
                    }
                    TextInvalidator.invalidateLayout(owner2);
                    TextRepainter.repaint(owner2);
                    TextRelayouter.relayout(owner2);
                    b3 = true;
                }
                return b3;
            }
            case 1: {
                final SpannedText text = (SpannedText)o;
                final TextLayoutOwner owner3 = this.owner;
                final LayoutCache cache2 = owner3.cache;
                final EmptyList emptyList = EmptyList.INSTANCE;
                if (cache2 != null) {
                    // An equal text leaves the builder untouched, yet the owner is still
                    // invalidated below and true is returned.
                    if (!Intrinsics.areEqual(text, cache2.text)) {
                        cache2.text = text;
                        final TextLayoutBuilder builder = cache2.builder;
                        if (builder != null) {
                            final TextStyle textStyle = owner3.textStyle;
                            final TextDirection textDirection = owner3.textDirection;
                            final int maxLines = owner3.maxLines;
                            final boolean includePadding = owner3.includePadding;
                            final int minWidth = owner3.minWidth;
                            final int maxWidth = owner3.maxWidth;
                            builder.text = text;
                            // A changed style shifts dirtyFlags left by 2 before the regular
                            // shift-and-mark below, so flags of 1 become 18 after a style change
                            // and 6 without one. The cached layout, lines and start and end are
                            // cleared in both steps.
                            final boolean b = textStyle.sameAs(builder.textStyle);
                            builder.textStyle = textStyle;
                            if (!b) {
                                builder.dirtyFlags <<= 2;
                                builder.cachedLayout = null;
                                builder.cachedLines = null;
                                builder.cachedStart = -1;
                                builder.cachedEnd = -1;
                            }
                            builder.direction = textDirection;
                            builder.maxLines = maxLines;
                            builder.includePadding = includePadding;
                            builder.minWidth = minWidth;
                            builder.maxWidth = maxWidth;
                            builder.placeholders = emptyList;
                            builder.dirtyFlags = (builder.dirtyFlags << 2 | 0x2L);
                            builder.cachedLayout = null;
                            builder.cachedLines = null;
                            builder.cachedStart = -1;
                            builder.cachedEnd = -1;
                        }
                    }
                }
                else {
                    // The first text creates both the cache and its builder, using the owner's
                    // density, style, direction, line and width limits and an empty placeholder
                    // list.
                    final LayoutCache cache3 = new LayoutCache(owner3.density, text);
                    final TextLayoutBuilder builder2 = new TextLayoutBuilder(text, owner3.textStyle, owner3.textDirection, owner3.maxLines, owner3.includePadding, owner3.minWidth, owner3.maxWidth, emptyList);
                    builder2.setDensity(owner3.getTextState().density);
                    cache3.builder = builder2;
                    owner3.cache = cache3;
                }
                TextInvalidator.invalidateLayout(owner3);
                TextRepainter.repaint(owner3);
                TextRelayouter.relayout(owner3);
                return Boolean.TRUE;
            }
            case 0: {
                final List list = (List)o;
                final TextLayoutOwner owner4 = this.owner;
                final TextLayout layout = owner4.getTextState().layout;
                TextLayout c;
                if (layout != null) {
                    final LayoutParams params = layout.params;
                    // The copy keeps the layout's text, lines and version but swaps in a copy of
                    // the owner's style with DEFAULT_COLOR. With no layout yet, nothing is added
                    // and false is returned.
                    final LayoutParams copiedParams = new LayoutParams(params.text, TextStyle.copy(owner4.textStyle, ColorUtils.DEFAULT_COLOR, 0L, null, 0L, 0, 0L, 16777214), params.direction, params.maxLines, params.includePadding, params.minWidth,
                            params.maxWidth, params.fontTracking, params.flags, params.lineBreak);
                    final long version = layout.version;
                    c = new TextLayout(copiedParams, layout.lines, version);
                    list.add(c);
                }
                else {
                    c = null;
                }
                return c != null;
            }
        }
    }
}
