/*
 * Exercises HttpManager's request methods with each callback style against a loopback backend
 * seeded with one account. A raw HttpCallback receives the whole body whatever the reply code, and
 * a typed HttpCallback parses successful replies while sending other codes and HTTP errors to
 * onError. A refused connection reaches onError with -1 and a toast, and a ResultCallback gets
 * only the data object or the failing code. Each test fires its requests asynchronously, then
 * blocks in TestBackend.waitFor, which runs the main looper until the result arrays are filled.
 */
package com.zalrotro.uvyuyin.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import backend.BackendServer;
import cn.sinata.xldutils.utils.Md5;

/** HttpManager and its callbacks against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        server.addAccount("13800000001", "secret1", "小明");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds login parameters on top of HttpManager's base params and sends the MD5 of the
     * password, not the plain text. "secret1" matches the seeded account, and any other value is
     * rejected.
     */
    private HashMap<String, Object> login(String password) {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("phone", "13800000001");
        params.put("password", Md5.getMd5Value(password));
        return params;
    }

    @Test
    public void rawCallbackGetsWholeBodyWhateverTheCode() {
        // Each slot is written by one callback and read by the wait condition and the assertions;
        // both requests are in flight at the same time.
        final String[] bodies = new String[2];
        HttpManager.getInstance().post(ApiUrls.LOGIN, login("secret1"), new HttpCallback(app) {
            @Override
            public void success(String json) {
                bodies[0] = json;
            }
        });
        HttpManager.getInstance().sendRequest(ApiUrls.LOGIN, login("wrong"), new HttpCallback(app) {
            @Override
            public void success(String json) {
                bodies[1] = json;
            }
        });
        TestBackend.waitFor(() -> bodies[0] != null && bodies[1] != null);

        UserBean ok = JSON.parseObject(bodies[0], UserBean.class);
        assertEquals(0, ok.getCode());
        assertEquals("小明", ok.getData().getNickname());
        // The failed login still reaches success(String), carrying code 1, which shows that the
        // raw callback does no code check.
        BaseBean wrong = JSON.parseObject(bodies[1], BaseBean.class);
        assertEquals(1, wrong.getCode());
        assertEquals("密码错误", wrong.getMsg());
    }

    @Test
    public void typedCallbackParsesSuccessAndRoutesOtherCodesToOnError() {
        final UserBean[] parsed = new UserBean[1];
        final String[] error = new String[1];
        HttpManager.getInstance().request(ApiUrls.LOGIN, login("secret1"), new HttpCallback<UserBean>(app) {
            @Override
            public void onSuccess(UserBean data) {
                parsed[0] = data;
            }
        });
        // An unknown path gets an HTTP 404. If that reply were passed to onSuccess, parsed[0]
        // would be reset to null and the wait below would time out instead of passing.
        HttpManager.getInstance().request("no/such/endpoint", null, new HttpCallback<UserBean>(app) {
            @Override
            public void onSuccess(UserBean data) {
                parsed[0] = null;
            }

            @Override
            protected void onError(int code, String msg) {
                error[0] = code + " " + msg;
            }
        });
        TestBackend.waitFor(() -> parsed[0] != null && error[0] != null);
        assertEquals("13800000001", parsed[0].getData().getPhone());
        assertEquals(true, error[0].startsWith("404 "));
    }

    @Test
    public void networkFailureGoesToOnErrorWithToast() {
        server.stop();
        final Integer[] code = new Integer[1];
        HttpManager.getInstance().post(ApiUrls.LOGIN, login("secret1"), new HttpCallback(app) {
            @Override
            public void success(String json) {
                code[0] = 0;
            }

            @Override
            protected void onError(int c, String msg) {
                // Calling super keeps HttpCallback's own error handling, which the toast assertion
                // below depends on.
                super.onError(c, msg);
                code[0] = c;
            }
        });
        TestBackend.waitFor(() -> code[0] != null);
        assertEquals(-1, (int) code[0]);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // Restarting gives tearDown a running server to stop and points server_url at a live
        // instance again.
        server = TestBackend.start();
    }

    @Test
    public void resultCallbackGetsTheDataField() {
        // Each branch stores a different type (a DataBean, an Integer code or a Throwable), so the
        // assertions can tell from the stored value which branch ran.
        final Object[] got = new Object[2];
        HttpManager.getInstance().request(ApiUrls.LOGIN, login("secret1"), new ResultCallback<UserBean.DataBean>(app) {
            @Override
            public void onSuccess(UserBean.DataBean data) {
                got[0] = data;
            }

            @Override
            public void onFailed(int errorCode) {
                got[0] = errorCode;
            }

            @Override
            public void onError(Throwable e) {
                got[0] = e;
            }
        });
        HttpManager.getInstance().request(ApiUrls.LOGIN, login("wrong"), new ResultCallback<UserBean.DataBean>(app) {
            @Override
            public void onSuccess(UserBean.DataBean data) {
                got[1] = "success";
            }

            @Override
            public void onFailed(int errorCode) {
                got[1] = errorCode;
            }

            @Override
            public void onError(Throwable e) {
                got[1] = e;
            }
        });
        TestBackend.waitFor(() -> got[0] != null && got[1] != null);
        assertEquals("小明", ((UserBean.DataBean) got[0]).getNickname());
        // Compared as objects, so this holds only if onFailed ran with error code 1; a Throwable
        // or the string "success" would fail it.
        assertEquals(1, got[1]);
    }
}
