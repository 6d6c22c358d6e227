/*
 * Covers complaints for a signed-in user and the feedback form. The list screen is built with a
 * controller so that it can be paused while the complaint form runs and resumed afterwards to show
 * the new entry first. pickPicture answers a screen's pending file request with a gallery picture,
 * and both the complaint form and the feedback screen get their pictures this way. The validation
 * test sends the form empty and then with only a type, checking each toast. The feedback test
 * combines typed text, an emoji-board edit and a picture written under ResultHelper's root
 * directory.
 */
package com.velviro.ybsjyxiongan.activity.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.common.ResultHelper;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.ServiceTestCase;
import com.velviro.ybsjyxiongan.entity.GetControlListBean;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** 投诉: the signed-in user's complaints, a new one sent with a picture, and feedback. */
public class ComplainListActivityTest extends ServiceTestCase {

    /**
     * Takes the activity-for-result the screen started last, checks that it used FILE_REQUEST, and
     * returns RESULT_OK with the named gallery picture. It must follow the tap that started the
     * pick, or no request is pending.
     */
    static void pickPicture(Activity screen, String name) {
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ResultHelper.FILE_REQUEST, pick.requestCode);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, pictureFromGallery(name));
    }

    @Test
    public void aSentComplaintJoinsTheUsersList() {
        // Sign-in is expected to answer "1" before the user's list is opened.
        assertEquals("1", signIn("13800000001"));
        ActivityController<ComplainListActivity> controller = Robolectric.buildActivity(ComplainListActivity.class).setup();
        ComplainListActivity list = controller.get();
        // The first page of this user's list holds 50 complaints.
        await(() -> list.complainList.size() == 50);
        assertEquals("环境卫生", ((TextView) row(list.rv_01, 0).findViewById(R.id.tv_01)).getText().toString());

        click(list.findViewById(R.id.bt_01));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnlineComplainActivity.class.getName(), open.getComponent().getClassName());
        // The list is paused while the form runs, so that resume() later brings it back in front.
        controller.pause();
        OnlineComplainActivity form = launch(OnlineComplainActivity.class, open);
        click(form.tv_01);
        choose(R.id.listView, 1);
        form.et_01.setText("门票价格与公示不符");
        form.et_02.setText("李四");
        form.et_03.setText("13800000009");
        // Each tap on iv_03 starts a pick that pickPicture answers straight away.
        click(row(form.rv_01, 0).findViewById(R.id.iv_03));
        pickPicture(form, "ticket.png");
        click(row(form.rv_01, 1).findViewById(R.id.iv_03));
        pickPicture(form, "gate.png");
        click(row(form.rv_01, 1).findViewById(R.id.iv_02));
        // Two pictures remain after the tap on iv_02 in the second row.
        assertEquals(2, form.images.size());
        click(form.findViewById(R.id.bt_01));
        // The form finishes only after a successful submit, which is confirmed by the toast.
        await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // After resuming, the list must show the sent complaint first, with the type, text and
        // phone entered in the form.
        controller.resume();
        await(() -> list.complainList.get(0).getCreason().equals("门票价格与公示不符"));
        GetControlListBean.DataBean sent = list.complainList.get(0);
        assertEquals("价格欺诈", sent.getCtype());
        assertEquals("门票价格与公示不符", sent.getCreason());
        assertEquals("13800000009", sent.getLinemobile());
        // The stored picture path is matched by pattern, since only its form is fixed: word
        // characters followed by -1.jpg.
        assertTrue(sent.getCimages().matches("upload/complaints/\\w+-1\\.jpg"));
        scrollToEnd(list.rv_01);
        // With the new complaint added, scrolling to the end brings the total to 52.
        await(() -> list.complainList.size() == 52);
    }

    @Test
    public void aComplaintNeedsATypeAndAText() {
        // The form checks the complaint type first and the text second, and must not finish while
        // either is missing.
        OnlineComplainActivity form = launch(OnlineComplainActivity.class);
        click(form.findViewById(R.id.bt_01));
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        click(form.tv_01);
        choose(R.id.listView, 0);
        click(form.findViewById(R.id.bt_01));
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void feedbackTakesTextEmojiAndAPicture() {
        areaCode();
        FeedBackActivity feedback = launch(FeedBackActivity.class);
        feedback.et_01.setText("建议");
        feedback.textEditor.setText("景区很好！");
        // The caret is placed at 5, the end of the five-character text. Tapping the board's last
        // key and then its first leaves the text one character shorter, followed by the surrogate
        // pair in the assertion.
        feedback.textEditor.setSelection(5);
        click(feedback.findViewById(R.id.iv_01));
        click(feedback.emojiBoard.getChildAt(feedback.emojiBoard.getChildCount() - 1));
        click(feedback.emojiBoard.getChildAt(0));
        assertEquals("景区很好\uD83D\uDE00", feedback.textEditor.getText().toString());

        click(feedback.findViewById(R.id.iv_02));
        // tv_02 in the popup starts the gallery pick that pickPicture answers.
        click(popup().findViewById(R.id.tv_02));
        pickPicture(feedback, "idea.png");
        // The picked picture must be written, non-empty, to "imageFileName" under the root
        // directory.
        assertTrue(new File(ResultHelper.getRootDir(), "imageFileName").length() > 0);

        click(feedback.findViewById(R.id.bt_01));
        await(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
