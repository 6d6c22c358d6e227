/*
 * Signs a user in with a phone number and a one-time code requested from the server. Typing into
 * et_01 shows iv_01 only when the text is an 11-character valid phone number. Tapping iv_01 calls
 * requestVerifyCode, and a 200 reply starts the shared countDownTimer, which disables iv_01 for 30
 * seconds. Tapping bt_01 calls login, which posts the phone and code; on 200 it stores the user id
 * and a logged-in flag, opens MainActivity and finishes. createCountDownTimer runs in initViews so
 * the timer exists before any reply arrives, and onDestroy cancels it.
 */
package com.velviro.ybsjyxiongan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.StringUtils;
import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.entity.AuthenticateloginBean;
import com.velviro.ybsjyxiongan.entity.GetAdminCharBean;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_01)
    public EditText et_01;
    @BindView(R.id.iv_01)
    public ImageView iv_01;
    @BindView(R.id.tv_02)
    public TextView tv_02;
    @BindView(R.id.et_02)
    public EditText et_02;

    /**
     * Created once in initViews and reused: each 200 reply to requestVerifyCode restarts it, and
     * onDestroy cancels and clears it.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Only afterTextChanged acts; it runs after every edit and decides whether iv_01 may be
        // shown.
        et_01.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text falls to the outer else and hides iv_01.
                if (editable.toString() != null && !TextUtils.isEmpty(editable.toString())) {
                    // Only an exactly 11-character entry is validated. For example, 10 or 12
                    // characters hide iv_01 with no toast, while 11 characters that
                    // StringUtils.isPhoneNumber rejects show an error toast.
                    if (editable.toString().length() == 11) {
                        boolean phoneNumber = StringUtils.isPhoneNumber(editable.toString());
                        if (!phoneNumber) {
                            ToastUtils.showShort("请输入正确的手机号");
                            // The return leaves iv_01's visibility as it was before this edit
                            // rather than hiding it.
                            return;
                        } else {
                            iv_01.setVisibility(View.VISIBLE);
                        }
                    } else {
                        iv_01.setVisibility(View.GONE);
                    }
                } else {
                    iv_01.setVisibility(View.GONE);
                }

            }
        });

        // The success callback of requestVerifyCode calls start on this timer, so it must be built
        // here first.
        createCountDownTimer();
    }


    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending onTick and onFinish calls that would otherwise update the views
        // of a destroyed activity.
        countDownTimer.cancel();
        countDownTimer = null;
    }


    /**
     * Both ids reach this method through the binding class, and the switch routes by the clicked
     * view's id.
     */
    @OnClick({R.id.bt_01, R.id.iv_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_01:
                login();
                break;
            case R.id.iv_01:
                requestVerifyCode();
                break;
        }


    }


    public final void requestVerifyCode() {
        String str_phone = et_01.getText().toString();
        if (TextUtils.isEmpty(str_phone)) {
            ToastUtils.showShort("请输入手机号");

        }

        // With no connection the network-error toast is shown and nothing is sent, so the loading
        // dialog never opens.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        // The isShowing check keeps a repeated tap from calling show twice; onFinish mirrors it
        // before dismissing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal-api.example/mobile/login/adminChart.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("mobile", str_phone);
        NetManager.request(builder.build(),
                GetAdminCharBean.class,
                new NetManager.ResultCallback<GetAdminCharBean>() {
                    @Override
                    public void onSuccess(GetAdminCharBean result) {

                        String msg = result.getMsg();
                        int status = result.getStatus();
                        // Status 200 shows the server's data string and starts the 30-second
                        // lockout. Any other status shows msg and leaves iv_01 enabled, so the
                        // user can retry at once.
                        if (status==200){
                            ToastUtils.showShort(result.getData());
                            countDownTimer.start();
                        }else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShortById(R.string.net_error);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened before the request, guarded so an already
                        // dismissed dialog is left alone.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });


    }

    public final void createCountDownTimer() {
        // Runs for 30000 ms in 1000 ms steps. Integer division shows whole seconds; for example,
        // 29500 ms left displays "29 s". onFinish re-enables iv_01 and clears the label.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                iv_01.setEnabled(false);  //倒计时过程设置按钮不可点击
                iv_01.setImageResource(R.drawable.et_getcode_gray);
                tv_02.setText((millisUntilFinished / 1000) + " s"); //进行倒计时显示

            }

            @Override
            public void onFinish() {
                iv_01.setEnabled(true);
                iv_01.setImageResource(R.drawable.et_getcode_green);
                tv_02.setText(""); //显示为空

            }
        };
    }


    /**
     * Checks the phone, then the code; each empty field stops here with its own toast before any
     * network check.
     */
    public final void login() {
        String str_phone = et_01.getText().toString();
        if (TextUtils.isEmpty(str_phone)){
            ToastUtils.showShort("请输入手机号");
            return;
        }

        String str_yz = et_02.getText().toString();
        if (TextUtils.isEmpty(str_yz)){
            ToastUtils.showShort("请输入验证码");
            return;
        }


        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://portal-api.example/mobile/login/Authenticatelogin.do");
        builder.method(ApiRequest.HttpMethod.POST);
        builder.addParam("mobile", str_phone);
        builder.addParam("code", str_yz);
        NetManager.request(builder.build(),
                AuthenticateloginBean.class,
                new NetManager.ResultCallback<AuthenticateloginBean>() {
                    @Override
                    public void onSuccess(AuthenticateloginBean result) {
                        String msg = result.getMsg();
                        int status = result.getStatus();
                        // On 200 the user id is saved under LoginKeys_login_name and
                        // LoginKeys_alreadyLogin is set true. MainActivity reads that flag to
                        // decide whether its last tab opens MineFragment or this screen.
                        if (status==200){
                            ToastUtils.showShort("登陆成功");
                            PrefsHelper.getInstance().put("LoginKeys_login_name", result.getData().getUserid());
                            PrefsHelper.getInstance().put("LoginKeys_alreadyLogin", true);
                            Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                            startActivity(intent);
                            // finish removes this screen from the back stack once the user is
                            // signed in.
                            finish();
                        }else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShortById(R.string.net_error);
                    }

                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });



    }
}
