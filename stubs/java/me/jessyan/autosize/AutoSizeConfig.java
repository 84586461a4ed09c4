package me.jessyan.autosize;

/**
 * Stand-in for AndroidAutoSize's AutoSizeConfig: takes the customFragment switch and ignores it;
 * the stand-in rescales nothing, so screens keep the device's own density.
 */
public final class AutoSizeConfig {

    private static volatile AutoSizeConfig sInstance;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }
}
