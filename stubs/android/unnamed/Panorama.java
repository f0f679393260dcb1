package unnamed;

/** A loaded panorama (PanoramaGL's PLPanorama) and its camera. */
public final class Panorama {
    public final PanoramaCamera camera = new PanoramaCamera();
}
