/*
 * Holds a text style as a span part, a paragraph part and an optional platform part. copy rebuilds
 * a style in which each mask bit picks either the source's value or the supplied argument.
 * mergeValues feeds explicit values through the span and paragraph mergers, and merge combines two
 * styles part by part. mergeValues returns the source when the mergers hand back the same parts,
 * and merge returns the receiver for a null or Default argument. equals and hashCode cover all
 * three parts.
 */
package unnamed;

public final class ChannelRef {

    public final SpanStyleData spanStyle;
    public final ParagraphStyleData paragraphStyle;
    public final PlatformStyleData platformStyle;
    /**
     * Built through the mask constructor. merge treats an argument equal to it as no change.
     */
    public static final ChannelRef Default;

    public ChannelRef(final SpanStyleData spanStyle, final ParagraphStyleData paragraphStyle) {
        // paragraphStyle must be non-null. Its platform paragraph style, when present, is wrapped
        // into a PlatformStyleData, otherwise the platform part is null.
        this(spanStyle, paragraphStyle, (paragraphStyle.platformStyle == null) ? null : new PlatformStyleData(paragraphStyle.platformStyle));
    }

    /**
     * A set mask bit keeps ref's own value and a clear bit takes the argument: 0x2 fontSize, 0x4
     * fontWeight, 0x20 fontFamily, 0x80 letterSpacing, 0x20000 lineHeight, 0x100000
     * lineHeightStyle. Bit 0x80000 keeps ref's platform style, otherwise
     * PlatformStyleDefaults.DEFAULT is used. Every other attribute comes from ref. Example: mask
     * 0x2 with fontSize 20 keeps ref's font size and ignores 20.
     */
    public static ChannelRef copy(final ChannelRef ref, long fontSize, final FontWeightData fontWeight, final FontFamilyData fontFamily, long letterSpacing, final long lineHeight, final LineHeightStyleData lineHeightStyle, final int mask) {
        final long color = ref.spanStyle.foreground.getColor();
        if ((mask & 0x2) != 0x0) {
            fontSize = ref.spanStyle.fontSize;
        }
        FontWeightData weight;
        if ((mask & 0x4) != 0x0) {
            weight = ref.spanStyle.fontWeight;
        } else {
            weight = fontWeight;
        }
        final FontStyleData style = ref.spanStyle.fontStyle;
        final FontSynthesisData synthesis = ref.spanStyle.fontSynthesis;
        FontFamilyData family;
        if ((mask & 0x20) != 0x0) {
            family = ref.spanStyle.fontFamily;
        } else {
            family = fontFamily;
        }
        final String featureSettings = ref.spanStyle.fontFeatureSettings;
        if ((mask & 0x80) != 0x0) {
            letterSpacing = ref.spanStyle.letterSpacing;
        }
        final BaselineShiftData baselineShift = ref.spanStyle.baselineShift;
        final GeometricTransformData transform = ref.spanStyle.textGeometricTransform;
        final LocaleListData localeList = ref.spanStyle.localeList;
        final long background = ref.spanStyle.background;
        final TextDecorationData decoration = ref.spanStyle.textDecoration;
        final ShadowData shadow = ref.spanStyle.shadow;
        final Pen drawStyle = ref.spanStyle.drawStyle;
        final int textAlign = ref.paragraphStyle.textAlign;
        final int textDirection = ref.paragraphStyle.textDirection;
        long height;
        if ((0x20000 & mask) != 0x0) {
            height = ref.paragraphStyle.lineHeight;
        } else {
            height = lineHeight;
        }
        final TextIndentData indent = ref.paragraphStyle.textIndent;
        PlatformStyleData platform;
        if ((mask & 0x80000) != 0x0) {
            platform = ref.platformStyle;
        } else {
            platform = PlatformStyleDefaults.DEFAULT;
        }
        LineHeightStyleData heightStyle;
        if ((mask & 0x100000) != 0x0) {
            heightStyle = ref.paragraphStyle.lineHeightStyle;
        } else {
            heightStyle = lineHeightStyle;
        }
        final int lineBreak = ref.paragraphStyle.lineBreak;
        final int hyphens = ref.paragraphStyle.hyphens;
        final TextMotionData motion = ref.paragraphStyle.textMotion;
        // The existing foreground object is reused when its colour matches color, which was read
        // from it above. Otherwise a ColorNonNull is built, or EmptyForeground when color is 16.
        final SpanStyleData spanStyle = new SpanStyleData(ColorUtils.isSame(color, ref.spanStyle.foreground.getColor()) ? ref.spanStyle.foreground : ((color != 16L) ? new ColorNonNull(color) : EmptyForeground.INSTANCE), fontSize, weight, style, synthesis, family, featureSettings, letterSpacing, baselineShift, transform, localeList, background, decoration, shadow, drawStyle);
        // The paragraph part takes its platform paragraph style from the chosen platform style, or
        // null when that is null.
        final ParagraphStyleData paragraphStyle = new ParagraphStyleData(textAlign, textDirection, height, indent, (platform != null) ? platform.paragraphStyle : null, heightStyle, lineBreak, hyphens, motion);
        return new ChannelRef(spanStyle, paragraphStyle, platform);
    }

    /**
     * A set mask bit swaps the argument for its unspecified marker: UNSPECIFIED for fontSize,
     * letterSpacing and lineHeight, null for fontWeight, Integer.MIN_VALUE for textAlign. color is
     * passed on whatever the mask, and background is always unspecified.
     */
    public static ChannelRef mergeValues(final ChannelRef ref, long color, long fontSize, final FontWeightData fontWeight, final long letterSpacing, int textAlign, long lineHeight, final int mask) {
        fontSize = ((mask & 0x2) != 0x0) ? TextUnitUtils.UNSPECIFIED : fontSize;
        final FontWeightData weight = ((mask & 0x4) != 0x0) ? null : fontWeight;
        final long spacing = ((mask & 0x80) != 0x0) ? TextUnitUtils.UNSPECIFIED : letterSpacing;
        final long background = ColorUtils.UNSPECIFIED;
        textAlign = (((mask & 0x8000) != 0x0) ? Integer.MIN_VALUE : textAlign);
        lineHeight = (((mask & 0x20000) != 0x0) ? TextUnitUtils.UNSPECIFIED : lineHeight);
        final SpanStyleData spanStyle = SpanStyleMerger.merge(ref.spanStyle, color, null, Float.NaN, fontSize, weight, null, null, null, null, spacing, null, null, null, background, null, null, null);
        final ParagraphStyleData paragraphStyle = ParagraphStyleMerger.merge(ref.paragraphStyle, textAlign, Integer.MIN_VALUE, lineHeight, null, null, null, 0, Integer.MIN_VALUE, null);
        // When both mergers return the very same objects, ref itself is returned and no new style
        // is allocated.
        if (ref.spanStyle == spanStyle && ref.paragraphStyle == paragraphStyle) {
            return ref;
        }
        return new ChannelRef(spanStyle, paragraphStyle);
    }

    public final long getColor() {
        return this.spanStyle.foreground.getColor();
    }

    /**
     * Identity decides at once. Otherwise the paragraph styles must be equal and the span styles
     * must agree by SpanStyleData.hasSameLayoutAttributes. Unlike equals, the platform style is
     * not compared.
     */
    public final boolean hasSameLayoutAttributes(final ChannelRef channelRef) {
        return this == channelRef || (RuntimeChecks.areEqual(this.paragraphStyle, channelRef.paragraphStyle) && this.spanStyle.hasSameLayoutAttributes(channelRef.spanStyle));
    }

    public final ChannelRef merge(final ChannelRef channelRef) {
        // Otherwise each part is merged separately, and the two-argument constructor derives the
        // platform part again from the merged paragraph style.
        if (channelRef == null || channelRef.equals(ChannelRef.Default)) {
            return this;
        }
        return new ChannelRef(this.spanStyle.merge(channelRef.spanStyle), this.paragraphStyle.merge(channelRef.paragraphStyle));
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ChannelRef && RuntimeChecks.areEqual(this.spanStyle, ((ChannelRef) o).spanStyle) && RuntimeChecks.areEqual(this.paragraphStyle, ((ChannelRef) o).paragraphStyle) && RuntimeChecks.areEqual(this.platformStyle, ((ChannelRef) o).platformStyle));
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over the three parts, with a null platform style
        // contributing 0.
        final int hashCode = this.spanStyle.hashCode();
        final int hashCode2 = this.paragraphStyle.hashCode();
        final PlatformStyleData platformStyle = this.platformStyle;
        return (hashCode * 31 + hashCode2) * 31 + ((platformStyle != null) ? platformStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every span and paragraph attribute under the label TextStyle. Units, alignment,
        // direction, line break and hyphens go through their describe helpers.
        final StringBuilder sb = new StringBuilder("TextStyle(color=");
        sb.append((Object)ColorUtils.describe(this.getColor()));
        sb.append(", brush=");
        sb.append(this.spanStyle.foreground.getBrush());
        sb.append(", alpha=");
        sb.append(this.spanStyle.foreground.getAlpha());
        sb.append(", fontSize=");
        sb.append((Object) TextUnitUtils.describe(this.spanStyle.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.spanStyle.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.spanStyle.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.spanStyle.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.spanStyle.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.spanStyle.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) TextUnitUtils.describe(this.spanStyle.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.spanStyle.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.spanStyle.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.spanStyle.localeList);
        sb.append(", background=");
        // The textDecoration label is passed to appendColor instead of being appended here.
        ComposeTextUtils.appendColor(this.spanStyle.background, sb, ", textDecoration=");
        sb.append(this.spanStyle.textDecoration);
        sb.append(", shadow=");
        sb.append(this.spanStyle.shadow);
        sb.append(", drawStyle=");
        sb.append(this.spanStyle.drawStyle);
        sb.append(", textAlign=");
        sb.append((Object) TextAlignNames.describe(this.paragraphStyle.textAlign));
        sb.append(", textDirection=");
        sb.append((Object) TextDirectionNames.describe(this.paragraphStyle.textDirection));
        sb.append(", lineHeight=");
        sb.append((Object) TextUnitUtils.describe(this.paragraphStyle.lineHeight));
        sb.append(", textIndent=");
        sb.append(this.paragraphStyle.textIndent);
        sb.append(", platformStyle=");
        sb.append(this.platformStyle);
        sb.append(", lineHeightStyle=");
        sb.append(this.paragraphStyle.lineHeightStyle);
        sb.append(", lineBreak=");
        sb.append((Object) LineBreakNames.describe(this.paragraphStyle.lineBreak));
        sb.append(", hyphens=");
        sb.append((Object) HyphensNames.describe(this.paragraphStyle.hyphens));
        sb.append(", textMotion=");
        sb.append(this.paragraphStyle.textMotion);
        sb.append(')');
        return sb.toString();
    }

    public ChannelRef(final SpanStyleData spanStyle, final ParagraphStyleData paragraphStyle, final PlatformStyleData platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    static {
        // The mask has its low two bits set, so the colour and font size arguments are ignored and
        // both come out unspecified.
        Default = new ChannelRef(16777215, 0L, 0L);
    }

    /**
     * Builds a style from only a colour and a font size. Mask bit 0x1 makes the colour unspecified
     * and bit 0x2 the font size. Every other attribute is null, unspecified or Integer.MIN_VALUE,
     * and there is no platform style.
     */
    public ChannelRef(final int mask, final long color, final long fontSize) {
        this(new SpanStyleData(((mask & 0x1) != 0x0) ? ColorUtils.UNSPECIFIED : color, ((mask & 0x2) != 0x0) ? TextUnitUtils.UNSPECIFIED : fontSize, null, null, null, null, null, TextUnitUtils.UNSPECIFIED, null, null, null, ColorUtils.UNSPECIFIED, null, null),
                new ParagraphStyleData(Integer.MIN_VALUE, Integer.MIN_VALUE, TextUnitUtils.UNSPECIFIED, null, null, null, 0, Integer.MIN_VALUE, null), null);
    }
}
