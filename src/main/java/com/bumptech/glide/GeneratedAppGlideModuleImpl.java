/*
 * Connects the app's module to Glide's Registry through an anonymous ComponentRegistry. That
 * registry's one operation swaps the loader factory used to turn a GlideUrl into an InputStream.
 * The app module instance is made once per generated module.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.velveza.aifoto.plus.utilities.glide.AiFotoGlideModule;

import java.io.InputStream;

import unnamed.ComponentRegistry;

/**
 * The app's Glide module as Glide looks it up (by this name, when Glide is first used): it runs
 * AiFotoGlideModule's registerComponents on Glide's registry, so NAS images load through the app's
 * URL loader factory. It applies no options (Glide keeps its defaults).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final AiFotoGlideModule appGlideModule = new AiFotoGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, new ComponentRegistry() {
            @Override
            public ComponentRegistry replaceLoader(Object factory) {
                // The factory arrives as an Object and is cast to ModelLoaderFactory, so anything
                // else throws ClassCastException. replace removes the loaders already registered
                // for GlideUrl to InputStream before adding this one.
                registry.replace(GlideUrl.class, InputStream.class, (ModelLoaderFactory) factory);
                // Returning this lets the module chain calls; each later replaceLoader replaces
                // the factory set by the one before.
                return this;
            }
        });
    }
}
