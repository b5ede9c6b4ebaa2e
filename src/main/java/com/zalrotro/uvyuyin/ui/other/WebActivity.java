/*
 * Shows a WebView under the "title" extra. It loads the "url" extra when that is non-empty;
 * otherwise it loads a bundled asset page chosen by the "type" extra.
 */
package com.zalrotro.uvyuyin.ui.other;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sinata.xldutils.utils.StringUtils;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;

/**
 * 网页：标题 "title"；内容为 "url" 指定的网页，或按 "type" 打开应用内的页面
 * （8 帮助，9 用户协议，18 隐私政策）
 */
public class WebActivity extends BaseActivity {
    WebView webView;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_web);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleText(getBundleString("title"));
        webView = findViewById(R.id.webView_web);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        //页面内的链接仍在这里打开
        webView.setWebViewClient(new WebViewClient());
        String url = getBundleString("url");
        // Only an empty or missing url falls back to the asset pages.
        if (StringUtils.isEmpty(url)) {
            url = "file:///android_asset/" + getPageName(getBundleInt("type", 0));
        }
        webView.loadUrl(url);
    }

    /**
     * Maps a type to an asset file name; 8 and 18 have their own pages, and every other value,
     * including the default 0, gets agreement.html.
     */
    private String getPageName(int type) {
        switch (type) {
            case 8:
                return "help.html";
            case 18:
                return "privacy.html";
            default:
                //9 用户协议
                return "agreement.html";
        }
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }
}
