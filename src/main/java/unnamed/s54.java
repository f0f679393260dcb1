package unnamed;

/**
 * The monitor library's string resources (its R.string) as FirmwareErrorHandler reads
 * them: the messages of the NAS firmware update errors.
 */
public final class s54 {
    public static final int lib_monitor_error_unable_to_download_adm_firmware = R.string.lib_monitor_error_unable_to_download_adm_firmware;
    public static final int lib_monitor_error_the_destination_volume_is_full = R.string.lib_monitor_error_the_destination_volume_is_full;
    public static final int lib_monitor_error_hdd_bad_block = R.string.lib_monitor_error_hdd_bad_block;
    public static final int lib_monitor_error_firmware_not_compatible_or_format_is_incorrect = R.string.lib_monitor_error_firmware_not_compatible_or_format_is_incorrect;
    public static final int lib_monitor_error_unable_to_unpack_firmware = R.string.lib_monitor_error_unable_to_unpack_firmware;
    public static final int lib_monitor_error_unable_to_update_firmware_to_disk = R.string.lib_monitor_error_unable_to_update_firmware_to_disk;
    public static final int lib_monitor_error_unable_to_update_firmware_to_flash_memory = R.string.lib_monitor_error_unable_to_update_firmware_to_flash_memory;
    public static final int lib_monitor_error_unable_to_upload_adm_firmware = R.string.lib_monitor_error_unable_to_upload_adm_firmware;
    public static final int lib_monitor_error_same_as_the_current_version = R.string.lib_monitor_error_same_as_the_current_version;
    public static final int lib_monitor_error_patch_file_version_is_incorrect = R.string.lib_monitor_error_patch_file_version_is_incorrect;
    public static final int lib_monitor_error_uploaded_version_is_older_than_current = R.string.lib_monitor_error_uploaded_version_is_older_than_current;
    public static final int lib_monitor_error_common_message = R.string.lib_monitor_error_common_message;

    private s54() {
    }
}
