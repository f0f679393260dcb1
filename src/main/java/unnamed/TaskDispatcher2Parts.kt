package unnamed

import android.content.Context

/** The app's name as the launcher shows it (the delete-server dialog names this app). */
object AppInfo {
    @JvmStatic
    fun getAppName(context: Context): String = HostUtils.getAppName(context)
}

/**
 * A vectorized animation spec (Compose's VectorizedAnimationSpec under the names TaskDispatcher2
 * kind 16 implements): value and velocity at a play time, end velocity and duration, each for
 * the initial value, the target value and the initial velocity.
 */
interface VectorAnimation {
    fun resolve(
        fraction: Long,
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector

    fun interpolate(
        fraction: Long,
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector

    fun interpolateBetween(
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector

    fun computeDuration(
        p0: androidx.compose.animation.core.AnimationVector,
        p1: androidx.compose.animation.core.AnimationVector,
        p2: androidx.compose.animation.core.AnimationVector,
    ): Long
}

/**
 * The launcher's splash screen on SDK 31 and up. androidx core-splashscreen picks its platform
 * implementation (Impl31) itself, so the same installer serves both branches of TaskDispatcher2 kind 11.
 */
typealias SplashScreenApi31 = SplashScreenCompat

/**
 * The ML Kit barcode record under the short field names the app's barcode-scanning build gave it
 * (X format, Y raw text, d0 value type, e0 corner points); they are zza, zzb, zzd, zze of
 * play-services-mlkit-barcode-scanning 18.3.1.
 */
val com.google.android.gms.internal.mlkit_vision_barcode.zzu.X: Int
    get() = zza

val com.google.android.gms.internal.mlkit_vision_barcode.zzu.Y: String?
    get() = zzb

val com.google.android.gms.internal.mlkit_vision_barcode.zzu.d0: Int
    get() = zzd

val com.google.android.gms.internal.mlkit_vision_barcode.zzu.e0: Array<android.graphics.Point>?
    get() = zze

/** The spring a VectorizedSpec runs (Compose's Animations of a spring spec). */
interface SpringAnimations {
    fun spec(): androidx.compose.animation.core.VectorizedSpringSpec<androidx.compose.animation.core.AnimationVector>
}

/**
 * Springs with a visibility threshold per dimension, taken from [threshold]; [value] is the
 * spring's damping ratio, at Compose's default (medium) stiffness.
 */
class VectorSpringAnimations(
    private val value: Float,
    private val threshold: androidx.compose.animation.core.AnimationVector,
) : SpringAnimations {
    override fun spec() = androidx.compose.animation.core.VectorizedSpringSpec(
        value,
        androidx.compose.animation.core.Spring.StiffnessMedium,
        threshold,
    )
}

/** The same spring for every dimension, with the default visibility threshold. */
class FloatSpringAnimations(private val value: Float) : SpringAnimations {
    override fun spec() = androidx.compose.animation.core.VectorizedSpringSpec<androidx.compose.animation.core.AnimationVector>(
        value,
        androidx.compose.animation.core.Spring.StiffnessMedium,
        null,
    )
}

/**
 * Compose's vectorized spring spec under the names of VectorAnimation: resolve = value at a play
 * time (nanoseconds), interpolate = velocity at a play time, interpolateBetween = end velocity,
 * computeDuration = duration in nanoseconds; each for initial value, target value and initial
 * velocity.
 */
class VectorizedSpec(anims: SpringAnimations) : VectorAnimation {
    private val spec = anims.spec()

    override fun resolve(
        fraction: Long,
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector = spec.getValueFromNanos(fraction, e, f, g)

    override fun interpolate(
        fraction: Long,
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector = spec.getVelocityFromNanos(fraction, e, f, g)

    override fun interpolateBetween(
        e: androidx.compose.animation.core.AnimationVector,
        f: androidx.compose.animation.core.AnimationVector,
        g: androidx.compose.animation.core.AnimationVector,
    ): androidx.compose.animation.core.AnimationVector = spec.getEndVelocity(e, f, g)

    override fun computeDuration(
        p0: androidx.compose.animation.core.AnimationVector,
        p1: androidx.compose.animation.core.AnimationVector,
        p2: androidx.compose.animation.core.AnimationVector,
    ): Long = spec.getDurationNanos(p0, p1, p2)
}

/** Stages of a once-only creation (TaskDispatcher2 kind 7): pending, being created, created. */
enum class LifecycleStage {
    PENDING,
    CREATING,
    CREATED,
}

/** An atomic reference cell (atomicfu's AtomicRef): [value] is changed through [updater]. */
class AtomicHolder(@Volatile @JvmField var value: Any?) {
    companion object {
        @JvmField
        val updater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<AtomicHolder, Any?> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(
                AtomicHolder::class.java,
                Any::class.java,
                "value",
            )
    }
}

/** Creates atomic cells (atomicfu's atomic(initial)). */
object Atomics {
    @JvmStatic
    fun ref(initial: Any?): AtomicHolder = AtomicHolder(initial)
}
