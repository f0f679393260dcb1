package unnamed;

/** The snapshot a PaintAdapter of the collector role keeps (its extra field); no member is read. */
public class HashHolder2 {
}
