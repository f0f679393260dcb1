package unnamed;

/** Something a BreadCrumbsView can show as a step of its path. */
public interface DisplayItem {
    String getDisplayName();
}
