/*
 * Collects real-name verification details and submits them in one request. The user asks for an
 * SMS code, which goes to the phone number kept in preferences and starts a 60-second countdown on
 * the get-code text. The user picks the front and back ID photos through the system content
 * picker; each is copied to the cache, uploaded, and its returned URL kept in frontUrl or backUrl.
 * submit checks the required fields in a fixed order and shows the first problem as a toast;
 * otherwise it posts everything, with the submit button disabled until a reply or an error
 * arrives. initView must run before setOnclick, because it looks up the view the get-code listener
 * is attached to.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.control.CodeCountDownTimer;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.OSSUtil;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * 实名认证：姓名、身份证号、支付宝账号（短信验证码）、收款账号、身份证正反面照片，同意协议后提交审核
 */
public class RealnameActivity extends BaseActivity {

    /**
     * These are picker request codes, and they also name the cache file. Each side therefore has
     * its own file, which a new pick of that side overwrites.
     */
    private static final int PICK_FRONT = 1;
    private static final int PICK_BACK = 2;

    @BindView(R.id.edt_name_realname)
    EditText edtNameRealname;
    @BindView(R.id.edt_idcard_realname)
    EditText edtIdcardRealname;
    @BindView(R.id.edt_alipay_bindalipay)
    EditText edtAlipayBindalipay;
    @BindView(R.id.edt_code_bindalipay)
    EditText edtCodeBindalipay;
    @BindView(R.id.iv_choose_realname)
    ImageView ivChooseRealname;
    @BindView(R.id.tv_web_realname)
    TextView tvWebRealname;
    @BindView(R.id.btn_sure_realname)
    Button btnSureRealname;
    @BindView(R.id.mWebview_realname)
    WebView mWebviewRealname;
    @BindView(R.id.uploadtrue)
    ImageView uploadtrue;
    @BindView(R.id.uploadfalse)
    ImageView uploadfalse;
    @BindView(R.id.edt_alpay_number)
    EditText alpayNumber;
    @BindView(R.id.edt_wechatpay_number)
    EditText weChatpayNumber;

    /**
     * Looked up by id in initView rather than bound, and used as the countdown's display.
     */
    private TextView tvGetcodeRealname;
    /**
     * Only set once a code has been sent; cancelled in onDestroy.
     */
    private CodeCountDownTimer timer;
    /**
     * Toggled by the checkbox image; submit refuses to send while it is false.
     */
    private boolean agree;
    /**
     * 身份证正面、反面照片上传后的地址
     */
    private String frontUrl;
    /**
     * Both URLs stay null until an upload succeeds, and a later failed upload keeps the earlier
     * URL.
     */
    private String backUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_realname);
    }

    @Override
    public void initView() {
        setTitleText("实名认证");
        tvGetcodeRealname = findViewById(R.id.tv_getcode_realname);
        showAgree();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {
        tvGetcodeRealname.setOnClickListener(v -> getCodeCall());
    }

    @Override
    public void setResume() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_choose_realname:
                agree = !agree;
                showAgree();
                break;
            case R.id.tv_web_realname:
                // Each tap flips the agreement page's visibility, and showing it loads the bundled
                // asset again.
                if (mWebviewRealname.getVisibility() == View.VISIBLE) {
                    mWebviewRealname.setVisibility(View.GONE);
                } else {
                    mWebviewRealname.setVisibility(View.VISIBLE);
                    mWebviewRealname.loadUrl("file:///android_asset/agreement.html");
                }
                break;
            case R.id.uploadtrue:
                pickPhoto(PICK_FRONT);
                break;
            case R.id.uploadfalse:
                pickPhoto(PICK_BACK);
                break;
            case R.id.btn_sure_realname:
                submit();
                break;
        }
    }

    private void showAgree() {
        // Uses the platform checkbox drawables to mirror agree.
        ivChooseRealname.setImageResource(agree ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    private void getCodeCall() {
        String phone = (String) SharedPreferenceUtils.get(this, Const.User.PHONE, "");
        // Stops here when no phone number is stored, so no request is sent.
        if (StringUtils.isEmpty(phone)) {
            showToast("请先绑定手机号");
            return;
        }
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("phone", phone);
        // Type 3 is passed unchanged to the send-code endpoint.
        params.put("type", 3);
        HttpManager.getInstance().post(ApiUrls.SEND_CODE, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                // The server message is shown whether or not sending worked.
                showToast(bean.getMsg());
                if (bean.getCode() == 0) {
                    // Counts down 60000 ms in 1000 ms ticks on the get-code view, which makes 60
                    // ticks.
                    timer = new CodeCountDownTimer(tvGetcodeRealname, 60000, 1000);
                    timer.start();
                }
            }
        });
    }

    private void pickPhoto(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a content URI, is ignored.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == PICK_FRONT || requestCode == PICK_BACK) {
            // Example: a front pick with request code 1 is copied to idcard_1.jpg in the cache
            // directory.
            String path = copyToCache(data.getData(), "idcard_" + requestCode + ".jpg");
            if (path == null) {
                showToast("读取图片失败");
                return;
            }
            uploadPhoto(path, requestCode);
        }
    }

    /**
     * Streams the picked content into a cache file in 8192-byte chunks and returns its absolute
     * path. It returns null if the provider gives no stream or if any read or write fails;
     * try-with-resources closes both streams.
     */
    private String copyToCache(Uri uri, String name) {
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    private void uploadPhoto(String path, int requestCode) {
        // The progress dialog is closed in both the finish and the failure callback.
        showDialog();
        new OSSUtil(this).uploadSingle(path, new OSSUtil.OSSUploadCallBack() {
            @Override
            public void onFinish(String url) {
                dismissDialog();
                // requestCode decides which URL field and which preview image the upload fills.
                if (requestCode == PICK_FRONT) {
                    frontUrl = url;
                    GlideLoadUtils.getInstance().loadNetWorkImg(url, uploadtrue);
                } else {
                    backUrl = url;
                    GlideLoadUtils.getInstance().loadNetWorkImg(url, uploadfalse);
                }
            }

            @Override
            public void onFial(String msg) {
                dismissDialog();
                // The stored URL for that side is left as it was.
                showToast("上传失败");
            }
        });
    }

    private void submit() {
        String name = edtNameRealname.getText().toString().trim();
        String idCard = edtIdcardRealname.getText().toString().trim();
        String alipay = edtAlipayBindalipay.getText().toString().trim();
        String code = edtCodeBindalipay.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            showToast("请输入真实姓名");
        } else if (!idCard.matches("\\d{17}[\\dXx]")) {
            showToast("请输入正确的身份证号");
        } else if (StringUtils.isEmpty(alipay)) {
            showToast("请输入支付宝账号");
        } else if (StringUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (StringUtils.isEmpty(frontUrl)) {
            showToast("请上传身份证正面照");
        } else if (StringUtils.isEmpty(backUrl)) {
            showToast("请上传身份证反面照");
        } else if (!agree) {
            showToast("请阅读并同意实名认证协议");
        } else {
            HashMap<String, Object> params = HttpManager.getInstance().getParams();
            params.put("uid", userToken);
            params.put("name", name);
            params.put("idCard", idCard);
            params.put("alipay", alipay);
            params.put("code", code);
            params.put("alipayNumber", alpayNumber.getText().toString().trim());
            params.put("wechatNumber", weChatpayNumber.getText().toString().trim());
            params.put("frontImg", frontUrl);
            params.put("backImg", backUrl);
            // Disabled while the request runs so that repeated taps cannot submit twice; both
            // callbacks turn it back on.
            btnSureRealname.setEnabled(false);
            HttpManager.getInstance().post(ApiUrls.REAL_NAME_SUBMIT, params, new HttpCallback(this) {
                @Override
                public void success(String json) {
                    btnSureRealname.setEnabled(true);
                    BaseBean bean = JSON.parseObject(json, BaseBean.class);
                    showToast(bean.getMsg());
                    if (bean.getCode() == 0) {
                        // Only code 0 closes the page; otherwise the form stays filled for another
                        // try.
                        finish();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    btnSureRealname.setEnabled(true);
                    super.onError(e);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the view after the page is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
