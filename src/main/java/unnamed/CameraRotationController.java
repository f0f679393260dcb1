/*
 * Gesture controller that turns touch drags into camera pitch and yaw and keeps a zoom field of
 * view, with every value clamped to per-axis ranges. reset installs the defaults: a field of view
 * range of 30 to 90, and drag sizes converted through the screen density. onScroll and applyDrag
 * move the orientation, setFov moves zoomFov, and each change is reported to the optional
 * ElementListener. clone builds a new controller and copies state through the same clamps. Most
 * writes are gated on the enabled flag, which reset turns on.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import javax.microedition.khronos.opengles.GL10;

public final class CameraRotationController extends GestureControllerBase
{
    public FloatRange fovRange;
    /**
     * Drag size in pixels, derived from sizeDp and the average screen dpi; sizeDp keeps the input
     * so the conversion only reruns when it changes.
     */
    public float sizePx;
    public int steps;
    public float sizeDp;
    public float tiltPx;
    public int tiltSteps;
    public float tiltDp;
    /**
     * When false, setFov calls that are not flagged isDelta leave zoomFov alone.
     */
    public boolean forceUpdate;
    public float fovDegrees;
    public float zoomFov;
    public Vector3 rotation;
    /**
     * Output buffer that getRotation rewrites and returns on every call.
     */
    public Vector3 rotationCopy;
    public ElementListener listener;
    public boolean enabled;

    @Override
    public final void finalize() throws Throwable
    {
        this.rotationCopy = null;
        this.rotation = null;
        this.fovRange = null;
        this.listener = null;
        super.finalize();
    }

    @Override
    public final void reset()
    {
        this.forceUpdate = true;
        this.enabled = true;
        FloatRange range = FloatRange.of(30.0F, 90.0F);
        this.fovRange = range;
        // Both fields start from 90 passed through the new 30..90 range.
        this.fovDegrees = RangeMath.clamp(90.0F, range);
        this.zoomFov = this.fovDegrees;

        float sizeScale = 30.0F;
        // A new controller has sizeDp 0, so the first reset always computes sizePx; later resets
        // skip the display lookup because the value is already 30.
        if (this.sizeDp != sizeScale)
        {
            this.sizeDp = sizeScale;
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // Example: with xdpi and ydpi both 436.20892 the average is twice the constant, so
            // sizePx = 0.5 × 30 = 15.
            this.sizePx = (218.10446F / ((displayMetrics.xdpi + displayMetrics.ydpi) / 2.0F)) * sizeScale;
        }
        this.steps = 5;

        float tiltScale = 45.0F;
        if (this.tiltDp != tiltScale)
        {
            this.tiltDp = tiltScale;
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            this.tiltPx = (218.10446F / ((displayMetrics.xdpi + displayMetrics.ydpi) / 2.0F)) * tiltScale;
        }
        this.tiltSteps = 2;
        this.rotation = new Vector3(0.0F, 0.0F, 0.0F);
        this.rotationCopy = new Vector3(0.0F, 0.0F, 0.0F);
        // naturalDirection is set after the base reset, so it ends up true whatever the base reset
        // assigns.
        super.reset();
        this.naturalDirection = true;
    }

    @Override
    public final Object clone()
    {
        // Every copy step below runs only if the new instance reports enabled; otherwise the clone
        // keeps its constructed state.
        CameraRotationController copy = new CameraRotationController();
        if (copy.enabled)
        {
            copy.key = this.key;
            copy.label = this.label;
            copy.owner = this.owner;
            copy.active = this.active;
            copy.draggable = this.draggable;
            copy.locked = this.locked;
            copy.naturalDirection = this.naturalDirection;
            copy.hidden = this.hidden;
            // Ranges are copied before the values, so the values are clamped against the copied
            // limits rather than the copy's own.
            copy.positionRangeX.set(this.positionRangeX);
            copy.positionRangeY.set(this.positionRangeY);
            copy.positionRangeZ.set(this.positionRangeZ);
            copy.pitchRange.set(this.pitchRange);
            copy.yawRange.set(this.yawRange);
            copy.rollRange.set(this.rollRange);
            float positionX = this.position.x;
            if (copy.enabled)
            {
                copy.position.x = RangeMath.clamp(positionX, copy.positionRangeX);
            }
            float positionY = this.position.y;
            if (copy.enabled)
            {
                copy.position.y = RangeMath.clamp(positionY, copy.positionRangeY);
            }
            float positionZ = this.position.z;
            if (copy.enabled)
            {
                copy.position.z = RangeMath.clamp(positionZ, copy.positionRangeZ);
            }
            float pitch = this.orientation.x;
            if (copy.enabled)
            {
                copy.orientation.x = copy.constrain(pitch, copy.pitchRange);
            }
            float yaw = this.orientation.y;
            if (copy.enabled)
            {
                copy.orientation.y = copy.constrain(yaw, copy.yawRange);
            }
            float roll = this.orientation.z;
            if (copy.enabled)
            {
                copy.orientation.z = copy.constrain(roll, copy.rollRange);
            }
            copy.initialValue = this.initialValue;
            copy.currentValue = this.currentValue;
            FloatRange range = this.fovRange;
            float min = range.min;
            float max = range.max;
            // The field of view range is copied only when it is well formed, bounded to 0.01..179;
            // e.g. a source range of 20..200 becomes 20..179.
            if (copy.enabled && max >= min)
            {
                FloatRange copyRange = copy.fovRange;
                float limitedMax = max > 179.0F ? 179.0F : max;
                copyRange.min = min < 0.01F ? 0.01F : min;
                copyRange.max = limitedMax;
                float copyFov = copy.fovDegrees;
                if (copy.enabled)
                {
                    copy.fovDegrees = RangeMath.clamp(copyFov, copyRange);
                }
                // Not flagged as a delta, so this re-clamps zoomFov only if the copy's own
                // forceUpdate is already on.
                copy.setFov(null, copy.zoomFov, false, true);
            }
            float zoom = this.sizeDp;
            if (copy.enabled && zoom >= 1.0F && zoom <= 100.0F && copy.sizeDp != zoom)
            {
                copy.sizeDp = zoom;
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                copy.sizePx = (218.10446F / ((displayMetrics.xdpi + displayMetrics.ydpi) / 2.0F)) * zoom;
            }
            int zoomSteps = this.steps;
            if (copy.enabled && zoomSteps > 0)
            {
                copy.steps = zoomSteps;
            }
            float fov = this.fovDegrees;
            if (copy.enabled)
            {
                copy.fovDegrees = RangeMath.clamp(fov, copy.fovRange);
            }
            // forceUpdate is copied after the range step, so the setFov call above used the copy's
            // flag, not the source's.
            boolean force = this.forceUpdate;
            if (copy.enabled)
            {
                copy.forceUpdate = force;
            }
            // Flagged as a delta, so zoomFov takes the source's value clamped to the copy's range
            // whatever forceUpdate is, and reset false skips the detach callback.
            copy.setFov(null, this.zoomFov, true, false);
            float tilt = this.tiltDp;
            if (copy.enabled && tilt >= 1.0F && tilt <= 270.0F && copy.tiltDp != tilt)
            {
                copy.tiltDp = tilt;
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                copy.tiltPx = (218.10446F / ((displayMetrics.xdpi + displayMetrics.ydpi) / 2.0F)) * tilt;
            }
            int tiltStepsValue = this.tiltSteps;
            if (copy.enabled && tiltStepsValue > 0)
            {
                copy.tiltSteps = tiltStepsValue;
            }
            Vector3 tiltAngles = this.rotation;
            // Skipped when the source has no rotation vector, as after finalize cleared it; tilt
            // angles reuse the pitch and yaw ranges.
            if (tiltAngles != null)
            {
                float rotationX = tiltAngles.x;
                if (copy.enabled)
                {
                    copy.rotation.x = copy.constrain(rotationX, copy.pitchRange);
                }
                float rotationY = tiltAngles.y;
                if (copy.enabled)
                {
                    copy.rotation.y = copy.constrain(rotationY, copy.yawRange);
                }
            }
        }
        return copy;
    }

    @Override
    public final void onStart()
    {
    }

    @Override
    public final void onSurfaceCreated(GL10 gl)
    {
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, RenderConfig config)
    {
    }

    @Override
    public final void onDrawFrame(GL10 gl, RenderConfig config)
    {
        applyTransform(gl);
        renderContent(gl);
    }

    /**
     * Returns the shared rotationCopy, overwritten on every call, so a caller must copy it to keep
     * a value; angles are negated when naturalDirection is false, e.g. pitch 10 comes back as -10.
     */
    public final Vector3 getRotation()
    {
        Vector3 angles = this.orientation;
        boolean flag;
        flag = this.naturalDirection;
        Vector3 result = this.rotationCopy;
        if (flag)
        {
            float pitch = angles.x;
            float yaw = angles.y;
            float roll = angles.z;
            result.x = pitch;
            result.y = yaw;
            result.z = roll;
            return result;
        }
        float f0 = -angles.x;
        float f1 = -angles.y;
        float f2 = -angles.z;
        result.x = f0;
        result.y = f1;
        result.z = f2;
        return result;
    }

    /**
     * Stores x and y as absolute pitch and yaw, not increments, after negating them for reversed
     * direction and clamping; returns false and changes nothing when inactive or not draggable.
     */
    public final boolean applyDrag(float x, float y, Object handle)
    {
        if (this.active && this.draggable)
        {
            if (!naturalDirection)
            {
                x = -x;
                y = -y;
            }
            this.orientation.x = constrain(x, this.pitchRange);
            this.orientation.y = constrain(y, this.yawRange);
            float currentPitch = this.orientation.x;
            ElementListener listener = this.listener;
            if (listener != null)
            {
                listener.update(handle, this);
            }
            return true;
        }
        return false;
    }

    /**
     * Restores the pose when enabled: zeroes each angle within its range, copies initialValue back
     * into currentValue, re-applies fovDegrees, re-applies the stored tilt angles through
     * applyDrag, then reports remove.
     */
    public final void resetRotation(Object handle)
    {
        if (this.enabled)
        {
            if (this.enabled)
            {
                this.orientation.x = constrain(0.0F, this.pitchRange);
            }
            if (this.enabled)
            {
                this.orientation.y = constrain(0.0F, this.yawRange);
            }
            if (this.enabled)
            {
                this.orientation.z = constrain(0.0F, this.rollRange);
            }
            this.currentValue = this.initialValue;
            // Not flagged as a delta, so this takes effect only while forceUpdate is on; a change
            // fires detach.
            setFov(handle, this.fovDegrees, false, true);
            Vector3 tiltAngles = this.rotation;
            applyDrag(tiltAngles.x, tiltAngles.y, handle);
            ElementListener listener = this.listener;
            if (listener != null)
            {
                listener.remove(handle, this);
            }
        }
    }

    public final void onScroll(Object handle, TouchPoint e1, TouchPoint e2)
    {
        if (this.enabled)
        {
            // The vertical difference is e2 minus e1, while the horizontal one is taken the other
            // way round, e1 minus e2.
            float elementY = e2.y - e1.y;
            float elementX = e1.x - e2.x;
            boolean applyY = elementY != 0.0F;
            boolean applyX = elementX != 0.0F;
            if (applyY || applyX)
            {
                // Drag speed scales with zoom: zoomFov 45 and tiltPx 22.5 give dragFactor 0.5 ×
                // 22.5 = 11.25, so a 409.6 pixel vertical drag adds 0.1 × 11.25 = 1.125 to pitch.
                float tiltFactor = this.zoomFov / 90.0F;
                float dragFactor = tiltFactor * this.tiltPx;
                if (applyY)
                {
                    Vector3 angles = this.orientation;
                    float deltaPitch = (elementY / 4096.0F) * dragFactor;
                    float newPitch = angles.x + deltaPitch;
                    if (this.enabled)
                    {
                        this.orientation.x = constrain(newPitch, this.pitchRange);
                    }
                }
                if (applyX)
                {
                    Vector3 angles = this.orientation;
                    float deltaYaw = (elementX / 4096.0F) * dragFactor;
                    float newYaw = angles.y + deltaYaw;
                    if (this.enabled)
                    {
                        this.orientation.y = constrain(newYaw, this.yawRange);
                    }
                }
                float currentPitch = this.orientation.x;
                ElementListener listener = this.listener;
                if (listener != null)
                {
                    // attach is reported once per scroll, after both axes are updated, and only
                    // when the touch moved.
                    listener.attach(handle, this);
                }
            }
        }
    }

    /**
     * Clamps fov into fovRange and stores it in zoomFov; isDelta does not add to the current
     * value, it only lets the call through when forceUpdate is off. Returns true only on a real
     * change, e.g. range 30..90 and fov 120 store 90 unless zoomFov already was 90.
     */
    public final boolean setFov(Object handle, float fov, boolean isDelta, boolean reset)
    {
        boolean forceUpdate = this.forceUpdate;
        if (isDelta || forceUpdate)
        {
            float f4 = RangeMath.clamp(fov, this.fovRange);
            if (this.zoomFov != f4)
            {
                this.zoomFov = f4;
                if (reset)
                {
                    ElementListener listener = this.listener;
                    if (listener != null)
                    {
                        listener.detach(handle, this);
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
