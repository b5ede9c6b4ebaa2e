/*
 * Shows the fan list by reusing MyAttentionActivity.createUserList with the fans URL and its own
 * empty text, then loading the first page.
 */
package com.zalrotro.uvyuyin.ui.mine;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.net.ApiUrls;

/**
 * 我的粉丝：FANS_LIST{uid,pageNum,pageSize}，行与点击同“我的关注”
 */
public class MyFansActivity extends BaseActivity {
    PagedRowLoader loader;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_user_list);
    }

    @Override
    public void initView() {
        setTitleText("我的粉丝");
        // This uses the same activity_user_list layout as the follow screen, whose view ids
        // createUserList looks up.
        loader = MyAttentionActivity.createUserList(this, ApiUrls.FANS_LIST, userToken, "暂无粉丝");
        loader.refresh();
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
}
