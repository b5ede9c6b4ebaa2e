/*
 * Edits a room's name, lock password and background, and opens the topic and welcome-text screens,
 * for the room whose id comes in the extras. Each time setResume runs, loadRoom fetches the room.
 * Only the first successful answer fills the inputs, while later answers just refresh roomBean, so
 * the topic and hint passed to the child screens stay current without wiping unsaved edits. A
 * picked background image is copied into the cache, uploaded, and its returned URL kept in bjImg.
 * The admin and blacklist rows share one RecyclerView, and each load swaps in its own adapter.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.RoomBlackBean;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.adapter.BlackUserListAdapter;
import com.zalrotro.uvyuyin.ui.room.adapter.OnlinesAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.OSSUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * 房间设置（房主、管理员）：名称、上锁密码、话题、背景、欢迎语，管理员与黑名单列表。extra: roomId
 */
public class RoomSetActivity extends BaseActivity {

    /**
     * Request code for the image picker, matched again in onActivityResult.
     */
    private static final int PICK_BACK = 1;

    @BindView(R.id.edt_name_roomset)
    EditText edtNameRoomset;
    @BindView(R.id.edt_pass_roomset)
    EditText edtPassRoomset;
    @BindView(R.id.rl_topic_roomset)
    RelativeLayout rlTopicRoomset;
    @BindView(R.id.tv_default_roomset)
    TextView tvDefaultRoomset;
    @BindView(R.id.rl_back_roomset)
    RelativeLayout rlBackRoomset;
    @BindView(R.id.iv_switch_roomset)
    ImageView ivSwitchRoomset;
    @BindView(R.id.rl_shield_roomset)
    RelativeLayout rlShieldRoomset;
    @BindView(R.id.rl_hint_roomset)
    RelativeLayout rlHintRoomset;
    @BindView(R.id.rl_balck_roomset)
    RelativeLayout rlBalckRoomset;
    @BindView(R.id.tv_save_roomset)
    Button tvSaveRoomset;
    @BindView(R.id.rl_admin_roomset)
    RelativeLayout rlAdminRoomset;
    @BindView(R.id.mRecyclerView_roomset)
    RecyclerView mRecyclerViewRoomset;

    private String roomId;
    /**
     * Null until the first room load succeeds. While it is null, the topic row does nothing and
     * the hint row passes an empty hint.
     */
    private VoiceHomeBean.DataBean.RoomBean roomBean;
    /**
     * 房间背景图地址，空为默认背景
     */
    private String bjImg = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_room_set);
    }

    @Override
    public void initData() {
        roomId = getBundleString("roomId");
    }

    @Override
    public void initView() {
        setTitleText("房间设置");
        // The layout manager is set once here; the admin and blacklist loads only replace the
        // adapter.
        mRecyclerViewRoomset.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void setOnclick() {
    }

    @Override
    public void setResume() {
        loadRoom();
    }

    private void loadRoom() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        map.put("pid", roomId);
        HttpManager.getInstance().post(ApiUrls.ROOM_INFO, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                VoiceHomeBean bean = JSON.parseObject(json, VoiceHomeBean.class);
                if (bean.getCode() != 0) {
                    showToast(bean.getMsg());
                    return;
                }
                // Read before roomBean is overwritten, so it is true only for the first successful
                // load.
                boolean first = roomBean == null;
                roomBean = bean.getData().getRoom();
                if (first) {
                    edtNameRoomset.setText(roomBean.getRoomName());
                    String password = roomBean.getPassword();
                    // The lock switch starts selected when the room already has a non-empty
                    // password.
                    ivSwitchRoomset.setSelected(!StringUtils.isEmpty(password));
                    edtPassRoomset.setText(password);
                    setPassShow();
                    // A null background becomes an empty string, so bjImg is never null when it is
                    // sent.
                    bjImg = roomBean.getBjImg() == null ? "" : roomBean.getBjImg();
                    setBackShow();
                }
            }
        });
    }

    private void setPassShow() {
        // The password box shows only while the lock switch is selected. GONE also removes its
        // space from the layout.
        edtPassRoomset.setVisibility(ivSwitchRoomset.isSelected() ? View.VISIBLE : View.GONE);
    }

    private void setBackShow() {
        tvDefaultRoomset.setText(StringUtils.isEmpty(bjImg) ? "默认" : "自定义");
    }

    @OnClick({R.id.rl_topic_roomset, R.id.rl_back_roomset, R.id.iv_switch_roomset, R.id.rl_hint_roomset, R.id.rl_balck_roomset,
            R.id.tv_save_roomset, R.id.rl_admin_roomset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_topic_roomset:
                if (roomBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("topic", roomBean.getRoomTopic());
                    // Passed under the key data, which SetTopicActivity puts into its content box.
                    bundle.putString("data", roomBean.getRoomCount());
                    bundle.putString("roomId", roomId);
                    ActivityCollector.getActivityCollector().toOtherActivity(SetTopicActivity.class, bundle);
                }
                break;
            case R.id.rl_back_roomset:
                // Opens any app that can return an image. The answer comes back through
                // onActivityResult with PICK_BACK.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_BACK);
                break;
            case R.id.iv_switch_roomset:
                // The lock choice lives only in this view's selected state. Nothing is sent until
                // saveRoom.
                ivSwitchRoomset.setSelected(!ivSwitchRoomset.isSelected());
                setPassShow();
                break;
            case R.id.rl_hint_roomset:
                Bundle hint = new Bundle();
                hint.putString("roomId", roomId);
                hint.putString("hint", roomBean == null ? "" : roomBean.getRoomHint());
                ActivityCollector.getActivityCollector().toOtherActivity(RoomhintActivity.class, hint);
                break;
            case R.id.rl_balck_roomset:
                loadBlackList();
                break;
            case R.id.rl_admin_roomset:
                loadAdminList();
                break;
            case R.id.tv_save_roomset:
                saveRoom();
                break;
        }
    }

    private void loadBlackList() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("rid", roomId);
        HttpManager.getInstance().post(ApiUrls.ROOM_BLACK_LIST, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                JSONObject object = JSON.parseObject(json);
                if (object.getIntValue("code") != 0) {
                    showToast(object.getString("msg"));
                    return;
                }
                // A fresh adapter each time replaces whatever list was shown, admin or blacklist,
                // in the single RecyclerView.
                BlackUserListAdapter adapter = new BlackUserListAdapter(R.layout.item_room_black);
                mRecyclerViewRoomset.setAdapter(adapter);
                // The data field is read as a raw string and parsed as a list, so this response
                // needs no wrapper bean.
                adapter.setNewData(JSON.parseArray(object.getString("data"), RoomBlackBean.DataBean.class));
                // An empty list still replaces the shown list, and the toast explains the blank
                // view.
                if (adapter.getData().isEmpty()) {
                    showToast("黑名单里还没有人");
                }
            }
        });
    }

    private void loadAdminList() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("rid", roomId);
        HttpManager.getInstance().post(ApiUrls.ROOM_ADMIN_LIST, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                VoiceUserBean bean = JSON.parseObject(json, VoiceUserBean.class);
                if (bean.getCode() != 0) {
                    showToast(bean.getMsg());
                    return;
                }
                // Admins are shown with the online-user row layout and the same VoiceUserBean data
                // that the user list call returns.
                OnlinesAdapter adapter = new OnlinesAdapter(R.layout.item_onlines);
                mRecyclerViewRoomset.setAdapter(adapter);
                adapter.setNewData(bean.getData());
                if (adapter.getData().isEmpty()) {
                    showToast("还没有管理员");
                }
            }
        });
    }

    private void saveRoom() {
        String name = edtNameRoomset.getText().toString().trim();
        // With the lock switch off, the password is sent as an empty string, whatever the box
        // still holds.
        String password = ivSwitchRoomset.isSelected() ? edtPassRoomset.getText().toString().trim() : "";
        if (StringUtils.isEmpty(name)) {
            showToast("请输入房间名称");
            return;
        }
        // Only a selected switch needs a password, and the name is checked before it.
        if (ivSwitchRoomset.isSelected() && StringUtils.isEmpty(password)) {
            showToast("请输入房间密码");
            return;
        }
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        map.put("rid", roomId);
        map.put("roomName", name);
        map.put("password", password);
        // bjImg is always sent. It holds the value from the first room load, the last uploaded
        // URL, or an empty string if neither happened.
        map.put("bjImg", bjImg);
        showDialog();
        HttpManager.getInstance().post(ApiUrls.ROOM_UPDATE, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                dismissDialog();
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                if (bean.getCode() == 0) {
                    showToast("保存成功");
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled pick, or a result without a URI is ignored.
        if (requestCode != PICK_BACK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked content URI is copied to a local file first, because the uploader takes a
        // file path.
        String path = copyToCache(data.getData());
        if (path == null) {
            showToast("读取图片失败");
            return;
        }
        showDialog();
        new OSSUtil(this).uploadSingle(path, new OSSUtil.OSSUploadCallBack() {
            @Override
            public void onFinish(String url) {
                dismissDialog();
                // Only the URL is kept here. The room itself changes only when saveRoom sends
                // bjImg.
                bjImg = url;
                setBackShow();
            }

            @Override
            public void onFial(String msg) {
                dismissDialog();
                showToast("上传失败：" + msg);
            }
        });
    }

    private String copyToCache(Uri uri) {
        // The cache file name is always the same, so each pick overwrites the previous copy.
        File file = new File(getCacheDir(), "room_back.jpg");
        // try-with-resources closes both streams on every path, including the early null return
        // and an IOException.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, and the caller treats a null path as a failed read.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in chunks of up to 8192 bytes until read returns -1. A 20,000-byte image
            // usually takes 8192 + 8192 + 3616.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        // Reached only after a full copy. The absolute path is what the uploader receives.
        return file.getAbsolutePath();
    }
}
