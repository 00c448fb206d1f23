/*
 * Maps xml resource names to int resource ids under prefix 0x7F15, from app_update_file at
 * 2132082688 (entry 0) to standalone_badge_offset at 2132082698 (entry 0x0A).
 */
package com.synonor.account;

public final class R$xml {
    public static final int app_update_file = 2132082688;
    public static final int filepaths = 2132082689;
    public static final int ps_file_paths = 2132082692;
    public static final int standalone_badge = 2132082694;
    public static final int standalone_badge_gravity_bottom_end = 2132082695;
    public static final int standalone_badge_gravity_bottom_start = 2132082696;
    public static final int standalone_badge_gravity_top_start = 2132082697;
    public static final int standalone_badge_offset = 2132082698;
}
