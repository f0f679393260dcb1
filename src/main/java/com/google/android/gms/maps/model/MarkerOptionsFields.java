/*
 * A mutable builder: a reader sets the public fields in any order, then calls build once all of
 * them are read. build reads each field at that moment, so later changes affect only later builds.
 * Fields left unset keep the initial values below, or Java's zero, false and null.
 */
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import unnamed.BitmapDescriptorImpl;

/**
 * MarkerOptions' fields, filled one by one as MapModelCreator kind 2 reads a parcel; build() makes the
 * real MarkerOptions through its full constructor (which only this package may call). The defaults are
 * those of a new MarkerOptions.
 */
public final class MarkerOptionsFields {
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptorImpl icon;
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public boolean draggable;
    public boolean visible = true;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU = 0.5f;
    public float infoWindowAnchorV;
    public float alpha = 1.0f;
    public float zIndex;
    public int collisionBehavior;
    public View iconView;
    public int markerType;
    public String contentDescription;
    public float altitude;

    public MarkerOptionsFields() {
    }

    public MarkerOptions build() {
        // The icon (kind 0 of BitmapDescriptorImpl) holds the descriptor's object wrapper; the icon
        // view travels as a wrapped object, as MarkerOptions writes it.
        IBinder iconBinder = icon == null ? null : ((IObjectWrapper) icon.target).asBinder();
        // A null iconView becomes a null binder; a set view is wrapped again on every build call.
        IBinder iconViewBinder = iconView == null ? null : ObjectWrapper.wrap(iconView).asBinder();
        // Arguments follow MarkerOptions' constructor order, with both icons passed as binders;
        // icon.target must be an IObjectWrapper, or the cast above throws ClassCastException.
        return new MarkerOptions(position, title, snippet, iconBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex, collisionBehavior, iconViewBinder, markerType, contentDescription, altitude);
    }
}
