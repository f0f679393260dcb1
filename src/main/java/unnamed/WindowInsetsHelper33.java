package unnamed;

/** The API 33 (Android 13) variant of the platform helper AlbumRepository kind 12 picks by API level. */
public class WindowInsetsHelper33 {
}
