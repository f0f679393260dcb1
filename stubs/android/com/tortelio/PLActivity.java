package com.tortelio;

import android.opengl.GLSurfaceView;

import androidx.activity.ComponentActivity;

import javax.microedition.khronos.opengles.GL10;

import unnamed.PanoramaRenderer;
import unnamed.Panorama;

/*
 * Plain stand-in for the panorama library's activity (PanoramaGL's PLActivity, a GL renderer).
 * It holds the state that the app's callbacks read and write (renderer, panorama, GL surface,
 * camera angles, lock and loading flags, under the library's short names) so the code runs; it
 * renders nothing itself.
 */
public class PLActivity extends ComponentActivity {
    /** Loading of the panorama has started. */
    public boolean d0;
    public PanoramaRenderer Z;
    public Panorama Y;
    /** The camera is locked: sensor angles do not turn it. */
    public boolean m0;
    /** Yaw and pitch read from the sensors. */
    public float i0;
    public float j0;
    public GLSurfaceView E0;
    public GL10 D0;

    /** The view was stopped (its dialog or host dismissed); stop() runs once. */
    public boolean stopped;

    /** Stops rendering: the GL surface is paused. */
    public void stop() {
        GLSurfaceView surfaceView = this.E0;
        if (surfaceView != null) {
            surfaceView.onPause();
        }
    }

    /** Starts showing the panorama: asks the surface for a frame. */
    public void I() {
        GLSurfaceView surfaceView = this.E0;
        if (surfaceView != null) {
            surfaceView.requestRender();
        }
    }
}
