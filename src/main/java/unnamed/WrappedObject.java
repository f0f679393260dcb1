package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

/** An object passed across a Play services binder (GMS's IObjectWrapper), as CameraServiceProxy returns it. */
public interface WrappedObject extends IObjectWrapper {
}
