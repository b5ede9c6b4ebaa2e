/*
 * Centered dialog that lists selectable title styles, preselects the one matching the current
 * type, and submits the chosen one to the server. The constructor only stores its arguments;
 * onCreate binds the views, wires both buttons and fills the list. submitChoice reads the chosen
 * position from the adapter that initRecycler creates and sends it with the uid, and the reply
 * goes to a callback that also gets this dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.TitleSettingItemBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.mine.title.adapter.SettingTitleItemRecyclerAdapter;

import java.util.HashMap;
import java.util.List;

public class SettingTitleFunDialog extends Dialog {

    @BindView(R.id.setting_imcolor)
    TextView hintTitle;
    @BindView(R.id.setting_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    SettingTitleItemRecyclerAdapter adapter;


    private Context context;
    private int uid;
    private List<TitleSettingItemBean.DataBean.CloakingBean> cloakingList;
    private String type;


    public SettingTitleFunDialog(Context context, int uid, List<TitleSettingItemBean.DataBean.CloakingBean> cloakingList, String type) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.uid = uid;
        this.cloakingList = cloakingList;
        this.type = type;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setCanceledOnTouchOutside(true) runs after this line, and on Android that also makes the
        // dialog cancelable again, so outside taps can still close it.
        setCancelable(false);
        setContentView(R.layout.dialog_setting_titlefun);
        // Binding must follow setContentView, since the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        bindButtons();
        initRecycler();
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }


    private void initRecycler() {
        adapter = new SettingTitleItemRecyclerAdapter(R.layout.setting_title_item_layout);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        //默认选中哪个
        adapter.setNewData(cloakingList);
        // If several items share the current type, the last match wins: types [a, b, b] with type
        // b choose position 2. type must be non-null for equals.
        for (int i = 0; i < cloakingList.size(); i++) {
            if (type.equals(cloakingList.get(i).getType())) {
                adapter.setChoosePostion(i);
            }
        }

        adapter.setOnItemClickListener(new SettingTitleFunItemClickListener(this));


        // Empty view shown when the list has no items: the image is hidden and only the text
        // appears.
        View emptyView = View.inflate(context, R.layout.layout_nodata, null);
        ImageView ivNoData = emptyView.findViewById(R.id.iv_nodata);
        TextView tvNoData = emptyView.findViewById(R.id.tv_nodata);
        ivNoData.setVisibility(View.GONE);
        tvNoData.setText("暂无数据！");
        adapter.setEmptyView(emptyView);


    }

    private void bindButtons() {
        tvCancel.setOnClickListener(new SettingTitleFunDismissListener(this));
        tvSure.setOnClickListener(new SettingTitleFunClickListener(this));
    }


    /**
     * 选择之后提交
     */
    final void submitChoice() {
        // Read before the empty check, but it is only used once the list is known to be non-empty.
        int postion = adapter.getChoosePostion();
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        // type is always sent as 2 here, apart from the typeface value taken from the chosen item.
        params.put("type", 2);
        // A null or empty list ends with a toast and no request, so get is never called on an
        // empty list.
        if (cloakingList == null || cloakingList.size() == 0) {
            Toast.makeText(context, "暂时不能设置！", Toast.LENGTH_SHORT).show();
            return;
        }
        params.put("typeface", cloakingList.get(postion).getType());
        HttpManager.getInstance().request(ApiUrls.SET_TITLE_TYPEFACE, params, new SettingTitleFunCallback(this, context));
    }


    /**
     * Optional hook that outside code can set to be told to refresh; null until setRefreshListener
     * is called.
     */
    RefreshListener refreshListener;

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface RefreshListener {
        void refresh();
    }


}
