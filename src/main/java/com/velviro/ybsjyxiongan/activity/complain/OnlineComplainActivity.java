/*
 * The form's state lives in two places. complainType is chosen through a popup list whose choice
 * arrives in handler, and images is the grid's list, whose last entry is always the add tile.
 * Picked pictures come back through onFileResult and are inserted ahead of that tile.
 * submitComplain checks the network, the type and the reason, then posts one multipart form with
 * the text fields, the coordinates from BaseApp and one "files" part per picture, and closes the
 * screen when the server answers with status 200.
 */
package com.velviro.ybsjyxiongan.activity.complain;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.NetManager;
import app.common.PrefsHelper;
import app.common.ResultHelper;
import app.common.ToastUtils;
import app.loading.PopupHelper;
import app.net.api.ApiRequest;

import com.velviro.ybsjyxiongan.BaseApp;
import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;
import com.velviro.ybsjyxiongan.adapter.ListLiveVideoHomeAdapter;
import com.velviro.ybsjyxiongan.adapter.OnlineComplainImagesAdapter;
import com.velviro.ybsjyxiongan.entity.ChoiceBean;
import com.velviro.ybsjyxiongan.entity.GetControlListBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 在线投诉: type, reason, contact and pictures, sent for the signed-in user ("LoginKeys_login_name",
 * the key ComplainListActivity lists by) with the current position. The pictures' tile with no
 * path is the "add" tile; tapping a picture's delete mark removes it.
 */
public class OnlineComplainActivity extends BaseActivity {

    @BindView(R.id.tv_01)
    public TextView tv_01;
    @BindView(R.id.et_01)
    public EditText et_01;
    @BindView(R.id.et_02)
    public EditText et_02;
    @BindView(R.id.et_03)
    public EditText et_03;
    @BindView(R.id.rv_01)
    public RecyclerView rv_01;

    /**
     * Choices shown in the type popup; the picked text itself is sent as ctype.
     */
    public List<String> typeNames = Arrays.asList("服务态度", "价格欺诈", "环境卫生", "其他");
    /**
     * Empty until the popup delivers a choice, and submitComplain refuses to send while it is
     * empty.
     */
    public String complainType = "";
    /**
     * Grid entries; only entries with a non-empty path are pictures.
     */
    public List<ChoiceBean> images = new ArrayList<>();
    public OnlineComplainImagesAdapter imagesAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_complain;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The add tile: its empty path marks it, and it stays last because new pictures are
        // inserted before it.
        images.add(new ChoiceBean(false, "", ""));
        imagesAdapter = new OnlineComplainImagesAdapter(this, images);
        rv_01.setLayoutManager(new GridLayoutManager(this, 3));
        rv_01.setAdapter(imagesAdapter);
        imagesAdapter.setOnItemClickListener(new ListLiveVideoHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // An empty path means the add tile was tapped, so the gallery opens. Tapping any
                // other tile removes it, so tapping the first of [a, b, add] leaves [b, add].
                if (TextUtils.isEmpty(images.get(position).getStr1())) {
                    ResultHelper.pickFromGallery(OnlineComplainActivity.this);
                } else {
                    images.remove(position);
                    imagesAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String strTitle = msg.getData().getString("strTitle");
            // 1003 is the code passed to PopupHelper.showListPopup below, so only that popup's
            // message changes the type; an empty title is ignored.
            if (msg.what == 1003 && !TextUtils.isEmpty(strTitle)) {
                complainType = strTitle;
                tv_01.setText(strTitle);
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.tv_01, R.id.bt_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_01:
                // The popup answers through handler with what set to 1003.
                PopupHelper.showListPopup(this, R.layout.pop_list, typeNames, handler, 1003, tv_01);
                break;
            case R.id.bt_01:
                submitComplain();
                break;
        }
    }

    /**
     * A picked picture is copied into the app's folder and shown before the "add" tile.
     */
    @Override
    public void onFileResult(Intent data) {
        // The file name carries the current milliseconds, so each pick gets its own file. A null
        // path means nothing was saved, and the grid is left as it is.
        String path = ResultHelper.saveFile(data, "complain" + System.currentTimeMillis() + ".jpg");
        if (path != null) {
            // Inserting at size - 1 keeps the add tile last: [add] becomes [pic, add].
            images.add(images.size() - 1, new ChoiceBean(false, path, ""));
            imagesAdapter.notifyDataSetChanged();
        }
    }

    public final void submitComplain() {
        // The checks run in order (network, type, reason), each with its own toast. The contact
        // name and phone may be empty.
        if (!NetManager.isNetworkConnected(this)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }
        if (TextUtils.isEmpty(complainType)) {
            ToastUtils.showShort("请选择投诉类型");
            return;
        }
        if (TextUtils.isEmpty(et_01.getText().toString())) {
            ToastUtils.showShort("请输入投诉内容");
            return;
        }
        // The guard avoids showing the dialog twice when submit is tapped again during a request;
        // onFinish hides it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Without a stored login name, the user id falls back to "1".
        parts.add(MultipartBody.Part.createFormData("userid", PrefsHelper.getInstance().get("LoginKeys_login_name", "1")));
        parts.add(MultipartBody.Part.createFormData("ctype", complainType));
        parts.add(MultipartBody.Part.createFormData("creason", et_01.getText().toString()));
        parts.add(MultipartBody.Part.createFormData("lineuser", et_02.getText().toString()));
        parts.add(MultipartBody.Part.createFormData("linemobile", et_03.getText().toString()));
        // The coordinates are whatever BaseApp holds when submit is tapped.
        parts.add(MultipartBody.Part.createFormData("lat", String.valueOf(BaseApp.latitude)));
        parts.add(MultipartBody.Part.createFormData("lng", String.valueOf(BaseApp.longitude)));
        for (ChoiceBean image : images) {
            // The add tile is skipped; each picture becomes a "files" part with its own file name
            // and the image/jpeg type.
            if (!TextUtils.isEmpty(image.getStr1())) {
                File file = new File(image.getStr1());
                parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file)));
            }
        }
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://service.example/mobile/complaint/addControl.do");
        builder.method(ApiRequest.HttpMethod.POST);
        ApiRequest request = builder.build();
        request.setParts(parts);
        NetManager.request(request, GetControlListBean.class, new NetManager.ResultCallback<GetControlListBean>() {
            @Override
            public void onSuccess(GetControlListBean result) {
                ToastUtils.showShort(result.getMsg());
                // The server's message is shown either way. Only status 200 closes the form, so on
                // any other status the user can retry.
                if (result.getStatus() == 200) {
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                // An empty error message falls back to the generic network-error text.
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShortById(R.string.net_error);
                } else {
                    ToastUtils.showShort(message);
                }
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
