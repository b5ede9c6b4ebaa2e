/*
 * Builds every screen as page content inflated under a shared title layout. It keeps references to
 * the header, title bar, back view, title text and right-text views for the setters below. An IM
 * receiver is registered with MessageUtils in onResume and removed in onPause, so the registration
 * lasts only while the screen is resumed. It also shows at most one all-server trumpet dialog at a
 * time, replacing any visible one, and closes it on destroy.
 */
package com.zalrotro.uvyuyin.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sinata.xldutils.activity.ActivityView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.dialog.AllTrumpetDialog;
import com.zalrotro.uvyuyin.utils.MessageUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

/**
 * Activity 基类。
 * 调用顺序：onCreate 读取 userToken 并调用 setContentView()（子类随后在自己的 onCreate 里 ButterKnife.bind）；
 * 子类 onCreate 返回后，onPostCreate 依次调用 initData()、initView()、setOnclick()；每次 onResume 调用 setResume()。
 * setContentView(int) 把页面放在一个标题栏（返回键、标题、右侧文字按钮）下面。
 */
public abstract class BaseActivity extends ActivityView {

    /**
     * 当前登录用户的 id
     */
    protected int userToken;
    protected int page = 1;
    protected final String TAG = getClass().getSimpleName();
    /**
     * onDestroy 之后为 true
     */
    protected boolean isDestroy;

    private View header;
    private View titleBar;
    private View backView;
    private TextView titleText;
    private TextView rightText;

    private final ImMessageReceiver imMessageReceiver = new ImMessageReceiver(this);
    private AllTrumpetDialog allTrumpetDialog;

    public abstract void setContentView();

    public abstract void initView();

    public abstract void initData();

    public abstract void setOnclick();

    public abstract void setResume();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read only here, once per onCreate, so an existing screen does not see a login
        // change until it is recreated.
        userToken = (int) SharedPreferenceUtils.get(this, "id", 0);
        setContentView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // initData runs before initView and setOnclick, so data prepared there is ready when views
        // and listeners are set up.
        initData();
        initView();
        setOnclick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MessageUtils.getInstans().addChatShows(imMessageReceiver);
        setResume();
    }

    @Override
    protected void onPause() {
        MessageUtils.getInstans().removeChatShows(imMessageReceiver);
        super.onPause();
    }

    @Override
    public void setContentView(int layoutResID) {
        // With a null parent, the root layout params of base_title are ignored. The page layout is
        // attached into base_content through the attachToRoot flag.
        View root = getLayoutInflater().inflate(R.layout.base_title, null);
        getLayoutInflater().inflate(layoutResID, (ViewGroup) root.findViewById(R.id.base_content), true);
        super.setContentView(root);
        header = root.findViewById(R.id.base_header);
        titleBar = root.findViewById(R.id.base_title_bar);
        backView = root.findViewById(R.id.base_back);
        titleText = root.findViewById(R.id.base_title_text);
        rightText = root.findViewById(R.id.base_right_text);
        // The title setters and show methods use these fields, which are set only here, so
        // setContentView(int) has to be called before them.
        backView.setOnClickListener(new BackPressClickListener(this));
        // The bar starts with the Activity title, the manifest label unless changed;
        // onTitleChanged keeps it in step with later setTitle calls.
        titleText.setText(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // The null check covers setTitle running before setContentView(int) has found the view.
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setTitleText(int resId) {
        titleText.setText(resId);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        // Setting text also makes the right button visible.
        rightText.setVisibility(View.VISIBLE);
    }

    public void setRightText(int resId) {
        setRightText(getString(resId));
    }

    public void setRightButton(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    /**
     * 标题栏整体（返回键、标题、右侧按钮）
     */
    public void showTitle(boolean show) {
        titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 页面顶部区域（包含标题栏）
     */
    public void showHeader(boolean show) {
        header.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 返回键
     */
    public void setBlcakShow(boolean show) {
        backView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public String getBundleString(String key) {
        Bundle extras = getIntent().getExtras();
        // Returns null when the Intent has no extras or the key is absent.
        return extras == null ? null : extras.getString(key);
    }

    public int getBundleInt(String key, int defaultValue) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? defaultValue : extras.getInt(key, defaultValue);
    }

    /**
     * 全服喇叭
     */
    public void showAllTrumpetDialog(String username, String content) {
        if (isFinishing()) {
            return;
        }
        // Only one trumpet dialog is kept: a visible one is dismissed before the field is
        // replaced, so a new message takes its place instead of stacking.
        if (allTrumpetDialog != null && allTrumpetDialog.isShowing()) {
            allTrumpetDialog.dismiss();
        }
        allTrumpetDialog = new AllTrumpetDialog(this, username, content);
        allTrumpetDialog.show();
    }

    @Override
    protected void onDestroy() {
        isDestroy = true;
        // Dismissed before super.onDestroy, so the dialog does not outlive the Activity window.
        if (allTrumpetDialog != null && allTrumpetDialog.isShowing()) {
            allTrumpetDialog.dismiss();
        }
        super.onDestroy();
    }
}
