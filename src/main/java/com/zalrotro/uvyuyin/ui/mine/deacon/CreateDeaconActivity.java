/*
 * Collects the details for a new deacon, which are a photo plus six text fields, and posts them to
 * CREATE_DEACON_URL. Tapping the photo asks for camera permission and opens SelectPhotoActivity
 * with request code 1001. The picked path then goes to MyCropImageActivity with code 1002, and the
 * cropped file is uploaded through OSSUtil. The upload's returned path is kept in deaconPhoto and
 * shown in the ImageView. Tapping the create button runs isEmpty, which posts only once
 * deaconPhoto and every field are filled; on a zero result code the app moves to MainActivity and
 * this screen finishes.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.CreateDeaconBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.other.MyCropImageActivity;
import com.zalrotro.uvyuyin.ui.other.SelectPhotoActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.LogUtils;
import com.zalrotro.uvyuyin.utils.OSSUtil;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class CreateDeaconActivity extends BaseActivity {

    @BindView(R.id.uploaddeaconphoto)
    ImageView uploadPhoto;
    @BindView(R.id.input_deaconname)
    EditText deaconName;
    @BindView(R.id.input_userphone)
    EditText phone;
    @BindView(R.id.input_name)
    EditText name;
    @BindView(R.id.input_wchaat)
    EditText wChat;
    @BindView(R.id.input_qq)
    EditText qq;
    @BindView(R.id.input_deaconcontent)
    EditText content;
    @BindView(R.id.create_deacon)
    Button createDeacon;

    /**
     * Remote path returned by a finished OSSUtil upload, not the local file path. It stays null
     * until an upload succeeds, which keeps isEmpty from posting, and each later successful upload
     * replaces it.
     */
    private String deaconPhoto;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_create_deacon);
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setResume() {

    }

    @Override
    public void initView() {
        setTitleText("创建公会");
        setButtonClick();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CreateDeaconActivity_ViewBinding. Every lookup there
        // is required, so a layout lacking any of the ids makes this call throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for both request codes, as is a result with no
        // Intent, so deaconPhoto is left unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // photo picked: crop it next
                case 1001:
                    if (null != data) {
                        // The picker and the cropper both return their file under the "path"
                        // extra.
                        String selectPath = data.getStringExtra("path");
                        cropImage(selectPath);
                    }
                    break;

                // photo cropped: upload it
                case 1002:
                    if (data != null) {
                        String cropimagePath = data.getStringExtra("path");
                        updateImgCall(cropimagePath);
                    }
                    break;
            }
        }
    }

    /**
     * Hands the picked file to the cropper under the "uri" extra with mode 1. The cropper's result
     * comes back to onActivityResult as request code 1002.
     */
    private void cropImage(String imagePath) {
        Intent intent = new Intent(this, MyCropImageActivity.class);
        intent.putExtra("uri", imagePath);
        intent.putExtra("mode", 1);
        startActivityForResult(intent, 1002);
    }

    /**
     * Validates the form and submits it only if everything passes. Fields are checked in the order
     * photo, name, phone, real name, wChat, QQ, description, and the first empty one shows its own
     * toast and stops, so one tap reports one problem. Text is trimmed first, so input of only
     * spaces counts as empty.
     */
    private void isEmpty() {
        String inputName = deaconName.getText().toString().trim();
        String inputPhone = phone.getText().toString().trim();
        String inputCall = name.getText().toString().trim();
        String inputWChat = wChat.getText().toString().trim();
        String inputQQ = qq.getText().toString().trim();
        String inputContent = content.getText().toString().trim();

        if (TextUtils.isEmpty(deaconPhoto)) {
            showToast("请上传公会头像！");
            return;
        }

        if (TextUtils.isEmpty(inputName)) {
            showToast("请输入公会名称！");
            return;
        }

        if (TextUtils.isEmpty(inputPhone)) {
            showToast("请输入电话号码！");
            return;
        }

        if (TextUtils.isEmpty(inputCall)) {
            showToast("请输入真实姓名！");
            return;
        }

        if (TextUtils.isEmpty(inputWChat)) {
            showToast("请输入您的微信号！");
            return;
        }

        if (TextUtils.isEmpty(inputQQ)) {
            showToast("请输入您的QQ号！");
            return;
        }

        if (TextUtils.isEmpty(inputContent)) {
            showToast("请输入公会简介！");
            return;
        }

        // The request starts from the parameter map that createParams returns. uid carries
        // userToken, and the description text goes under the "count" key.
        HashMap<String, Object> map = HttpManager.getInstance().createParams();
        map.put("uid", userToken);
        map.put("name", inputName);
        map.put("count", inputContent);
        map.put("img", deaconPhoto);
        map.put("phone", inputPhone);
        map.put("QQmark", inputQQ);
        map.put("wxmark", inputWChat);
        map.put("username", inputCall);

        HttpManager.getInstance().post(ApiUrls.CREATE_DEACON_URL, map, new HttpCallback(CreateDeaconActivity.this) {
            @Override
            public void success(String response) {
                CreateDeaconBean createDeaconBean = JSON.parseObject(response, CreateDeaconBean.class);
                // A zero code shows the data string as the toast, moves to MainActivity and
                // finishes this screen. Any other code shows the server message and keeps the form
                // filled, so the user can tap create again.
                if (createDeaconBean.getCode() == 0) {
                    showToast(createDeaconBean.getData());
                    ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
                    finish();
                } else {
                    showToast(createDeaconBean.getMsg());
                }
            }
        });

    }

    /**
     * Only camera permission is requested before the picker opens. On denial, a toast points the
     * user to the app's permission settings and nothing else happens. The Disposable returned by
     * subscribe is dropped, which the CheckResult lint would otherwise flag.
     */
    @SuppressLint("CheckResult")
    private void openSelectPhoto() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // 1001 is the request code that onActivityResult treats as a picked photo.
                    ActivityCollector.getActivityCollector().toOtherActivity(SelectPhotoActivity.class, 1001);
                } else {
                    showToast("请在应用权限页面开启相机权限");
                }
            }
        });
    }

    private void setButtonClick() {

        createDeacon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEmpty();
            }
        });

        uploadPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectPhoto();
            }
        });

    }

    /**
     * Shows the progress dialog for the upload and dismisses it in both callbacks. On failure the
     * message is logged and a toast is shown, and deaconPhoto keeps its previous value.
     */
    private void updateImgCall(final String path) {
        showDialog();

        OSSUtil ossUtil = new OSSUtil(this);
        ossUtil.uploadSingle(path, new OSSUtil.OSSUploadCallBack() {
            @Override
            public void onFial(String msg) {
                super.onFial(msg);
                LogUtils.e(TAG, "onFial: " + msg);
                dismissDialog();
                showToast("上传失败");
            }

            @Override
            public void onFinish(String path) {
                super.onFinish(path);
                LogUtils.e(TAG, "onFinish: " + path);
                dismissDialog();

                // The callback's path is the uploaded location, which shadows the local file path
                // passed in. It is what gets posted as img and loaded as the circular thumbnail.
                deaconPhoto = path;
                GlideLoadUtils.getInstance().loadCircleImg(deaconPhoto, uploadPhoto);

            }
        });

    }
}
