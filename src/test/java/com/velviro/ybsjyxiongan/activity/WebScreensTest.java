/*
 * Checks the web-page screens through the shadow WebView. Each screen loads the URL from its "url"
 * extra, and its WebViewClient decides what happens to each link. follow() calls
 * shouldOverrideUrlLoading directly. Ordinary web links are then loaded in the same view, "tel:"
 * links start TransparentActivity2 with the number, and map-app scheme links start a VIEW Intent
 * with that URI. The second test turns on checkActivities, so an Intent no app can handle is not
 * started; the link is still claimed, and the page stays on its URL.
 */
package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.velviro.ybsjyxiongan.AppTestCase;
import com.velviro.ybsjyxiongan.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WebScreensTest extends AppTestCase {

    /**
     * Returns the client's decision for url; true means the screen handled the link itself rather
     * than letting the WebView load it.
     */
    static boolean follow(WebView view, String url) {
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    }

    @Test
    public void webPagesLoadTheirUrlAndHandPhoneAndMapLinksOut() {
        MainActivity main = MainActivityTest.start();
        // Tapping the area tab on the main screen starts WebViewActivity1 with a url extra, and
        // that url must be the first page loaded.
        click(main.findViewById(R.id.rb_area));
        Intent opened = startedBy(main);
        WebViewActivity1 web = launch(WebViewActivity1.class, opened);
        assertEquals(opened.getStringExtra("url"), shadowOf(web.mWbview).getLastLoadedUrl());

        assertTrue(follow(web.mWbview, "https://webapp.example/h5/index.html#/pages/cate/detail?id=1"));
        assertEquals("https://webapp.example/h5/index.html#/pages/cate/detail?id=1", shadowOf(web.mWbview).getLastLoadedUrl());
        // Earlier starts are cleared so that the next started activity read below is the call
        // screen and not a screen opened before it.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(follow(web.mWbview, "tel:0311-20000001"));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransparentActivity2.class.getName(), call.getComponent().getClassName());
        assertEquals("0311-20000001", call.getStringExtra("phoneNum"));
        assertTrue(follow(web.mWbview, "androidamap://route?dlat=38.1&dlon=114.6"));
        assertEquals("androidamap://route?dlat=38.1&dlon=114.6", startedBy(web).getDataString());

        // The page is served by the local test server on its own port.
        String page = "http://127.0.0.1:" + server.port() + "/h5/720/sc001.html";
        WebViewActivity2 panorama = launch(WebViewActivity2.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity2.class).putExtra("url", page));
        assertEquals(page, shadowOf(panorama.mWbview).getLastLoadedUrl());

        WebViewActivity3 web3 = launch(WebViewActivity3.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity3.class).putExtra("url", page));
        assertEquals(page, shadowOf(web3.mWbview).getLastLoadedUrl());
        // onPageFinished is invoked by hand; afterwards view_01 must be visible.
        shadowOf(web3.mWbview).getWebViewClient().onPageFinished(web3.mWbview, page);
        assertEquals(View.VISIBLE, web3.view_01.getVisibility());
        // The next load shows the bar again after the first one has hidden it.
        shadowOf(web3.mWbview).getWebChromeClient().onProgressChanged(web3.mWbview, 100);
        shadowOf(web3.mWbview).getWebChromeClient().onProgressChanged(web3.mWbview, 30);
        assertEquals(View.VISIBLE, web3.pb_activity_web_view_progressbar.getVisibility());
        assertTrue(follow(web3.mWbview, "baidumap://map/direction?destination=38.1,114.6"));
        assertEquals(Intent.ACTION_VIEW, startedBy(web3).getAction());
    }

    @Test
    public void mapLinksWithNoMapAppLeaveThePageShown() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an Intent that
        // nothing resolves. The map links below must still return true and leave the loaded page
        // unchanged.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String page = "http://127.0.0.1:" + server.port() + "/h5/720/sc001.html";
        WebViewActivity1 web = launch(WebViewActivity1.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity1.class).putExtra("url", page));
        assertTrue(follow(web.mWbview, "androidamap://route?dlat=38.1&dlon=114.6"));
        assertEquals(page, shadowOf(web.mWbview).getLastLoadedUrl());

        WebViewActivity3 web3 = launch(WebViewActivity3.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity3.class).putExtra("url", page));
        assertTrue(follow(web3.mWbview, "baidumap://map/direction?destination=38.1,114.6"));
        assertEquals(page, shadowOf(web3.mWbview).getLastLoadedUrl());
    }
}
