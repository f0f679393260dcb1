package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import unnamed.BitmapDescriptorImpl;

/**
 * MarkerOptions' fields under their short names (X position, Y title, Z snippet, d0 icon,
 * e0/f0 anchor, g0 draggable, h0 visible, i0 flat, j0 rotation, k0/l0 info window anchor, m0 alpha,
 * n0 zIndex, o0 collision behavior, p0 icon view, q0 marker type, r0 content description, s0
 * altitude), filled one by one as MapModelCreator kind 2 reads a parcel; build() makes the real
 * MarkerOptions through its full constructor (which only this package may call). The defaults are
 * those of a new MarkerOptions.
 */
public final class MarkerOptionsFields {
    public LatLng X;
    public String Y;
    public String Z;
    public BitmapDescriptorImpl d0;
    public float e0 = 0.5f;
    public float f0 = 1.0f;
    public boolean g0;
    public boolean h0 = true;
    public boolean i0;
    public float j0;
    public float k0 = 0.5f;
    public float l0;
    public float m0 = 1.0f;
    public float n0;
    public int o0;
    public View p0;
    public int q0;
    public String r0;
    public float s0;

    public MarkerOptionsFields() {
    }

    public MarkerOptions build() {
        // The icon (kind 0 of BitmapDescriptorImpl) holds the descriptor's object wrapper; the icon
        // view travels as a wrapped object, as MarkerOptions writes it.
        IBinder icon = d0 == null ? null : ((IObjectWrapper) d0.target).asBinder();
        IBinder iconView = p0 == null ? null : ObjectWrapper.wrap(p0).asBinder();
        return new MarkerOptions(X, Y, Z, icon, e0, f0, g0, h0, i0, j0, k0, l0, m0, n0, o0, iconView, q0, r0, s0);
    }
}
