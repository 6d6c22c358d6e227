/*
 * Walks the whole sign-in flow. The mine tab of MainActivity starts LoginActivity, and the test
 * launches it with that intent. An empty phone number is refused, and the send-code icon appears
 * only for an eleven-digit number. A wrong code leaves the stored login flag false. The code the
 * test server recorded for the number signs in, finishes the screen and starts MainActivity.
 */
package com.velviro.ybsjyxiongan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.common.PrefsHelper;

import com.velviro.ybsjyxiongan.AppTestCase;
import com.velviro.ybsjyxiongan.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void signsInWithTheCodeTheServerSentAndRefusesOthers() {
        MainActivity main = MainActivityTest.start();
        click(main.findViewById(R.id.rb_member2));
        Intent opened = startedBy(main);
        LoginActivity login = launch(LoginActivity.class, opened);

        click(login.findViewById(R.id.bt_01));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        // Ten digits keep the send icon gone; the eleven-digit number below makes it visible.
        login.et_01.setText("1380000000");
        assertEquals(View.GONE, login.iv_01.getVisibility());
        login.et_01.setText("13800000007");
        assertEquals(View.VISIBLE, login.iv_01.getVisibility());
        click(login.iv_01);
        await(() -> "验证码已发送至13800000007".equals(ShadowToast.getTextOfLatestToast()));
        // After a code is sent the icon stays disabled, so a second send cannot be triggered at
        // once.
        assertFalse(login.iv_01.isEnabled());

        login.et_02.setText("x");
        click(login.findViewById(R.id.bt_01));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected code must not set the alreadyLogin preference.
        assertFalse(PrefsHelper.getInstance().get("LoginKeys_alreadyLogin", false));

        // The code the test server generated for this number, so only this attempt can succeed.
        login.et_02.setText(server.smsCode("13800000007"));
        click(login.findViewById(R.id.bt_01));
        await(login::isFinishing);
        assertTrue(PrefsHelper.getInstance().get("LoginKeys_alreadyLogin", false));
        assertFalse(PrefsHelper.getInstance().get("LoginKeys_login_name", "").isEmpty());
        assertEquals(MainActivity.class.getName(), startedBy(login).getComponent().getClassName());
    }
}
