/*
 * Robolectric tests, run once for each room type, cover the user card and the CP request notices
 * shown inside a room. The constructor creates the RoomTestSupport itself, because JUnit makes a
 * new instance for each test, and tearDown stops it. The other user's side is played in two ways:
 * form POSTs through post(), and channel messages pushed with RtmHub.sendChannelMessage.
 * TestBackend.listen returns a list that fills with what another member hears, and the tests poll
 * it for message codes and fields. Both CP tests join the channel "88888888" through RtmManager
 * before the room opens.
 */
package com.zalrotro.uvyuyin.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;
import com.zalrotro.uvyuyin.dialog.IsBlindCpDialog1;
import com.zalrotro.uvyuyin.dialog.MyBottomPersonDialog;
import com.zalrotro.uvyuyin.dialog.MyHintDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.message.OtherHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.agora.rtm.RtmHub;

/** The user card (follow, data; from a chat line or the gift panel) and CP request / accept / reject notices inside a room — in every room type. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoomCpTest {
    /**
     * Each row supplies a room type, and the type appears in the test name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return RoomTestSupport.allTypes();
    }

    private final RoomTestSupport s;

    public RoomCpTest(int type) {
        // The support object is built here instead of in an @Before method, so it exists as soon
        // as the instance does.
        s = new RoomTestSupport(type);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** A form POST to the backend as another user's app would send it; the reply JSON. */
    static JSONObject post(RoomTestSupport s, String path, Object... keyValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keyValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(keyValues[i + 1]), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(s.server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                byte[] all = new byte[65536];
                int n = 0;
                int r;
                // read returns 0 once the remaining length is 0 and -1 at the end of the stream,
                // and either value ends the loop.
                while ((r = in.read(all, n, all.length - n)) > 0) {
                    n += r;
                }
                return JSON.parseObject(new String(all, 0, n, StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aChatLineOpensTheUserCardToFollowAndSeeTheirData() {
        Activity room = s.openAndJoin();
        // new JSONObject(true) keeps keys in insertion order, so the message is built as a
        // code-100 line from the owner carrying the fields of a chat message.
        JSONObject line = new JSONObject(true);
        line.put("code", 100);
        JSONObject data = new JSONObject(true);
        data.put("grade", 1);
        data.put("messageShow", "欢迎大家");
        data.put("name", "房主");
        data.put("uid", s.owner.id);
        data.put("titlestate", 0);
        data.put("typeface", "");
        data.put("titlerank", 0);
        data.put("medal", new ArrayList<>());
        line.put("data", data);
        // The line is pushed into the room's channel with the owner as the sender, as if the owner
        // had typed it.
        RtmHub.sendChannelMessage(s.room.rid, String.valueOf(s.owner.id), line.toJSONString());

        RecyclerView chat = room.findViewById(R.id.mRecyclerView_chat_voice);
        View[] row = new View[1];
        // Each poll lays the list out again so that newly added lines get views. It then takes the
        // child whose adapter position is the last item, which is the line just sent.
        TestBackend.waitFor(() -> {
            chat.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            chat.layout(0, 0, 1080, 1920);
            for (int i = 0; i < chat.getChildCount(); i++) {
                if (chat.getChildAdapterPosition(chat.getChildAt(i)) == chat.getAdapter().getItemCount() - 1) {
                    row[0] = chat.getChildAt(i);
                }
            }
            return row[0] != null && chat.getAdapter().getItemCount() > 0;
        });
        // Clicking a chat line opens the user card of its sender.
        row[0].performClick();
        ShadowLooper.idleMainLooper();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof MyBottomPersonDialog && card.isShowing());
        // The card fills in asynchronously, so the test polls until the owner's name appears.
        TestBackend.waitFor(() -> "房主".equals(((TextView) card.findViewById(R.id.tv_name_person)).getText().toString()));

        card.findViewById(R.id.btn_attention_person).performClick();
        ShadowLooper.idleMainLooper();
        // Following is checked both on the server and in the button label, which changes to "已关注".
        TestBackend.waitFor(() -> s.server.isFollowing(s.me.id, s.owner.id));
        TestBackend.waitFor(() -> "已关注".equals(((TextView) card.findViewById(R.id.btn_attention_person)).getText().toString()));

        card.findViewById(R.id.btn_data_person).performClick();
        ShadowLooper.idleMainLooper();
        Intent data2 = RoomSettingsTest.next(OtherHomeActivity.class);
        // The data button opens OtherHomeActivity, and the id extra carries the owner's id.
        assertEquals(s.owner.id, data2.getIntExtra("id", 0));

        // the gift panel's data button opens the card of its receiver (at first: oneself)
        TestBackend.click(room, RoomTestSupport.GIFT);
        Dialog gift = ShadowDialog.getLatestDialog();
        gift.findViewById(R.id.tv_data_gift).performClick();
        ShadowLooper.idleMainLooper();
        Dialog card2 = ShadowDialog.getLatestDialog();
        assertTrue(card2 instanceof MyBottomPersonDialog && card2.isShowing());
        // With no receiver chosen yet, the card shows my own name.
        TestBackend.waitFor(() -> "游客".equals(((TextView) card2.findViewById(R.id.tv_name_person)).getText().toString()));
    }

    @Test
    public void aCpRequestIsRefusedOrAcceptedInTheRoom() {
        RtmManager.getInstance().joinChannel("88888888");
        // The list collects what the owner hears on that channel, which is where my answers
        // arrive.
        List<String> ownerHears = TestBackend.listen("88888888", String.valueOf(s.owner.id));
        s.openAndJoin();

        // the owner asks me; I refuse in the room
        assertEquals(0, post(s, ApiUrls.CP_APPLY, "uid", s.owner.id, "gid", s.me.id).getIntValue("code"));
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof IsBlindCpDialog1
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        // The prompt text is matched exactly, including the spaces around the owner's name.
        assertEquals("是否跟  房主   结为CP", ((TextView) ask.findViewById(R.id.tv_hintshow)).getText().toString());
        ask.findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        TestBackend.waitFor(() -> !ask.isShowing());
        // Refusing closes the dialog, shows a toast, and sends the owner a code 135 message with
        // state 2.
        assertEquals("您已拒绝", ShadowToast.getTextOfLatestToast());
        TestBackend.waitFor(() -> ownerHears.stream().anyMatch(m -> m.contains("\"code\":135") && m.contains("\"state\":2")));

        // the owner asks again; I accept
        post(s, ApiUrls.CP_APPLY, "uid", s.owner.id, "gid", s.me.id);
        // The test waits for a dialog that is a new instance, not the refused one.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog() instanceof IsBlindCpDialog1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting sends the owner a code 135 message with state 1, and a code 136 message that
        // contains the room name.
        TestBackend.waitFor(() -> "您已和房主结为CP".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.waitFor(() -> ownerHears.stream().anyMatch(m -> m.contains("\"code\":135") && m.contains("\"state\":1")));
        TestBackend.waitFor(() -> ownerHears.stream().anyMatch(m -> m.contains("\"code\":136") && m.contains("星光闲聊")));
        JSONObject cp = post(s, ApiUrls.MY_CP_INFO, "uid", s.owner.id);
        // After acceptance, the owner's CP info lists me as its first entry.
        assertEquals(s.me.id, cp.getJSONArray("data").getJSONObject(0).getIntValue("id"));
    }

    @Test
    public void theAskerInARoomIsToldTheAnswer() {
        RtmManager.getInstance().joinChannel("88888888");
        s.openAndJoin();
        assertEquals(0, post(s, ApiUrls.CP_APPLY, "uid", s.me.id, "gid", s.owner.id).getIntValue("code"));
        assertEquals(0, post(s, ApiUrls.CP_APPLY_HANDLE, "uid", s.me.id, "gid", s.owner.id, "state", 2).getIntValue("code"));
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyHintDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // My room shows a MyHintDialog that names the owner as having refused.
        assertEquals(" “ 房主 ” 拒绝和您结为CP！",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hintshow)).getText().toString());
    }
}
