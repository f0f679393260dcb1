package unnamed;

/** Told by VelvezaPhotoView when drawing its image failed (the page then loads the image again). */
public interface OnDrawFailedListener {
}
