/*
 * Checks the 720-degree scene list: two pages of messages, a like that updates its row, and
 * opening a scene. `browseCount` asks the server directly for a message's stored view count. This
 * lets the test confirm that opening a scene in the web view also raised the count there. The
 * count is read before the click, and the test then waits until it is exactly one higher.
 */
package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ScenicTestCase;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class List720ActivityTest extends ScenicTestCase {

    /** The browse count the server holds for the message. */
    static int browseCount(String guid) throws Exception {
        // The request is a form-style POST of `guid=<id>` to the messages endpoint under the
        // app.server base URL; doOutput must be set before the output stream is opened.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("app.server")
                + "/mobile/messageInfo/messages").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("guid=" + guid).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            // The count is read from `data.dunum` in the JSON reply; a reply without that field
            // makes the call throw rather than return a value.
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("data").get("dunum").getAsInt();
        }
    }

    @Test
    public void listsThe720ScenesPagedAndCountsLikesAndViewsOnTheServer() throws Exception {
        List720Activity activity = launch(List720Activity.class);
        // The first page holds ten messages and the scroll adds the remaining two, giving twelve.
        await(() -> activity.messageList.size() == 10);
        scrollToEnd(activity.rv_01);
        await(() -> activity.messageList.size() == 12);
        assertEquals("720全景：鹿泉区石窟", activity.messageList.get(0).getTitle());

        View first = row(activity.rv_01, 0);
        // The like counter on row 0 starts at 0. One click should set isZanNow, show 1, and
        // disable the like button so it cannot be pressed again.
        assertEquals("0", ((TextView) first.findViewById(R.id.tv_02)).getText().toString());
        first.findViewById(R.id.ll_01).performClick();
        await(() -> activity.messageList.get(0).isZanNow());
        View liked = row(activity.rv_01, 0);
        assertEquals("1", ((TextView) liked.findViewById(R.id.tv_02)).getText().toString());
        assertFalse(liked.findViewById(R.id.ll_01).isEnabled());

        // Read before the click so the later wait can compare against exactly this value plus one.
        int views = browseCount("ms2904-11");
        row(activity.rv_01, 1).findViewById(R.id.rl_01).performClick();
        Intent page = startedBy(activity);
        assertEquals(WebViewActivity2.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/h5/message/ms2904-11.html"));
        // A failing request inside the condition is rethrown unchecked as an AssertionError.
        await(() -> {
            try {
                return browseCount("ms2904-11") == views + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
