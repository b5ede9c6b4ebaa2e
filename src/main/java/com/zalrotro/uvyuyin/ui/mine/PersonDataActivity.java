/*
 * Edits the user's own profile one item at a time. initView fills every field from the preferences
 * cache, and each row's click opens a dialog or picker. Every change goes through updateInfo,
 * which posts a single key and, only after the server accepts it, runs a callback that writes the
 * cache and the label. The avatar takes the longest path: photo selection returns a path, cropping
 * returns another, the cropped file is uploaded with OSSUtil, and the resulting URL is saved as
 * img. Voice signature recording is handed to VoiceSignDialog.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.dialog.BirthdayDialog;
import com.zalrotro.uvyuyin.dialog.VoiceSignDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.other.MyCropImageActivity;
import com.zalrotro.uvyuyin.ui.other.SelectPhotoActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.OSSUtil;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 编辑资料：头像（选图 → 裁剪 → 上传）、昵称、性别、生日、个性签名，语音签名（VoiceSignDialog 录制并保存）。
 * 每改一项就以 UPDATE_USER_INFO{uid, 该项} 保存（键 img、nickname、sex、dateOfBirth、individuation），成功后写入本地
 */
public class PersonDataActivity extends BaseActivity {
    /**
     * These request codes tell onActivityResult which step of the avatar flow has returned.
     */
    private static final int REQUEST_SELECT = 1001;
    private static final int REQUEST_CROP = 1002;
    @BindView(R.id.iv_header_data)
    SimpleDraweeView ivHeaderData;
    @BindView(R.id.ll_header_data)
    LinearLayout llHeaderData;
    @BindView(R.id.tv_nickname_data)
    TextView tvNicknameData;
    @BindView(R.id.ll_nickname_data)
    LinearLayout llNicknameData;
    @BindView(R.id.tv_sex_data)
    TextView tvSexData;
    @BindView(R.id.ll_sex_data)
    LinearLayout llSexData;
    @BindView(R.id.tv_birthday_data)
    TextView tvBirthdayData;
    @BindView(R.id.ll_bithday_data)
    LinearLayout llBithdayData;
    @BindView(R.id.tv_signer_data)
    TextView tvSignerData;
    @BindView(R.id.ll_signer_data)
    RelativeLayout llSignerData;
    /**
     * The dialog is kept as a field so its confirm listener can dismiss it and read the picked
     * date.
     */
    BirthdayDialog birthdayDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_person_data);
    }

    @Override
    public void initView() {
        setTitleText("编辑资料");
        // Everything shown here comes from the local cache, not a fresh request, so it is only as
        // current as the last save made through this screen.
        ImageUtils.loadUri(ivHeaderData, (String) SharedPreferenceUtils.get(this, Const.User.IMG, ""));
        tvNicknameData.setText((String) SharedPreferenceUtils.get(this, Const.User.NICKNAME, ""));
        showSex((int) SharedPreferenceUtils.get(this, Const.User.SEX, 0));
        tvBirthdayData.setText((String) SharedPreferenceUtils.get(this, Const.User.DATEOFBIRTH, ""));
        tvSignerData.setText((String) SharedPreferenceUtils.get(this, Const.User.SIGNER, ""));
    }

    private void showSex(int sex) {
        // A value of 1 means male and 2 means female; any other value, including the default 0,
        // shows an empty label.
        tvSexData.setText(sex == 1 ? "男" : sex == 2 ? "女" : "");
    }

    @OnClick({R.id.ll_header_data, R.id.ll_nickname_data, R.id.ll_sex_data, R.id.ll_bithday_data, R.id.ll_signer_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_header_data:
                ActivityCollector.getActivityCollector().toOtherActivity(SelectPhotoActivity.class, REQUEST_SELECT);
                break;
            case R.id.ll_nickname_data:
                // The nickname is limited to 12 characters and saved under "nickname"; the
                // signature below allows 30 characters and is saved under "individuation".
                showInputDialog("修改昵称", tvNicknameData.getText().toString(), 12, "nickname", Const.User.NICKNAME, tvNicknameData);
                break;
            case R.id.ll_sex_data:
                showSexDialog();
                break;
            case R.id.ll_bithday_data:
                showBirthdayDialog();
                break;
            case R.id.ll_signer_data:
                showInputDialog("个性签名", tvSignerData.getText().toString(), 30, "individuation", Const.User.SIGNER, tvSignerData);
                break;
        }
    }

    /**
     * 输入一行文字（昵称、签名），确定后保存到 key，成功后写入本地 spKey 并显示在 target
     */
    private void showInputDialog(String title, String text, int maxLength, final String key, final String spKey, final TextView target) {
        final EditText editText = new EditText(this);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setText(text);
        // This puts the cursor after the existing text so the user can keep typing.
        editText.setSelection(editText.getText().length());
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final String value = editText.getText().toString().trim();
                        // Only the nickname is required; an empty signature is saved as an empty
                        // string. The positive button closes the dialog even after this toast, so
                        // the user must tap the row again.
                        if ("nickname".equals(key) && StringUtils.isEmpty(value)) {
                            showToast("请输入昵称");
                            return;
                        }
                        updateInfo(key, value, new Runnable() {
                            @Override
                            public void run() {
                                SharedPreferenceUtils.put(PersonDataActivity.this, spKey, value);
                                target.setText(value);
                            }
                        });
                    }
                })
                .show();
    }

    private void showSexDialog() {
        new AlertDialog.Builder(this)
                .setTitle("性别")
                .setItems(new String[]{"男", "女"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The item index maps to the stored value, so index 0 gives 1 (男) and
                        // index 1 gives 2 (女), matching showSex.
                        final int sex = which + 1;
                        updateInfo("sex", sex, new Runnable() {
                            @Override
                            public void run() {
                                SharedPreferenceUtils.put(PersonDataActivity.this, Const.User.SEX, sex);
                                showSex(sex);
                            }
                        });
                    }
                })
                .show();
    }

    private void showBirthdayDialog() {
        // The same format parses the shown birthday and formats the picked one, so both keep the
        // yyyy-MM-dd shape, for example 1995-03-08.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        long millis = System.currentTimeMillis();
        try {
            Date date = format.parse(tvBirthdayData.getText().toString());
            millis = date.getTime();
        } catch (ParseException e) {
            //没有生日时从今天开始选
        }
        birthdayDialog = new BirthdayDialog(this, millis);
        birthdayDialog.show();
        birthdayDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                birthdayDialog.dismiss();
                // The result uses the same yyyy-MM-dd shape that is parsed above, so reopening the
                // picker later starts on the saved date.
                final String birthday = format.format(birthdayDialog.getCalendar().getTime());
                updateInfo("dateOfBirth", birthday, new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferenceUtils.put(PersonDataActivity.this, Const.User.DATEOFBIRTH, birthday);
                        tvBirthdayData.setText(birthday);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or cropper returns no data, and the avatar flow then stops without
        // any request.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_SELECT) {
            Intent intent = new Intent(this, MyCropImageActivity.class);
            // The selected image's path goes to the cropper under "uri", and the cropped file's
            // path comes back under "path" with REQUEST_CROP.
            intent.putExtra("uri", data.getStringExtra("path"));
            intent.putExtra("mode", 1);
            startActivityForResult(intent, REQUEST_CROP);
        } else if (requestCode == REQUEST_CROP) {
            // The cropped file is uploaded, and only the uploaded URL, not the local path, is
            // saved to the profile.
            uploadHeader(data.getStringExtra("path"));
        }
    }

    private void uploadHeader(String path) {
        showDialog();
        // The loading dialog stays up during the upload; on success updateInfo opens its own
        // dialog for the save request.
        new OSSUtil(this).uploadSingle(path, new OSSUtil.OSSUploadCallBack() {
            @Override
            public void onFinish(final String url) {
                super.onFinish(url);
                dismissDialog();
                updateInfo("img", url, new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferenceUtils.put(PersonDataActivity.this, Const.User.IMG, url);
                        ImageUtils.loadUri(ivHeaderData, url);
                    }
                });
            }

            @Override
            public void onFial(String msg) {
                super.onFial(msg);
                dismissDialog();
                // A failed upload makes no profile request, so the old avatar stays both on the
                // server and in the cache.
                showToast("上传失败");
            }
        });
    }

    /**
     * 保存一项资料，成功后运行 onSaved
     */
    private void updateInfo(String key, Object value, final Runnable onSaved) {
        // Every profile change uses this path, so the cache and labels change only after code 0
        // comes back.
        showDialog();
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put(key, value);
        HttpManager.getInstance().post(ApiUrls.UPDATE_USER_INFO, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                dismissDialog();
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                // The server message is shown for both outcomes.
                showToast(bean.getMsg());
                // This is skipped when the activity was destroyed meanwhile, because onSaved
                // touches its views and preferences.
                if (bean.getCode() == 0 && !isDestroy) {
                    onSaved.run();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {
        // The voice row only opens the recording dialog; nothing on this screen displays or
        // reloads the voice afterwards.
        findViewById(R.id.rl_voice_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new VoiceSignDialog().show(getSupportFragmentManager(), "voiceSign");
            }
        });
    }

    @Override
    public void setResume() {

    }
}
