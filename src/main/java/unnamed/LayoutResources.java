/*
 * Keeps three fixed int constants under layout-style names for code that refers to them by name.
 */
package unnamed;

public abstract class LayoutResources {
    public static final int activity_nas_status_certificate = 2131492925;

    public static final int activity_status_monitor_nas = 2131492942;

    public static final int activity_status_monitor_network_change = 2131492943;
}
