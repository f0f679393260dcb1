package unnamed;

/**
 * The transport runtime's SchedulerConfig.Flag: the device conditions an upload
 * job waits for (an unmetered network, the device charging, the device idle).
 */
public enum nj4 {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
