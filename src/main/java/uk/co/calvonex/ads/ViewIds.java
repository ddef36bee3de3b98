/*
 * Holds integer view ids as compile-time constants in the nested Ids class, and AdBanner reads
 * Ids.adView to find its banner with findViewById. The fields are static final primitives set to
 * literals, so callers get the values inlined when compiled, and a change here takes effect only
 * in code recompiled against it.
 */
package uk.co.calvonex.ads;

public final class ViewIds {
    /**
     * No instance is needed, since members are read as ViewIds.Ids.name.
     */
    public static final class Ids {
        public static final int action0 = 2131165190;
        public static final int action_container = 2131165198;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_text = 2131165207;
        public static final int actions = 2131165208;
        /**
         * Must equal the id of the AdView in the layout handed to AdBanner; a mismatch makes
         * findViewById return null, or throw a ClassCastException when the view found is not an
         * AdView.
         */
        public static final int adView = 2131165211;
        public static final int adViewLayout = 2131165212;
        public static final int async = 2131165217;
        public static final int blocking = 2131165226;
        public static final int cancel_action = 2131165230;
        public static final int chronometer = 2131165233;
        public static final int end_padder = 2131165244;
        public static final int forever = 2131165250;
        public static final int icon = 2131165255;
        public static final int icon_group = 2131165256;
        public static final int info = 2131165260;
        public static final int italic = 2131165261;
        public static final int line1 = 2131165279;
        public static final int line3 = 2131165280;
        public static final int media_actions = 2131165289;
        public static final int none = 2131165295;
        public static final int normal = 2131165296;
        public static final int notification_background = 2131165297;
        public static final int notification_main_column = 2131165298;
        public static final int notification_main_column_container = 2131165299;
        public static final int radio = 2131165309;
        public static final int right_icon = 2131165310;
        public static final int right_side = 2131165311;
        public static final int status_bar_latest_event_content = 2131165342;
        public static final int text = 2131165346;
        public static final int text2 = 2131165347;
        public static final int time = 2131165350;
        public static final int title = 2131165351;
        public static final int wrap_content = 2131165365;
    }
}
