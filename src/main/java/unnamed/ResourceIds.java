/*
 * Layout resource ids for lock screen activities, sheets and lock widgets, kept as static int
 * fields.
 */
package unnamed;

public abstract class ResourceIds {

	public static final int activity_locked_edit;
	public static final int activity_locked_setting;
	public static final int activity_locked_verify;
	public static final int sheet_item_lock_latency;
	public static final int sheet_item_notification_rule;
	public static final int sheet_latency;
	public static final int sheet_notification_rule;

	/**
	 * Fields with an inline literal are compile-time constants copied into the code that reads
	 * them. Fields assigned in the static block are read from this class at run time.
	 */
	public static final int layout_locked_header = 2131493033;
	public static final int layout_num_pad = 2131493034;
	public static final int layout_pin_dot = 2131493035;

	static {
		activity_locked_edit = 2131492916;
		sheet_item_lock_latency = 2131493120;
		sheet_item_notification_rule = 2131493121;
		sheet_latency = 2131493122;
		sheet_notification_rule = 2131493124;
		activity_locked_setting = 2131492917;
		activity_locked_verify = 2131492918;
	}

}
