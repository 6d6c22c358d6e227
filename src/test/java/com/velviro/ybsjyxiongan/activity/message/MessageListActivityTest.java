/*
 * Runs the news list and its detail screens against the test service: the list loads six messages
 * for the area, a row opens its details for a result, and the browse count the details screen
 * raises comes back to the list row once that result is delivered. The second list and detail pair
 * is checked for loading the message text itself, and an unknown guid for showing the server's
 * message.
 */
package com.velviro.ybsjyxiongan.activity.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ServiceTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** 旅游资讯: the area's messages; a message's details with its like and browse counts. */
public class MessageListActivityTest extends ServiceTestCase {

    @Test
    public void aReadMessageCountsUpInTheList() {
        areaCode();
        MessageListActivity list = launch(MessageListActivity.class);
        await(() -> list.messageList.size() == 6);
        assertEquals("旅游资讯：正定县温泉谷", list.messageList.get(0).getTitle());

        // The browse count is read before opening, so if row 2 shows 7 the details must show "8
        // 人浏览", and after the result so must the row.
        int seen = Integer.parseInt(list.messageList.get(2).getDunum());
        click(row(list.rv_01, 2));
        // The row opens the details with startActivityForResult, which is why the intent and
        // request are read from the shadow's result queue.
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(MessageDetailsActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals("ms2901-07", open.intent.getStringExtra("guid"));

        MessageDetailsActivity details = launch(MessageDetailsActivity.class, open.intent);
        await(() -> details.tv_02.getText().toString().equals("旅游资讯：正定县博物馆"));
        assertEquals("举办单位：正定县文化旅游局", details.tv_07.getText().toString());
        assertEquals("https://portal.example/h5/message/ms2901-07.html", shadowOf(details.web_01).getLastLoadedUrl());
        await(() -> details.tv_06.getText().toString().equals((seen + 1) + " 人浏览"));
        // The like count is parsed by stripping the " 人点赞" suffix; from "3 人点赞" a click must give
        // "4 人点赞".
        int likes = Integer.parseInt(details.rb_01.getText().toString().replace(" 人点赞", ""));
        click(details.rb_01);
        await(() -> details.rb_01.getText().toString().equals((likes + 1) + " 人点赞"));

        click(details.findViewById(R.id.iv_back));
        assertEquals(1191, shadowOf(details).getResultCode());
        // The two screens were launched separately, so result code 1191 and its intent are handed
        // to the list by hand.
        shadowOf(list).receiveResult(open.intent, 1191, shadowOf(details).getResultIntent());
        assertEquals((seen + 1) + " 人浏览", ((TextView) row(list.rv_01, 2).findViewById(R.id.tv_02)).getText().toString());
    }

    @Test
    public void theSecondListShowsTheTextInPlace() {
        areaCode();
        MessageListActivity2 list = launch(MessageListActivity2.class);
        await(() -> list.messageList.size() == 6);
        click(row(list.rv_01, 0));
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(MessageDetailsActivity2.class.getName(), open.intent.getComponent().getClassName());

        MessageDetailsActivity2 details = launch(MessageDetailsActivity2.class, open.intent);
        await(() -> details.tv_02.getText().toString().equals("旅游资讯：正定县温泉谷"));
        assertEquals("<p>旅游资讯正文。</p>", shadowOf(details.web_01).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aMessageThatIsGoneShowsTheServersWord() {
        MessageDetailsActivity details = launch(MessageDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageDetailsActivity.class).putExtra("guid", "ms-gone"));
        await(() -> "未找到：ms-gone".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", details.tv_02.getText().toString());

        // Resetting the toasts means the next wait passes only on a fresh toast from the like
        // click, not on the one from loading.
        ShadowToast.reset();
        click(details.rb_01);
        await(() -> "未找到：ms-gone".equals(ShadowToast.getTextOfLatestToast()));
    }
}
