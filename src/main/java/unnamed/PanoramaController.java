/*
 * Turns a panorama viewer's camera from two sources: the middle of the touch points during a
 * one-finger drag, and orientation sensor readings while a sensor viewer runs. The activity passes
 * touches through getPointers, startTracking and dispatchGesture, and registers this listener with
 * the sensor manager; stopSensors undoes that registration. startTracking sets startPoint,
 * currentPoint and isDragging, which both dispatchGesture and onSensorChanged read, so a drag
 * holds off sensor updates. Nothing turns until attach has given a viewer, and both paths clamp
 * pitch to -90..90 degrees.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velveza.aifoto.plus.gallery.panorama.PanoramaActivity;

import java.util.ArrayList;

/**
 * The panorama screen's controller: it turns the viewer's camera from one-finger drags and from
 * the orientation sensor. PanoramaActivity feeds it the touch events and the sensor registration.
 */
public final class PanoramaController implements SensorEventListener {
    /** Degrees the camera turns per pixel dragged. */
    private static final float DEGREES_PER_PIXEL = 0.2f;

    public final PanoramaActivity activity;
    public final SensorManager sensorManager;
    /**
     * Touch slop in pixels for this device's display density, read once when the controller is
     * built.
     */
    public final float touchSlop;
    /** Holds what the controller keeps for the screen; cleared when the screen goes away. */
    public final ObjectWrapper2 insetsWrapper = new ObjectWrapper2(0, new ArrayList());
    public final PanoramaState gestureState = new PanoramaState();
    public final Vec2 startPoint = new Vec2();
    public final Vec2 currentPoint = new Vec2();

    public View rotationView;
    public GestureDetector gestureDetector;
    public MotionFilter motionFilter;
    public ArrayList pointerTracks;
    public ArrayList releasedTracks;
    public int[] viewLocation;
    /** The viewer that shows the image; null until the bitmap has loaded. */
    public PanoramaViewer viewer;
    /** A view of the controller's own to release with it (none). */
    public Releasable view;

    public boolean isStarted;
    public boolean isDragging;
    public boolean isFlinging;
    private boolean zooming;

    public PanoramaController(PanoramaActivity activity) {
        this.activity = activity;
        this.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    /** Ready for touches once the screen has set up the gesture parts. */
    public void init() {
        this.gestureState.ready = true;
    }

    /** The loaded image's viewer is shown from now on. */
    public void attach(PanoramaViewer viewer) {
        // Setting the viewer is what lets drags and sensor readings turn a camera; before this,
        // both paths return early.
        this.viewer = viewer;
        this.isStarted = true;
    }

    /** The orientation turns the camera again. */
    public void resume() {
        // Only a sensor viewer has a running flag; any other viewer, or none, is left as it is.
        if (this.viewer instanceof PanoramaSensorViewer) {
            ((PanoramaSensorViewer) this.viewer).running = true;
        }
    }

    /** No more sensor readings reach the controller. */
    public void stopSensors() {
        // No sensor is passed, so the listener is unregistered from every sensor at once.
        this.sensorManager.unregisterListener(this);
    }

    /** The touch points of the event, in the order of its pointers, divided by the scale. */
    public ArrayList getPointers(MotionEvent event, int scale) {
        // Coordinates are divided by scale in float arithmetic: with scale 2, a pointer at (300,
        // 120) becomes (150, 60).
        ArrayList points = new ArrayList(event.getPointerCount());
        for (int i = 0; i < event.getPointerCount(); i++) {
            points.add(new Vec2(event.getX(i) / scale, event.getY(i) / scale));
        }
        return points;
    }

    /** The middle of the points. */
    public Vec2 getCenter(ArrayList points) {
        Vec2 center = new Vec2();
        int size = points.size();
        for (Object item : points) {
            Vec2 point = (Vec2) item;
            // Each point adds its share, so the sum is the mean: points (0, 0) and (100, 40) give
            // (50, 20). An empty list skips the loop and returns (0, 0).
            center.x += point.x / size;
            center.y += point.y / size;
        }
        return center;
    }

    /** A finger went down: a drag starts at the points' middle; two or more fingers zoom. */
    public void startTracking(ArrayList points) {
        // An empty list leaves the previous gesture's state as it was.
        if (points.isEmpty()) {
            return;
        }
        // Two or more fingers set zooming and clear isDragging, so dispatchGesture turns nothing
        // and onSensorChanged keeps following the sensor.
        this.zooming = points.size() > 1;
        Vec2 center = getCenter(points);
        // Both points start at the same middle, so moves are measured from where the fingers went
        // down.
        this.startPoint.set(center);
        this.currentPoint.set(center);
        this.isDragging = !this.zooming;
    }

    public boolean isZooming() {
        return this.zooming;
    }

    public boolean isValidTouch(ArrayList points) {
        return !points.isEmpty();
    }

    /**
     * Applies a move (2) or a lift (3) of the points. A move during a drag turns the camera by the
     * distance from the last point. Returns whether the gesture was consumed, so the caller does
     * not track the points itself (never: the caller keeps the points).
     */
    public boolean dispatchGesture(int type, ArrayList points) {
        // Only a move (type 2) of a one-finger drag with a loaded viewer turns the camera; lifts
        // and zooms fall through.
        if (type == 2 && this.isDragging && this.viewer != null && !points.isEmpty()) {
            Vec2 center = getCenter(points);
            ViewerCamera camera = this.viewer.camera;
            // Dragging right lowers yaw: at 0.2 degrees per pixel, a middle 50 pixels right of
            // currentPoint changes yaw by -10 degrees.
            float yaw = camera.yaw - (center.x - this.currentPoint.x) * DEGREES_PER_PIXEL;
            // A middle 30 pixels below currentPoint raises pitch by 6 degrees, and the clamp keeps
            // the camera from turning past straight up or down.
            float pitch = Math.max(-90.0f, Math.min(90.0f, camera.pitch + (center.y - this.currentPoint.y) * DEGREES_PER_PIXEL));
            camera.rotate(pitch, yaw, this);
        }
        // Always false, so the caller goes on handling the event itself.
        return false;
    }

    /** The orientation sensor points the camera where the device looks, while the viewer runs. */
    @Override
    public void onSensorChanged(SensorEvent event) {
        PanoramaViewer viewer = this.viewer;
        // Readings are ignored unless they come from the orientation sensor, the viewer is a
        // running sensor viewer and no drag is under way, so the device's attitude never
        // overwrites a finger's turn.
        if (event.sensor.getType() != Sensor.TYPE_ORIENTATION || !(viewer instanceof PanoramaSensorViewer)
                || !((PanoramaSensorViewer) viewer).running || this.isDragging) {
            return;
        }
        // values[0], the azimuth, is used as yaw unchanged; values[1], the pitch, is clamped to
        // -90..90 before the camera turns.
        viewer.camera.rotate(Math.max(-90.0f, Math.min(90.0f, event.values[1])), event.values[0], this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // The camera follows each reading as it comes; accuracy changes need nothing.
    }
}
