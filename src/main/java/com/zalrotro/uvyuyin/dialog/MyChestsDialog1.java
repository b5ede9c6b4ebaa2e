/*
 * Runs a chest-opening dialog for a room. onCreate reads the cached gold and key counts from
 * shared preferences, then fires requests for the prize list and chest config. Clicks go through
 * onViewClicked: the 1, 10 and 50 buttons post an open request with that count, and the other
 * buttons open helper dialogs (buy key, records, rules, prize picker), a pop listener or the
 * top-up screen. Results from network and SVGA parsing come back through separate callback classes
 * built with this dialog, which reach its package-private members. Each helper dialog is kept in a
 * field and dismissed before a new one replaces it, so at most one of each kind is shown.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sinata.xldutils.activity.ActivityView;
import cn.sinata.xldutils.utils.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.ChestOpenBean;
import com.zalrotro.uvyuyin.bean.GiftAndGiftNumBean;
import com.zalrotro.uvyuyin.bean.TurntableGiftBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

public class MyChestsDialog1 extends Dialog {
    @BindView(R.id.iv_question_chests)
    ImageView ivQuestionChests;
    @BindView(R.id.iv_show_chests)
    SimpleDraweeView ivShowChests;
    @BindView(R.id.tv_show_chests)
    TextView tvShowChests;
    @BindView(R.id.btn_one_chests)
    Button btnOneChests;
    @BindView(R.id.btn_fifty_chests)
    Button btnFiftyChests;
    @BindView(R.id.tv_question_chests)
    TextView tvQuestionChests;
    @BindView(R.id.btn_close_chests)
    Button btnCloseChests;
    @BindView(R.id.ll_question_chests)
    LinearLayout llQuestionChests;
    @BindView(R.id.tv_gold_chests)
    TextView tvGoldChests;
    @BindView(R.id.tv_topup_chests)
    TextView tvTopupChests;
    @BindView(R.id.mSVGAImageView_chests)
    SVGAImageView mSVGAImageViewChests;

    Context context;
    @BindView(R.id.iv_winning_record)
    ImageView imageView;
    /**
     * Gold balance read from shared preferences in onCreate, defaulting to 0 when nothing is
     * stored.
     */
    int gold;
    int count;
    @BindView(R.id.btn_buy_key)
    Button buyKey;
    @BindView(R.id.btn_lianchou)
    Button lianChou;
    /**
     * The hosting context cast to ActivityView and used to show the loading indicator before an
     * open request. A context that is not an ActivityView makes the constructor throw
     * ClassCastException.
     */
    ActivityView progressDialog;
    int userId;
    String roomId;
    String title;
    @BindView(R.id.tv_key_chests)
    TextView keyNum;
    @BindView(R.id.btn_ten_chests)
    Button btnTenChests;
    MyWinningPrizesDialog winningPrizesDialog;
    private MyWinningRecordDialog winningRecordDialog;
    private MyWinningRulesDialog winningRulesDialog;
    private MyBuyKeyDialog buyKeyDialog;
    /**
     * Set to true only in updateChestPreview when a preview list has more than one entry; nothing
     * in this class resets it.
     */
    private boolean isMultiDraw;

    /**
     * userId goes into the record and open requests and the helper dialogs, and roomId goes into
     * the open request and the prize dialog.
     */
    public MyChestsDialog1(Context context, int userId, String roomId) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.progressDialog = (ActivityView) context;
        this.userId = userId;
        this.roomId = roomId;
    }


    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_chests);
        // bind must follow setContentView so that the annotated ids exist in the window.
        ButterKnife.bind(this);
        // Passing true here also makes the dialog cancelable again, so the earlier
        // setCancelable(false) does not stop outside taps or the back key from closing it.
        setCanceledOnTouchOutside(true);
        this.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.CENTER);
        // The (int) cast expects an Integer to be stored under GOLD; the 0 default covers a
        // missing key.
        gold = (int) SharedPreferenceUtils.get(context, Const.User.GOLD, 0);
        keyNum.setText("钥匙 " + (int) SharedPreferenceUtils.get(context, Const.User.APPKEYNUM, 0));
        tvGoldChests.setText(gold + context.getString(R.string.tv_you));
        // Both requests are sent without waiting, and each callback receives this dialog so it can
        // apply the result.
        loadPrizeList();
        loadChestConfig();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    private void loadChestConfig() {
        HttpManager.getInstance().get(ApiUrls.CHEST_INFO, null, new ChestsQuestionCallback(this, context));
    }

    @OnClick({R.id.iv_question_chests, R.id.btn_one_chests,  R.id.btn_close_chests, R.id.ll_question_chests, R.id.tv_topup_chests, R.id.btn_buy_key, R.id.iv_winning_record, R.id.btn_lianchou, R.id.iv_winning_jiangchi, R.id.iv_winning_rule, R.id.btn_ten_chests, R.id.btn_fifty_chests})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The question icon dismisses the whole dialog, and the help panel is hidden by
            // btn_close_chests.
            case R.id.iv_question_chests:
               this.dismiss();
                break;
            case R.id.btn_one_chests:
                drawChest(1);
                break;
            case R.id.btn_ten_chests:
                drawChest(10);
                break;
            case R.id.btn_fifty_chests:
                drawChest(50);
                break;
            case R.id.btn_close_chests:
                llQuestionChests.setVisibility(View.GONE);
                break;
            // Taps on the help panel itself do nothing; the registered listener consumes them.
            case R.id.ll_question_chests:
                break;
            case R.id.tv_topup_chests:
                ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                break;
            case R.id.iv_winning_jiangchi:
                // popListener stays null unless setPopListener was called, and then the pool icon
                // does nothing.
                if (null != popListener) {
                    popListener.setShowPopListener(view);
                }
                break;
            case R.id.iv_winning_record:
                loadWinningRecords();
                break;
            case R.id.btn_buy_key:
                // Any open buy-key dialog is closed first, so repeated taps never stack copies.
                if (null != buyKeyDialog && buyKeyDialog.isShowing()) {
                    buyKeyDialog.dismiss();
                }
                buyKeyDialog = new MyBuyKeyDialog(context, userId);
                buyKeyDialog.show();
                buyKeyDialog.setKeyAndGoldListener(new MyChestsKeyAndGoldListener(this));
                break;
            case R.id.btn_lianchou:
                // The key count is read fresh from preferences, and this local int shadows the
                // keyNum TextView field within this case. With zero keys a toast tells the user
                // that keys are insufficient and must be bought first. With any other count the
                // prize dialog opens.
                int keyNum = (int) SharedPreferenceUtils.get(context, Const.User.APPKEYNUM, 0);
                if (keyNum == 0) {
                    Toast.create(context).show("钥匙不足，请先购买钥匙！");
                } else {
                    showPrizeDialog(true);
                }
                break;
            case R.id.iv_winning_rule:
                showWinningRules();
                break;
        }
    }

    private void showWinningRules() {
        if (null != winningRulesDialog && winningRulesDialog.isShowing()) {
            winningRulesDialog.dismiss();
        }
        winningRulesDialog = new MyWinningRulesDialog(context);
        winningRulesDialog.show();
    }

    //开启宝箱
    final void openChest(int chestCount) {
        // The open request is sent first, and then the preview switches from the SVGA view back to
        // the static image view.
        requestOpenChests(chestCount);
        mSVGAImageViewChests.setVisibility(View.INVISIBLE);
        ivShowChests.setVisibility(View.VISIBLE);

    }

    private void loadWinningRecords() {
        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("uid", userId);
        // The record list returns through MyChestsDialogDataCallback, which holds this dialog.
        HttpManager.getInstance().post(ApiUrls.WINNING_RECORD, params, new MyChestsDialogDataCallback(this, context));

    }

    /**
     * Package-private so the callback classes in this package can reach it. It replaces any
     * showing record dialog with a new one built from the given list.
     */
    void showWinningRecords(List<GiftAndGiftNumBean.DataBean> dataBeanList) {
        if (null != winningRecordDialog && winningRecordDialog.isShowing()) {
            winningRecordDialog.dismiss();
        }
        winningRecordDialog = new MyWinningRecordDialog(context, dataBeanList);
        winningRecordDialog.show();
    }

    private void drawChest(int chestCount) {
        // chestCount is sent as "num" in the open request.
        openChest(chestCount);
    }

    private void loadPrizeList() {
        HttpManager.getInstance().get(ApiUrls.CHEST_PRIZES, null, new MyChestsDialogGetOneCallback(this, context));
    }

    /**
     * Not assigned in this class, but showNextItem indexes into it, so it must be filled before
     * that runs.
     */
    List<ChestOpenBean.DataBean.LotteryBean> lotteryList;
    /**
     * Starts at 0 and is incremented before each read, so the first showNextItem call shows
     * element 1, not element 0.
     */
    private int currentIndex;

    MyWinningPrizesDialog1 winningPrizesDialog1;

    /**
     * Swaps to the SVGA view and parses the bundled smash_eggs.svga asset. An exception from
     * parsing is only printed, and the views stay swapped.
     */
    private void playSmashEggs() {
        mSVGAImageViewChests.setVisibility(View.VISIBLE);
        ivShowChests.setVisibility(View.INVISIBLE);
        SVGAParser parser = new SVGAParser(context);
        try {
            parser.parse("smash_eggs.svga", new MyChestsSvgaCompletion(this));
            // The view callback is set right after parse is called, whether or not parsing has
            // finished.
            mSVGAImageViewChests.setCallback(new ChestsSvgaCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Package-private entry point. chestCount is substituted into the tv_open_chests format
     * string, and the same count is handed to MyChestsBuyClickListener for the sure button.
     */
    final void showOpenChestsDialog(int chestCount) {
        if (null != openChestsDialog && openChestsDialog.isShowing()) {
            openChestsDialog.dismiss();
        }
        openChestsDialog = new MyDialog(context);
        openChestsDialog.show();
        openChestsDialog.setHintShowText(String.format(context.getString(R.string.tv_open_chests), chestCount));
        openChestsDialog.setSureListener(new MyChestsBuyClickListener(this, chestCount));
    }

    private void showPrizeDialog(boolean isMulti) {
        if (null != winningPrizesDialog && winningPrizesDialog.isShowing()) {
            winningPrizesDialog.dismiss();
        }
        // The prize picker gets both userId and roomId. Its selection comes back through
        // KeyNumListener, which wraps this dialog.
        winningPrizesDialog = new MyWinningPrizesDialog(context, userId, roomId);
        winningPrizesDialog.show();
        winningPrizesDialog.setOnPrizeSelectedListener(new KeyNumListener(this));
    }

    MyDialog openChestsDialog;


    /**
     * Precondition: currentIndex + 1 must be less than lotteryList.size(). For example, with 3
     * entries and currentIndex 2, the get throws IndexOutOfBoundsException.
     */
    private void showNextItem() {
        currentIndex = currentIndex + 1;
        String img = lotteryList.get(currentIndex).getImg();
        // Only the file suffix decides the path. For example, x.svga is parsed from a URL and
        // played in the SVGA view, while x.png is loaded into ivShowChests as a still image.
        if (img.endsWith(".svga")) {
            //Svga处理
            mSVGAImageViewChests.setVisibility(View.VISIBLE);
            ivShowChests.setVisibility(View.INVISIBLE);
            SVGAParser parser = new SVGAParser(context);
            try {
                // new URL throws MalformedURLException for a string that is not an absolute URL.
                // Only the stack trace is printed, and the callback below is still set.
                parser.parse(new URL(img), new ChestsSvgaLoadCallback(this));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            mSVGAImageViewChests.setCallback(new MyChestsSvgaCallback(this));
        } else {
            mSVGAImageViewChests.setVisibility(View.INVISIBLE);
            ivShowChests.setVisibility(View.VISIBLE);
            ImageUtils.loadUri(ivShowChests, img);
        }
        tvShowChests.setText(lotteryList.get(currentIndex).getName());
    }

    private void updateChestPreview(List<ChestOpenBean.DataBean.LotteryBean> lotteryBeanList) {
        // A null list counts as size 0, which matches no branch and leaves the preview unchanged.
        int size = null == lotteryBeanList ? 0 : lotteryBeanList.size();
        if (size == 1) {
            String img = lotteryBeanList.get(0).getImg();
            if (img.endsWith(".svga")) {
                //Svga处理
                mSVGAImageViewChests.setVisibility(View.VISIBLE);
                ivShowChests.setVisibility(View.INVISIBLE);
                SVGAParser parser = new SVGAParser(context);
                try {
                    parser.parse(new URL(lotteryBeanList.get(0).getImg()), new ChestsSvgaParseCallback(this));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                mSVGAImageViewChests.setCallback(new ChestsSvgaCallback(this));
            } else {
                mSVGAImageViewChests.setVisibility(View.INVISIBLE);
                ivShowChests.setVisibility(View.VISIBLE);
                ImageUtils.loadUri(ivShowChests, lotteryBeanList.get(0).getImg());
            }
            tvShowChests.setText(lotteryBeanList.get(0).getName());
        } else if (size > 1 && size < 50) {
            isMultiDraw = true;
            ImageUtils.loadUri(ivShowChests, lotteryBeanList.get(0).getImg());
            btnTenChests.setText("打开宝箱");
        } else if (size > 1 && size >= 50) {
            isMultiDraw = true;
            ImageUtils.loadUri(ivShowChests, lotteryBeanList.get(0).getImg());
            btnFiftyChests.setText("打开宝箱");
        }
    }

    final void showWinningPrizes(List<TurntableGiftBean.DataBean.LotteryBean> gifBeanList, boolean isLast) {
        if (null != winningPrizesDialog1 && winningPrizesDialog1.isShowing()) {
            winningPrizesDialog1.dismiss();
        }
        winningPrizesDialog1 = new MyWinningPrizesDialog1(context, gifBeanList);
        winningPrizesDialog1.show();
        // The extra button reads "再砸1次" (smash once more) and closes through ChestsCloseListener,
        // which holds this dialog.
        winningPrizesDialog1.setMoreText("再砸1次");
        winningPrizesDialog1.setMoreClickListener(new ChestsCloseListener(this));

        // When isLast is false the title is hidden, so only the final result set shows it.
        if (!isLast) {
            winningPrizesDialog1.hideTitle();
        }

    }

    private void requestOpenChests(int chestCount) {
        // The host's loading indicator is shown here, and this method does not hide it again.
        progressDialog.showDialog();
        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("uid", userId);
        params.put("num", chestCount);
        params.put("rid", roomId);
        // The request sends uid, num (the chest count) and rid, and the count is also passed to
        // the callback.
        HttpManager.getInstance().post(ApiUrls.OPEN_CHEST, params, new MyChestsKeyRequestCallback(this, context, chestCount));
    }


    /**
     * Optional receiver for the prize pool icon; it stays null until setPopListener is called.
     */
    ShowPopListener popListener;

    public interface ShowPopListener {
        void setShowPopListener(View view);
    }

    public void setPopListener(ShowPopListener popListener1) {
        this.popListener = popListener1;
    }

}
