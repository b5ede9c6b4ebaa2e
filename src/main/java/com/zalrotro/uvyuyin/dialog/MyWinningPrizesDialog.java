/*
 * Dialog that shows a user's lottery result for one room in an animated list. onCreate binds the
 * views and recreates the shared handler if an earlier dismiss cleared it. It then shows the
 * stored key count, sets up the smooth-scrolling layout manager and the pause button, and builds
 * the adapter chain. Each show() afterward sends a prize request and hands the reply to
 * LotteryCallback together with this dialog. dismiss marks the dialog as dismissed, removes
 * dismissRunnable from the handler, and then clears the static handler that all instances share.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.TurntableGiftBean;
import com.zalrotro.uvyuyin.giftanim.AlphaAnimationAdapter;
import com.zalrotro.uvyuyin.giftanim.AnimationAdapter;
import com.zalrotro.uvyuyin.giftanim.ScaleAnimationAdapter;
import com.zalrotro.uvyuyin.giftanim.SmoothScrollLayoutManager;
import com.zalrotro.uvyuyin.giftanim.TurntablePrizeAdapter;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyWinningPrizesDialog extends Dialog {
    Context context;
    @BindView(R.id.rv_winning_prizes)
    RecyclerView recyclerView;
    @BindView(R.id.rv_winning_prizes1)
    RecyclerView recyclerView1;
    @BindView(R.id.iv_close_winner)
    ImageView ivCloseWinner;
    @BindView(R.id.iv_sure)
    ImageView btnSure;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_key_num)
    TextView tv_key_num;
    TurntablePrizeAdapter prizeAdapter;
    private int userId;
    private String roomId;
    OnPrizeSelectedListener listener;
    List<TurntableGiftBean.DataBean.LotteryBean> prizes;
    /**
     * Becomes true once dismiss has run. It is package-visible, so classes in this package can
     * read it.
     */
    boolean dismissed = false;
    /**
     * One handler serves all instances and is bound to the looper of the thread that loads the
     * class. dismiss sets it to null and onCreate makes a new one.
     */
    static Handler handler = new Handler();

    public MyWinningPrizesDialog(Context context, int userId, String roomId) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.userId = userId;
        this.roomId = roomId;
    }

    /**
     * Field initializers run before the constructor body, so the runnable receives this while
     * context, userId and roomId are still unset.
     */
    Runnable dismissRunnable=new PrizeLoopRunnable(this);
    @Override
    public void dismiss() {
        super.dismiss();
        dismissed = true;
        // The handler is static, so a dismiss of this instance or any other may already have set
        // it to null.
        if (handler != null) {
            handler.removeCallbacks(dismissRunnable);
        }
        handler = null;
    }

    @OnClick({R.id.iv_close_winner, R.id.iv_sure})
    public void onClick() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_winning_prizes);
        ButterKnife.bind(this);
        if (handler == null) {
            handler = new Handler();
        }
        // Reads the key count with a default of 0 and unboxes it. A stored value of 3 shows the
        // label followed by 3, and a value that is not an Integer would throw ClassCastException.
        tv_key_num.setText("钥匙 " + ((Integer) SharedPreferenceUtils.get(context, Const.User.APPKEYNUM, 0)).intValue());
        initViews();
        initRecyclerView();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, which creates the dialog on its first show, so the views are
        // bound. Every later show fetches the prizes again.
        loadPrizes();

    }

    private void initRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView1.setVisibility(View.GONE);
        if (prizes == null) {
            prizes = new ArrayList<>();
        }
        prizeAdapter = new TurntablePrizeAdapter(context, prizes);
        // Each setAdapter replaces the previous one, so the list ends up with the scale wrapper
        // around prizeAdapter.
        recyclerView.setAdapter(prizeAdapter);
        AnimationAdapter alphaAdapter = new AlphaAnimationAdapter<>(prizeAdapter, recyclerView);
        alphaAdapter.getAnimationConfig().setDuration(150);
        recyclerView.setAdapter(alphaAdapter);
        ScaleAnimationAdapter scaleAnimationAdapter = new ScaleAnimationAdapter<>(prizeAdapter, recyclerView);
        recyclerView.setAdapter(scaleAnimationAdapter);

    }

    private void initViews() {
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        tvMore.setText("暂停");
        // Default handler for the more button; setMoreClickListener replaces it.
        ivMore.setOnClickListener(new PrizePauseClickListener(this));
    }

    final void loadPrizes() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userId);
        // num is fixed at 1; rid is the room id given to the constructor.
        params.put("num", 1);
        params.put("rid", roomId);
        HttpManager.getInstance().requestWithParams(ApiUrls.WINNING_PRIZES, params, new LotteryCallback(this, context));
    }

    public void hideTitle() {
        // INVISIBLE keeps the title's space in the layout, unlike GONE.
        llTitle.setVisibility(View.INVISIBLE);
    }

    /**
     * Valid only after onCreate, because ivMore is null until the views are bound.
     */
    public void setMoreClickListener(View.OnClickListener listener) {
        ivMore.setOnClickListener(listener);
    }

    public void setMoreText(String moreText) {
        tvMore.setText(moreText);
    }

    public void setOnPrizeSelectedListener(OnPrizeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnPrizeSelectedListener {
        void onPrizeSelected(int position);
    }
}
