package unnamed;

/** A stream of a camera graph (camera-pipe's CameraStream), known by its id. */
public class Item {
    public final int id;

    public Item(int id) {
        this.id = id;
    }
}
