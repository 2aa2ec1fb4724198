package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * Maps enum ordinals to fixed case numbers for switch statements, so those switches keep working
 * if the enum order changes.
 */
public class EnumOrdinalMaps {
    /**
     * Each array is sized by values().length. Unmapped slots stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$bumptech$glide$load$EncodeStrategy = new int[EncodeStrategy.values().length];
    public static final int[] $SwitchMap$unnamed$DecodeJob$Stage;
    public static final int[] $SwitchMap$unnamed$DecodeJob$RunReason;

    static {
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            $SwitchMap$com$bumptech$glide$load$EncodeStrategy[EncodeStrategy.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$EncodeStrategy[EncodeStrategy.TRANSFORMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Case numbers follow the order listed here, not the ordinal order.
        $SwitchMap$unnamed$DecodeJob$Stage = new int[DecodeJob.Stage.values().length];
        try {
            $SwitchMap$unnamed$DecodeJob$Stage[DecodeJob.Stage.RESOURCE_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeJob$Stage[DecodeJob.Stage.DATA_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeJob$Stage[DecodeJob.Stage.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeJob$Stage[DecodeJob.Stage.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeJob$Stage[DecodeJob.Stage.INITIALIZE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DecodeJob$RunReason = new int[DecodeJob.RunReason.values().length];
        try {
            $SwitchMap$unnamed$DecodeJob$RunReason[DecodeJob.RunReason.INITIALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeJob$RunReason[DecodeJob.RunReason.SWITCH_TO_SOURCE_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeJob$RunReason[DecodeJob.RunReason.DECODE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
