/*
 * A GLSurfaceView subclass that adds nothing of its own; its one constructor passes the Context
 * straight to the superclass.
 */
package com.tortelio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;

@SuppressLint("ViewConstructor")
public final class PLSurfaceView extends GLSurfaceView {
    public PLSurfaceView(Context context) {
        super(context);
    }
}
