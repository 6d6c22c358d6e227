/*
 * Turns a distance and a duration into short Chinese display strings, choosing coarser units and
 * rounding more as values grow. Distances are treated as meters (the kilometer text comes from
 * dividing by 1000), and durations as seconds.
 */
package app.map.format;

import java.text.DecimalFormat;

/**
* 描述：距离格式化工具
*/
public class DistanceFormatter {
    /**
     * 格式化距离
     **/
    public static String formatDistance(int distance) {
        String stringDist = "";
        if (distance > 10000) {
            // Above 10000, integer division drops the fraction, so 12345 becomes "12公里".
            stringDist = distance / 1000 + "公里";
        } else if (distance > 1000) {
            // Values from 1001 to 10000 keep one decimal, so 1500 becomes "1.5公里".
            stringDist = new DecimalFormat("##0.0").format((float) distance / 1000) + "公里";
        } else if (distance > 100) {
            // Rounds down to a multiple of 50, so 480 becomes "450米".
            stringDist = (distance / 50) * 50 + "米";
        } else {
            int tmpDist = distance / 10 * 10;
            // Rounds down to tens and lifts a result of 0 to 10, so 7 shows as "10米".
            if (tmpDist == 0) tmpDist = 10;
            stringDist = tmpDist + "米";
        }
        return stringDist;
    }

    /**
     * 格式化时间
     **/
    public static String formatDuration(int duration) {
        String stringTime = "";
        if (duration > 3600) {
            // Only values above 3600 use hours, with leftover seconds dropped: 3725 gives
            // "1小时2分钟", while exactly 3600 gives "60分钟".
            stringTime = duration / 3600 + "小时" + duration % 3600 / 60 + "分钟";
        } else if (duration >= 60) {
            stringTime = duration / 60 + "分钟";
        } else {
            stringTime = duration + "秒";
        }
        return stringTime;
    }
}
