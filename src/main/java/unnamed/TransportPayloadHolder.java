package unnamed;

/**
 * The owner AlbumRepository kind 12 is made for (kept in its tertiary slot together with the view
 * and the API-level helper).
 */
public class TransportPayloadHolder {
}
