/*
 * Implements IGoogleMapDelegate by forwarding every call to play-services-maps' binder proxy, made
 * once by reflection over the given binder. Each method hands its arguments to inner unchanged and
 * returns inner's result, so marshalling, the binder transaction and any RemoteException belong to
 * the library proxy. asBinder returns the held binder, and descriptor is only stored. Construction
 * fails with IllegalStateException when the proxy class or its IBinder constructor cannot be
 * reached.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

import java.lang.reflect.Constructor;

/**
 * The remote map delegate a map-ready callback receives: the binder of Play services' map, seen
 * as IGoogleMapDelegate. Every call goes to play-services-maps' own binder proxy for that
 * interface (its package-private class made for the binder), so the calls are the library's.
 */
public final class IGoogleMapDelegateProxy implements IGoogleMapDelegate {
    /**
     * Handed back by asBinder, so the delegate crosses process boundaries as this same remote
     * object.
     */
    public final IBinder binder;
    public final String descriptor;
    /**
     * Made once in the constructor; every interface call goes through it.
     */
    public final IGoogleMapDelegate inner;

    public IGoogleMapDelegateProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        // Built before any call can arrive, so a missing proxy class fails at construction instead
        // of on first use.
        this.inner = libraryProxy(binder);
    }

    /** play-services-maps' proxy of IGoogleMapDelegate over the binder. */
    private static IGoogleMapDelegate libraryProxy(IBinder binder) {
        try {
            // Looked up by name because the class is package-private and cannot be referenced from
            // this package.
            Constructor<?> constructor = Class.forName("com.google.android.gms.maps.internal.zzg")
                    .getDeclaredConstructor(IBinder.class);
            // Lifts the access check on the package-private class; without it, newInstance throws
            // IllegalAccessException.
            constructor.setAccessible(true);
            // The cast holds only if the class implements IGoogleMapDelegate. A ClassCastException
            // is not caught here and escapes as is.
            return (IGoogleMapDelegate) constructor.newInstance(binder);
        } catch (ReflectiveOperationException e) {
            // A missing class, a missing constructor or a failed instantiation all become one
            // IllegalStateException that keeps the cause.
            throw new IllegalStateException("play-services-maps has no map delegate proxy", e);
        }
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /**
     * Zoom limits are asked of the remote map on every call and none are cached, so they follow
     * zoom preferences set since.
     */
    @Override
    public float getMaxZoomLevel() throws android.os.RemoteException {
        return this.inner.getMaxZoomLevel();
    }

    @Override
    public float getMinZoomLevel() throws android.os.RemoteException {
        return this.inner.getMinZoomLevel();
    }

    /**
     * The color scheme int is returned unmapped; setMapColorScheme takes the same values.
     */
    @Override
    public int getMapColorScheme() throws android.os.RemoteException {
        return this.inner.getMapColorScheme();
    }

    /**
     * The map type passes through as the remote int, matching what setMapType accepts.
     */
    @Override
    public int getMapType() throws android.os.RemoteException {
        return this.inner.getMapType();
    }

    /**
     * Whatever location the remote map returns, null included, reaches the caller unchanged.
     */
    @Override
    public android.location.Location getMyLocation() throws android.os.RemoteException {
        return this.inner.getMyLocation();
    }

    /**
     * The projection delegate is returned as is; calls on it go to that delegate, not through this
     * wrapper.
     */
    @Override
    public com.google.android.gms.maps.internal.IProjectionDelegate getProjection() throws android.os.RemoteException {
        return this.inner.getProjection();
    }

    /**
     * The UI settings delegate is likewise returned directly, not wrapped.
     */
    @Override
    public com.google.android.gms.maps.internal.IUiSettingsDelegate getUiSettings() throws android.os.RemoteException {
        return this.inner.getUiSettings();
    }

    /**
     * The camera position is read from the remote map each time and is not stored here.
     */
    @Override
    public com.google.android.gms.maps.model.CameraPosition getCameraPosition() throws android.os.RemoteException {
        return this.inner.getCameraPosition();
    }

    /**
     * The camera update stays inside its IObjectWrapper and is forwarded without unwrapping.
     */
    @Override
    public void animateCamera(com.google.android.gms.dynamic.IObjectWrapper a0) throws android.os.RemoteException {
        this.inner.animateCamera(a0);
    }

    /**
     * Clear is forwarded once; this wrapper keeps no markers or overlays of its own.
     */
    @Override
    public void clear() throws android.os.RemoteException {
        this.inner.clear();
    }

    /**
     * Forwarded to moveCamera, not animateCamera, keeping the caller's choice of an instant move.
     */
    @Override
    public void moveCamera(com.google.android.gms.dynamic.IObjectWrapper a0) throws android.os.RemoteException {
        this.inner.moveCamera(a0);
    }

    /**
     * Lifecycle calls are forwarded one to one, so the caller must keep the map's lifecycle order,
     * with onCreate first and onDestroy last.
     */
    @Override
    public void onCreate(android.os.Bundle a0) throws android.os.RemoteException {
        this.inner.onCreate(a0);
    }

    @Override
    public void onDestroy() throws android.os.RemoteException {
        this.inner.onDestroy();
    }

    /**
     * The ambient bundle goes through unchanged; onExitAmbient is its counterpart.
     */
    @Override
    public void onEnterAmbient(android.os.Bundle a0) throws android.os.RemoteException {
        this.inner.onEnterAmbient(a0);
    }

    @Override
    public void onExitAmbient() throws android.os.RemoteException {
        this.inner.onExitAmbient();
    }

    @Override
    public void onLowMemory() throws android.os.RemoteException {
        this.inner.onLowMemory();
    }

    /**
     * onPause and onResume are forwarded as separate calls; this wrapper tracks no paused state.
     */
    @Override
    public void onPause() throws android.os.RemoteException {
        this.inner.onPause();
    }

    @Override
    public void onResume() throws android.os.RemoteException {
        this.inner.onResume();
    }

    /**
     * The caller's bundle is passed to the remote map for it to save state into.
     */
    @Override
    public void onSaveInstanceState(android.os.Bundle a0) throws android.os.RemoteException {
        this.inner.onSaveInstanceState(a0);
    }

    @Override
    public void onStart() throws android.os.RemoteException {
        this.inner.onStart();
    }

    @Override
    public void onStop() throws android.os.RemoteException {
        this.inner.onStop();
    }

    /**
     * Clears both zoom preferences in one remote call, undoing setMinZoomPreference and
     * setMaxZoomPreference.
     */
    @Override
    public void resetMinMaxZoomPreference() throws android.os.RemoteException {
        this.inner.resetMinMaxZoomPreference();
    }

    @Override
    public void setBuildingsEnabled(boolean a0) throws android.os.RemoteException {
        this.inner.setBuildingsEnabled(a0);
    }

    /**
     * A null description is forwarded as null; no check is made here.
     */
    @Override
    public void setContentDescription(java.lang.String a0) throws android.os.RemoteException {
        this.inner.setContentDescription(a0);
    }

    /**
     * The bounds object passes unchanged; the camera limit is kept by the remote map.
     */
    @Override
    public void setLatLngBoundsForCameraTarget(com.google.android.gms.maps.model.LatLngBounds a0) throws android.os.RemoteException {
        this.inner.setLatLngBoundsForCameraTarget(a0);
    }

    /**
     * The location source delegate is forwarded as given; the remote map calls it, not this
     * wrapper.
     */
    @Override
    public void setLocationSource(com.google.android.gms.maps.internal.ILocationSourceDelegate a0) throws android.os.RemoteException {
        this.inner.setLocationSource(a0);
    }

    @Override
    public void setMapColorScheme(int a0) throws android.os.RemoteException {
        this.inner.setMapColorScheme(a0);
    }

    @Override
    public void setMapType(int a0) throws android.os.RemoteException {
        this.inner.setMapType(a0);
    }

    /**
     * Each zoom preference reaches the remote map exactly as given.
     */
    @Override
    public void setMaxZoomPreference(float a0) throws android.os.RemoteException {
        this.inner.setMaxZoomPreference(a0);
    }

    @Override
    public void setMinZoomPreference(float a0) throws android.os.RemoteException {
        this.inner.setMinZoomPreference(a0);
    }

    @Override
    public void setMyLocationEnabled(boolean a0) throws android.os.RemoteException {
        this.inner.setMyLocationEnabled(a0);
    }

    /**
     * The four paddings keep the caller's order (left, top, right, bottom) in pixels.
     */
    @Override
    public void setPadding(int a0, int a1, int a2, int a3) throws android.os.RemoteException {
        this.inner.setPadding(a0, a1, a2, a3);
    }

    @Override
    public void setTrafficEnabled(boolean a0) throws android.os.RemoteException {
        this.inner.setTrafficEnabled(a0);
    }

    @Override
    public void setWatermarkEnabled(boolean a0) throws android.os.RemoteException {
        this.inner.setWatermarkEnabled(a0);
    }

    @Override
    public void stopAnimation() throws android.os.RemoteException {
        this.inner.stopAnimation();
    }

    /**
     * Each is* flag is read from the remote map on every call, so it reflects the latest matching
     * set call.
     */
    @Override
    public boolean isBuildingsEnabled() throws android.os.RemoteException {
        return this.inner.isBuildingsEnabled();
    }

    @Override
    public boolean isIndoorEnabled() throws android.os.RemoteException {
        return this.inner.isIndoorEnabled();
    }

    @Override
    public boolean isMyLocationEnabled() throws android.os.RemoteException {
        return this.inner.isMyLocationEnabled();
    }

    @Override
    public boolean isTrafficEnabled() throws android.os.RemoteException {
        return this.inner.isTrafficEnabled();
    }

    /**
     * The remote boolean result is returned unchanged; no indoor state is kept here.
     */
    @Override
    public boolean setIndoorEnabled(boolean a0) throws android.os.RemoteException {
        return this.inner.setIndoorEnabled(a0);
    }

    /**
     * The remote boolean is returned as is, so a style the map cannot apply reports false to the
     * caller.
     */
    @Override
    public boolean setMapStyle(com.google.android.gms.maps.model.MapStyleOptions a0) throws android.os.RemoteException {
        return this.inner.setMapStyle(a0);
    }

    /**
     * The answer comes from the remote map; this wrapper has no fragment of its own to consult.
     */
    @Override
    public boolean useViewLifecycleWhenInFragment() throws android.os.RemoteException {
        return this.inner.useViewLifecycleWhenInFragment();
    }

    /**
     * Each add* call returns the remote handle from inner without keeping it, so the caller owns
     * the new shape or overlay.
     */
    @Override
    public com.google.android.gms.internal.maps.zzl addCircle(com.google.android.gms.maps.model.CircleOptions a0) throws android.os.RemoteException {
        return this.inner.addCircle(a0);
    }

    /**
     * The feature layer handle is likewise returned straight from inner.
     */
    @Override
    public com.google.android.gms.internal.maps.zzs getFeatureLayer(com.google.android.gms.maps.model.FeatureLayerOptions a0) throws android.os.RemoteException {
        return this.inner.getFeatureLayer(a0);
    }

    @Override
    public com.google.android.gms.internal.maps.zzv addGroundOverlay(com.google.android.gms.maps.model.GroundOverlayOptions a0) throws android.os.RemoteException {
        return this.inner.addGroundOverlay(a0);
    }

    /**
     * The result is whatever the remote map reports, null included; no default is substituted.
     */
    @Override
    public com.google.android.gms.internal.maps.zzy getFocusedBuilding() throws android.os.RemoteException {
        return this.inner.getFocusedBuilding();
    }

    @Override
    public com.google.android.gms.internal.maps.zzae getMapCapabilities() throws android.os.RemoteException {
        return this.inner.getMapCapabilities();
    }

    @Override
    public com.google.android.gms.internal.maps.zzah addMarker(com.google.android.gms.maps.model.MarkerOptions a0) throws android.os.RemoteException {
        return this.inner.addMarker(a0);
    }

    @Override
    public com.google.android.gms.internal.maps.zzam addPolygon(com.google.android.gms.maps.model.PolygonOptions a0) throws android.os.RemoteException {
        return this.inner.addPolygon(a0);
    }

    @Override
    public com.google.android.gms.internal.maps.zzap addPolyline(com.google.android.gms.maps.model.PolylineOptions a0) throws android.os.RemoteException {
        return this.inner.addPolyline(a0);
    }

    @Override
    public com.google.android.gms.internal.maps.zzau addTileOverlay(com.google.android.gms.maps.model.TileOverlayOptions a0) throws android.os.RemoteException {
        return this.inner.addTileOverlay(a0);
    }

    /**
     * Removal needs the same listener object that was added, because this wrapper keeps no mapping
     * between them.
     */
    @Override
    public void addOnMapCapabilitiesChangedListener(com.google.android.gms.maps.internal.zzal a0) throws android.os.RemoteException {
        this.inner.addOnMapCapabilitiesChangedListener(a0);
    }

    /**
     * The callback is invoked by the remote side when the animation ends or is cancelled, not by
     * this wrapper.
     */
    @Override
    public void animateCameraWithCallback(com.google.android.gms.dynamic.IObjectWrapper a0, com.google.android.gms.maps.internal.zzd a1) throws android.os.RemoteException {
        this.inner.animateCameraWithCallback(a0, a1);
    }

    /**
     * The duration int sits between the update and the callback, passed in the caller's order.
     */
    @Override
    public void animateCameraWithDurationAndCallback(com.google.android.gms.dynamic.IObjectWrapper a0, int a1, com.google.android.gms.maps.internal.zzd a2) throws android.os.RemoteException {
        this.inner.animateCameraWithDurationAndCallback(a0, a1, a2);
    }

    /**
     * The ready callback is forwarded and called by the remote map; nothing is queued here.
     */
    @Override
    public void getMapAsync(com.google.android.gms.maps.internal.zzat a0) throws android.os.RemoteException {
        this.inner.getMapAsync(a0);
    }

    @Override
    public void removeOnMapCapabilitiesChangedListener(com.google.android.gms.maps.internal.zzal a0) throws android.os.RemoteException {
        this.inner.removeOnMapCapabilitiesChangedListener(a0);
    }

    /**
     * Each set*Listener or adapter call hands one delegate to the remote map, which holds one of
     * each kind, so a later call replaces an earlier one.
     */
    @Override
    public void setInfoWindowAdapter(com.google.android.gms.maps.internal.zzi a0) throws android.os.RemoteException {
        this.inner.setInfoWindowAdapter(a0);
    }

    /**
     * The camera change listener and the move, idle and cancel listeners are separate remote
     * slots, each set on its own.
     */
    @Override
    public void setOnCameraChangeListener(com.google.android.gms.maps.internal.zzn a0) throws android.os.RemoteException {
        this.inner.setOnCameraChangeListener(a0);
    }

    @Override
    public void setOnCameraIdleListener(com.google.android.gms.maps.internal.zzp a0) throws android.os.RemoteException {
        this.inner.setOnCameraIdleListener(a0);
    }

    @Override
    public void setOnCameraMoveCanceledListener(com.google.android.gms.maps.internal.zzr a0) throws android.os.RemoteException {
        this.inner.setOnCameraMoveCanceledListener(a0);
    }

    @Override
    public void setOnCameraMoveListener(com.google.android.gms.maps.internal.zzt a0) throws android.os.RemoteException {
        this.inner.setOnCameraMoveListener(a0);
    }

    @Override
    public void setOnCameraMoveStartedListener(com.google.android.gms.maps.internal.zzv a0) throws android.os.RemoteException {
        this.inner.setOnCameraMoveStartedListener(a0);
    }

    @Override
    public void setOnCircleClickListener(com.google.android.gms.maps.internal.zzx a0) throws android.os.RemoteException {
        this.inner.setOnCircleClickListener(a0);
    }

    @Override
    public void setOnGroundOverlayClickListener(com.google.android.gms.maps.internal.zzz a0) throws android.os.RemoteException {
        this.inner.setOnGroundOverlayClickListener(a0);
    }

    @Override
    public void setOnIndoorStateChangeListener(com.google.android.gms.maps.internal.zzab a0) throws android.os.RemoteException {
        this.inner.setOnIndoorStateChangeListener(a0);
    }

    @Override
    public void setOnInfoWindowClickListener(com.google.android.gms.maps.internal.zzad a0) throws android.os.RemoteException {
        this.inner.setOnInfoWindowClickListener(a0);
    }

    @Override
    public void setOnInfoWindowCloseListener(com.google.android.gms.maps.internal.zzaf a0) throws android.os.RemoteException {
        this.inner.setOnInfoWindowCloseListener(a0);
    }

    @Override
    public void setOnInfoWindowLongClickListener(com.google.android.gms.maps.internal.zzah a0) throws android.os.RemoteException {
        this.inner.setOnInfoWindowLongClickListener(a0);
    }

    /**
     * Map click and long click are set separately, and a null listener is forwarded as null.
     */
    @Override
    public void setOnMapClickListener(com.google.android.gms.maps.internal.zzan a0) throws android.os.RemoteException {
        this.inner.setOnMapClickListener(a0);
    }

    @Override
    public void setOnMapLoadedCallback(com.google.android.gms.maps.internal.zzap a0) throws android.os.RemoteException {
        this.inner.setOnMapLoadedCallback(a0);
    }

    @Override
    public void setOnMapLongClickListener(com.google.android.gms.maps.internal.zzar a0) throws android.os.RemoteException {
        this.inner.setOnMapLongClickListener(a0);
    }

    @Override
    public void setOnMarkerClickListener(com.google.android.gms.maps.internal.zzav a0) throws android.os.RemoteException {
        this.inner.setOnMarkerClickListener(a0);
    }

    /**
     * The drag listener is forwarded like the click listeners; drag start, drag and end events all
     * arrive through it.
     */
    @Override
    public void setOnMarkerDragListener(com.google.android.gms.maps.internal.zzax a0) throws android.os.RemoteException {
        this.inner.setOnMarkerDragListener(a0);
    }

    @Override
    public void setOnMyLocationButtonClickListener(com.google.android.gms.maps.internal.zzaz a0) throws android.os.RemoteException {
        this.inner.setOnMyLocationButtonClickListener(a0);
    }

    @Override
    public void setOnMyLocationChangeListener(com.google.android.gms.maps.internal.zzbb a0) throws android.os.RemoteException {
        this.inner.setOnMyLocationChangeListener(a0);
    }

    @Override
    public void setOnMyLocationClickListener(com.google.android.gms.maps.internal.zzbd a0) throws android.os.RemoteException {
        this.inner.setOnMyLocationClickListener(a0);
    }

    @Override
    public void setOnPoiClickListener(com.google.android.gms.maps.internal.zzbf a0) throws android.os.RemoteException {
        this.inner.setOnPoiClickListener(a0);
    }

    @Override
    public void setOnPolygonClickListener(com.google.android.gms.maps.internal.zzbh a0) throws android.os.RemoteException {
        this.inner.setOnPolygonClickListener(a0);
    }

    @Override
    public void setOnPolylineClickListener(com.google.android.gms.maps.internal.zzbj a0) throws android.os.RemoteException {
        this.inner.setOnPolylineClickListener(a0);
    }

    /**
     * The snapshot is drawn and delivered to the callback by the remote side; the wrapper object
     * is forwarded untouched.
     */
    @Override
    public void snapshot(com.google.android.gms.maps.internal.zzbw a0, com.google.android.gms.dynamic.IObjectWrapper a1) throws android.os.RemoteException {
        this.inner.snapshot(a0, a1);
    }

    /**
     * Same as snapshot, without the bitmap argument.
     */
    @Override
    public void snapshotForTest(com.google.android.gms.maps.internal.zzbw a0) throws android.os.RemoteException {
        this.inner.snapshotForTest(a0);
    }
}
