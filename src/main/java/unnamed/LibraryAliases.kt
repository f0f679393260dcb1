@file:OptIn(androidx.camera.core.ExperimentalSessionConfig::class)

package unnamed

// Names the Kotlin code uses for served library classes.

/** WorkManager's constraint trackers (the Trackers bundle TaskDispatcher2 kind 17 reads). */
typealias ConstraintTracker = androidx.work.impl.constraints.trackers.ConstraintTracker<*>

/** The battery-not-low tracker (Trackers.batteryNotLowTracker). */
typealias BatteryTracker = androidx.work.impl.constraints.trackers.BatteryNotLowTracker

/** CameraX's feature of a feature group (DefaultFeatureGroupResolver's features in MultiRoleHandler). */
typealias CameraFeature = androidx.camera.core.featuregroup.GroupableFeature

/** WorkManager's foreground updater (the worker runner's setForeground target, SuspendLambdaTask kind 26). */
typealias ForegroundInfoUpdater = androidx.work.ForegroundUpdater

/** Glide's pool of byte arrays (a StreamEncoder borrows its 64 KiB buffer from it: get / put). */
typealias ByteArrayPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

/** Tink's engine wrapper (getInstance(algorithm, provider): a Cipher, Mac, ... of that provider). */
typealias EngineFactory = com.google.crypto.tink.subtle.EngineWrapper<*>
