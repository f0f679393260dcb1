/*
 * Serves Glide two model loaders from one class: kind 1 reads base64 image data URLs through
 * Glide's DataUrlLoader, and any other kind fetches a GlideUrl over HTTP with the Call.Factory
 * held in source. buildLoadData and handles both branch on kind. The data URL path ends in
 * DataUriStreamOpener; the HTTP path ends in an OkHttpStreamFetcher that Glide drives with
 * loadData and then cleanup, while cancel may come from another thread.
 */
package unnamed;

import android.util.Base64;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The model loaders that ComponentFactory builds (several in one class, kind chosen by the factory):
 * kind 3: Glide's OkHttp URL loader: a GlideUrl is fetched as a stream through the call factory;
 * kind 1: Glide's data URL loader: a "data:image/...;base64," model (String or Uri) is decoded to a
 * stream (the stream opener is DatabaseHolder kind 7).
 */
public final class SourceComponent implements ModelLoader {
    private static final String DATA_SCHEME_IMAGE = "data:image";
    private static final String BASE64_TAG = ";base64";

    public final int kind;
    public final Object source;
    private final DataUrlLoader dataUrlLoader;

    public SourceComponent(int kind, Object source) {
        this.kind = kind;
        this.source = source;
        // Only kind 1 needs a data URL loader; for other kinds the field stays null, and every use
        // of it sits behind the same kind test.
        this.dataUrlLoader = kind == 1 ? new DataUrlLoader(new DataUriStreamOpener()) : null;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        if (this.kind == 1) {
            return this.dataUrlLoader.buildLoadData(model, width, height, options);
        }
        // The model must be a GlideUrl and source a Call.Factory, or the casts throw; the URL also
        // serves as the load's cache key.
        GlideUrl url = (GlideUrl) model;
        return new LoadData(url, new OkHttpStreamFetcher((Call.Factory) this.source, url));
    }

    @Override
    public boolean handles(Object model) {
        if (this.kind == 1) {
            // Only models whose text starts with data:image pass for kind 1; every other kind
            // accepts any model.
            return model.toString().startsWith(DATA_SCHEME_IMAGE);
        }
        return true;
    }

    /** Opens a base64 image data URL as a stream. */
    static final class DataUriStreamOpener implements DataUrlLoader.DataDecoder<InputStream> {
        @Override
        public InputStream decode(String url) {
            // For data:image/png;base64,AAAA the part before the first comma ends with ;base64, so
            // AAAA is what Base64.decode receives.
            if (!url.startsWith(DATA_SCHEME_IMAGE)) {
                throw new IllegalArgumentException("Not a valid image data URL.");
            }
            // 44 is the comma's character code; the first comma splits the header from the
            // payload.
            int commaIndex = url.indexOf(44);
            if (commaIndex == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            }
            if (!url.substring(0, commaIndex).endsWith(BASE64_TAG)) {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
            // Flag 0 is Base64.DEFAULT; a malformed payload makes decode throw
            // IllegalArgumentException, like the checks above.
            return new ByteArrayInputStream(Base64.decode(url.substring(commaIndex + 1), 0));
        }

        @Override
        public void close(InputStream stream) throws IOException {
            stream.close();
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }

    /** Fetches a GlideUrl with OkHttp; the response body is handed to Glide as a sized stream. */
    static final class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
        private final Call.Factory client;
        private final GlideUrl url;
        private InputStream stream;
        private ResponseBody responseBody;
        private DataFetcher.DataCallback<? super InputStream> callback;
        /**
         * volatile so that cancel, called from another thread, sees the call that loadData
         * created.
         */
        private volatile Call call;

        OkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
            // Every header of the GlideUrl is copied onto the request, so headers set on the model
            // reach the server.
            Request.Builder builder = new Request.Builder().url(this.url.toStringUrl());
            for (Map.Entry<String, String> header : this.url.getHeaders().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            Request request = builder.build();
            // The callback is stored before enqueue, because onResponse or onFailure may run on
            // OkHttp's thread as soon as the call is queued.
            this.callback = callback;
            this.call = this.client.newCall(request);
            this.call.enqueue(this);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            this.callback.onLoadFailed(e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // The body is kept even for an error reply, so cleanup can close it.
            this.responseBody = response.body();
            if (response.isSuccessful()) {
                // Wraps the body stream together with its declared length (-1 when unknown), so
                // reads can be checked against that length.
                this.stream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), this.responseBody.contentLength());
                this.callback.onDataReady(this.stream);
            } else {
                this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }

        @Override
        public void cleanup() {
            // The stream is closed first, then the body; a failing stream close must not keep the
            // body from closing.
            try {
                if (this.stream != null) {
                    this.stream.close();
                }
            } catch (IOException ignored) {
                // Ignored
            }
            if (this.responseBody != null) {
                this.responseBody.close();
            }
            this.callback = null;
        }

        @Override
        public void cancel() {
            // Reading the volatile field once means the null test and cancel use the same call;
            // before loadData there is nothing to cancel.
            Call local = this.call;
            if (local != null) {
                local.cancel();
            }
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the data came over the network, which its disk cache strategy
            // takes into account.
            return DataSource.REMOTE;
        }
    }
}
