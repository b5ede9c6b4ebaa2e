/*
 * Builds an emoji picker in onCreate. initPages makes 42 beans with consecutive code points and
 * names, splits them into grids of 4 columns with 8 per page, and adds one indicator dot per page
 * to the bottom bar. Each grid adapter gets an item listener holding this dialog, and the pager
 * gets a page listener that also holds it. selectedPosition records which dot is highlighted. Both
 * setters store the chosen-emoji listener in the same field.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.model.EmojiList;
import com.zalrotro.uvyuyin.ui.room.adapter.EmojiListAdapter;
import com.zalrotro.uvyuyin.ui.room.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom emoji picker: pages of 8 emoji with a dot indicator. The chosen emoji goes to
 * ExpressionChooseListener (the room sends it as message 108) and the dialog closes.
 */
public class MyExpressionDialog extends Dialog {

    @BindView(R.id.mViewPager_expression)
    ViewPager mViewPagerExpression;
    @BindView(R.id.ll_bottom_expression)
    LinearLayout llBottomExpression;

    /**
     * Code points 0x1F628 to 0x1F651, the emoji the app draws itself (EmojiListAdapter).
     */
    private static final int FIRST_EMOJI = 0x1F628;
    /**
     * Display names for the first 12 emoji; the entries after that get generated names.
     */
    private static final String[] NAMES = {"排麦序", "爆灯", "举手", "猜拳", "笑哭", "色色", "送花", "淘气", "要饭", "亲亲", "掷骰子", "抛硬币"};
    /**
     * Together with FIRST_EMOJI this puts the last code point at FIRST_EMOJI + 41.
     */
    private static final int EMOJI_COUNT = 42;
    private static final int PAGE_SIZE = 8;

    private Context context;
    /**
     * Receives the chosen emoji; setChooseListener and setExpressionChooseListener both assign it.
     */
    ExpressionChooseListener onChooseListener;
    /**
     * Index of the page whose dot is selected; it starts at 0 to match the first dot, which
     * initPages marks as selected.
     */
    int selectedPosition;

    public MyExpressionDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expression);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        initPages();
    }

    private void initPages() {
        List<EmojiList.DataBean> emojis = new ArrayList<>();
        for (int i = 0; i < EMOJI_COUNT; i++) {
            EmojiList.DataBean bean = new EmojiList.DataBean();
            bean.setUnicode(FIRST_EMOJI + i);
            // Index 12 is the first without an entry in NAMES and becomes 表情1; index 41 becomes
            // 表情30.
            bean.setName(i < NAMES.length ? NAMES[i] : "表情" + (i - NAMES.length + 1));
            emojis.add(bean);
        }
        List<View> pageViews = new ArrayList<>();
        // Ceiling division: (42 - 1) / 8 + 1 = 6 pages, and the last page holds only indices 40
        // and 41.
        int pageCount = (emojis.size() - 1) / PAGE_SIZE + 1;
        for (int page = 0; page < pageCount; page++) {
            RecyclerView gridView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.layout_recycler_gift, mViewPagerExpression, false);
            EmojiListAdapter adapter = new EmojiListAdapter(R.layout.item_expression);
            gridView.setLayoutManager(new GridLayoutManager(context, 4));
            gridView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MyExpressionItemClickListener(this));
            // subList is a view of emojis, not a copy; Math.min keeps the last page's end at the
            // list size, 42 rather than 48.
            adapter.setNewData(emojis.subList(page * PAGE_SIZE, Math.min((page + 1) * PAGE_SIZE, emojis.size())));
            pageViews.add(gridView);

            View dot = LayoutInflater.from(context).inflate(R.layout.iv_indicator_gift, llBottomExpression, false);
            // Only page 0 starts with a selected dot, which agrees with selectedPosition = 0 set
            // after the loop.
            dot.setSelected(page == 0);
            llBottomExpression.addView(dot);
        }
        mViewPagerExpression.setAdapter(new ViewPagerAdapter(pageViews, context));
        selectedPosition = 0;
        mViewPagerExpression.addOnPageChangeListener(new MyExpressionPageListener(this));
    }

    public void setChooseListener(ExpressionChooseListener listener) {
        this.onChooseListener = listener;
    }

    public void setExpressionChooseListener(ExpressionChooseListener listener) {
        this.onChooseListener = listener;
    }

    public interface ExpressionChooseListener {
        void chooseOne(EmojiList.DataBean dataBean);
    }
}
