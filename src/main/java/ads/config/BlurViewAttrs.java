/*
 * Holds a styleable attribute array and the index of its overlay-color entry.
 */
package ads.config;

public abstract class BlurViewAttrs {
    public static final int TikiBlurView_blurOverlayColor = 0;
    public static final int[] TikiBlurView = {2130968722};
}
