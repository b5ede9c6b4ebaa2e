/*
 * A share sheet that slides up from the bottom of the screen. Four buttons share the app's share
 * URL to a SHARE_MEDIA platform through the share library, and one copies that URL to the
 * clipboard. Another opens InviteFriendActivity with the id, image and name given to the
 * six-argument constructor, and the last only closes the sheet. Every button dismisses the sheet,
 * and the second row of buttons is made visible only when mode is 1.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.InviteFriendActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.MyUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

/**
 * 底部弹出分享对话框
 */

public class BottomShareDialog extends Dialog {
    Activity activity;
    @BindView(R.id.tv_wechat_share)
    TextView tvWechatShare;
    @BindView(R.id.tv_wechatquan_share)
    TextView tvWechatquanShare;
    @BindView(R.id.tv_qq_share)
    TextView tvQqShare;
    @BindView(R.id.tv_qzone_share)
    TextView tvQzoneShare;
    @BindView(R.id.btn_cancel_share)
    Button btnCancelShare;
    @BindView(R.id.tv_lian_share)
    TextView tvLianShare;
    @BindView(R.id.ll_two_share)
    LinearLayout llTwoShare;
    @BindView(R.id.tv_youyou_share)
    TextView tvYouyouShare;
    /**
     * With the two-argument constructor, mode stays 0, so the second row is not shown, and
     * shareId, imgUrl and shareName stay null.
     */
    int mode;
    int type;
    String shareId;
    String imgUrl;
    String shareName;
    public BottomShareDialog(Activity activity, int type) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.type = type;
    }
    public BottomShareDialog(Activity activity, int mode,int type, String shareId, String imgUrl, String shareName) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.mode = mode;
        this.shareId = shareId;
        this.imgUrl = imgUrl;
        this.shareName = shareName;
        this.type = type;
    }


    /**
     * Field initializers run before either constructor body, so this listener exists before any
     * share starts. It is passed to every ShareAction as its callback.
     */
    private UMShareListener shareListener = new BottomShareResultListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width and is as
        // tall as its content.
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
       // Any mode other than 1 leaves llTwoShare at whatever visibility the layout gives it.
       if (mode == 1){
           llTwoShare.setVisibility(View.VISIBLE);
       }
    }

    @OnClick({R.id.tv_wechat_share, R.id.tv_wechatquan_share, R.id.tv_qq_share, R.id.tv_qzone_share, R.id.btn_cancel_share, R.id.tv_lian_share,R.id.tv_youyou_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each platform case starts the share before dismissing. The share's outcome is
            // reported to shareListener, not here.
            case R.id.tv_wechat_share: {
                shareToPlatform(SHARE_MEDIA.WEIXIN);
                dismiss();
            }
            break;
            case R.id.tv_wechatquan_share: {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
            }
            break;
            case R.id.tv_qq_share: {
                shareToPlatform(SHARE_MEDIA.QQ);
                dismiss();
            }
            break;
            case R.id.tv_qzone_share: {
                shareToPlatform(SHARE_MEDIA.QZONE);
                dismiss();
            }
            break;
            case R.id.btn_cancel_share: {
                dismiss();
            }
            break;
            case R.id.tv_lian_share: {
                // Copies the same URL the share buttons send: the current base URL plus SHARE_URL.
                String liankUrl = HttpManager.getBaseUrl() + ApiUrls.SHARE_URL;

                MyUtils.getInstans().copyStr(activity, liankUrl);
                android.widget.Toast.makeText(activity, "复制成功", android.widget.Toast.LENGTH_SHORT).show();
                dismiss();
            }break;
            case R.id.tv_youyou_share:
                // Dismisses first, then opens InviteFriendActivity. The bundle carries id, img and
                // name, which are null if the two-argument constructor was used.
                dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("id",shareId);
                bundle.putString("img",imgUrl);
                bundle.putString("name",shareName);
                ActivityCollector.getActivityCollector().toOtherActivity(InviteFriendActivity.class, bundle);
                break;
        }
    }

    private void shareToPlatform(SHARE_MEDIA shareMedia) {
        // The title puts the nickname stored under Const.User.NICKNAME in front of fixed text, or
        // nothing if no nickname is stored. For nickname "Ann" it reads "Ann正邀请你连麦互动". The
        // thumbnail is the app icon and the description is fixed text.
        String sharedUrl = HttpManager.getBaseUrl() + ApiUrls.SHARE_URL;
        UMWeb web = new UMWeb(sharedUrl);
        String name  = (String) SharedPreferenceUtils.get(activity,Const.User.NICKNAME,"");
        web.setTitle(name+"正邀请你连麦互动");
        web.setThumb(new UMImage(activity, R.mipmap.icon));
        web.setDescription("每一次心动都是因为你，喜欢与感动都在声音里。");
        new ShareAction(activity).setPlatform(shareMedia).withMedia(web).setCallback(shareListener).share();
    }
}
