package unnamed;

/** The API 34 (Android 14) variant of the platform helper AlbumRepository kind 12 picks by API level. */
public class WindowInsetsHelper34 extends WindowInsetsHelper33 {
}
