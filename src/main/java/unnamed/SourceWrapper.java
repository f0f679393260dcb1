package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * Several small holders under one name; the constructor used decides which members mean something:
 * <ul>
 * <li>a screen's view model delegate (class, store, factory and extras producers): {@link #getValue()}
 * creates the view model on first use through AndroidX's ViewModelLazy and returns the same one after;</li>
 * <li>the builder of an HTTP request ({@link HttpRequest}): url, method (GET unless set), headers,
 * body and tags, filled by {@link #url(String)}, {@link #addHeader(String, String)}, ...;</li>
 * <li>the views of a row of the duplicate list (first ... fifth, kind 9 for grid rows, 10 for list
 * rows).</li>
 * </ul>
 */
public final class SourceWrapper {
    public int kind;

    // view model delegate
    private ViewModelLazy viewModelLazy;

    // HTTP request builder
    public Object url;
    public Object method;
    public Object headers;
    public Object body;
    public Object tags;

    // row views
    public View first;
    public View second;
    public View third;
    public View fourth;
    public View fifth;

    // photo actions of a grid or screen: the hosting fragment (PhotoFragment) or activity, and the
    // photo acted on (NasMedia; MultiRoleHandler kind 5 sets it as the album cover)
    public Object fragment;
    public Object activity;
    public Object media;

    public SourceWrapper(Object viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelLazy = new ViewModelLazy(kotlinClass(viewModelClass), storeProducer, factoryProducer, extrasProducer);
    }

    /** A new request builder: GET, no headers, no body, no tags. */
    public SourceWrapper(int defaults) {
        this.method = "GET";
        this.headers = new Headers.Builder();
        this.tags = MapsKt.emptyMap();
    }

    /** A request builder whose fields the caller fills (HttpRequest.toBuilder). */
    public SourceWrapper(boolean filledByCaller, int defaults) {
        this(defaults);
    }

    public SourceWrapper(View first, View second, View third, View fourth, View fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    private static KClass kotlinClass(Object viewModelClass) {
        if (viewModelClass instanceof KClass) {
            return (KClass) viewModelClass;
        }
        if (viewModelClass instanceof ClassBasedDeclarationContainer) {
            return Reflection.getOrCreateKotlinClass(((ClassBasedDeclarationContainer) viewModelClass).getJClass());
        }
        return Reflection.getOrCreateKotlinClass((Class) viewModelClass);
    }

    /** The view model, created on the first call. */
    public final Object getValue() {
        return this.viewModelLazy.getValue();
    }

    /** Sets the request's address; web socket addresses (ws:, wss:) are sent as http: / https:. */
    public final SourceWrapper url(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.startsWith(url, "ws:", true)) {
            url = "http:" + url.substring(3);
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            url = "https:" + url.substring(4);
        }
        this.url = HttpUrl.get(url);
        return this;
    }

    /** Adds a header line; a header of the same name already there is kept. */
    public final SourceWrapper addHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        ((Headers.Builder) this.headers).add(name, value);
        return this;
    }

    public final SourceWrapper add(String name, String value) {
        return addHeader(name, value);
    }
}
