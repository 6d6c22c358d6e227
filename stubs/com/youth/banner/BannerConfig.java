// Stand-in for the Banner 1.x library's BannerConfig (com.youth.banner): the style and gravity values its callers pass.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
