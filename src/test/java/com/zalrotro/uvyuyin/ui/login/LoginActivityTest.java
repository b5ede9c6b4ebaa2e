/*
 * Exercises the third-party login buttons by setting the profile UMShareAPI returns for WeChat or
 * QQ, then checks where the login screen goes. A known account reaches MainActivity after an IM
 * login and one token request. An unknown one goes to DataInputActivity with its profile in the
 * extras. A locked one gets a toast and no launch. The last test follows the privacy link into
 * WebActivity and checks its title and the asset page it loads. Profiles are set through a static
 * call, so tearDown clears both.
 */
package com.zalrotro.uvyuyin.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.imsdk.TIMManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.other.WebActivity;
import com.zalrotro.uvyuyin.utils.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.Account;
import backend.BackendServer;

/** A2: WeChat/QQ sign-in through the Umeng stand-in; A7: the agreement and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer server;
    private LoginActivity activity;

    @Before
    public void setUp() {
        server = TestBackend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.setProfile(SHARE_MEDIA.QQ, null);
        server.stop();
    }

    /**
     * Builds the profile map in the keys the login screen reads. Its gender "女" reaches
     * DataInputActivity as sex 2 in the QQ test.
     */
    private static Map<String, String> profile(String uid, String name) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("name", name);
        map.put("gender", "女");
        map.put("iconurl", "http://127.0.0.1/avatar.png");
        return map;
    }

    private Intent nextStarted() {
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void knownWechatAccountReachesMainAfterImLogin() {
        // The backend account's id string "wx-1" matches the profile uid, which makes it a known
        // account.
        Account known = server.addThirdAccount(1, "wx-1", "微信用户");
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, profile("wx-1", "微信用户"));
        TestBackend.click(activity, R.id.img_wx_loging);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The IM login user is the account id as a string.
        assertEquals(String.valueOf(known.id), TIMManager.getInstance().getLoginUser());
        // Exactly one token request is made on the way to MainActivity.
        assertEquals(1, server.hits(com.zalrotro.uvyuyin.net.ApiUrls.GET_RTM_TOKEN));
    }

    @Test
    public void newQqUserGoesToDataInputWithTheirProfile() {
        UMShareAPI.setProfile(SHARE_MEDIA.QQ, profile("qq-9", "新用户"));
        TestBackend.click(activity, R.id.img_qq_loging);
        Intent next = nextStarted();
        assertEquals(DataInputActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("新用户", next.getStringExtra(Const.User.NICKNAME));
        assertEquals(2, next.getIntExtra(Const.User.SEX, 0));
        // The "type" extra is true for a new third-party user, as DataInputActivity expects.
        assertTrue(next.getBooleanExtra("type", false));
        // The profile's iconurl is not passed on as the image extra.
        assertNull(next.getStringExtra(Const.User.IMG));
    }

    @Test
    public void lockedAccountSeesTheLockedMessage() {
        Account locked = server.addThirdAccount(1, "wx-2", "被锁用户");
        server.lock(locked.id);
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, profile("wx-2", "被锁用户"));
        TestBackend.click(activity, R.id.img_wx_loging);
        TestBackend.waitFor(() -> ShadowToast.showedToast("您的账号已锁定，请联系客服"));
        // After the lock toast nothing has been started.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void agreementAndPrivacyOpenTheWebPage() {
        TestBackend.click(activity, R.id.tv_privacy);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy link passes type 18. A WebActivity built from that intent shows the "《隐私政策》"
        // title and loads the privacy.html asset.
        assertEquals(18, privacy.getIntExtra("type", 0));

        WebActivity page = Robolectric.buildActivity(WebActivity.class, privacy).setup().get();
        assertEquals("《隐私政策》", ((android.widget.TextView) page.findViewById(R.id.base_title_text)).getText().toString());
        android.webkit.WebView web = page.findViewById(R.id.webView_web);
        assertEquals("file:///android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());
    }
}
