/*
 * Finds which of three map apps are installed and opens a route or location in the one the user
 * picks. showMapChooser calls getInstalledMapApps and packs latitude, longitude and destination
 * into one map. It then shows a dialog where only the rows for installed apps are made visible and
 * wired. A tap dismisses the dialog and passes that map to navigateBaidu, navigateAmap or
 * navigateQQ. Each of those builds an app-specific URI, starts an intent, and logs instead of
 * throwing when no activity handles it.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velviro.ybsjyxiongan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapNavigator
{
    /**
     * The order here is the order in which ids are checked and added to the result. These strings
     * also serve as the switch labels in showMapChooser, so both must change together.
     */
    public static final String[] mapPackages = {
            "com.baidu.BaiduMap",//百度地图
            "com.autonavi.minimap",//高德地图
            "com.tencent.map"//腾讯地图
    };

    /**
     * Returns the subset of mapPackages found among installed packages, in mapPackages order. A
     * null or empty package list from the system yields an empty result, as does finding no match.
     */
    public static List<String> getInstalledMapApps(Context ctx)
    {

        PackageManager packageManager = ctx.getPackageManager();
        // Flag 0 requests only basic package info, which is all the name match needs.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        List<String> result = new ArrayList<>();
        int max = mapPackages.length;

        if (packageInfoList != null && packageInfoList.size() > 0)
        {
            for (String pStr : mapPackages)
            {
                for (int i = 0; i < packageInfoList.size(); i++)
                {
                    // Matching uses contains, so any installed package whose name includes an id
                    // counts, and each id is added at most once.
                    if (packageInfoList.get(i).packageName.contains(pStr))
                    {
                        result.add(pStr);
                        // Once all three ids are found, no further scan can add anything, so the
                        // method returns early.
                        if (result.size() == max)
                        {
                            return result;
                        }
                        // The break ends the scan for this id at its first match and moves on to
                        // the next id.
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Escapes only the characters that would end or change a query value (%, &, # and +), so a
     * name such as "A&B" reaches the map app whole; other text, Chinese included, stays as it is.
     */
    private static String escapeName(Object name)
    {
        return String.valueOf(name).replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B");
    }

    /**
     * Opens a driving route in the Amap app through its androidamap scheme. gd_lat and gd_lng are
     * the destination coordinates and destination is the label.
     */
    public static void navigateAmap(Context context, Map map)
    {
        try
        {
            // Map values are concatenated through toString, with the destination's reserved
            // characters escaped, so a missing key appears as the text null.
            Uri uri = Uri.parse("androidamap://route?sourceApplication={你的应用名称}" +
                    "&dlat=" + map.get("gd_lat") +
                    "&dlon=" + map.get("gd_lng") +
                    "&dname=" + escapeName(map.get("destination")) +
                    "&dev=0&m=0&t=0");
            // ACTION_VIEW with the default category lets the system resolve the activity
            // registered for the scheme. If none exists, startActivity throws
            // ActivityNotFoundException and the catch logs its message.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            Logger.logDebug(e.getMessage());
        }
    }

    /**
     * Opens the Baidu map app at one location through its geocoder URI. The location is sent as
     * latitude,longitude, and coord_type declares it GCJ-02.
     */
    public static void navigateBaidu(Context context, Map map)
    {
        try
        {
            Uri uri = Uri.parse("baidumap://map/geocoder?" +
                    "location=" + map.get("gd_lat") + "," + map.get("gd_lng") +
                    "&name=" + escapeName(map.get("destination")) +
                    "&coord_type=gcj02");
            Intent intent = new Intent();
            // Limiting the intent to the Baidu package means no other app that claims the baidumap
            // scheme can receive it.
            intent.setPackage("com.baidu.BaiduMap");
            intent.setData(uri);
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            Logger.logDebug(e.getMessage());
        }

    }

    public static void navigateQQ(Context context, Map map)
    {
        try
        {
            // tocoord is latitude,longitude built from the boxed doubles' toString; for example,
            // 39.9 and 116.4 become 39.9,116.4.
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive" +

                    "&to=" + escapeName(map.get("destination")) +
                    "&tocoord=" + map.get("gd_lat") + "," + map.get("gd_lng") +
                    "&referer={你的应用名称}");
            // No package is set, so only the qqmap scheme decides which app opens this URI.
            Intent intent = new Intent();
            intent.setData(uri);
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            Logger.logDebug(e.getMessage());
        }
    }

    //地图选择器
    public static int showMapChooser(Context context, double gd_lat, double gd_lng, String destination)
    {
        List<String> installedApps = getInstalledMapApps(context);

        if (installedApps.size() > 0)
        {
            // The raw map carries boxed doubles and a string under the keys the navigate methods
            // read back, so key names must match there exactly.
            Map params = new HashMap();
            params.put("gd_lat", gd_lat);
            params.put("gd_lng", gd_lng);
            params.put("destination", destination);

            final Dialog dialog = new Dialog(context, R.style.loading_dialog_one);
            dialog.getWindow().setWindowAnimations(R.style.dialogAnimationStyle);
            dialog.getWindow().setContentView(R.layout.dialog_map);

            // Width MATCH_PARENT and height WRAP_CONTENT, applied after setContentView, make the
            // dialog span the window width instead of using the style's default size.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);

            TextView tvBaidu = dialog.findViewById(R.id.tv_01);
            TextView tvGd = dialog.findViewById(R.id.tv_02);
            TextView tvQQ = dialog.findViewById(R.id.tv_03);
            TextView tvCancel = dialog.findViewById(R.id.tv_04);
            View v1 = dialog.findViewById(R.id.view_01);
            View v2 = dialog.findViewById(R.id.view_02);
            View v3 = dialog.findViewById(R.id.view_03);
            RelativeLayout rl = dialog.findViewById(R.id.rl_01);


            // Each installed app gets its label and divider made visible and a click listener.
            // Rows for apps not found keep the layout's own visibility and get no listener.
            for (String app : installedApps)
            {
                switch (app)
                {
                    case "com.baidu.BaiduMap":
                        tvBaidu.setVisibility(View.VISIBLE);
                        v1.setVisibility(View.VISIBLE);
                        tvBaidu.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                // Dismissing first closes the chooser before control passes to the
                                // map app.
                                dialog.dismiss();
                                navigateBaidu(context, params);
                            }
                        });
                        break;
                    case "com.autonavi.minimap":
                        tvGd.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        tvGd.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                dialog.dismiss();
                                navigateAmap(context, params);
                            }
                        });
                        break;
                    case "com.tencent.map":
                        tvQQ.setVisibility(View.VISIBLE);
                        v3.setVisibility(View.VISIBLE);
                        tvQQ.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                dialog.dismiss();
                                navigateQQ(context, params);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }

            // Cancel and the rl_01 layout both only dismiss, so either one closes the chooser
            // without navigating.
            tvCancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    dialog.dismiss();
                }
            });

            rl.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    dialog.dismiss();
                }
            });

            dialog.show();

            return 1;
        }
        else
        {
            Toast.makeText(context, "您手机上未安装地图工具", Toast.LENGTH_SHORT).show();
            return 0;
        }
    }
}
