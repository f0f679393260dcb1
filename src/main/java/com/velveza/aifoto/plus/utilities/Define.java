/*
 * Holds the app's shared constants in one holder: string keys and type names, size and width
 * numbers, request codes and small int code sets. Every int, long and String field here has a
 * literal initializer, which makes it a compile-time constant. Java copies such a value into each
 * class that reads it, so changing a value means recompiling those classes too. The class has no
 * methods and no state.
 */
package com.velveza.aifoto.plus.utilities;

public final class Define {
    public static final int $stable = 0;
    public static final String ALBUM_IS_ADD_TO_ALBUM = "is_add_to_album";
    /**
     * ALBUM_LIST_GENERAL and ALBUM_TYPE_GENERAL share the value "general", so a string alone
     * cannot tell which set it came from; check it against the set the caller expects.
     */
    public static final String ALBUM_LIST_GENERAL = "general";
    public static final String ALBUM_LIST_SHARE = "share_to_me";
    public static final String ALBUM_LIST_SMART = "smart";
    public static final String ALBUM_TYPE_ADD_ALBUM = "typeAddAlbum";
    public static final String ALBUM_TYPE_DUPLICATE = "duplicate";
    public static final String ALBUM_TYPE_FACE = "face";
    public static final String ALBUM_TYPE_FAVORITE = "favorite";
    public static final String ALBUM_TYPE_GENERAL = "general";
    public static final String ALBUM_TYPE_LOCATION = "location";
    public static final String ALBUM_TYPE_RECENT = "recent";
    public static final String ALBUM_TYPE_SHARE = "share";
    /**
     * Holds the same "video" as VIDEO, so the two constants compare equal.
     */
    public static final String ALBUM_TYPE_VIDEO = "video";
    /**
     * Same value as MEDIA_WIDTH_DP_86, but a separate constant, so changing one leaves the other
     * at 86.
     */
    public static final int BACKUP_MEDIA_WIDTH_DP = 86;
    public static final String BACKUP_RULE_ALL = "all";
    public static final String BACKUP_RULE_NEW = "new";
    public static final String CACHE_CONTENT_TYPE_TEXT = "text";
    /**
     * The ASCII colon, as opposed to the full-width form.
     */
    public static final String COLON_HALF_WIDTH = ":";
    /**
     * DAY, MONTH and YEAR run 1, 2, 3, and PHOTO_WALL continues the run with 4; all four values
     * are distinct.
     */
    public static final int DAY = 1;
    public static final String DEFAULT_HOME_NAME = "Home/MyPhoto";
    public static final String DEFAULT_PHOTOS_NAME = "Photos";
    public static final long DELAY_TIME_3000_MILLISECOND = 3000;
    public static final String FOLDER = "folder";
    /**
     * Delete is 1 and retain is 0, so an int left at Java's default of 0 matches retain.
     */
    public static final int FREE_UP_SPACE_ACTION_DELETE = 1;
    public static final int FREE_UP_SPACE_ACTION_RETAIN = 0;
    /**
     * GALLERY_REQUEST_CODE, ADD_TO_ALBUM_REQUEST_CODE and SHARE_CHANGE_CODE have distinct values
     * (1021, 1029, 1176), so one result handler can tell them apart.
     */
    public static final int GALLERY_REQUEST_CODE = 1021;
    public static final String KEY_ADD_RESULT = "add_result";
    public static final String KEY_ADD_RESULT_COUNT = "add_result_count";
    public static final String KEY_ALBUM_ID = "album_id";
    public static final String KEY_ALBUM_NAME = "album_name";
    /**
     * Some key values equal their constant names and others are lower-case words. Any match
     * against written or passed data goes by the string value, not the name, so a value must stay
     * unchanged once data has been written with it.
     */
    public static final String KEY_ALBUM_SORT_TYPE = "KEY_ALBUM_SORT_TYPE";
    public static final String KEY_ALBUM_TYPE = "albumType";
    public static final String KEY_AUTO_SCALE_TO_ORIGINAL = "KEY_AUTO_SCALE_TO_ORIGINAL_IMAGE";
    public static final String KEY_BACKUP_LAST_ADD_TIME = "back_last_add_time";
    public static final String KEY_BACKUP_RULE = "backup_rule";
    public static final String KEY_BACKUP_SERVER_INFO = "backup_server_info";
    public static final String KEY_BACKUP_SETTING = "KEY_BACKUP_SETTING";
    public static final String KEY_BACKUP_SOURCE = "backup_source";
    public static final String KEY_BACKUP_SOURCE_MIGRATE_Q = "migrate_backup_source_Q";
    public static final String KEY_BACKUP_SUSPENDED = "KEY_BACKUP_SUSPENDED";
    public static final String KEY_BACKUP_TARGET_NAS = "backup_target_nas";
    public static final String KEY_FOLDER_ID = "folderId";
    public static final String KEY_FOLDER_SORT_TYPE = "KEY_FOLDER_SORT_TYPE";
    public static final String KEY_FULLSCREEN_QUALITY = "fullscreen_quality";
    public static final String KEY_IS_FROM_NOTIFICATION = "isFromNotification";
    public static final String KEY_IS_NEED_INTRO = "isNeedIntro";
    public static final String KEY_IS_SETTING_UPDATED = "is_setting_updated";
    public static final String KEY_IS_USER_LOGOUT = "user_logout";
    public static final String KEY_LOCATION_TYPE = "location_type";
    public static final String KEY_MEDIA_DESC = "media_desc";
    public static final String KEY_MEDIA_ID = "media_id";
    public static final String KEY_NEW_BACKUP_TASK_STATUS = "KEY_NEW_BACKUP_TASK_STATUS";
    public static final String KEY_NEW_TASK_STATUS = "KEY_NEW_TASK_STATUS";
    public static final String KEY_ONLY_WHEN_CHARGING = "only_when_charging";
    public static final String KEY_PHOTOS_ONLY = "photos_only";
    public static final String KEY_PHOTO_BACKUP = "photo_backup";
    public static final String KEY_SHOW_ADM_VERSION_WARNING = "KEY_SHOW_ADM_VERSION_WARNING";
    public static final String KEY_TASK_STATUS = "task_status";
    public static final String KEY_TASK_TITLE = "task_title";
    public static final String KEY_TASK_TYPE = "task_type";
    public static final String KEY_TIME_MODE = "time_mode";
    public static final String KEY_TITLE = "title";
    public static final String KEY_VIEW_TYPE = "view_type";
    public static final String KEY_WIFI_ONLY = "wifi_only";
    /**
     * SMALL, NORMAL, LARGE, X_LARGE and LARGE_2160 rise as 128, 256, 512, 1080, 2160; the first
     * three double at each step.
     */
    public static final int LARGE = 512;
    public static final int LARGE_2160 = 2160;
    public static final String MEDIA = "media";
    /**
     * Each MEDIA_WIDTH_DP_ name spells out its own value, so changing a value without renaming
     * leaves the name stating a different number.
     */
    public static final int MEDIA_WIDTH_DP_104 = 104;
    public static final int MEDIA_WIDTH_DP_118 = 118;
    public static final int MEDIA_WIDTH_DP_156 = 156;
    public static final int MEDIA_WIDTH_DP_49 = 49;
    public static final int MEDIA_WIDTH_DP_64 = 64;
    public static final int MEDIA_WIDTH_DP_72 = 72;
    public static final int MEDIA_WIDTH_DP_86 = 86;
    /**
     * Start is 0, stop is 1 and retry is 2, so an int left at Java's default of 0 reads as start.
     */
    public static final int MONITOR_STATUS_RETRY = 2;
    public static final int MONITOR_STATUS_START = 0;
    public static final int MONITOR_STATUS_STOP = 1;
    public static final int MONTH = 2;
    public static final String NAS_APP_NAME = "photogallery";
    public static final int NORMAL = 256;
    public static final String NOTIFICATION_TYPE_SETTING = "notification_setting";
    public static final String NOTIFICATION_TYPE_TASK = "notification_task";
    public static final int PHOTO_WALL = 4;
    public static final String PREF_KEY_DUPLICATE_LAYOUT_MODE = "PREF_KEY_DUPLICATE_LAYOUT_MODE";
    public static final String PREF_KEY_IS_NOTIFICATION_REQUESTED = "PREF_KEY_IS_NOTIFICATION_REQUESTED";
    public static final String PREF_KEY_IS_OPTIONAL_DST_EXPLAINED = "PREF_KEY_IS_OPTIONAL_DST_EXPLAINED";
    public static final String PREF_KEY_LOGIN = "PREF_LOGIN";
    public static final String PREF_KEY_LOGIN_STAY_SIGN_IN = "PREF_LOGIN_STAY_SIGN_IN";
    /**
     * The value orders its words RESET_WAIT_TASK while the name says RESET_TASK_WAIT; refer to it
     * through the constant rather than retyping either spelling.
     */
    public static final String PREF_KEY_RESET_TASK_WAIT_ERROR_CODE = "PREF_KEY_RESET_WAIT_TASK_ERROR_CODE";
    public static final String PREF_KEY_VOLUME = "PREF_KEY_VOLUME";
    public static final String PREF_NAME_VIDEO_SETTING = "PREF_NAME_VIDEO_SETTING";
    /**
     * EQUALIZE is 1 and SHIFT is 2; neither is 0, so an int at Java's default matches neither
     * mode.
     */
    public static final int SET_TIME_MODE_EQUALIZE = 1;
    public static final int SET_TIME_MODE_SHIFT = 2;
    public static final int SHARE_CHANGE_CODE = 1176;
    public static final String SHARE_ENABLE = "enable";
    public static final String SHARE_EXPIRATION_DATE = "date";
    public static final String SHARE_EXPIRATION_FOREVER = "forever";
    public static final String SHARE_NONE = "none";
    public static final String SHARE_PREFERENCE_NAME_AIFOTO = "AiFoto_Setting";
    public static final String SHARE_PREFERENCE_NAME_FULLSCREEN = "SHARE_PREFERENCE_NAME_FULLSCREEN";
    public static final String SHARE_PREFERENCE_NAME_PRETASK_WIZARD = "SHARE_PREFERENCE_NAME_PRETASK_WIZARD";
    public static final String SHARE_PREFERENCE_NEW_TASK_BADGE = "SHARE_PREFERENCE_NEW_TASK_BADGE";
    public static final String SHARE_TYPE_LOGIN = "login";
    public static final String SHARE_TYPE_PASSWORD = "password";
    public static final String SHARE_TYPE_PUBLIC = "public";
    public static final String SHARE_TYPE_SHARE_LINK = "share_link";
    public static final int SMALL = 128;
    /**
     * Each SORT_ value is its own name, so the six strings are distinct and readable as they
     * stand.
     */
    public static final String SORT_NAME_ASC = "SORT_NAME_ASC";
    public static final String SORT_NAME_DESC = "SORT_NAME_DESC";
    public static final String SORT_RECENTLY_ASC = "SORT_RECENTLY_ASC";
    public static final String SORT_RECENTLY_DESC = "SORT_RECENTLY_DESC";
    public static final String SORT_TIME_ASC = "SORT_TIME_ASC";
    public static final String SORT_TIME_DESC = "SORT_TIME_DESC";
    public static final String SOURCE_TYPE_SEARCH = "SOURCE_TYPE_SEARCH";
    public static final String SOURCE_TYPE_TIMELINE = "SOURCE_TYPE_TIMELINE";
    public static final String TITLE = "title";
    /**
     * Listed in name order, but the values run none 0, share 1, private 2.
     */
    public static final int UPLOAD_NOTIFY_NONE = 0;
    public static final int UPLOAD_NOTIFY_PRIVATE = 2;
    public static final int UPLOAD_NOTIFY_SHARE = 1;
    public static final String VALUE_DOWNLOAD_TYPE = "type_download";
    public static final String VALUE_HIGH = "high";
    public static final String VALUE_NORMAL = "normal";
    public static final String VALUE_UPLOAD_TYPE = "type_upload";
    public static final String VIDEO = "video";
    /**
     * Values run 1 to 3 with no 0, so Java's default int matches none of them.
     */
    public static final int VIEW_ALL_MEDIA = 1;
    public static final int VIEW_PRIVATE_MEDIA = 2;
    public static final int VIEW_SHARE_MEDIA = 3;
    public static final int X_LARGE = 1080;
    public static final int YEAR = 3;
    /**
     * The private constructor makes this the only Define object, and it carries no instance state.
     */
    public static final Define INSTANCE = new Define();
    /**
     * Declared after INSTANCE, but as a compile-time constant its value does not depend on field
     * order.
     */
    public static final int ADD_TO_ALBUM_REQUEST_CODE = 1029;

    private Define() {
    }
}
