/*
 * Two static factories that hand values read from a parcel to the package-only constructors of
 * PolylineOptions and StampStyle. Nothing is checked or defaulted here, so the caller must supply
 * every field, null lists or caps included, exactly as read.
 */
package com.google.android.gms.maps.model;

import android.os.IBinder;

import java.util.List;

/**
 * Builds Maps model parcelables from values read off a parcel, through the constructors only
 * their own package may call (the same work as each class's own CREATOR), for MapModelCreator.
 */
public final class MapModelParcels {
    private MapModelParcels() {
    }

    /** Arguments in field order 2 to 13: points, width, color, zIndex, visible, geodesic, clickable, caps, joint type, pattern, spans. */
    public static PolylineOptions newPolylineOptions(List<LatLng> points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, Cap startCap, Cap endCap, int jointType, List<PatternItem> pattern, List<StyleSpan> spans) {
        // startCap and endCap are separate fields 9 and 10, so twelve values cover fields 2 to 13.
        return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, spans);
    }

    /** A stamp style from the stamp's bitmap descriptor binder (field 2). */
    public static StampStyle newStampStyle(IBinder stampBinder) {
        return new StampStyle(stampBinder);
    }
}
