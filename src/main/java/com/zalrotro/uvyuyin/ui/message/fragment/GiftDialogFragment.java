/*
 * Bottom-sheet gift panel for sending one gift type, in a chosen quantity, to a single user.
 * showTab resets the selection, empties the pager and requests the tab's list. The reply goes to
 * showGifts, which splits it into pages whose adapters all mirror the single selectedGift.
 * sendGift checks stock or the cached gold balance, locks the send button and posts SEND_GIFT; on
 * success it lowers the cached gold, notifies the listener and dismisses. unbinder also serves as
 * a flag that the view exists, because onDestroyView sets it to null and the callbacks test it.
 */
package com.zalrotro.uvyuyin.ui.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.GiftBean;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.model.GiftNumber;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.message.OtherHomeActivity;
import com.zalrotro.uvyuyin.ui.message.adapter.GiftChatAdapter;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.ui.room.adapter.GiftNumberListAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 私聊、个人主页里的送礼面板：送给一个人（newInstance 的 targetUserId），8 个一页。
 * 分类 giftTab：1 背包，2 礼物，3 奇迹，4 专属。送出成功后回调 OnGiftSentListener 并关闭。
 */
public class GiftDialogFragment extends DialogFragment {
    /**
     * Eight items per page, which fill 2 rows of the 4-column grid.
     */
    private static final int PAGE_SIZE = 8;

    @BindView(R.id.tv_gold_gift)
    TextView tvGoldGift;
    @BindView(R.id.tv_topup_gift)
    TextView tvTopupGift;
    @BindView(R.id.tv_data_gift)
    TextView tvDataGift;
    @BindView(R.id.iv_packet_gift)
    ImageView ivPacketGift;
    @BindView(R.id.tv_bao_gift)
    TextView tvBaoGift;
    @BindView(R.id.tv_nomal_gift)
    TextView tvNomalGift;
    @BindView(R.id.tv_miracle_gift)
    TextView tvMiracleGift;
    @BindView(R.id.tv_exc_gift)
    TextView tvExcGift;
    @BindView(R.id.mViewPager_gift)
    ViewPager mViewPagerGift;
    @BindView(R.id.ll_indicator_gift)
    LinearLayout llIndicatorGift;
    @BindView(R.id.tv_send_gift)
    TextView tvSendGift;
    @BindView(R.id.ll_send_gift)
    LinearLayout llSendGift;
    @BindView(R.id.tv_number_gift)
    TextView tvNumberGift;
    @BindView(R.id.tv_sendto_gift)
    TextView tvSendtoGift;
    @BindView(R.id.tv_allmic_gift)
    TextView tvAllmicGift;
    @BindView(R.id.mRecyclerView_gift)
    RecyclerView mRecyclerViewGift;
    @BindView(R.id.ll_allmic_gift)
    LinearLayout llAllmicGift;
    @BindView(R.id.rl_allmic_gift)
    RelativeLayout rlAllmicGift;
    @BindView(R.id.mRecyclerView_number_gift)
    RecyclerView mRecyclerViewNumberGift;
    @BindView(R.id.ll_number_gift)
    LinearLayout llNumberGift;
    @BindView(R.id.tv_nodata_gift)
    TextView tvNodataGift;
    Unbinder unbinder;

    public interface OnGiftSentListener {
        void onGiftSent(GiftBean.DataBean gift, int number);
    }

    private OnGiftSentListener onGiftSentListener;
    /**
     * Read from the preference "id" in onViewCreated and sent as uid with every request.
     */
    private int userToken;
    private int targetUserId;
    private String targetName;
    /**
     * The tab shown now; the list callback compares it with the tab it was issued for, to drop
     * stale replies.
     */
    private int giftTab = 2;
    /**
     * Quantity picked from the number list; it defaults to 1 and is kept across tab changes.
     */
    private int number = 1;
    /**
     * Null after every tab change until a gift is tapped, and sendGift refuses to send while it is
     * null.
     */
    private GiftBean.DataBean selectedGift;
    /**
     * One adapter per page of the current list, rebuilt by showGifts and used to push the
     * selection highlight to every page.
     */
    private final List<GiftChatAdapter> pageAdapters = new ArrayList<>();

    /**
     * Id and name travel in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static GiftDialogFragment newInstance(int targetUserId, String targetName) {
        GiftDialogFragment fragment = new GiftDialogFragment();
        Bundle args = new Bundle();
        args.putInt("id", targetUserId);
        args.putString("name", targetName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Optional; if it is not set, a successful send only toasts and dismisses.
     */
    public void setOnGiftSentListener(OnGiftSentListener onGiftSentListener) {
        this.onGiftSentListener = onGiftSentListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialogStyle);
        // Requires creation through newInstance, which is what supplies these arguments.
        targetUserId = getArguments().getInt("id");
        targetName = getArguments().getString("name");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applied once the dialog exists: full width, content height, pinned to the bottom with
        // the slide animation.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_chat, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userToken = (int) SharedPreferenceUtils.get(getContext(), "id", 0);
        // The balance comes from the cached GOLD preference until refreshGold reloads it.
        showGold((int) SharedPreferenceUtils.get(getContext(), Const.User.GOLD, 0));
        tvSendGift.setText(targetName);
        tvNumberGift.setText(String.valueOf(number));

        // The quantities offered are 1, 10, 38, 66, 188, 520 and 1314, each with its own label
        // string.
        final List<GiftNumber> numbers = new ArrayList<>();
        numbers.add(new GiftNumber(1, getString(R.string.tv_number1_gift)));
        numbers.add(new GiftNumber(10, getString(R.string.tv_number10_gift)));
        numbers.add(new GiftNumber(38, getString(R.string.tv_number38_gift)));
        numbers.add(new GiftNumber(66, getString(R.string.tv_number66_gift)));
        numbers.add(new GiftNumber(188, getString(R.string.tv_number188_gift)));
        numbers.add(new GiftNumber(520, getString(R.string.tv_number520_gift)));
        numbers.add(new GiftNumber(1314, getString(R.string.tv_number1314_gift)));
        GiftNumberListAdapter numberAdapter = new GiftNumberListAdapter(R.layout.item_giftnumber);
        mRecyclerViewNumberGift.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewNumberGift.setAdapter(numberAdapter);
        numberAdapter.setNewData(numbers);
        numberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a quantity stores it, updates the label and closes the list.
                number = numbers.get(position).getNumberShow();
                tvNumberGift.setText(String.valueOf(number));
                llNumberGift.setVisibility(View.GONE);
            }
        });

        // Opens on tab 2, the same as the giftTab default.
        showTab(2);
    }

    @OnClick({R.id.tv_gold_gift, R.id.tv_topup_gift, R.id.tv_data_gift, R.id.tv_bao_gift, R.id.tv_nomal_gift,
            R.id.tv_miracle_gift, R.id.tv_exc_gift, R.id.tv_number_gift, R.id.tv_sendto_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gold_gift:
                // Tapping the balance reloads it from the server.
                refreshGold();
                break;
            case R.id.tv_topup_gift:
                // Closes the panel before opening the top-up screen.
                dismiss();
                ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                break;
            case R.id.tv_data_gift: {
                Bundle bundle = new Bundle();
                bundle.putInt("id", targetUserId);
                dismiss();
                // Dismisses first, then opens the target user's home page with the id as an int.
                ActivityCollector.getActivityCollector().toOtherActivity(OtherHomeActivity.class, bundle);
                break;
            }
            case R.id.tv_bao_gift:
                showTab(1);
                break;
            case R.id.tv_nomal_gift:
                showTab(2);
                break;
            case R.id.tv_miracle_gift:
                showTab(3);
                break;
            case R.id.tv_exc_gift:
                showTab(4);
                break;
            case R.id.tv_number_gift:
                // Toggles the quantity list open or closed.
                llNumberGift.setVisibility(llNumberGift.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_sendto_gift:
                sendGift();
                break;
        }
    }

    /**
     * Highlights the tab and clears the selection and the pager at once, so a gift from the old
     * tab cannot be sent under the new one, then loads the tab's gifts.
     */
    private void showTab(int tab) {
        giftTab = tab;
        TextView[] tabs = {tvBaoGift, tvNomalGift, tvMiracleGift, tvExcGift};
        for (int i = 0; i < tabs.length; i++) {
            // Tab n maps to array index n-1; for example, tab 3 colors tvMiracleGift with text_ff0
            // and the others with white6.
            tabs[i].setTextColor(ContextCompat.getColor(getContext(), i + 1 == tab ? R.color.text_ff0 : R.color.white6));
        }
        selectedGift = null;
        showGifts(new ArrayList<GiftBean.DataBean>());
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        String url;
        // Tab 1 reads the backpack with state 2 and a fixed first page of 24, which is at most 3
        // pages; other tabs pass the tab number as state to GIFT_LIST.
        if (tab == 1) {
            params.put("state", 2);
            params.put("pageSize", 24);
            params.put("pageNum", 1);
            url = ApiUrls.BACKPACK_GIFT_LIST;
        } else {
            params.put("state", tab);
            url = ApiUrls.GIFT_LIST;
        }
        HttpManager.getInstance().request(url, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                GiftBean bean = JSON.parseObject(s, GiftBean.class);
                // Drops the reply if the view is gone or the tab changed meanwhile; for example,
                // tapping tab 3 and then tab 4 quickly ignores the tab 3 answer.
                if (unbinder == null || giftTab != tab) {
                    return;
                }
                if (bean.getCode() == 0) {
                    showGifts(bean.getData() == null ? new ArrayList<GiftBean.DataBean>() : bean.getData());
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Pages of 8 gifts (4 columns) in the ViewPager, one indicator dot per page.
     */
    private void showGifts(List<GiftBean.DataBean> gifts) {
        // Called twice per tab change, first with an empty list and then with the server list; an
        // empty list shows tvNodataGift and builds no pages.
        tvNodataGift.setVisibility(gifts.isEmpty() ? View.VISIBLE : View.GONE);
        pageAdapters.clear();
        final List<View> pages = new ArrayList<>();
        // For example, 19 gifts give pages starting at 0, 8 and 16, holding 8, 8 and 3 items.
        for (int start = 0; start < gifts.size(); start += PAGE_SIZE) {
            RecyclerView page = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.layout_recycler_gift, mViewPagerGift, false);
            page.setLayoutManager(new GridLayoutManager(getContext(), 4));
            GiftChatAdapter adapter = new GiftChatAdapter(R.layout.item_gift_chat);
            page.setAdapter(adapter);
            // Each page gets its own list copied from that slice.
            adapter.setNewData(new ArrayList<>(gifts.subList(start, Math.min(start + PAGE_SIZE, gifts.size()))));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The selection is shared across pages: every page adapter gets the gid and
                    // redraws, so only one gift is highlighted.
                    selectedGift = (GiftBean.DataBean) adapter.getItem(position);
                    for (GiftChatAdapter pageAdapter : pageAdapters) {
                        pageAdapter.setGid(selectedGift.getId());
                        pageAdapter.notifyDataSetChanged();
                    }
                }
            });
            pageAdapters.add(adapter);
            pages.add(page);
        }
        // A new PagerAdapter on each call replaces the old pages. instantiateItem adds the
        // prebuilt page view and returns it as the key, and isViewFromObject compares that key by
        // identity.
        mViewPagerGift.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        llIndicatorGift.removeAllViews();
        // Dots appear only when there are two or more pages, and the first dot starts selected.
        for (int i = 0; i < pages.size() && pages.size() > 1; i++) {
            View dot = LayoutInflater.from(getContext()).inflate(R.layout.iv_indicator_gift, llIndicatorGift, false);
            dot.setSelected(i == 0);
            llIndicatorGift.addView(dot);
        }
        // Removes the earlier listener, so only this one drives the current row of dots.
        mViewPagerGift.clearOnPageChangeListeners();
        mViewPagerGift.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < llIndicatorGift.getChildCount(); i++) {
                    llIndicatorGift.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    /**
     * Validates locally before sending. Backpack sends (tab 1) cost 0 gold, use type 2 and are
     * limited by the gift's num. Other tabs cost gold × quantity (for example, 10 × 66 = 660) and
     * are refused when that exceeds the cached balance.
     */
    private void sendGift() {
        if (selectedGift == null) {
            showToast("请选择礼物");
            return;
        }
        // Captured now so the callback works with what was sent, even if the selection or quantity
        // changes meanwhile.
        final GiftBean.DataBean gift = selectedGift;
        final int count = number;
        final boolean fromBag = giftTab == 1;
        final int sum = fromBag ? 0 : gift.getGold() * count;
        if (fromBag && count > gift.getNum()) {
            showToast("背包礼物数量不足");
            return;
        }
        if (!fromBag && sum > (int) SharedPreferenceUtils.get(getContext(), Const.User.GOLD, 0)) {
            showToast("余额不足，请充值");
            return;
        }
        // Blocks repeat taps while the request runs; both success and onError make the button
        // clickable again.
        tvSendtoGift.setClickable(false);
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put("rid", "");
        params.put("ids", String.valueOf(targetUserId));
        params.put("gid", gift.getId());
        params.put("num", count);
        params.put("sum", sum);
        params.put("type", fromBag ? 2 : 1);
        HttpManager.getInstance().request(ApiUrls.SEND_GIFT, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                if (tvSendtoGift != null) {
                    tvSendtoGift.setClickable(true);
                }
                if (bean.getCode() == 0) {
                    // Only gold sends lower the cached balance; for example, 1000 cached minus 660
                    // stores 340.
                    if (getContext() != null && sum > 0) {
                        int gold = (int) SharedPreferenceUtils.get(getContext(), Const.User.GOLD, 0) - sum;
                        SharedPreferenceUtils.put(getContext(), Const.User.GOLD, gold);
                    }
                    showToast("赠送成功");
                    if (onGiftSentListener != null) {
                        onGiftSentListener.onGiftSent(gift, count);
                    }
                    // Dismisses only while the view still exists; state loss is allowed because
                    // the reply may come after state was saved.
                    if (unbinder != null) {
                        dismissAllowingStateLoss();
                    }
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if (tvSendtoGift != null) {
                    tvSendtoGift.setClickable(true);
                }
                super.onError(code, msg);
            }
        });
    }

    /**
     * Reloads USER_INFO, caches the gold in preferences, and redraws the label if the view is
     * still bound.
     */
    private void refreshGold() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        HttpManager.getInstance().request(ApiUrls.USER_INFO, params, new HttpCallback<UserBean>(this) {
            @Override
            public void onSuccess(UserBean response) {
                if (getContext() == null || response == null || response.getData() == null) {
                    return;
                }
                SharedPreferenceUtils.put(getContext(), Const.User.GOLD, response.getData().getGold());
                if (tvGoldGift != null) {
                    showGold(response.getData().getGold());
                }
            }
        });
    }

    private void showGold(int gold) {
        tvGoldGift.setText(gold + getString(R.string.tv_you));
    }

    /**
     * Does nothing once the fragment has no context.
     */
    private void showToast(String msg) {
        if (getContext() != null) {
            Toast.create(getContext()).show(msg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Setting unbinder to null tells pending callbacks that the view is gone.
        unbinder = null;
    }
}
