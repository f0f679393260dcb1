/*
 * Shows one gallery item as an interactive panorama. onCreate builds a PanoramaController around
 * the binding's panoramaView, hides the system bars, and asks Glide for the item held in
 * MediaHolder.media. The item is center-cropped and delivered to a PanoramaBitmapTarget whose
 * callback carries a fresh PanoramaViewerImpl. The lifecycle methods share that one controller:
 * onPause removes its sensor listeners, onResume re-registers the orientation sensor and resumes
 * it, and onDestroy recycles the bitmap and releases the controller's parts. onTouchEvent toggles
 * the toolbar and feeds touches to the controller's gesture detector and its own drag tracking.
 */
package com.velveza.aifoto.plus.gallery.panorama;

import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.insets.GradientProtection;
import androidx.core.view.insets.Protection;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.data.NasMedia;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.BindingFactory;
import unnamed.CenterCropOptions;
import unnamed.GlobalLogger;
import unnamed.ImageLoadListener;
import unnamed.PanoramaBitmapTarget;
import unnamed.InsetsListener;
import unnamed.MediaHolder;
import unnamed.MotionFilter;
import unnamed.MultiActionCallback;
import unnamed.ObjectWrapper2;
import unnamed.ActivityPanoramaBinding;
import unnamed.PanoramaController;
import unnamed.PanoramaGestureListener;
import unnamed.PanoramaSensorViewer;
import unnamed.PanoramaState;
import unnamed.PanoramaViewer;
import unnamed.PanoramaViewerImpl;
import unnamed.Releasable;
import unnamed.FileLoadState;
import unnamed.Vec2;
import unnamed.Vectors;
import unnamed.ViewClickHandler;
import unnamed.ViewCompatStore;
import unnamed.ViewerCamera;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import com.bumptech.glide.RequestBuilder;
import kotlin.collections.CollectionsKt;

/**
 * Activity that displays an image in an immersive 360° panorama mode.  Supports
 * orientation-sensor control and motion filtering, as well as touch-based panning.
 */
public final class PanoramaActivity extends AppCompatActivity {
    public static final int defaultMode = 0;

    /**
     * Handles device rotation events and gesture interactions to update the viewer.
     */
    @Nullable
    public PanoramaController panoramaController;

    @Nullable
    public Bitmap bitmap;

    /**
     * Used to inflate the layout file and create references to UI elements.
     */
    public final Lazy binding = LazyKt.lazy(
            new BindingFactory(11, this));

    /**
     * Builds the binding on the first call and returns that same instance afterwards, because the
     * Lazy computes its value only once.
     */
    public final ActivityPanoramaBinding getBinding() {
        return (ActivityPanoramaBinding) binding.getValue();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is switched on before the content view is set, so the layout is drawn
        // behind the system bars from the start.
        EdgeToEdge.enable(this);
        setContentView(this.getBinding().root);

        final PanoramaController panoramaController = new PanoramaController(this);
        // rotationView is assigned outside the try, so the controller keeps its view even if the
        // setup below throws.
        panoramaController.rotationView = this.getBinding().panoramaView;
        // Any failure in this setup is only logged. The controller is still stored below and used
        // by the lifecycle and touch methods with whatever fields were set before the throw.
        try {
            PanoramaGestureListener gestureListener =
                    new PanoramaGestureListener(2, panoramaController);
            GestureDetector gestureDetector = new GestureDetector(this, gestureListener);
            panoramaController.gestureDetector = gestureDetector;
            panoramaController.motionFilter = new MotionFilter();
            // Both track lists start with room for ten entries. onDestroy passes every entry in
            // them to release().
            panoramaController.pointerTracks = new ArrayList<>(10);
            panoramaController.releasedTracks = new ArrayList<>(10);
            panoramaController.viewLocation = new int[2];
            // init() runs only after every field above has been assigned.
            panoramaController.init();
        }
        catch (Throwable e) {
            GlobalLogger.logger.error(e);
        }

        this.panoramaController = panoramaController;

        Toolbar toolbar = this.getBinding().toolbar;
        InsetsListener insetsListener = new InsetsListener(1);
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, insetsListener);

        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(
                new ViewClickHandler(26, this));

        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        // WindowInsetsControllerCompat picks its implementation by API level (35 and up, 30 to
        // 34, older).
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        // Hidden bars reappear briefly on a swipe from the screen edge and then hide again.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(519);
        // When the static holder has no media, no image is requested and no viewer is created.
        NasMedia media = MediaHolder.media;
        if (media != null) {
            PanoramaViewer viewer = new PanoramaViewerImpl();
            ViewerCamera camera = viewer.camera;
            // A dirty camera is rotated by zero on both axes before the viewer is handed to the
            // callback.
            if (camera.dirty) {
                camera.rotate(0.0F, 0.0F, null);
            }
            // The Glide request loads a FileLoadState built from the media and 1080, applies a
            // center crop, and delivers into the target that wraps this callback. onStart() is
            // then called on that target right away.
            MultiActionCallback callback =
                    new MultiActionCallback(2, viewer, this);

            ((RequestBuilder)
                    Glide.with(this.getApplicationContext()).asBitmap()
                            .load(new FileLoadState(media,
                                    1080))
                            .transform(CenterCropOptions.centerCrop))
                    .into(new PanoramaBitmapTarget(this, callback))
                    .onStart();
        }

        // With contrast enforcement off, the system paints no scrim of its own behind the
        // navigation bar, so only the two gradient protections below show.
        this.getWindow().setNavigationBarContrastEnforced(false);
        this.getBinding().protectionLayout.setProtections(
                CollectionsKt.listOf(
                        new Protection[]{
                                new GradientProtection(2,
                                        this.getColor(R.color.fullScreenGradientColor)),
                                new GradientProtection(8,
                                        this.getColor(R.color.fullScreenGradientColor))}));

    }

    @Override
    public final void onDestroy() {
        // The bitmap is recycled before the reference is dropped, so its pixel memory is freed now
        // rather than at garbage collection. Nothing may draw from it after this point.
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }

        this.bitmap = null;
        PanoramaController controller = this.panoramaController;
        if (controller != null) {
            // The controller is unregistered from the orientation and accelerometer sensors before
            // stopSensors() runs.
            SensorManager sensorManager = controller.sensorManager;
            sensorManager.unregisterListener(controller, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION));
            sensorManager.unregisterListener(controller, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            controller.stopSensors();
            ObjectWrapper2 insetsWrapper = controller.insetsWrapper;
            insetsWrapper.clear();
            PanoramaViewer viewer = controller.viewer;
            if (viewer != null) {
                ((PanoramaSensorViewer) viewer).stop();
            }
            // Candidates for release are gathered in a fixed order: viewer, gesture state, view, a
            // null slot, then every pointer track and every released track. Null entries are
            // skipped, so an absent viewer or view causes no failure.
            ArrayList potentialReleasables = new ArrayList<>();

            potentialReleasables.add(controller.viewer);
            potentialReleasables.add(controller.gestureState);
            potentialReleasables.add(controller.view);
            potentialReleasables.add(null);
            potentialReleasables.addAll(controller.pointerTracks);
            potentialReleasables.addAll(controller.releasedTracks);

            int size = potentialReleasables.size();
            int index = 0;
            while (index < size) {
                Object item = potentialReleasables.get(index);
                index++;
                Releasable releasable = (Releasable) item;
                if (releasable != null) {
                    releasable.release();
                }
            }

            // Only this temporary list is emptied; the controller's own track lists keep their
            // entries.
            potentialReleasables.clear();
        }

        // super.onDestroy() runs only after the controller's resources have been released.
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        PanoramaController panoramaController = this.panoramaController;
        if (panoramaController != null) {
            SensorManager sensorManager = panoramaController.sensorManager;
            // Listeners are removed on every pause and added again in onResume, so the controller
            // gets no sensor events while the activity is in the background.
            sensorManager.unregisterListener(panoramaController, sensorManager.getDefaultSensor(1));
            sensorManager.unregisterListener(panoramaController, sensorManager.getDefaultSensor(3));
            panoramaController.stopSensors();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        PanoramaController panoramaController = this.panoramaController;
        if (panoramaController != null) {
            // The controller is resumed only once it has started and holds a viewer. Before that,
            // only the sensor listener is registered.
            if (panoramaController.isStarted && panoramaController.viewer != null) {
                panoramaController.resume();
            }

            SensorManager sensorManager = panoramaController.sensorManager;
            // registerListener returns false when the device has no such sensor, and only a
            // warning is logged in that case.
            if (!sensorManager.registerListener(panoramaController, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), 1)) {
                GlobalLogger.logger.warn("Orientation sensor is not available on the device!");
            }

        }
    }

    @Override
    public final boolean onTouchEvent(@Nullable MotionEvent event) {
        // The toolbar hides when a finger goes down, shows when the gesture ends with ACTION_UP,
        // and hides on a cancel. getAction() is compared unmasked here, so pointer-down and
        // pointer-up events leave the toolbar as it is.
        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            this.getBinding().toolbar.setVisibility(View.VISIBLE);
        }
        else if (event == null || event.getAction() != MotionEvent.ACTION_DOWN) {
            if (event != null && event.getAction() == MotionEvent.ACTION_CANCEL) {
                this.getBinding().toolbar.setVisibility(View.GONE);
            }
        }
        else {
            this.getBinding().toolbar.setVisibility(View.GONE);
        }

        Boolean handled;
        if (event != null) {
            PanoramaController controller = this.panoramaController;
            if (controller != null) {
                boolean consumed = true;
                touch:
                {
                    // Touches are reported as unhandled until the controller has started and its
                    // gesture state is ready.
                    if (!controller.isStarted) {
                        consumed = false;
                        break touch;
                    }
                    PanoramaState gestureState = controller.gestureState;
                    if (!gestureState.ready) {
                        consumed = false;
                        break touch;
                    }
                    // A gesture that the detector recognizes is consumed here and skips the manual
                    // tracking below.
                    if (controller.gestureDetector.onTouchEvent(event)) {
                        break touch;
                    }
                    // Masking keeps only the action and drops the pointer index, so a second
                    // finger's ACTION_POINTER_DOWN starts tracking just like ACTION_DOWN.
                    int action = event.getAction() & 0xff;
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                        controller.startTracking(controller.getPointers(event, 1));
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        ArrayList pointers = controller.getPointers(event, 1);
                        // While dragging, the current point follows the centre of the pointers.
                        // This is skipped during a zoom, for invalid pointers, or when
                        // dispatchGesture(2, ...) takes the move.
                        if (!controller.isZooming() && controller.isValidTouch(pointers)
                                && !controller.dispatchGesture(2, pointers)) {
                            controller.currentPoint.set(controller.getCenter(pointers));
                        }
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                        ArrayList pointers = controller.getPointers(event, 1);
                        if (!controller.isZooming() && controller.isValidTouch(pointers)) {
                            // A fling ends the gesture outright: both flags drop and the start and
                            // current points return to the origin.
                            if (controller.isFlinging) {
                                controller.isDragging = false;
                                controller.isFlinging = false;
                                Vec2 startPoint = controller.startPoint;
                                Vec2 currentPoint = controller.currentPoint;
                                currentPoint.x = 0.0F;
                                currentPoint.y = 0.0F;
                                startPoint.x = 0.0F;
                                startPoint.y = 0.0F;
                            } else if (!controller.dispatchGesture(3, pointers)) {
                                Vec2 center = controller.getCenter(pointers);
                                // On lift-off, the travel from startPoint is compared with
                                // touchSlop. With a slop of 8, a 5-unit move snaps the current
                                // point back to the start, while a 12-unit move keeps the lift
                                // position. The drag then ends and both points are zeroed.
                                if (Vectors.distance(controller.startPoint, center) >= controller.touchSlop) {
                                    Vec2 currentPoint = controller.currentPoint;
                                    currentPoint.x = center.x;
                                    currentPoint.y = center.y;
                                } else {
                                    controller.currentPoint.set(controller.startPoint);
                                }
                                controller.isDragging = false;
                                Vec2 startPoint = controller.startPoint;
                                Vec2 currentPoint = controller.currentPoint;
                                currentPoint.x = 0.0F;
                                currentPoint.y = 0.0F;
                                startPoint.x = 0.0F;
                                startPoint.y = 0.0F;
                            }
                        } else {
                            // A lift during a zoom, or with invalid pointers, only ends the drag
                            // and leaves the points as they are.
                            controller.isDragging = false;
                        }
                    } else {
                        // Any other masked action, such as ACTION_CANCEL, is reported as not
                        // handled.
                        consumed = false;
                    }
                }
                handled = consumed;
            }
            else {
                // Without a controller the result is null, which the comparison below turns into
                // false.
                handled = null;
            }
            return Intrinsics.areEqual(handled, Boolean.TRUE);
        }

        return false;
    }
}
