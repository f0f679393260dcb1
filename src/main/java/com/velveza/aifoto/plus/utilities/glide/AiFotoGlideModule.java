/*
 * Glide module that plugs the app's own loader into Glide: registerComponents hands the registry
 * one AiFotoLoaderFactory, built from the context and the client that ClientProvider.getClient()
 * returns.
 */
package com.velveza.aifoto.plus.utilities.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import unnamed.AiFotoLoaderFactory;
import unnamed.ClientProvider;
import unnamed.ComponentRegistry;
import unnamed.FrameFlags;
import unnamed.GlideOptionsBuilder;

public class AiFotoGlideModule extends FrameFlags {

    @Override
    public final void registerComponents(Context context, Glide glide,
                  ComponentRegistry registry) {
        registry.register(new AiFotoLoaderFactory(context, ClientProvider.getClient()));
    }

    @Override
    public final void applyOptions(Context ctx, GlideOptionsBuilder builder) {
        throw null;
    }
}
