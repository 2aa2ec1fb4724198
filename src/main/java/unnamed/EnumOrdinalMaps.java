/*
 * Lookup tables that turn an enum constant's ordinal into a fixed case number counted from 1: one
 * table for Glide's EncodeStrategy and one each for DecodeJob's Stage and RunReason. Each table is
 * sized to its enum's constant count at run time; any slot not set stays 0.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

public class EnumOrdinalMaps {
    public static final int[] ENCODE_STRATEGY_CASES = new int[EncodeStrategy.values().length];
    public static final int[] STAGE_CASES;
    public static final int[] RUN_REASON_CASES;

    static {
        // Each entry sits in its own try, so a constant missing at run time throws a
        // NoSuchFieldError that is swallowed, leaving only that slot at 0 while the rest still
        // fill.
        try {
            ENCODE_STRATEGY_CASES[EncodeStrategy.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ENCODE_STRATEGY_CASES[EncodeStrategy.TRANSFORMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        STAGE_CASES = new int[DecodeJob.Stage.values().length];
        try {
            STAGE_CASES[DecodeJob.Stage.RESOURCE_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            STAGE_CASES[DecodeJob.Stage.DATA_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            STAGE_CASES[DecodeJob.Stage.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // The number follows listing order, not enum order:
            // STAGE_CASES[Stage.FINISHED.ordinal()] holds 4 wherever FINISHED sits in the enum.
            STAGE_CASES[DecodeJob.Stage.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            STAGE_CASES[DecodeJob.Stage.INITIALIZE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        RUN_REASON_CASES = new int[DecodeJob.RunReason.values().length];
        try {
            RUN_REASON_CASES[DecodeJob.RunReason.INITIALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RUN_REASON_CASES[DecodeJob.RunReason.SWITCH_TO_SOURCE_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RUN_REASON_CASES[DecodeJob.RunReason.DECODE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
