/*
 * Holds 57 int identifiers named after date picker, time picker, bottom sheet, dialog, dropdown,
 * search bar, snackbar, suggestion and tooltip texts. Sorted by name, the values rise by exactly
 * one from each field to the next, across all groups, with no gaps or repeats. Other code reads
 * them as static fields of this class.
 */
package unnamed;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly.
 */
public abstract class MaterialStrings {
    /**
     * These five are assigned in the static block instead of at declaration, so they are not
     * compile-time constants. The compiler cannot inline them into other classes, and readers get
     * their values when this class initialises.
     */
    public static final int m3c_bottom_sheet_collapse_description;
    public static final int m3c_bottom_sheet_dismiss_description;
    public static final int m3c_bottom_sheet_drag_handle_description;
    public static final int m3c_bottom_sheet_expand_description;
    public static final int m3c_bottom_sheet_pane_title;
    /**
     * From here each value is a compile-time constant inlined where it is used, so changing one
     * means recompiling every class that reads it.
     */
    public static final int m3c_date_input_headline = 2131886640;
    public static final int m3c_date_input_headline_description = 2131886641;
    public static final int m3c_date_input_invalid_for_pattern = 2131886642;
    public static final int m3c_date_input_invalid_not_allowed = 2131886643;
    public static final int m3c_date_input_invalid_year_range = 2131886644;
    public static final int m3c_date_input_label = 2131886645;
    public static final int m3c_date_input_no_input_description = 2131886646;
    public static final int m3c_date_input_title = 2131886647;
    public static final int m3c_date_picker_headline = 2131886648;
    public static final int m3c_date_picker_headline_description = 2131886649;
    public static final int m3c_date_picker_navigate_to_year_description = 2131886650;
    public static final int m3c_date_picker_no_selection_description = 2131886651;
    public static final int m3c_date_picker_scroll_to_earlier_years = 2131886652;
    public static final int m3c_date_picker_scroll_to_later_years = 2131886653;
    public static final int m3c_date_picker_switch_to_calendar_mode = 2131886654;
    public static final int m3c_date_picker_switch_to_day_selection = 2131886655;
    public static final int m3c_date_picker_switch_to_input_mode = 2131886656;
    public static final int m3c_date_picker_switch_to_next_month = 2131886657;
    public static final int m3c_date_picker_switch_to_previous_month = 2131886658;
    public static final int m3c_date_picker_switch_to_year_selection = 2131886659;
    public static final int m3c_date_picker_title = 2131886660;
    public static final int m3c_date_picker_today_description = 2131886661;
    public static final int m3c_date_picker_year_picker_pane_title = 2131886662;
    public static final int m3c_date_range_input_invalid_range_input = 2131886663;
    public static final int m3c_date_range_input_title = 2131886664;
    public static final int m3c_date_range_picker_day_in_range = 2131886665;
    public static final int m3c_date_range_picker_end_headline = 2131886666;
    public static final int m3c_date_range_picker_scroll_to_next_month = 2131886667;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 2131886668;
    public static final int m3c_date_range_picker_start_headline = 2131886669;
    public static final int m3c_date_range_picker_title = 2131886670;
    public static final int m3c_dialog = 2131886671;
    public static final int m3c_dropdown_menu_collapsed = 2131886672;
    public static final int m3c_dropdown_menu_expanded = 2131886673;
    public static final int m3c_dropdown_menu_toggle = 2131886674;
    public static final int m3c_search_bar_search = 2131886675;
    public static final int m3c_snackbar_dismiss = 2131886676;
    public static final int m3c_suggestions_available = 2131886677;
    public static final int m3c_time_picker_am = 2131886678;
    public static final int m3c_time_picker_hour = 2131886679;
    public static final int m3c_time_picker_hour_24h_suffix = 2131886680;
    public static final int m3c_time_picker_hour_selection = 2131886681;
    public static final int m3c_time_picker_hour_suffix = 2131886682;
    public static final int m3c_time_picker_hour_text_field = 2131886683;
    public static final int m3c_time_picker_minute = 2131886684;
    public static final int m3c_time_picker_minute_selection = 2131886685;
    public static final int m3c_time_picker_minute_suffix = 2131886686;
    public static final int m3c_time_picker_minute_text_field = 2131886687;
    public static final int m3c_time_picker_period_toggle_description = 2131886688;
    public static final int m3c_time_picker_pm = 2131886689;
    public static final int m3c_tooltip_long_press_label = 2131886690;
    /**
     * Last identifier in the run, 56 above the first bottom sheet value: one step for each field.
     */
    public static final int m3c_tooltip_pane_description = 2131886691;

    static {
        // Assigned in name order, these five fill the values just below m3c_date_input_headline,
        // which keeps the whole set contiguous.
        m3c_bottom_sheet_collapse_description = 2131886635;
        m3c_bottom_sheet_dismiss_description = 2131886636;
        m3c_bottom_sheet_drag_handle_description = 2131886637;
        m3c_bottom_sheet_expand_description = 2131886638;
        m3c_bottom_sheet_pane_title = 2131886639;
    }
}
