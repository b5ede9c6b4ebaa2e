/*
 * Edits a room's topic title and content and saves them from the title bar's right button. Both
 * boxes are filled from the topic and data extras, which RoomSetActivity takes from its loaded
 * room. saveTopic requires a non-empty trimmed title, then posts the title and content to the
 * shared room update endpoint. A zero code shows a toast and closes the screen, and any other code
 * shows the server's message.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.util.HashMap;

/**
 * 房间话题（房主、管理员）：标题与内容，标题栏右侧“保存”提交。extras: topic, data（话题内容）, roomId
 */
public class SetTopicActivity extends BaseActivity {

    @BindView(R.id.edt_title_topic)
    EditText edtTitleTopic;
    @BindView(R.id.edt_content_topic)
    EditText edtContentTopic;

    private String roomId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_set_topic);
    }

    @Override
    public void initData() {
        roomId = getBundleString("roomId");
    }

    @Override
    public void initView() {
        setTitleText("房间话题");
        setRightText("保存");
        edtTitleTopic.setText(getBundleString("topic"));
        edtContentTopic.setText(getBundleString("data"));
    }

    @Override
    public void setOnclick() {
        setRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTopic();
            }
        });
    }

    @Override
    public void setResume() {
    }

    private void saveTopic() {
        String title = edtTitleTopic.getText().toString().trim();
        // Only the title is required. The content may be empty and is still sent, trimmed.
        if (StringUtils.isEmpty(title)) {
            showToast("请输入话题标题");
            return;
        }
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        map.put("rid", roomId);
        // The field names roomTopic and roomCount match the room fields that RoomSetActivity reads
        // these values from.
        map.put("roomTopic", title);
        map.put("roomCount", edtContentTopic.getText().toString().trim());
        showDialog();
        HttpManager.getInstance().post(ApiUrls.ROOM_UPDATE, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                // The progress dialog is dismissed before parsing, so it closes on both outcomes.
                dismissDialog();
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                if (bean.getCode() == 0) {
                    showToast("话题已保存");
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }
}
