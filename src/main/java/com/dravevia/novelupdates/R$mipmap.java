/*
 * Maps each mipmap image name to the int ID that Android's drawable and icon calls take. The
 * fields are inlined constants, with no state or methods. All 34 values share the high half
 * 0x7f0c, and their low halves count from 0x0000 to 0x0021 in name order.
 */
package com.dravevia.novelupdates;

public final class R$mipmap {
    public static final int ic_author = 0x7f0c0000;
    public static final int ic_back_dark = 0x7f0c0001;
    public static final int ic_back_white = 0x7f0c0002;
    public static final int ic_cb_checked = 0x7f0c0003;
    public static final int ic_cb_normal = 0x7f0c0004;
    public static final int ic_data_failure = 0x7f0c0005;
    public static final int ic_down = 0x7f0c0006;
    public static final int ic_favorite = 0x7f0c0007;
    public static final int ic_favorited = 0x7f0c0008;
    public static final int ic_filtrate = 0x7f0c0009;
    public static final int ic_launcher = 0x7f0c000a;
    public static final int ic_launcher_round = 0x7f0c000b;
    public static final int ic_message = 0x7f0c000c;
    public static final int ic_no_net = 0x7f0c000d;
    public static final int ic_nodata_book = 0x7f0c000e;
    public static final int ic_nodata_notice = 0x7f0c000f;
    public static final int ic_nodata_search = 0x7f0c0010;
    public static final int ic_stat_ic_notification = 0x7f0c0011;
    public static final int ic_tool_msg = 0x7f0c0012;
    public static final int ic_tool_search = 0x7f0c0013;
    public static final int ic_tool_search_dark = 0x7f0c0014;
    /**
     * loading1 to loading5 hold five adjacent IDs, 0x7f0c0015 through 0x7f0c0019, because their
     * names sort together.
     */
    public static final int loading1 = 0x7f0c0015;
    public static final int loading2 = 0x7f0c0016;
    public static final int loading3 = 0x7f0c0017;
    public static final int loading4 = 0x7f0c0018;
    public static final int loading5 = 0x7f0c0019;
    /**
     * The main_ images come in normal and selector pairs, and each pair sits on consecutive IDs,
     * such as 0x001a and 0x001b.
     */
    public static final int main_collection_normal = 0x7f0c001a;
    public static final int main_collection_selector = 0x7f0c001b;
    public static final int main_home_normal = 0x7f0c001c;
    public static final int main_home_selector = 0x7f0c001d;
    public static final int main_ranking_normal = 0x7f0c001e;
    public static final int main_ranking_selector = 0x7f0c001f;
    /**
     * splash_2, at the base plus 33, is the last of the 34 entries.
     */
    public static final int splash_1 = 0x7f0c0020;
    public static final int splash_2 = 0x7f0c0021;
}
