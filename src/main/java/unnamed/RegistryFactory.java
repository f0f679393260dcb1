/*
 * Builds an image-loading component registry by wiring header parsers, decoders, encoders, model
 * loaders, data rewinders and transcoders for streams, buffers, file descriptors, files, URIs,
 * resource ids, strings, URLs and byte arrays into one ComponentRegistry. createRegistry reads the
 * bitmap and array pools from the Glide instance and chooses the bitmap decoders by experiment
 * flag. It appends components in a fixed order, and components added for the same type pair stay
 * in that order. Finally, each manifest module replaces loaders and the annotation-generated
 * module adds its own components before the registry is returned.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder;

public abstract class RegistryFactory {
    /**
     * The Integer constructor allocates a new object on every call, unlike the cached boxes from
     * Integer.valueOf, so two calls with the same value give distinct objects.
     */
    public static final Integer boxInteger(int i) {
        return new Integer(i);
    }

    /**
     * Every element of manifestModules must be an OkHttpGlideModule, because the loop below casts
     * each one. annotationGeneratedModule may be null.
     */
    public static ComponentRegistry createRegistry(com.bumptech.glide.Glide glide, List manifestModules, FrameFlags annotationGeneratedModule) {
        BitmapPool bitmapPool = glide.getBitmapPool();
        ArrayPool arrayPool = glide.getArrayPool();
        ImageLoadContext glideContext = new ImageLoadContext(glide);
        Context applicationContext = glideContext.getApplicationContext();
        GlideExperimentsView glideExperiments = glideContext.experiments;
        ComponentRegistry registry = new ComponentRegistry();
        PrimaryHeaderParser primaryHeaderParser = new PrimaryHeaderParser();
        HeaderParserList headerParsers = registry.headerParsers;
        // Each parser is added while holding a lock on the shared parser list. The primary parser
        // goes in first and the extra parser second, and later readers see them in that order.
        synchronized (headerParsers) {
            headerParsers.parsers.add(primaryHeaderParser);
        }
        ExtraHeaderParser extraHeaderParser = new ExtraHeaderParser();
        HeaderParserList headerParsers2 = registry.headerParsers;
        synchronized (headerParsers2) {
            headerParsers2.parsers.add(extraHeaderParser);
        }
        Resources resources = applicationContext.getResources();
        // The list is taken only after both parsers are added. The animated decoders share it, and
        // the DecodeHelper fetches it again.
        ArrayList parserList = registry.getHeaderParsers();
        AnimatedBufferDecoder animatedBufferDecoder = new AnimatedBufferDecoder(applicationContext, parserList, bitmapPool, arrayPool);
        FrameDecoder parcelFrameDecoder = new FrameDecoder(bitmapPool, new DescriptorRetriever());
        DecodeHelper decodeHelper = new DecodeHelper(registry.getHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        SourceDecoder bufferBitmapDecoder;
        SourceDecoder streamBitmapDecoder;
        // If the experiments map holds the ImageDecoder experiment key, buffers and streams each
        // get an ExperimentalBitmapDecoder (0 for buffers, 1 for streams). Otherwise both decode
        // through the shared DecodeHelper. Every BitmapDrawable wrapper below follows this choice.
        if (((Map) glideExperiments.values).containsKey(ImageDecoderExperiment.class)) {
            streamBitmapDecoder = new ExperimentalBitmapDecoder(1);
            bufferBitmapDecoder = new ExperimentalBitmapDecoder(0);
        } else {
            bufferBitmapDecoder = new ImageSourceDecoder(decodeHelper, 0);
            streamBitmapDecoder = new DecoderAdapter(2, decodeHelper, arrayPool);
        }
        // These two Drawable animation decoders are appended before any Bitmap decoder, and both
        // reuse the parser list and array pool.
        registry.appendDecoder("Animation", InputStream.class, Drawable.class, new AnimationDecoderAdapter(new AnimatedDecoderHolder(2, parserList, arrayPool), 1));
        registry.appendDecoder("Animation", ByteBuffer.class, Drawable.class, new AnimationDecoderAdapter(new AnimatedDecoderHolder(2, parserList, arrayPool), 0));
        ResourceUriDecoder uriDrawableDecoder = new ResourceUriDecoder(applicationContext);
        BitmapEncoder encoder = new BitmapEncoder(arrayPool);
        BytesTranscoder dbBuilder = new BytesTranscoder(1);
        SpanFactory spanFactory = new SpanFactory(10);
        ContentResolver contentResolver = applicationContext.getContentResolver();
        // These data encoders are keyed by source class, and the InputStream encoder borrows
        // buffers from arrayPool.
        registry.appendEncoder(ByteBuffer.class, new MediaInfoFormatter());
        registry.appendEncoder(InputStream.class, new TaskDispatcher2(12, arrayPool));
        registry.appendDecoder("Bitmap", ByteBuffer.class, Bitmap.class, bufferBitmapDecoder);
        registry.appendDecoder("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);
        // The fingerprint is read once and checked twice: here for the ParcelFileDescriptor
        // decoder, and later for a rewinder.
        String fingerprint = Build.FINGERPRINT;
        // Robolectric builds skip the parcel file descriptor decoding
        if (!"robolectric".equals(fingerprint)) {
            // Off Robolectric, ParcelFileDescriptor gets two Bitmap decoders, this
            // DecodeHelper-based one first and the frame decoder second.
            registry.appendDecoder("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new ImageSourceDecoder(decodeHelper, 1));
        }
        registry.appendDecoder("Bitmap", AssetFileDescriptor.class, Bitmap.class, new FrameDecoder(bitmapPool, new ServiceHelper(16)));
        // This frame decoder is added on every build, so under Robolectric it is the only
        // ParcelFileDescriptor-to-Bitmap decoder.
        registry.appendDecoder("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelFrameDecoder);
        // One loader factory instance serves every identity pairing: Bitmap, GifDecoder, File, Uri
        // and Drawable, each mapped to itself.
        UriLoaderFactory instance = UriLoaderFactory.INSTANCE;
        registry.appendLoader(Bitmap.class, Bitmap.class, instance);
        registry.appendDecoder("Bitmap", Bitmap.class, Bitmap.class, new IdentityDecoder(2));
        // The Bitmap encoder instance is shared with the BitmapDrawable resource encoder
        // registered below.
        registry.appendResourceEncoder(Bitmap.class, encoder);
        // BitmapDrawable decoders wrap the matching Bitmap decoders together with resources, so
        // each one follows the decoder chosen above for its source type.
        registry.appendDecoder("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new DecoderAdapter(resources, bufferBitmapDecoder));
        registry.appendDecoder("BitmapDrawable", InputStream.class, BitmapDrawable.class, new DecoderAdapter(resources, streamBitmapDecoder));
        registry.appendDecoder("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new DecoderAdapter(resources, parcelFrameDecoder));
        registry.appendResourceEncoder(BitmapDrawable.class, new AppRegistry(4, bitmapPool, encoder));
        // GIF stream decoding delegates to the buffer GIF decoder registered next, sharing the
        // parser list and array pool.
        registry.appendDecoder("Animation", InputStream.class, GifDrawable.class, new AnimatedStreamDecoder(parserList, animatedBufferDecoder, arrayPool));
        registry.appendDecoder("Animation", ByteBuffer.class, GifDrawable.class, animatedBufferDecoder);
        registry.appendResourceEncoder(GifDrawable.class, new MediaHelper(10));
        registry.appendLoader(GifDecoder.class, GifDecoder.class, instance);
        registry.appendDecoder("Bitmap", GifDecoder.class, Bitmap.class, new ModelBitmapDecoder(1, bitmapPool));
        // Uri-to-Bitmap decoding wraps this same Uri decoder with the bitmap pool, so both outputs
        // share one source of decoding.
        registry.appendDecoder("legacy_append", Uri.class, Drawable.class, uriDrawableDecoder);
        registry.appendDecoder("legacy_append", Uri.class, Bitmap.class, new DecoderAdapter(1, uriDrawableDecoder, bitmapPool));
        // Up to three rewinder factories are registered: two always, and the third only when the
        // fingerprint is not robolectric.
        registry.registerRewinder(new StreamRewinderFactory(0));
        registry.appendLoader(File.class, ByteBuffer.class, new UriLoaderFactory(3));
        // File models can load as ByteBuffer, InputStream or ParcelFileDescriptor. Each stream
        // loader factory is given its own opener helper.
        registry.appendLoader(File.class, InputStream.class, new FileLoaderFactory(new ServiceHelper(10)));
        registry.appendDecoder("legacy_append", File.class, File.class, new IdentityDecoder(1));
        registry.appendLoader(File.class, ParcelFileDescriptor.class, new FileLoaderFactory(new DescriptorFileOpener()));
        registry.appendLoader(File.class, File.class, instance);
        registry.registerRewinder(new PooledStreamRewinderFactory(arrayPool));
        if (!"robolectric".equals(fingerprint)) {
            registry.registerRewinder(new StreamRewinderFactory(2));
        }
        Context context = applicationContext;
        ContextLoaderFactory streamLoader = new ContextLoaderFactory(context, 2);
        ContextLoaderFactory assetLoader = new ContextLoaderFactory(context, 0);
        ContextLoaderFactory drawableLoader = new ContextLoaderFactory(context, 1);
        // Each resource-id loader is registered for both the primitive int class and Integer, so
        // lookups by either class find it.
        registry.appendLoader(Integer.TYPE, InputStream.class, streamLoader);
        registry.appendLoader(Integer.class, InputStream.class, streamLoader);
        registry.appendLoader(Integer.TYPE, AssetFileDescriptor.class, assetLoader);
        registry.appendLoader(Integer.class, AssetFileDescriptor.class, assetLoader);
        registry.appendLoader(Integer.TYPE, Drawable.class, drawableLoader);
        registry.appendLoader(Integer.class, Drawable.class, drawableLoader);
        registry.appendLoader(Uri.class, InputStream.class, new ContextLoaderFactory(context, 7));
        registry.appendLoader(Uri.class, AssetFileDescriptor.class, new ContextLoaderFactory(context, 6));
        // These Resources-based loaders cover the same int/Integer pairs as the context loaders
        // above but come after them in each pair's list.
        ResourceLoaderFactory uriResourceLoader = new ResourceLoaderFactory(resources, 2);
        ResourceLoaderFactory assetResourceLoader = new ResourceLoaderFactory(resources, 0);
        ResourceLoaderFactory streamResourceLoader = new ResourceLoaderFactory(resources, 1);
        registry.appendLoader(Integer.class, Uri.class, uriResourceLoader);
        registry.appendLoader(Integer.TYPE, Uri.class, uriResourceLoader);
        registry.appendLoader(Integer.class, AssetFileDescriptor.class, assetResourceLoader);
        registry.appendLoader(Integer.TYPE, AssetFileDescriptor.class, assetResourceLoader);
        registry.appendLoader(Integer.class, InputStream.class, streamResourceLoader);
        registry.appendLoader(Integer.TYPE, InputStream.class, streamResourceLoader);
        // String and Uri models collect several InputStream loaders, which stay in the order they
        // are appended here.
        registry.appendLoader(String.class, InputStream.class, new ComponentFactory(1));
        registry.appendLoader(Uri.class, InputStream.class, new ComponentFactory(1));
        registry.appendLoader(String.class, InputStream.class, new UriLoaderFactory(6));
        registry.appendLoader(String.class, ParcelFileDescriptor.class, new UriLoaderFactory(5));
        registry.appendLoader(String.class, AssetFileDescriptor.class, new UriLoaderFactory(4));
        registry.appendLoader(Uri.class, InputStream.class, new AssetLoaderFactory(context.getAssets(), 1));
        registry.appendLoader(Uri.class, AssetFileDescriptor.class, new AssetLoaderFactory(context.getAssets(), 0));
        registry.appendLoader(Uri.class, InputStream.class, new ContextLoaderFactory(context, 4));
        registry.appendLoader(Uri.class, InputStream.class, new ContextLoaderFactory(context, 5));
        // The ContextDataLoaderFactory is created once per data class, once for InputStream and
        // once for ParcelFileDescriptor.
        registry.appendLoader(Uri.class, InputStream.class, new ContextDataLoaderFactory(context, InputStream.class));
        registry.appendLoader(Uri.class, ParcelFileDescriptor.class, new ContextDataLoaderFactory(context, ParcelFileDescriptor.class));
        // The three ContentResolver loaders differ only by kind: 2 for InputStream, 1 for
        // ParcelFileDescriptor and 0 for AssetFileDescriptor.
        registry.appendLoader(Uri.class, InputStream.class, new ContentLoaderFactory(contentResolver, 2));
        registry.appendLoader(Uri.class, ParcelFileDescriptor.class, new ContentLoaderFactory(contentResolver, 1));
        registry.appendLoader(Uri.class, AssetFileDescriptor.class, new ContentLoaderFactory(contentResolver, 0));
        registry.appendLoader(Uri.class, InputStream.class, new UriLoaderFactory(8));
        registry.appendLoader(URL.class, InputStream.class, new UriLoaderFactory(7));
        registry.appendLoader(Uri.class, File.class, new ContextLoaderFactory(context, 3));
        registry.appendLoader(GlideUrl.class, InputStream.class, new ComponentFactory(2));
        registry.appendLoader(byte[].class, ByteBuffer.class, new UriLoaderFactory(1));
        registry.appendLoader(byte[].class, InputStream.class, new UriLoaderFactory(2));
        registry.appendLoader(Uri.class, Uri.class, instance);
        registry.appendLoader(Drawable.class, Drawable.class, instance);
        registry.appendDecoder("legacy_append", Drawable.class, Drawable.class, new IdentityDecoder(3));
        // The Drawable-to-bytes transcoder reuses the same Bitmap-to-bytes transcoder (dbBuilder)
        // and GIF-to-bytes transcoder (spanFactory) that are registered on their own, so these
        // instances are shared rather than copied.
        registry.registerTranscoder(Bitmap.class, BitmapDrawable.class, new ClientTaskHolder(8, resources));
        registry.registerTranscoder(Bitmap.class, byte[].class, dbBuilder);
        DrawableBytesTranscoder appContextHolder = new DrawableBytesTranscoder(bitmapPool, dbBuilder, spanFactory);
        registry.registerTranscoder(Drawable.class, byte[].class, appContextHolder);
        registry.registerTranscoder(GifDrawable.class, byte[].class, spanFactory);
        // A third FrameDecoder, built over ByteBuffer, is appended under legacy_append after the
        // main Bitmap decoders, and its BitmapDrawable wrapper uses this same instance.
        FrameDecoder bufferFrameDecoder = new FrameDecoder(bitmapPool, new NasAuthRepository(16));
        registry.appendDecoder("legacy_append", ByteBuffer.class, Bitmap.class, bufferFrameDecoder);
        registry.appendDecoder("legacy_append", ByteBuffer.class, BitmapDrawable.class, new DecoderAdapter(resources, bufferFrameDecoder));
        // Each manifest module replaces the loaders with a fresh ComponentFactory(0). An
        // AbstractMethodError is rethrown as IllegalStateException naming the module's class, with
        // the error as cause.
        for (OkHttpGlideModule okHttpGlideModule : (List<OkHttpGlideModule>) manifestModules) {
            try {
                okHttpGlideModule.getClass();
                registry.replaceLoader(new ComponentFactory(0));
            } catch (AbstractMethodError e2) {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: ".concat(okHttpGlideModule.getClass().getName()), e2);
            }
        }
        // The generated module runs last, so its registrations go in after everything above and
        // can replace it.
        if (annotationGeneratedModule != null) {
            annotationGeneratedModule.registerComponents(context, glide, registry);
        }
        return registry;
    }
}
