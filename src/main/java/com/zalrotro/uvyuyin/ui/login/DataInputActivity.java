/*
 * Collects a new account's profile, submits it, then hands off to the inherited login steps.
 * initData reads an account id, a preset sex and an avatar URL from the launch bundle, and
 * initView prefills the form from them. Tapping the avatar opens the system picker; the chosen
 * image is copied to a cache file and uploaded, and its URL is stored in img. The birthday row
 * fills birthday through a dialog, and the two sex labels set sex. Submit checks nickname, sex and
 * birthday in that order, posts them with the optional avatar and invite code, and on a zero
 * response code passes the returned user to the parent's caching and sign-in methods.
 */
package com.zalrotro.uvyuyin.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.dialog.BirthdayDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.OSSUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * 新用户完善资料：昵称、性别、生日、头像（可不传）、邀请码（可不填）。
 * 保存成功后和老用户登录一样继续：缓存资料、登录腾讯云、RTM、进首页（沿用 LoginActivity 的这几步）。
 */
public class DataInputActivity extends LoginActivity {
    @BindView(R.id.iv_header_datainput)
    SimpleDraweeView ivHeaderDatainput;
    @BindView(R.id.rl_birthday_datainput)
    RelativeLayout rlBirthdayDatainput;
    @BindView(R.id.tv_birthday_datainput)
    TextView tvBirthdayDatainput;
    @BindView(R.id.tv_man_datainput)
    TextView tvManDatainput;
    @BindView(R.id.tv_woman_datainput)
    TextView tvWomanDatainput;
    @BindView(R.id.edt_nickname_datainput)
    EditText edtNicknameDatainput;
    //邀请码
    @BindView(R.id.edt_shareone_datainput)
    EditText edtShareoneDatainput;
    @BindView(R.id.btn_over_datainput)
    Button btnOverDatainput;

    /**
     * Request code matched in onActivityResult, so only the image picker's result is handled here.
     */
    private static final int REQUEST_PHOTO = 1001;

    /**
     * Account id from the launch bundle, defaulting to 0, and sent as uid when the profile is
     * submitted.
     */
    int id;
    //1 男 2 女，0 未选
    int sex;
    //头像地址：第三方头像或上传后的地址
    String img;
    /**
     * Null until the user confirms a date in the dialog; getCall refuses to submit while it is
     * null, and getBirthdayText relies on it being set.
     */
    Calendar birthday;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_data_input);
    }

    @Override
    public void initData() {
        id = getBundleInt("id", 0);
        sex = getBundleInt(Const.User.SEX, 0);
        img = getBundleString(Const.User.IMG);
    }

    @Override
    public void initView() {
        setTitleText("完善资料");
        edtNicknameDatainput.setText(getBundleString(Const.User.NICKNAME));
        // Going through setSex keeps the field and both labels' selected state in step; a bundle
        // sex of 0 leaves both labels unselected.
        setSex(sex);
        // Only a non-empty preset avatar URL is loaded; otherwise nothing is loaded into the view.
        if (!StringUtils.isEmpty(img)) {
            ImageUtils.loadUri(ivHeaderDatainput, img);
        }
    }

    @OnClick({R.id.iv_header_datainput, R.id.rl_birthday_datainput, R.id.tv_man_datainput, R.id.tv_woman_datainput,
            R.id.btn_over_datainput})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header_datainput:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PHOTO);
                break;
            case R.id.rl_birthday_datainput:
                showBirthdayDialog();
                break;
            case R.id.tv_man_datainput:
                setSex(1);
                break;
            case R.id.tv_woman_datainput:
                setSex(2);
                break;
            case R.id.btn_over_datainput:
                getCall();
                break;
        }
    }

    /**
     * At most one label ends up selected: 1 selects the man label, 2 selects only the woman label,
     * and 0 clears both.
     */
    private void setSex(int sex) {
        this.sex = sex;
        tvManDatainput.setSelected(sex == 1);
        tvWomanDatainput.setSelected(sex == 2);
    }

    private void showBirthdayDialog() {
        // The dialog opens on the last confirmed date, or on the current time when nothing has
        // been chosen yet.
        final BirthdayDialog birthdayDialog = new BirthdayDialog(this,
                birthday == null ? System.currentTimeMillis() : birthday.getTimeInMillis());
        birthdayDialog.show();
        // birthday changes only on confirm; closing the dialog any other way keeps the previous
        // value.
        birthdayDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                birthday = birthdayDialog.getCalendar();
                tvBirthdayDatainput.setText(getBirthdayText());
                birthdayDialog.dismiss();
            }
        });
    }

    private String getBirthdayText() {
        // Zero-padded year-month-day, so 1 March 1995 becomes "1995-03-01"; the same text is shown
        // on screen and sent as dateOfBirth.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(birthday.getTime());
    }

    /**
     * LoginActivity 的 onActivityResult 把结果交给第三方登录，这里只收选图结果，不调用它
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled pick or an empty result is ignored, and the current avatar stays as it is.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            updateImgCall(data.getData());
        }
    }

    /**
     * 把选中的图片复制到缓存目录后上传，成功后显示并记下地址
     */
    private void updateImgCall(Uri uri) {
        // Every pick reuses this one cache file name, so each new pick overwrites the previous
        // copy before it is uploaded.
        File file = new File(getCacheDir(), "header_datainput.jpg");
        // try-with-resources closes both streams even if the copy fails; a failure shows a toast
        // and skips the upload, leaving img unchanged.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // Copies in 8 KB chunks until read returns -1 at end of stream, writing only the bytes
            // actually read.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            showToast("读取图片失败");
            return;
        }
        // Both upload callbacks dismiss this progress dialog.
        showDialog();
        new OSSUtil(this).uploadSingle(file.getPath(), new OSSUtil.OSSUploadCallBack() {
            @Override
            public void onFinish(String url) {
                super.onFinish(url);
                dismissDialog();
                // img is replaced only on success, so a failed upload keeps the previous URL,
                // whether it came from the bundle or an earlier upload.
                img = url;
                ImageUtils.loadUri(ivHeaderDatainput, url);
            }

            @Override
            public void onFial(String msg) {
                super.onFial(msg);
                dismissDialog();
                showToast("上传失败");
            }
        });
    }

    private void getCall() {
        // Checks stop at the first failure and show one toast: an empty trimmed nickname, then an
        // unset sex, then a missing birthday.
        String nickname = edtNicknameDatainput.getText().toString().trim();
        if (StringUtils.isEmpty(nickname)) {
            showToast("请输入昵称");
            return;
        }
        if (sex == 0) {
            showToast("请选择性别");
            return;
        }
        if (birthday == null) {
            showToast("请选择生日");
            return;
        }
        showDialog();
        // img and inviteCode are added only when non-empty, so blank values are left out of the
        // request rather than sent as empty strings.
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", id);
        params.put("nickname", nickname);
        params.put("sex", sex);
        params.put("dateOfBirth", getBirthdayText());
        if (!StringUtils.isEmpty(img)) {
            params.put("img", img);
        }
        String inviteCode = edtShareoneDatainput.getText().toString().trim();
        if (!StringUtils.isEmpty(inviteCode)) {
            params.put("inviteCode", inviteCode);
        }
        HttpManager.getInstance().post(ApiUrls.COMPLETE_INFO, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                UserBean userBean = JSON.parseObject(json, UserBean.class);
                // On code 0 the returned user is cached and its id and token carry on the sign-in;
                // only the error branch dismisses the progress dialog here.
                if (userBean.getCode() == 0) {
                    //和老用户登录成功后一样
                    initShared(userBean.getData());
                    onRecvUserSig(String.valueOf(userBean.getData().getId()), userBean.getData().getToken());
                } else {
                    dismissDialog();
                    showToast(userBean.getMsg());
                }
            }
        });
    }
}
