package unnamed;

/** The timer AlbumRepository kind 20 (location updates through a LocationManager) starts with. */
public class Timer {
}
