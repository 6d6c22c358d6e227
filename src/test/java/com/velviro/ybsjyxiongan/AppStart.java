package com.velviro.ybsjyxiongan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.PrefsHelper;

import com.velviro.ybsjyxiongan.activity.MainActivity;
import com.velviro.ybsjyxiongan.activity.MainActivityWeb;
import com.velviro.ybsjyxiongan.fragment.HomeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the server replacement runs (AppTestCase), a launcher entry of the app is launched as Android
 * launches it (the app, which loads its home tab, or with -Dlauncher=MainActivityWeb the web shell, which asks
 * its WebView for its page), prints the texts on the screen and writes target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        // The launcher entry to start: MainActivity (the app) unless -Dlauncher names another (MainActivityWeb, the web shell).
        Intent launch = launcherIntent(System.getProperty("launcher", "MainActivity"));

        // The app loads its regions and area code as it starts; the home tab reads the code once.
        await(() -> !TextUtils.isEmpty(PrefsHelper.getInstance().get("LoginKeys_areacode", "")));
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        if (activity instanceof MainActivityWeb) {
            System.out.println("Page: " + shadowOf(((MainActivityWeb) activity).mWbview).getLastLoadedUrl());
        } else {
            HomeFragment home = ((MainActivity) activity).homeFragment;
            await(() -> !home.imageUrls.isEmpty() && !home.selectList.isEmpty() && !home.eventList.isEmpty()
                    && !home.lineList.isEmpty() && !home.liveTvList.isEmpty() && home.tv_07.length() > 0);
        }

        View screen = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        for (String text : texts) {
            System.out.println(text);
        }
        if (activity instanceof MainActivity) {
            assertTrue(texts.contains("正定县古城"));
            assertTrue(texts.contains("26℃ - 14℃"));
        }

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** The texts of the visible text views that lie on the screen, in the order of the view tree. */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
