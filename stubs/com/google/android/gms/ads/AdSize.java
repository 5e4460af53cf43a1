// Stand-in for the ad SDK's AdSize: the ad service is not rebuilt here, and this keeps only what Play calls.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    /**
     * Private here, while the SDK's AdSize constructor is public.
     */
    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
