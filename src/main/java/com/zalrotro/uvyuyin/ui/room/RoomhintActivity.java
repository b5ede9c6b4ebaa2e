/*
 * Edits a room's welcome text, prefilled from the hint extra, and saves it from the title bar's
 * right button. saveHint posts only the trimmed text, with the user token and room id, to the room
 * update endpoint that the settings and topic screens also use. A zero code shows a toast and
 * closes the screen. Any other code shows the server's message and keeps the text.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.util.HashMap;

/**
 * 进房欢迎语（房间公屏的 103 消息），标题栏右侧“保存”提交。extras: roomId, hint
 */
public class RoomhintActivity extends BaseActivity {

    @BindView(R.id.edt_show_roomhint)
    EditText edtShowRoomhint;

    private String roomId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_roomhint);
    }

    @Override
    public void initData() {
        roomId = getBundleString("roomId");
    }

    @Override
    public void initView() {
        setTitleText("欢迎语");
        setRightText("保存");
        // RoomSetActivity passes an empty string here when its room has not loaded yet.
        edtShowRoomhint.setText(getBundleString("hint"));
    }

    @Override
    public void setOnclick() {
        setRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHint();
            }
        });
    }

    @Override
    public void setResume() {
    }

    private void saveHint() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        map.put("rid", roomId);
        // There is no check on length or emptiness, so an empty text is sent as it is.
        map.put("roomHint", edtShowRoomhint.getText().toString().trim());
        showDialog();
        HttpManager.getInstance().post(ApiUrls.ROOM_UPDATE, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                dismissDialog();
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                if (bean.getCode() == 0) {
                    showToast("欢迎语已保存");
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }
}
