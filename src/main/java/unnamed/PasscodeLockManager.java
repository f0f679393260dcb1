/*
 * Puts the app behind a passcode screen. As activity lifecycle callbacks it counts created
 * activities, and when an activity starts it uses shouldLock to decide whether to open
 * LockedVerifyActivity. As a lifecycle event listener it records the stop time on ON_STOP and
 * clears the verified flag. Settings (enabled, biometric, latency, screenshot and the stored
 * passcode) live in SharedPreferences, reached through AppSingletons after it is initialized with
 * the static application; every such access throws while application is unset. isVerified is set
 * by a passcode match, by enabling the lock, or by a return within the latency window.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.velveza.aifoto.plus.Global;
import com.velveza.libraryasustorpasscodelock.ui.LockedVerifyActivity;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.Lifecycle;

public final class PasscodeLockManager implements Application.ActivityLifecycleCallbacks, EventListener {
    public static volatile PasscodeLockManager instance;
    /**
     * Must be set before any preference method runs; each of them throws an uninitialized-property
     * exception while it is null.
     */
    public static volatile Global application;
    public boolean isVerified;
    /**
     * Incremented in onActivityCreated and decremented in onActivityDestroyed, so it counts
     * created activities that are not yet destroyed.
     */
    public int startedActivityCount;
    /**
     * Compared with the latency preference in isLatencyExpired; a value of 0 makes any realistic
     * latency count as expired.
     */
    public long lastStopTimeMillis;
    public final ArrayList listeners;
    /**
     * Activities matched here by simple class name never trigger the lock. The list holds the
     * verify screen, so opening it does not lock again.
     */
    public final ArrayList excludedActivities;

    public PasscodeLockManager() {
        this.listeners = new ArrayList();
        this.excludedActivities = CollectionsKt.arrayListOf(new Class[]{LockedVerifyActivity.class});
    }

    /**
     * Returns false when the preferences object is absent or the key is unset.
     */
    public static boolean isBiometricEnabled() {
        PreferencesInitializer initializer = AppSingletons.POOL;
        Global global = application;
        if (global != null) {
            initializer.init(global);
            SharedPreferences preferences = AppSingletons.sharedState;
            boolean bl = preferences != null ? preferences.getBoolean("LOCK_PREF_BIO_STATE", false) : false;
            return bl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("APPLICATION");
        throw null;
    }

    public static boolean isPasscodeEnabled() {
        PreferencesInitializer initializer = AppSingletons.POOL;
        Global global = application;
        if (global != null) {
            initializer.init(global);
            SharedPreferences preferences = AppSingletons.sharedState;
            boolean bl = preferences != null ? preferences.getBoolean("LOCK_PREF_ENABLE_STATE", false) : false;
            return bl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("APPLICATION");
        throw null;
    }

    /**
     * Stores the passcode under the key that verifyPasscode reads, and commit writes it
     * synchronously. Nothing is stored when the preferences object is absent.
     */
    public static void savePasscode(String passcode) {
        PreferencesInitializer initializer = AppSingletons.POOL;
        Global global = application;
        if (global != null) {
            initializer.init(global);
            SharedPreferences preferences = AppSingletons.sharedState;
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("ENCRYPT_SHARED_PREF_KEY", passcode);
                editor.commit();
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("APPLICATION");
        throw null;
    }

    /**
     * Biometric can only be on while the passcode lock is on: true is stored only if the enable
     * flag is set. For example, saveBiometricState(true) with the lock disabled stores false.
     */
    public static void saveBiometricState(boolean bl) {
        PreferencesInitializer initializer = AppSingletons.POOL;
        Global global = application;
        if (global != null) {
            initializer.init(global);
            SharedPreferences preferences = AppSingletons.sharedState;
            if (preferences == null) return;
            SharedPreferences.Editor editor = preferences.edit();
            boolean bl2 = false;
            if (bl) {
                SharedPreferences current = AppSingletons.sharedState;
                boolean bl3 = current != null ? current.getBoolean("LOCK_PREF_ENABLE_STATE", false) : false;
                if (bl3) {
                    bl2 = true;
                }
            }
            editor.putBoolean("LOCK_PREF_BIO_STATE", bl2);
            editor.commit();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("APPLICATION");
        throw null;
    }

    /**
     * Computes a status code n and reports it to the two-argument callback synchronously: (TRUE,
     * 0) when n is 0, otherwise (FALSE, n). n starts at 1 and stays 1 when a manager it needs is
     * null.
     */
    public final void canAuthenticate(Function2 suspendFunction) {
        Context global = application;
        FingerprintStub fingerprintStub = null;
        if (global == null) {
            Intrinsics.throwUninitializedPropertyAccessException("APPLICATION");
            throw null;
        }
        Context applicationContext = global.getApplicationContext();
        int sdk = Build.VERSION.SDK_INT;
        BiometricManager manager = BiometricHelper.get(applicationContext);
        // On API 29 and lower a FingerprintStub is created; those are the only versions on which
        // it is checked, so it is never null there.
        if (sdk <= 29) {
            fingerprintStub = new FingerprintStub();
        }
        int currentSdk = Build.VERSION.SDK_INT;
        int n = 1;
        // On API 30 and later the platform manager answers, queried with flags 255.
        if (currentSdk >= 30) {
            if (manager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
            } else {
                n = ManagerHelper.canAuthenticate(manager, 255);
            }
        } else if (!PermissionHelper.check(255)) {
            n = -2;
        } else if (KeyguardManagerProvider.getKeyguardManager(applicationContext) != null) {
            if (currentSdk == 29) {
                if (manager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                } else {
                    n = BiometricHelper.canAuthenticate(manager);
                }
            } else if (fingerprintStub == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
            } else {
                n = 12;
            }
        } else {
            n = 12;
        }
        if (n == 0) {
            suspendFunction.invoke(Boolean.TRUE, 0);
            return;
        }
        String string2 = "Biometric failed : " + n;
        Intrinsics.checkNotNullParameter(string2, "message");
        suspendFunction.invoke(Boolean.FALSE, n);
    }

    /**
     * Compares the milliseconds elapsed since lastStopTimeMillis with the stored latency, which
     * defaults to 0. For example, a stop 10000 ms ago with a latency of 30000 is not expired; with
     * latency 0, any non-negative elapsed time is.
     */
    public final boolean isLatencyExpired() {
        long l = System.currentTimeMillis() - this.lastStopTimeMillis;
        PreferencesInitializer initializer = AppSingletons.POOL;
        Global global = application;
        if (global != null) {
            initializer.init(global);
            SharedPreferences preferences = AppSingletons.sharedState;
            long l3 = preferences != null ? preferences.getLong("LOCK_PREF_LATENCY", 0L) : 0L;
            return l >= l3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("APPLICATION");
        throw null;
    }

    /**
     * Returns true only when the session is unverified, the lock is enabled and the latency has
     * expired. When unverified and enabled but still within the latency, it marks the session
     * verified instead, so later calls return false until ON_STOP clears the flag.
     */
    public final boolean shouldLock() {
        String message = "isVerified:" + this.isVerified + " isEnable:" + PasscodeLockManager.isPasscodeEnabled() + " isLatency:" + this.isLatencyExpired();
        Intrinsics.checkNotNullParameter(message, "message");
        if (!this.isVerified && PasscodeLockManager.isPasscodeEnabled()) {
            boolean expired = this.isLatencyExpired();
            if (!expired) {
                this.isVerified = true;
            }
            if (expired) return true;
        }
        return false;
    }

    /**
     * Enabling marks the session verified, so the lock does not appear right after it is turned
     * on. Disabling clears the flag and also switches biometric off if it was on.
     */
    public final void setPasscodeEnabled(boolean bl) {
        PreferencesInitializer initializer = AppSingletons.POOL;
        Global global = application;
        if (global != null) {
            initializer.init(global);
            SharedPreferences preferences = AppSingletons.sharedState;
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("LOCK_PREF_ENABLE_STATE", bl);
                editor.commit();
            }
            if (bl) {
                this.isVerified = true;
                return;
            }
            this.isVerified = false;
            if (PasscodeLockManager.isBiometricEnabled()) {
                PasscodeLockManager.saveBiometricState(false);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("APPLICATION");
        throw null;
    }

    /**
     * areEqual is null-safe, so with no stored passcode only a null argument matches. On a match
     * listeners get onResult(1) before isVerified is set; on a mismatch nothing changes.
     */
    public final boolean verifyPasscode(String passcode) {
        PreferencesInitializer initializer = AppSingletons.POOL;
        Global global = application;
        String stored = null;
        if (global != null) {
            initializer.init(global);
            SharedPreferences preferences = AppSingletons.sharedState;
            if (preferences != null) {
                stored = preferences.getString("ENCRYPT_SHARED_PREF_KEY", null);
            }
            boolean bl = Intrinsics.areEqual(stored, passcode);
            if (!bl) return bl;
            ArrayList list = this.listeners;
            int n = list.size();
            int n2 = 0;
            while (n2 < n) {
                Object listener = list.get(n2);
                ++n2;
                ((LockListener) listener).onResult(1);
            }
            this.isVerified = true;
            return bl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("APPLICATION");
        throw null;
    }

    /**
     * Acts only on ON_STOP with the lock enabled. shouldLock runs first because it may set
     * isVerified. If it does not ask to lock, the stop time is saved, as 0 when no activities
     * remain so that the next start counts as expired. isVerified is then cleared in either case.
     */
    @Override
    public final void onEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        String message = "===== event : " + lifecycleEvent + " =====";
        Intrinsics.checkNotNullParameter(message, "message");
        if (PasscodeLockManager.isPasscodeEnabled() && lifecycleEvent == Lifecycle.Event.ON_STOP) {
            if (!this.shouldLock()) {
                long l = this.startedActivityCount == 0 ? 0L : System.currentTimeMillis();
                this.lastStopTimeMillis = l;
                String saveMessage = "save time:" + l;
                Intrinsics.checkNotNullParameter(saveMessage, "message");
            }
            this.isVerified = false;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ++this.startedActivityCount;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        --this.startedActivityCount;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    /**
     * Before the lock check, window flag 8192 is added when the lock is on and the screenshot
     * preference is false, and cleared otherwise. An absent preferences object counts as true, so
     * the flag is cleared.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String message = "===== onActivityStarted : " + activity.getClass().getSimpleName() + " =====";
        Intrinsics.checkNotNullParameter(message, "message");
        boolean bl = PasscodeLockManager.isPasscodeEnabled();
        Object excluded = null;
        if (bl) {
            PreferencesInitializer initializer = AppSingletons.POOL;
            Global global = application;
            if (global != null) {
                initializer.init(global);
                SharedPreferences preferences = AppSingletons.sharedState;
                if (preferences != null ? !preferences.getBoolean("LOCK_PREF_SCREENSHOT_STATE", true) : false) {
                    activity.getWindow().addFlags(8192);
                } else {
                    activity.getWindow().clearFlags(8192);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("APPLICATION");
                throw null;
            }
        } else {
            activity.getWindow().clearFlags(8192);
        }
        ArrayList list = this.excludedActivities;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            ++i;
            if (((Class) item).getSimpleName().equals(activity.getClass().getSimpleName())) {
                excluded = item;
                break;
            }
        }
        // Listeners receive onResult(0) before the verify screen is started from the current
        // activity with fade animations.
        if (excluded == null && this.shouldLock()) {
            ArrayList listenerList = this.listeners;
            int n = listenerList.size();
            int n2 = 0;
            while (n2 < n) {
                Object listener = listenerList.get(n2);
                ++n2;
                ((LockListener) listener).onResult(0);
            }
            activity.startActivity(new Intent(activity, LockedVerifyActivity.class));
            activity.overridePendingTransition(AnimResources.fade_in, AnimResources.fade_out);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
