/*
 * A stateless object that serves several small interfaces at once. For Glide it turns byte arrays
 * into InputStreams and transcodes animation decoders into drawable resources. The remaining
 * methods give fixed answers, do nothing, or delegate to their argument. extractBits15 unpacks
 * 15-bit fields from a long. sharedInstance starts null and is volatile, so a value written by one
 * thread is seen by the others.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import kotlin.Unit;

public class InputStreamCodec
        implements com.bumptech.glide.load.model.ByteArrayLoader.Converter<InputStream>,
                   ContextKey2,
                   com.bumptech.glide.load.resource.transcode.ResourceTranscoder<com.github.penfeizhou.animation.decode.FrameSeqDecoder, android.graphics.drawable.Drawable>,
                   ScaleProvider,
                   LifecycleReleaser,
                   ObjectCloser,
                   MessageInfoSource {

    public static final InputStreamCodec primaryInstance = new InputStreamCodec();
    public static final InputStreamCodec secondaryInstance = new InputStreamCodec();
    public static final InputStreamCodec tertiaryInstance = new InputStreamCodec();
    public static final EmptyDecoder emptyDecoder = new EmptyDecoder();
    public static volatile InputStreamCodec sharedInstance;

    public InputStreamCodec() {}

    /**
     * Field index selects bits index*15 through index*15+14; for index 2 the value is shifted
     * right by 30 and masked with 0x7FFF, giving a result from 0 to 32767.
     */
    public static final int extractBits15(int index, long value) {
        int bitsPerSlot = ShiftConstants.BITS;
        return (int) (value >> index * 15) & 0x7FFF;
    }

    @Override
    public InputStream convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Ignores its argument and always reports a scale of 1.
     */
    public float getScaleFactor(float scale) {
        return 1.0f;
    }

    @Override
    public void recycle(Lifecycle lifecycle) {}

    @Override
    public void releaseResource(Lifecycle lifecycle) {
        lifecycle.onRelease();
    }

    @Override
    public Object closeResource(Object resource) {
        ((CloseableHandle) resource).close();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object unsupportedCreate(Class type) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean supportsType(Class type) {
        // Reports every type as unsupported.
        return false;
    }

    @Override
    public com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource holder, com.bumptech.glide.load.Options options) {
        com.github.penfeizhou.animation.decode.FrameSeqDecoder frameCache = (com.github.penfeizhou.animation.decode.FrameSeqDecoder) holder.get();
        // The ANIMATE option is unboxed directly, so it must hold a non-null Boolean.
        boolean animate = ((Boolean) options.get(Keys.ANIMATE)).booleanValue();

        // All four decoder kinds are wrapped the same way, with autoStart off and sizeUnknown
        // copied from the ANIMATE option; only the last DrawableResource argument differs: 0 for
        // GIF, 1 for WebP, 2 for APNG and 3 for AVIF.
        if (frameCache instanceof com.github.penfeizhou.animation.gif.decode.GifDecoder) {
            AnimatedBitmapDrawable drawable =
                    new AnimatedBitmapDrawable((com.github.penfeizhou.animation.gif.decode.GifDecoder) frameCache);
            drawable.autoStart = false;
            drawable.sizeUnknown = animate;
            return new DrawableResource(drawable, drawable, 0);
        } else if (frameCache instanceof com.github.penfeizhou.animation.webp.decode.WebPDecoder) {
            AnimatedBitmapDrawable drawable =
                    new AnimatedBitmapDrawable((com.github.penfeizhou.animation.webp.decode.WebPDecoder) frameCache);
            drawable.autoStart = false;
            drawable.sizeUnknown = animate;
            return new DrawableResource(drawable, drawable, 1);
        } else if (frameCache instanceof com.github.penfeizhou.animation.apng.decode.APNGDecoder) {
            AnimatedBitmapDrawable drawable =
                    new AnimatedBitmapDrawable((com.github.penfeizhou.animation.apng.decode.APNGDecoder) frameCache);
            drawable.autoStart = false;
            drawable.sizeUnknown = animate;
            return new DrawableResource(drawable, drawable, 2);
        } else if (frameCache instanceof AvifFrameDecoder) {
            AnimatedBitmapDrawable drawable =
                    new AnimatedBitmapDrawable((AvifFrameDecoder) frameCache);
            drawable.autoStart = false;
            drawable.sizeUnknown = animate;
            return new DrawableResource(drawable, drawable, 3);
        }

        // Any other decoder type yields null rather than a resource.
        return null;
    }
}
