/*
 * Lists the users on the current user's block list and lets a tapped user be removed after
 * confirmation. PagedRowLoader performs the BLACK_LIST request with the uid parameter, turns each
 * returned item into a MineRowAdapter.Row through the mapper, and handles the refresh layout and
 * the empty-list message. A tap opens a MyDialog. Confirming sends REMOVE_BLACK with that row's id
 * and, on success, refreshes the loader so the removed user no longer appears.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.util.HashMap;

/**
 * 黑名单：BLACK_LIST{uid} → data[{id,img,nickname,createTime}]；点击一行确认后 REMOVE_BLACK{uid,buid} 移出
 */
public class BlackUserActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initView; removeBlack and the item click listener both rely on it.
     */
    PagedRowLoader loader;
    MyDialog myDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_user_list);
    }

    @Override
    public void initView() {
        setTitleText("黑名单");
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        loader = new PagedRowLoader(this, mSwipeRefreshLayout, mRecyclerView, ApiUrls.BLACK_LIST, params, "黑名单里还没有人",
                new PagedRowLoader.RowMapper() {
                    @Override
                    public MineRowAdapter.Row map(JSONObject item) {
                        return new MineRowAdapter.Row(item.getIntValue("id"), item.getString("img"), item.getString("nickname"),
                                "点击移出黑名单", item.getString("createTime"));
                    }
                });
        loader.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes the loader's adapter holds Row items, as produced by the mapper
                // above.
                showRemoveDialog((MineRowAdapter.Row) adapter.getItem(position));
            }
        });
        loader.refresh();
    }

    private void showRemoveDialog(final MineRowAdapter.Row row) {
        // A new dialog is built for each tap and kept in myDialog so the confirm listener can
        // dismiss it.
        myDialog = new MyDialog(this);
        myDialog.show();
        myDialog.setHintTitleText("移出黑名单");
        myDialog.setHintShowText("确定把“" + row.name + "”移出黑名单吗？");
        myDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // The row's id is sent as buid, the user to take off the list.
                removeBlack(row.id);
            }
        });
    }

    private void removeBlack(int buid) {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put("buid", buid);
        HttpManager.getInstance().post(ApiUrls.REMOVE_BLACK, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                // The server message is shown whether or not removal worked; only code 0 triggers
                // a reload.
                showToast(bean.getMsg());
                if (bean.getCode() == 0) {
                    loader.refresh();
                }
            }
        });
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
