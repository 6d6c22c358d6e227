/*
 * Feedback form with a title field and an emoji-capable content editor. Clicks on the back, emoji,
 * image and submit views go through onViewClicked; the emoji board inserts text or deletes at the
 * cursor, and the image button opens a popup whose choices lead to onTakePhoto or a gallery pick.
 * Submitting needs a stored area code, then a network connection, a title and content, and posts
 * title and content together; a 200 status closes the screen. Files returned for FILE_REQUEST
 * reach onFileResult through BaseActivity.onActivityResult.
 */
package com.velviro.ybsjyxiongan.activity.complain;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.api.ApiRequest;
import app.common.DialogUtils;
import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ResultHelper;
import app.common.ToastUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.entity.GetHotScenicBean;
import com.green.hand.library.widget.EmojiBoard;
import com.green.hand.library.widget.EmojiEdittext;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.et_01)
    public EditText et_01;
    /**
     * Bound to ll_01 and used as the anchor the image popup is shown over.
     */
    @BindView(R.id.ll_01)
    public LinearLayout ll_root_view;
    @BindView(R.id.et_02)
    public EmojiEdittext textEditor;
    @BindView(R.id.input_emoji_board)
    public EmojiBoard emojiBoard;

    public PopupWindow imagePopup;
    public String imageFileName;
    public int photoRequestCode = 1009;
    public String areaCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //监听表情面板中的点击事件
        emojiBoard.setItemClickListener(new EmojiBoard.d_2() {
            @Override
            public void a(String path) {
                // "/DEL" is the board's delete item: a key-down DEL event is sent to the editor so
                // it removes text as the delete key would; any other item's text is inserted at
                // the cursor.
                if (path.equals("/DEL")) {
                    FeedBackActivity.this.textEditor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    Editable editable = textEditor.getText();
                    int index = textEditor.getSelectionStart();
                    editable.insert(index, path);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.iv_01, R.id.iv_02, R.id.bt_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_01:
                toggleEmojiBoard();
                break;
            case R.id.iv_02:
                showHeadImagePopup();
                break;
            case R.id.bt_01:
                checkAreaAndSubmit();
                break;
        }
    }

    /**
     * 显示选择图片的popwindow
     */
    public final void showHeadImagePopup() {

        // Built once on first use and reused; later calls only show it again.
        if (null == imagePopup) {

            View mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.pop_win_headimage, null);
            imagePopup = new PopupWindow(this);
            imagePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            imagePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            imagePopup.setContentView(mPopupWindowView);
            // The popup fills the screen with a transparent background; taps on its root layout
            // dismiss it, as does the tv_03 item.
            imagePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            imagePopup.setOutsideTouchable(false);
            imagePopup.setFocusable(true);

            ((TextView) mPopupWindowView.findViewById(R.id.tv_01)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTakePhoto();
                }
            });
            ((TextView) mPopupWindowView.findViewById(R.id.tv_02)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ResultHelper.pickFromGallery(FeedBackActivity.this);
                }
            });
            ((TextView) mPopupWindowView.findViewById(R.id.tv_03)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imagePopup.dismiss();
                }
            });
            ((RelativeLayout) mPopupWindowView.findViewById(R.id.rl_activity_my_info_popwindows_rootview)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imagePopup.dismiss();
                }
            });
        }
        imagePopup.showAtLocation(ll_root_view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onFileResult(Intent data) {
        // Every result is saved under the same fixed name.
        imageFileName = "imageFileName";
        ResultHelper.saveFile(data, imageFileName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so BaseActivity dispatches the result to the on...Result hooks,
        // including onFileResult.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == photoRequestCode) {

        }
    }

    /**
     * 拍照
     */
    public final void onTakePhoto() {
    }

    /**
     * 展开表情面板
     */
    public void toggleEmojiBoard() {
        emojiBoard.i();
    }

    public final void checkAreaAndSubmit() {
        // Without a stored area code the click does nothing and no message is shown; the code
        // itself is not sent with the request.
        areaCode = PrefsHelper.getInstance().get("LoginKeys_areacode", "");

        if (!TextUtils.isEmpty(areaCode)) {
            submitFeedback();
        }
    }

    public final void submitFeedback() {

        // Checks run in the order network, title, content, each showing a toast and returning
        // before the loading dialog is shown.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        //标题
        if (TextUtils.isEmpty(et_01.getText().toString())) {
            ToastUtils.showShort("请输入投诉标题");
            return;
        }

        //内容
        if (TextUtils.isEmpty(textEditor.getText().toString())) {
            ToastUtils.showShort("请输入投诉内容");
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        ApiRequest.Builder builder;
        String timestamp = DialogUtils.getTimestamp();

        //网络请求数据
        builder = new ApiRequest.Builder();
        builder.url("https://service.example/mobile/upfeed/upFeedback");
        builder.method(ApiRequest.HttpMethod.POST);

        builder.addParam("timestamp", timestamp);
        // Title and content are joined with no separator, e.g. title "A" and content "B" are sent
        // as "AB".
        builder.addParam("cons", et_01.getText().toString() + textEditor.getText().toString());

        NetManager.request(builder.build(), GetHotScenicBean.class,
                new NetManager.ResultCallback<GetHotScenicBean>() {

                    @Override
                    public void onError(String msg) {
                        // The fixed network-error text is shown here, not the msg passed in.
                        ToastUtils.showShortById(R.string.net_error);
                    }

                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(GetHotScenicBean resultBean) {
                        String msg = resultBean.getMsg();
                        int status = resultBean.getStatus();
                        resultBean.getData();

                        // The server message is shown for every parsed response; only status 200
                        // closes the form, so on other statuses the typed text stays for another
                        // try.
                        ToastUtils.showShort(msg);
                        if (status == 200) {
                            finish();
                        }
                    }
                });
    }

}
