package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProcessingUtil;

import java.nio.ByteBuffer;

/** CameraX's ImageProcessingUtil.copyByteBufferToBitmap under the short name the app calls (d: buffer, row stride, bitmap). */
public final class ImageCopies {
    private ImageCopies() {
    }

    public static void d(ByteBuffer buffer, int rowStride, Bitmap bitmap) {
        ImageProcessingUtil.copyByteBufferToBitmap(bitmap, buffer, rowStride);
    }
}
