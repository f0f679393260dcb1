/*
 * describe wraps the result of name. name maps each ImageFormat or PixelFormat constant listed in
 * the switch to that constant's name, and falls back to the value in hexadecimal. A constant the
 * switch does not list is printed as UNKNOWN(...), even if the platform defines it.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;

/**
 * Names of stream (image) formats, as printed in stream configurations: "StreamFormat(NAME)", or
 * "StreamFormat(UNKNOWN(hex))" for a value without a name.
 */
public final class FormatNames {
    private FormatNames() {
    }

    public static String describe(int format) {
        return "StreamFormat(" + name(format) + ")";
    }

    public static String name(int format) {
        // Java rejects duplicate case labels, so every value listed here, including the
        // PixelFormat one, maps to exactly one name.
        switch (format) {
            case ImageFormat.UNKNOWN:
                return "UNKNOWN";
            case ImageFormat.PRIVATE:
                return "PRIVATE";
            case ImageFormat.DEPTH16:
                return "DEPTH16";
            case ImageFormat.DEPTH_JPEG:
                return "DEPTH_JPEG";
            case ImageFormat.DEPTH_POINT_CLOUD:
                return "DEPTH_POINT_CLOUD";
            case ImageFormat.FLEX_RGB_888:
                return "FLEX_RGB_888";
            case ImageFormat.FLEX_RGBA_8888:
                return "FLEX_RGBA_8888";
            case ImageFormat.HEIC:
                return "HEIC";
            case ImageFormat.JPEG:
                return "JPEG";
            case ImageFormat.JPEG_R:
                return "JPEG_R";
            case ImageFormat.NV16:
                return "NV16";
            case ImageFormat.NV21:
                return "NV21";
            case ImageFormat.RAW10:
                return "RAW10";
            case ImageFormat.RAW12:
                return "RAW12";
            case ImageFormat.RAW_PRIVATE:
                return "RAW_PRIVATE";
            case ImageFormat.RAW_SENSOR:
                return "RAW_SENSOR";
            case ImageFormat.RGB_565:
                return "RGB_565";
            case ImageFormat.Y8:
                return "Y8";
            case ImageFormat.YUV_420_888:
                return "YUV_420_888";
            case ImageFormat.YUV_422_888:
                return "YUV_422_888";
            case ImageFormat.YUV_444_888:
                return "YUV_444_888";
            case ImageFormat.YUY2:
                return "YUY2";
            case ImageFormat.YV12:
                return "YV12";
            case PixelFormat.RGBA_8888:
                return "RGBA_8888";
            default:
                // Integer.toHexString prints lower case with no prefix and treats negative values
                // as unsigned, so -1 gives UNKNOWN(ffffffff) and describe gives
                // "StreamFormat(UNKNOWN(ffffffff))".
                return "UNKNOWN(" + Integer.toHexString(format) + ")";
        }
    }
}
