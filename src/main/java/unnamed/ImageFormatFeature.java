/*
 * Describes an image output format feature for CameraX feature groups. The format is fixed at 1
 * and the feature type at IMAGE_FORMAT, and toString turns the format number into a readable
 * label.
 */
package unnamed;

public final class ImageFormatFeature extends androidx.camera.core.featuregroup.GroupableFeature {
    /**
     * Final and initialized here with no constructor override, so every instance has format 1.
     */
    public final int imageCaptureOutputFormat = 1;
    public final androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal featureType;

    public ImageFormatFeature() {
        this.featureType = androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal.IMAGE_FORMAT;
    }

    @Override
    public final androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal getFeatureTypeInternal$camera_core_release() {
        return this.featureType;
    }

    @Override
    public final String toString() {
        String imageFormat;
        // Maps 0 to JPEG and 1 to JPEG_R; any other value, such as 7, prints as UNDEFINED(7). With
        // the fixed field value 1, the output is always
        // ImageFormatFeature(imageCaptureOutputFormat=JPEG_R).
        switch (this.imageCaptureOutputFormat) {
            case 0:
                imageFormat = "JPEG";
                break;
            case 1:
                imageFormat = "JPEG_R";
                break;
            default:
                imageFormat = "UNDEFINED(" + this.imageCaptureOutputFormat + ')';
                break;
        }
        return "ImageFormatFeature(imageCaptureOutputFormat=" + imageFormat + ')';
    }
}
