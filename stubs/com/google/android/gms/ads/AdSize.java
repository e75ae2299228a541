package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's banner size: only the banner's height, in dp.
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int mHeightDp;

    AdSize(int heightDp) {
        mHeightDp = heightDp;
    }
}
