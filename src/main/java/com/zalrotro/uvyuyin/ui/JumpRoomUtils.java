/*
 * Static helpers used by room screens. readFile02 loads a bundled text asset line by line into a
 * list and drops every line that contains "---". updateRoomType shows a progress dialog, reads the
 * stored user id and passes it to selectRoomInfo. selectRoomInfo asks the server for the room's
 * details. On a code of 0 it opens the activity that matches the room's numeric type and passes
 * the room id in a Bundle; otherwise it shows the server's message. The dialog is dismissed in the
 * success callback before the response is parsed.
 */
package com.zalrotro.uvyuyin.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;

import cn.sinata.xldutils.activity.ActivityView;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.cproom.BlindDateRoomActivity;
import com.zalrotro.uvyuyin.ui.cproom.CpRoomActivity;
import com.zalrotro.uvyuyin.ui.cproom.PlayWithRoomActivity;
import com.zalrotro.uvyuyin.ui.cproom.RadioRoomActivity;
import com.zalrotro.uvyuyin.ui.cproom.SingActivity;
import com.zalrotro.uvyuyin.ui.cproom.TBActivity;
import com.zalrotro.uvyuyin.ui.cproom.WPLActivity;
import com.zalrotro.uvyuyin.ui.room.VoiceActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 网络请求和房间相关的工具类
 */

public class JumpRoomUtils {

    /**
     * 读取屏蔽文件
     *
     * @throws IOException
     */
    public static List<String> readFile02(final Context mContext) throws IOException {
        List<String> retList = new ArrayList<String>();
        AssetManager assetManager = mContext.getResources().getAssets();

        // The asset name is fixed; open throws IOException when the asset is missing, and that
        // exception propagates to the caller.
        InputStream inputStream = assetManager.open("ReservedWords-utf8.txt");
        // Decodes explicitly as UTF-8, so the result does not depend on the device's default
        // charset.
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");

        BufferedReader bufReader = new BufferedReader(inputStreamReader);

        String line = "";
        while ((line = bufReader.readLine()) != null) {

            // lastIndexOf returns -1 only when "---" appears nowhere in the line, so "--- a ---"
            // and "a---b" are both skipped. An empty line yields -1 and is kept.
            if ((line.lastIndexOf("---")) < 0) {
                retList.add(line);
            }

        }
        bufReader.close();
        inputStreamReader.close();
        inputStream.close();

        return retList;
    }

    /**
     * @param uid  用户的id
     * @param roomId 房间号
     */
    private static void selectRoomInfo(final ActivityView activity, int uid, final String roomId) {
        // Starts from the shared base parameters and adds the user id and the room id, which is
        // sent under the key pid.
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        params.put("pid", roomId);

        HttpManager.getInstance().request(ApiUrls.ROOM_INFO, params, new HttpCallback(activity) {
            @Override
            public void success(String response) {
                // Closes the dialog opened by updateRoomType before anything else, so it is gone
                // whether or not the code is 0.
                activity.dismissDialog();
                VoiceHomeBean homeBean = JSON.parseObject(response, VoiceHomeBean.class);

                // Only code 0 leads to a room; any other code shows the response's msg as a toast.
                if (homeBean.getCode() == 0) {

                    VoiceHomeBean.DataBean.RoomBean data = homeBean.getData().getRoom();
                    Bundle bundle = new Bundle();
                    // Each target activity receives the room id under the key "roomId".
                    bundle.putString("roomId", roomId);

                    // Maps the room type to an activity: type 3 starts CpRoomActivity and type 6
                    // starts BlindDateRoomActivity, while a type outside 1 to 8 matches no case
                    // and starts nothing.
                    switch (data.getType()){
                        //闲聊房
                        case 1:
                            ActivityCollector.getActivityCollector().toOtherActivity(VoiceActivity.class, bundle);
                            break;
                        //点歌房
                        case 2:
                            ActivityCollector.getActivityCollector().toOtherActivity(SingActivity.class, bundle);
                            break;
                        //cp房
                        case 3:
                            ActivityCollector.getActivityCollector().toOtherActivity(CpRoomActivity.class, bundle);
                            break;
                        case 4:
                            ActivityCollector.getActivityCollector().toOtherActivity(WPLActivity.class, bundle);
                            break;
                        case 5:
                            ActivityCollector.getActivityCollector().toOtherActivity(RadioRoomActivity.class, bundle);
                            break;
                        //相亲房
                        case 6:
                            ActivityCollector.getActivityCollector().toOtherActivity(BlindDateRoomActivity.class, bundle);
                            break;
                        case 7:
                            ActivityCollector.getActivityCollector().toOtherActivity(TBActivity.class, bundle);
                            break;
                        case 8:
                            ActivityCollector.getActivityCollector().toOtherActivity(PlayWithRoomActivity.class, bundle);
                            break;
                    }

                    // Applies the roomin and roomout animations to the activity transition.
                    activity.overridePendingTransition(R.anim.roomin, R.anim.roomout);
                } else {
                    showToast(homeBean.getMsg());
                }
            }
        });
    }

    /**
     * 查询房间信息并进入对应类型的房间
     *
     * @param activity  上下文
     * @param roomId 房间号
     */
    public static void updateRoomType(final ActivityView activity, final String roomId) {

        // Shows the dialog that the success callback in selectRoomInfo later dismisses.
        activity.showDialog();
        // Reads the stored "id" preference with 0 passed as the default and casts the result to
        // int.
        int uid = (int) SharedPreferenceUtils.get(activity, "id", 0);

        selectRoomInfo(activity, uid, roomId);

    }

}
