/*
 * Screen for recommending a room to the trending list: the user types a room ID, picks a date
 * limited to today or tomorrow, then picks an hour, and the confirm button posts all three to the
 * recommend endpoint. The date picker needs a room ID and fills the shared date field, which the
 * hour picker needs before it opens and uses to hide past hours when the date is today. Any server
 * reply to the submit resets the form. A rule page fetched from the rule endpoint is shown in the
 * embedded WebView, and the right title button opens the record screen.
 */
package com.zalrotro.uvyuyin.ui.mine.title;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sinata.xldutils.utils.TimeUtils;
import cn.sinata.xldutils.utils.Utils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.WebBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;

import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.picker.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * @desc: 房间热门推荐
 */
public class RecommendHotActivity extends BaseActivity {

    @BindView(R.id.edt_roomid_recommed)
    EditText roomidRcd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.btn_sure)
    Button sure;
    @BindView(R.id.webView)
    WebView webView;      //推荐说明
    /**
     * Chosen date as year, month and day joined by hyphens with no zero padding; null until a date
     * is picked, and set back to null after each submit reply; both the hour picker and the submit
     * check it.
     */
    private String date;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_recommend_hot);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler through the generated binding class,
        // which looks the views up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleText("推荐房间上热门");
        setRightText("推荐记录");
        // Fetches the rule text as soon as the view is set up, so the WebView fills in while the
        // user works on the form.
        getRule();

        setRightButton(view -> startActivity(new Intent(RecommendHotActivity.this,RecommendHotRecordActivity.class)));

    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }

    /**
     * One handler for three views; the generated binding sends each view's debounced click here,
     * and the view ID picks the action.
     */
    @OnClick({R.id.tv_time,R.id.tv_duration,R.id.btn_sure})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                sendRcdRoomHotHttp();
                break;
            case R.id.tv_time:
                getSelectTime();
                break;
            case R.id.tv_duration:
                getSelectHour();
                break;

        }
    }

    /**
     * 获取推荐规则说明
     */
    private void getRule() {

        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("type", 19);
        // On code 0 the returned content is handed to setWebView and loaded as a URL; any other
        // code shows the server message as a toast.
        HttpManager.getInstance().request(ApiUrls.ruleUrl, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                WebBean webBean = new Gson().fromJson(json, WebBean.class);
                if (webBean.getCode()==0) {
                    setWebView(webBean.getData().getContent());
                }else {
                    showToast(webBean.getMsg());
                }
            }
        });
    }



    /**
     * 选择推荐小时
     */
    private void getSelectHour() {
        // Builds 24 labels from "00:00" to "23:00"; hours below 10 get a leading zero so every
        // label has two digits, e.g. 9 becomes "09:00".
        List<String> options1Items = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                options1Items.add("0" + i + ":00");
            } else {
                options1Items.add(i + ":00");
            }
        }
        SinglePicker optionPicker;
        // Which hours are offered depends on the chosen date, so the picker does not open until a
        // date exists.
        if (date==null) {
            showToast("请先选择日期");
            return;
        }
        long systemTime = System.currentTimeMillis();
        // For today only hours after the current one are offered: at hour 14 the sublist starts at
        // index 15, giving "15:00" to "23:00"; at hour 23 nothing is left, so an empty picker is
        // shown.
        if (date.equals(TimeUtils.getTimeYMD(systemTime))){
            int hour = TimeUtils.getTimeHour(systemTime);
            if (hour == 23) {
                optionPicker = new SinglePicker<>(RecommendHotActivity.this,new String[]{});
            }else {
                optionPicker = new SinglePicker<>(RecommendHotActivity.this, options1Items.subList(hour+ 1, options1Items.size()));
            }
        }else {
            optionPicker = new SinglePicker<>(RecommendHotActivity.this, options1Items);
        }
        // The picked label becomes tvDuration's text, which sendRcdRoomHotHttp later reads and
        // joins onto the date.
        optionPicker.setOnItemPickListener((SinglePicker.OnItemPickListener<Object>) (index, item) -> {

            tvDuration.setText((String) item);
        });
        initPicker(optionPicker);
        optionPicker.show();
    }

    /**
     * 选择推荐日期
     */
    private void getSelectTime() {
        // A room ID must be entered before a date can be chosen.
        if(TextUtils.isEmpty(roomidRcd.getText().toString().trim())){
            showToast("请先输入推荐房间的ID！");
            return;
        }
        final DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        initPicker(picker);
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1; the range starts at today.
        picker.setRangeStart(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH) + 1,calendar.get(Calendar.DAY_OF_MONTH));
        // The range ends at now plus 24 hours, so only today and tomorrow can be picked.
        calendar.setTimeInMillis(System.currentTimeMillis() + 1000 * 60 * 60 * 24);
        picker.setRangeEnd(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH) + 1,calendar.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // Month and day are not zero-padded, e.g. month 3 and day 5 give a date ending in
            // "-3-5".
            date = year +"-" +month + "-" + day;
            tvTime.setText(date);
        });
        picker.show();
        // Set after show(), this replaces the submit text color that initPicker applied.
        picker.getSubmitButton().setTextColor(getApplication().getResources().getColor(R.color.c2C70D0));

    }

    /**
     * Applies the shared color scheme to both the date picker and the hour picker.
     */
    private void initPicker(WheelPicker picker) {
        picker.setTitleTextColor(Color.BLACK);
        picker.setCancelTextColor(Color.parseColor("#999999"));
        picker.setSubmitTextColor(Color.parseColor("#FF003F"));
        picker.setTopLineColor(Color.parseColor("#999999"));
        picker.setTopBackgroundColor(Color.WHITE);
        picker.setTextColor(Color.BLACK);

    }


    /**
     * 推荐房间
     */
    private void sendRcdRoomHotHttp() {

        // Checks run in order: room ID, then date, then that an hour was picked, which is detected
        // by tvDuration still showing its placeholder text.
        if(TextUtils.isEmpty(roomidRcd.getText().toString().trim())){
            showToast("请先输入推荐房间的ID！");
            return;
        }
        if(TextUtils.isEmpty(date)){
            showToast("请选择推荐时间");
            return;
        }
        if ("选择推荐时间".equals(tvDuration.getText().toString())) {
            showToast("请选择推荐时间");
            return;
        }
        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("uid",userToken);
        params.put("rid",roomidRcd.getText().toString().trim());
        // The time is the date, a space, the hour label and ":00", e.g. the hour label "09:00"
        // appends " 09:00:00" to the date.
        params.put("time",date+" "+tvDuration.getText()+":00");
        HttpManager.getInstance().request(ApiUrls.recommendUrl, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
                // Both outcomes clear date and restore the placeholders, so the next attempt
                // starts from an empty form; only the toast differs.
                if(baseBean.getCode() ==0){
                    date = null;
                    roomidRcd.setText("");
                    tvTime.setText("选择推荐日期");
                    tvDuration.setText("选择推荐时间");
                    showToast("您已推荐成功!");
                }
                else {
                    date = null;
                    roomidRcd.setText("");
                    tvTime.setText("选择推荐日期");
                    tvDuration.setText("选择推荐时间");
                    showToast(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Loads the given URL with JavaScript and DOM storage turned on, copies page titles to the
     * activity title, and keeps link navigation inside this WebView.
     */
    private void setWebView(String url) {
        WebSettings webSettings = webView.getSettings();

//如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);

        webSettings.setDefaultTextEncodingName("utf-8");

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Passes each page title to the activity's setTitle.
                setTitle(title);
            }
        });

        //WebViewClient就是帮助WebView去处理一些页面控制和请求通知的。需要一个WebViewClient的子类来改写它的一些方法
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isDestroy) return;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }


            //在网页上的所有加载都经过这个方法，这个函数我们可以做很多操作。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView; an empty URL is not loaded.
                Utils.systemErr(url);
                if(!TextUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
        webView.loadUrl(url);
    }

}
