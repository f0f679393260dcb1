package unnamed;

/** Glide's experiment that decodes Bitmaps with ImageDecoder (GlideBuilder.EnableImageDecoderForBitmaps). */
public final class ImageDecoderExperiment {
}
