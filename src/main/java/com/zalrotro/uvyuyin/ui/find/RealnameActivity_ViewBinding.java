/*
 * Connects the views of a RealnameActivity layout to the activity's fields and sends clicks on
 * five of them to its onViewClicked method. The two-argument constructor looks up each view under
 * a given root and casts it to the field's type. Each clickable view is also kept in one of this
 * class's view fields, so its listener can be removed later. unbind can be called only once after
 * construction; it nulls the activity's fields and detaches the listeners.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class RealnameActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private RealnameActivity target;

    /**
     * Views that were given a click listener, held only so unbind can remove those listeners
     * again.
     */
    private View view2131296741;
    private View view2131297780;
    private View view2131296375;
    private View view2131297802;
    private View view2131297801;

    @UiThread
    public RealnameActivity_ViewBinding(RealnameActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must exist in the
        // activity's current window content. Call it after the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealnameActivity_ViewBinding(final RealnameActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is not found under source; the quoted text names the
        // field in that error message.
        target.edtNameRealname = Utils.findRequiredViewAsType(source, R.id.edt_name_realname, "field 'edtNameRealname'", EditText.class);
        target.edtIdcardRealname = Utils.findRequiredViewAsType(source, R.id.edt_idcard_realname, "field 'edtIdcardRealname'", EditText.class);
        target.edtAlipayBindalipay = Utils.findRequiredViewAsType(source, R.id.edt_alipay_bindalipay, "field 'edtAlipayBindalipay'", EditText.class);
        target.edtCodeBindalipay = Utils.findRequiredViewAsType(source, R.id.edt_code_bindalipay, "field 'edtCodeBindalipay'", EditText.class);
        // The clickable view is looked up once, then cast and stored, so the description mentions
        // both the field and the click method.
        view = Utils.findRequiredView(source, R.id.iv_choose_realname, "field 'ivChooseRealname' and method 'onViewClicked'");
        target.ivChooseRealname = Utils.castView(view, R.id.iv_choose_realname, "field 'ivChooseRealname'", ImageView.class);
        view2131296741 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on a
        // later main-thread pass, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five listeners pass the clicked view itself, so onViewClicked has to tell
                // them apart by that view or its id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_web_realname, "field 'tvWebRealname' and method 'onViewClicked'");
        target.tvWebRealname = Utils.castView(view, R.id.tv_web_realname, "field 'tvWebRealname'", TextView.class);
        view2131297780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure_realname, "field 'btnSureRealname' and method 'onViewClicked'");
        target.btnSureRealname = Utils.castView(view, R.id.btn_sure_realname, "field 'btnSureRealname'", Button.class);
        view2131296375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The WebView is bound as a plain field with no listener attached.
        target.mWebviewRealname = Utils.findRequiredViewAsType(source, R.id.mWebview_realname, "field 'mWebviewRealname'", WebView.class);
        view = Utils.findRequiredView(source, R.id.uploadtrue, "field 'uploadtrue' and method 'onViewClicked'");
        target.uploadtrue = Utils.castView(view, R.id.uploadtrue, "field 'uploadtrue'", ImageView.class);
        view2131297802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.uploadfalse, "field 'uploadfalse' and method 'onViewClicked'");
        target.uploadfalse = Utils.castView(view, R.id.uploadfalse, "field 'uploadfalse'", ImageView.class);
        view2131297801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.alpayNumber = Utils.findRequiredViewAsType(source, R.id.edt_alpay_number, "field 'alpayNumber'", EditText.class);
        target.weChatpayNumber = Utils.findRequiredViewAsType(source, R.id.edt_wechatpay_number, "field 'weChatpayNumber'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RealnameActivity target = this.target;
        // The target is copied to a local and this.target is cleared, so any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the bound views.
        target.edtNameRealname = null;
        target.edtIdcardRealname = null;
        target.edtAlipayBindalipay = null;
        target.edtCodeBindalipay = null;
        target.ivChooseRealname = null;
        target.tvWebRealname = null;
        target.btnSureRealname = null;
        target.mWebviewRealname = null;
        target.uploadtrue = null;
        target.uploadfalse = null;
        target.alpayNumber = null;
        target.weChatpayNumber = null;

        // Removing each listener stops clicks from reaching the activity after unbinding; the held
        // view reference is then released.
        view2131296741.setOnClickListener(null);
        view2131296741 = null;
        view2131297780.setOnClickListener(null);
        view2131297780 = null;
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
        view2131297802.setOnClickListener(null);
        view2131297802 = null;
        view2131297801.setOnClickListener(null);
        view2131297801 = null;
    }
}
