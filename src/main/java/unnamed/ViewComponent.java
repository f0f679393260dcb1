package unnamed;

/** Base interface of the expandable views (Material's ExpandableWidget family); declares nothing itself. */
public interface ViewComponent {
}
