/*
 * Holds fixed drawable resource ids by name for backgrounds, icons and pin item states.
 */
package unnamed;

public abstract class PinResourceIds {
    public static final int bg_num = 2131230868;
    public static final int bg_num_backspace = 2131230869;
    public static final int ic_backspace = 2131230942;
    public static final int ic_check = 2131230957;
    public static final int ic_lock;
    public static final int ic_menu_back;
    public static final int ic_pin_dot = 2131231117;
    public static final int ic_reset;
    public static final int ic_unlock;
    public static final int item_pin = 2131231158;
    public static final int item_pin_selected = 2131231159;
    public static final int selector_pin = 2131231302;

    static {
        // Because these four get their values here rather than inline, they are not compile-time
        // constants, and callers read the field at run time.
        ic_lock = 2131231004;
        ic_menu_back = 2131231045;
        ic_reset = 2131231124;
        ic_unlock = 2131231153;
    }
}
