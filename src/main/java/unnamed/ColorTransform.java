/*
 * Converts a packed color between color spaces through XYZ. The input space turns red, green and
 * blue into x, y and z, optional per-axis factors rescale them, and the output space packs the
 * result with the original alpha. The three-argument constructor replaces any space with the RGB
 * id by its sRGB form, and builds factors only for intent 3 when exactly one side has that id.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpace sourceSpace;
    public final ColorSpace inputSpace;
    public final ColorSpace outputSpace;
    public final float[] scaleFactors;

    public ColorTransform(ColorSpace sourceSpace, ColorSpace inputSpace, ColorSpace outputSpace, float[] scaleFactors) {
        this.sourceSpace = sourceSpace;
        this.inputSpace = inputSpace;
        this.outputSpace = outputSpace;
        this.scaleFactors = scaleFactors;
    }

    /**
     * Stores destination as sourceSpace, which convertColor later hands to pack; scaleFactors
     * stays null unless computeScaleFactors returns factors.
     */
    public ColorTransform(ColorSpace source, ColorSpace destination, int intent) {
        this(destination, 
                resolveSpace(source),
                resolveSpace(destination),
                computeScaleFactors(source, destination, intent));
    }

    private static ColorSpace resolveSpace(ColorSpace space) {
        return ColorSpaceIds.sameId(space.id, ColorSpaceIds.RGB) ? ColorSpaces.toSrgb(space) : space;
    }

    private static float[] computeScaleFactors(ColorSpace source, ColorSpace destination, int intent) {
        if (intent != 3) return null;

        boolean sourceUnspecified = ColorSpaceIds.sameId(source.id, ColorSpaceIds.RGB);
        boolean destinationUnspecified = ColorSpaceIds.sameId(destination.id, ColorSpaceIds.RGB);
        // If both sides or neither side has the RGB id, the factors stay null, so convertColor
        // skips scaling.
        if (sourceUnspecified && destinationUnspecified || (!sourceUnspecified && !destinationUnspecified)) {
            return null;
        }

        RgbColorSpace rgbSpace = (RgbColorSpace)(sourceUnspecified ? source : destination);
        ColorTransformParams transform = rgbSpace.transform;

        // The side with the RGB id uses its transform's white point and the other side keeps D50.
        // Each factor is the source white divided by the destination white, so with the RGB id on
        // the source, the factors are that white point divided component-wise by D50.
        float[] illuminantSource = Illuminants.D50;
        float[] illuminantDest = Illuminants.D50;
        if (sourceUnspecified) {
            illuminantSource = transform.whitePoint();
        }
        if (destinationUnspecified) {
            illuminantDest = transform.whitePoint();
        }

        return new float[]{
                illuminantSource[0] / illuminantDest[0],  // x scale
                illuminantSource[1] / illuminantDest[1],  // y scale
                illuminantSource[2] / illuminantDest[2]   // z scale
        };
    }

    // Convert color from input space to output space with proper scaling/transform
    public long convertColor(long color) {
        float r = PackedColor.red(color);
        float g = PackedColor.green(color);
        float b = PackedColor.blue(color);
        float a = PackedColor.alpha(color);

        // Convert to XYZ (using input space)
        long xy = inputSpace.toXy(r, g, b);
        // toXy returns two float bit patterns in one long: x is in the high 32 bits and y in the
        // low 32.
        float x = Float.intBitsToFloat((int)(xy >> 32));
        float y = Float.intBitsToFloat((int)(xy & 0xFFFFFFFFL));
        float z = inputSpace.toZ(r, g, b);

        // Apply scaling if needed
        if (scaleFactors != null) {
            x *= scaleFactors[0];
            y *= scaleFactors[1];
            z *= scaleFactors[2];
        }

        // Convert from XYZ to output space
        return outputSpace.pack(x, y, z, a, sourceSpace);
    }
}
