/*
 * Full-screen dialog that, depending on mode, either lists pending CP applications for a user or
 * shows that user's current CP with an unbind button. initView builds the adapter and empty view,
 * starts one of two HTTP requests and attaches the listener objects, each of which holds this
 * dialog. Paging is shared state: the load-more listener changes pageIndex and calls
 * loadApplyList, and bindApplyList uses pageIndex to decide whether to replace or append. Clicks
 * reach onViewClicked through the binding class, and the handlers read targetUserId and
 * cpNickname.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.CPApplyListBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.cproom.adapter.CPApplyRecyclerViewAdapter;
import com.zalrotro.uvyuyin.ui.message.OtherHomeActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

import java.util.HashMap;
import java.util.List;

public class CpApplyRecyclerDialog extends Dialog {

    Context context;
    /**
     * Sent as uid for the my-CP request and as gid for the apply list, and passed on to the unbind
     * dialog.
     */
    int userId;
    private UnBindCpDialog unBindCpDialog;
    IsBlindCpDialog1 blindCpDialog;

    @BindView(R.id.mRecyclerView_onlines_user)
    RecyclerView mRecyclerViewOnlinesUser;
    @BindView(R.id.mSwipeRefreshLayout_onlines)
    SwipeRefreshLayout mSwipeRefreshLayoutOnlines;
    @BindView(R.id.applycplist)
    TextView applyCPHintTv;

    @BindView(R.id.mycp)
    LinearLayout myCP;
    @BindView(R.id.unbindcp)
    TextView unbindcp;
    @BindView(R.id.mycphinttv)
    TextView myCPHintTv;
    @BindView(R.id.cpapplyheadview)
    SimpleDraweeView headView;
    @BindView(R.id.iv_sex_show)
    ImageView setShow;
    @BindView(R.id.cpapplyname)
    TextView cpName;
    CPApplyRecyclerViewAdapter adapter;
    /**
     * A 1-based page of the apply list; at 1 the next bind replaces the adapter data, and above 1
     * it appends.
     */
    int pageIndex = 1;
    /**
     * Zero means there is no CP to open, so the mycp click returns right after dismissing.
     */
    int targetUserId;
    String cpNickname;
    int mode; //1 为申请CP列表 2 为我的CP

    public CpApplyRecyclerDialog(Context context, int userId, int mode) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.userId = userId;
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //指定false,java方法无法控制
        setCancelable(false);
        //设置布局
        setContentView(R.layout.dialog_cpapply_recycler);
        //绑定黄油刀
        ButterKnife.bind(this);
        //指定true,在界面外点击一下，就可以销毁
        setCanceledOnTouchOutside(true);
        // Stretches the window to match the parent in both directions, so the dialog covers the
        // screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //初始化列表并加载数据
        initView();
    }

    private void initView() {
        // The adapter is created before the mode branch because the apply-list path binds its
        // results into it.
        adapter = new CPApplyRecyclerViewAdapter(R.layout.cp_apply_recyclerview_adapteritem, context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerViewOnlinesUser.setLayoutManager(layoutManager);
        mRecyclerViewOnlinesUser.setAdapter(adapter);
        // The empty view shows only its text line, because its image is hidden.
        View notDataView = View.inflate(context, R.layout.layout_nodata, null);
        ImageView iv_nodata = notDataView.findViewById(R.id.iv_nodata);
        TextView tv_nodata = notDataView.findViewById(R.id.tv_nodata);
        iv_nodata.setVisibility(View.GONE);
        // Modes other than 1 and 2 start no request and keep the layout's default visibility.
        if (mode == 1) {
            tv_nodata.setText("暂时无人申请");
            applyCPHintTv.setText("申请CP列表");
            myCP.setVisibility(View.GONE);
            myCPHintTv.setVisibility(View.GONE);
            // Reset to 1 so the first result replaces any existing rows rather than appending to
            // them.
            pageIndex = 1;
            loadApplyList();
            mSwipeRefreshLayoutOnlines.setVisibility(View.VISIBLE);
        } else if (mode == 2) {
            myCP.setVisibility(View.VISIBLE);
            myCPHintTv.setVisibility(View.GONE);
            mSwipeRefreshLayoutOnlines.setVisibility(View.GONE);
            loadMyCpInfo();

        }

        // The adapter shows this view whenever its data is empty, for example when page 1 comes
        // back null or with no items.
        adapter.setEmptyView(notDataView);
        adapter.setOnClickLitener(new CpApplyItemClickListener(this));
        adapter.setOnItemClickLitener(new CpApplyItemClickListener2(this));

        // Load-more is tied to the recycler view, and each trigger goes through
        // CpApplyLoadMoreListener.
        adapter.setOnLoadMoreListener(new CpApplyLoadMoreListener(this), mRecyclerViewOnlinesUser);
        mSwipeRefreshLayoutOnlines.setOnRefreshListener(new CpApplyRefreshListener(this));
    }

    //刷新列表
    public void refreshList() {
        // Posted to the swipe layout's queue, so the refresh task runs later on the UI thread
        // rather than inside the caller.
        mSwipeRefreshLayoutOnlines.post(new CpApplyRefreshTask(this));
    }

    private void loadMyCpInfo() {
        // The base parameter map from HttpManager, with uid added on top.
        HashMap<String, Object> params = HttpManager.getInstance().getBaseMap();
        params.put("uid", userId);
        HttpManager.getInstance().request(ApiUrls.MY_CP_INFO, params, new CpApplyListCallback(this, context));
    }

    /**
     * Package-visible so listener classes in this package, such as the load-more listener, can
     * start a reload.
     */
    final void loadApplyList() {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseMap();
        params.put("gid", userId);
        HttpManager.getInstance().request(ApiUrls.CP_APPLY_LIST, params, new CpApplyListCallback2(this, context));
    }

    /**
     * Page 1 replaces the data, and null counts as size 0. A later page appends when it is
     * non-empty; an empty later page undoes the load-more increment, so the next request repeats
     * the same page. Fewer than 10 items ends paging: page 2 with 4 items appends them and stops
     * load-more, while exactly 10 leaves it open.
     */
    final void bindApplyList(List<CPApplyListBean.DataBean> m) {
        int size = m == null ? 0 : m.size();
        if (pageIndex == 1) {
            adapter.setNewData(m);
        } else {
            if (size > 0) {
                adapter.addData(m);
            } else {
                pageIndex--;
            }
        }
        if (size < 10) {
            // Passing false means the end-of-list view is not hidden.
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.iv_close_onlines_user, R.id.ll_back_onlines_user,  R.id.mycp, R.id.unbindcp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_onlines_user:
                dismiss();
                break;
            case R.id.ll_back_onlines_user:
                dismiss();
                break;
            // The dialog closes before the id check, so with no CP (targetUserId 0) the click only
            // closes it.
            case R.id.mycp:
                dismiss();
                Bundle bundle=new Bundle();
                if(targetUserId==0){
                    return;
                }
                bundle.putInt("id",targetUserId);
                // Opens the CP's profile through the activity collector, passing the id under the
                // key "id".
                ActivityCollector.getActivityCollector().toOtherActivity(OtherHomeActivity.class,bundle);
                break;
            case R.id.unbindcp:

                // This dialog closes before the unbind confirmation opens.
                dismiss();
                showUnbindDialog();
                break;
        }
    }

    private void showUnbindDialog() {
        // A previous unbind dialog that is still showing is closed first, so only one is on
        // screen; each call builds a fresh one with the current cpNickname and targetUserId.
        if (unBindCpDialog != null && unBindCpDialog.isShowing()) {
            unBindCpDialog.dismiss();
        }
        unBindCpDialog = new UnBindCpDialog(context, userId,cpNickname,targetUserId);
        unBindCpDialog.show();
    }
}
