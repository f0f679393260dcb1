package unnamed;

// An item an annotated text range carries (a span or paragraph style, an annotation)
public interface RangeItem {
}
