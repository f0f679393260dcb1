package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProcessingUtil;

import java.nio.ByteBuffer;

/** R8's form of CameraX's ImageProcessingUtil.copyByteBufferToBitmap (buffer, row stride, bitmap). */
public final class ImageCopies {
    private ImageCopies() {
    }

    public static void d(ByteBuffer buffer, int rowStride, Bitmap bitmap) {
        ImageProcessingUtil.copyByteBufferToBitmap(bitmap, buffer, rowStride);
    }
}
