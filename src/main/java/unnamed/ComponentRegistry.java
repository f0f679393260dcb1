/*
 * Extends Glide's Registry with chainable, loosely typed wrappers. Each method casts its Object
 * argument to the Glide type that the matching Registry method needs, makes that call, and returns
 * this so setup code can chain registrations. A wrong argument type fails with ClassCastException
 * at the call itself, not later during a load.
 */
package unnamed;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;

/**
 * Glide's component registry (Registry) under the name and method names the app's registry setup
 * (RegistryFactory) and the app's Glide module use: each call is Registry's own append / register /
 * replace.
 */
public class ComponentRegistry extends Registry {
    /** The header parser list; adding to its parsers registers them here. */
    public final HeaderParserList headerParsers = new HeaderParserList(this);

    public ComponentRegistry() {
        super();
    }

    /** Puts a URL loader factory in place of the default ones for GlideUrl (the app module's register): replaceLoader. */
    public ComponentRegistry register(com.bumptech.glide.load.model.ModelLoaderFactory factory) {
        // Whatever model the factory was built for, the GlideUrl-to-InputStream slot is the one
        // replaced.
        return replaceLoader(factory);
    }

    /** The image header parsers registered so far, in order. */
    public ArrayList getHeaderParsers() {
        // Returns a copy, so adding to or clearing the result leaves the registry's own parsers
        // untouched.
        return new ArrayList(getImageHeaderParsers());
    }

    public ComponentRegistry appendDecoder(String bucket, Class dataClass, Class resourceClass, Object decoder) {
        // The bucket names the decoder group, such as Registry.BUCKET_BITMAP; appended decoders
        // come after those already registered for the same classes.
        append(bucket, dataClass, resourceClass, (ResourceDecoder) decoder);
        return this;
    }

    public ComponentRegistry appendDecoder(Class dataClass, Class resourceClass, Object decoder) {
        append(dataClass, resourceClass, (ResourceDecoder) decoder);
        return this;
    }

    public ComponentRegistry appendEncoder(Class dataClass, Object encoder) {
        append(dataClass, (Encoder) encoder);
        return this;
    }

    public ComponentRegistry appendResourceEncoder(Class resourceClass, Object encoder) {
        // The raw class is narrowed to Class<Object> so it matches the typed encoder; the cast is
        // unchecked, so a class and encoder that disagree only show up when Glide encodes a
        // resource.
        Class<Object> typed = resourceClass;
        append(typed, (ResourceEncoder<Object>) encoder);
        return this;
    }

    public ComponentRegistry appendLoader(Class modelClass, Class dataClass, Object factory) {
        // Appended factories are consulted after the loaders already registered for this model and
        // data class.
        append(modelClass, dataClass, (ModelLoaderFactory) factory);
        return this;
    }

    public ComponentRegistry registerRewinder(Object factory) {
        // The cast selects Registry's rewinder overload of register, not this class's
        // ModelLoaderFactory overload.
        register((DataRewinder.Factory) factory);
        return this;
    }

    /** The OkHttp module's replacement: the factory becomes the only GlideUrl to InputStream loader. */
    public ComponentRegistry replaceLoader(Object factory) {
        // Earlier loaders for that pair are dropped, including ones appended before this call.
        replace(com.bumptech.glide.load.model.GlideUrl.class, java.io.InputStream.class, (ModelLoaderFactory) factory);
        return this;
    }

    public ComponentRegistry registerTranscoder(Class resourceClass, Class transcodeClass, Object transcoder) {
        // Registers a transcoder from resourceClass to transcodeClass, used when a request asks
        // for that output type.
        register(resourceClass, transcodeClass, (ResourceTranscoder) transcoder);
        return this;
    }
}
