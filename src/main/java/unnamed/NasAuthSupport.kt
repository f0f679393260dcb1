/*
 * Declares the contract for camera surfaces being attached and detached, and the components built
 * either from three marker dependencies or from an application context. The three dependency
 * interfaces have no members; they only type the slots of CompositeComponent, whose fields are
 * fixed at construction.
 */
package unnamed

import android.content.Context

// Names NasAuthRepository (several roles, picked by kind) implements or builds besides the password service: the
// camera surface listener it stands in for, and the Firebase components its create() makes.

/** A camera surface (CameraX's DeferrableSurface). */
typealias SurfaceHandle = androidx.camera.core.impl.DeferrableSurface

/** The options a surface is attached with (CameraX implementation options). */
typealias CaptureOptions = androidx.camera.core.impl.Config

/** Told when a camera surface is attached to a capture session (by id) and detached again. */
interface SurfaceAttachListener {
    /**
     * The options may be null, while the surface is non-null here.
     */
    fun onSurfaceAttached(id: Int, deferrableSurface: SurfaceHandle, options: CaptureOptions?)

    /**
     * Unlike on attach, the detached surface may be null.
     */
    fun onSurfaceDetached(surface: SurfaceHandle?)
}

/** The first of the three dependencies of the composite component. */
interface PrimaryDependency

/** The second of the three dependencies of the composite component. */
interface SecondaryDependency

/** The third of the three dependencies of the composite component. */
interface TertiaryDependency

/** The component a kind-17 factory builds from its three dependencies. */
class CompositeComponent(
    @JvmField val primary: PrimaryDependency,
    @JvmField val secondary: SecondaryDependency,
    @JvmField val tertiary: TertiaryDependency,
)

/** The component the other factory kinds build from the application context. */
class ContextComponent(@JvmField val context: Context)
