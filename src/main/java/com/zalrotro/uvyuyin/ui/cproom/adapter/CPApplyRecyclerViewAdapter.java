/*
 * Binds each pending CP application row: avatar, nickname, a sex icon shown through its selected
 * state, an accept button and a tappable profile area. Both clicks are handed to listeners the
 * host registers, passing the row's id and, for accept, the nickname, so the adapter itself
 * changes no data.
 */
package com.zalrotro.uvyuyin.ui.cproom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.CPApplyListBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

public class CPApplyRecyclerViewAdapter extends BaseQuickAdapter<CPApplyListBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Both listener fields are read inside the click handlers at click time, so a listener
     * registered after rows are bound still receives their clicks.
     */
    setOnClick setOnClick;
    setOnItemClick setOnItemClick;

    public CPApplyRecyclerViewAdapter(int layoutResId, Context context){
        super(layoutResId);
        this.context = context;
    }

//    定义接口：
    public interface setOnClick{
        void setOnClick(int id, String name);
    }

    //    对外提供设置监听的方法:
    public void setOnClickLitener(setOnClick setOnClick){
        this.setOnClick = setOnClick;
    }

    public interface setOnItemClick{
        void setOnClick(int id);
    }
    public void setOnItemClickLitener(CPApplyRecyclerViewAdapter.setOnItemClick setOnItemClick){
        this.setOnItemClick = setOnItemClick;
    }
    @Override
    protected void convert(BaseViewHolder helper, final CPApplyListBean.DataBean item) {
//        加载头像
        ImageUtils.loadUri((SimpleDraweeView) helper.getView(R.id.cpapplyheadview), item.getImgTx());
//        加载名字
        helper.setText(R.id.cpapplyname, item.getNickname());
//        加载性别
        ImageView ivSex = helper.getView(R.id.iv_sex_show);
        // Sex 1 selects the icon and 2 deselects it; any other value leaves whatever selected
        // state the reused view already had.
        if(item.getSex() == 1){
//            男
            ivSex.setSelected(true);
        }else if(item.getSex() == 2){
//            女
            ivSex.setSelected(false);
        }
//        点击同意
        TextView r = helper.getView(R.id.tongyi);
        // Each bind installs a fresh listener that captures this row's item, replacing the one set
        // when the view showed another row.
        r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                点了同意
                setOnClick.setOnClick(item.getId(), item.getNickname());
            }
        });
//        查看个人信息
        LinearLayout ll = helper.getView(R.id.line1);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClick.setOnClick(item.getId());
            }
        });

    }

}
