/*
 * Checks that the title and content are not empty, then posts them with the guild id to
 * OPERATE_NOTICE as type 1. The publish button stays disabled until a response or error arrives,
 * and the page closes on success.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * 发布公会公告（"deaconID" 为公会 id）：标题和内容，发布成功后返回公告列表
 */
public class NewsNoticeActivity extends BaseActivity {

    @BindView(R.id.edt_title_newsnotice)
    EditText edtTitleNewsnotice;
    @BindView(R.id.edt_content_newsnotice)
    EditText edtContentNewsnotice;
    @BindView(R.id.btn_publish_newsnotice)
    Button btnPublishNewsnotice;

    /**
     * Guild id from the launching bundle, sent as gid.
     */
    private String deaconID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_news_notice);
    }

    @Override
    public void initView() {
        setTitleText("发布公告");
        deaconID = getBundleString("deaconID");
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }

    @OnClick(R.id.btn_publish_newsnotice)
    public void onViewClicked(View view) {
        // Both inputs are trimmed, so text made only of spaces counts as empty.
        String title = edtTitleNewsnotice.getText().toString().trim();
        String content = edtContentNewsnotice.getText().toString().trim();
        if (StringUtils.isEmpty(title)) {
            showToast("请输入公告标题");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            showToast("请输入公告内容");
            return;
        }
        // This request starts from getBaseMap and is sent through request, not the getParams and
        // post pair used on the guild page.
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("gid", deaconID);
        map.put("title", title);
        // The content is sent under the key count.
        map.put("count", content);
        map.put("type", 1);
        // The button stays disabled while the request is out, so repeated taps cannot post the
        // notice twice.
        btnPublishNewsnotice.setEnabled(false);
        HttpManager.getInstance().request(ApiUrls.OPERATE_NOTICE, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                btnPublishNewsnotice.setEnabled(true);
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                // The server message is shown for both success and failure; only code 0 closes the
                // page.
                showToast(bean.getMsg());
                if (bean.getCode() == 0) {
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The button is enabled again before the base error handling runs, so the user can
                // retry.
                btnPublishNewsnotice.setEnabled(true);
                super.onError(e);
            }
        });
    }
}
