/*
 * Backs a ListView of guild chat messages kept in one list, which setNewDate replaces and addDate
 * extends at the end. Each row's view type comes from comparing the sender uid with myUid, and
 * that type picks the row layout. Whether a row shows its time header depends on its own timestamp
 * and the one in the row before it.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.DeaconImChatItemBean;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 公会聊天室消息列表：自己的消息在右边，别人的在左边；与上一条相隔 5 分钟以上才显示时间
 */
public class DeaconImChatListAdapter extends BaseAdapter {
    private static final int LEFT = 0;
    private static final int RIGHT = 1;

    private final Context context;
    private final int myUid;
    private final List<DeaconImChatItemBean.DataBean> data = new ArrayList<>();

    public DeaconImChatListAdapter(Context context, int myUid) {
        this.context = context;
        this.myUid = myUid;
    }

    /**
     * A null list just clears the messages.
     */
    public void setNewDate(List<DeaconImChatItemBean.DataBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The message is appended at the end, so its time header is decided against the last older
     * message.
     */
    public void addDate(DeaconImChatItemBean.DataBean item) {
        data.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public DeaconImChatItemBean.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types let ListView recycle left rows only into left rows and right rows only
        // into right rows, which is why getView inflates only when convertView is null.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getUid() == myUid ? RIGHT : LEFT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            int layout = getItemViewType(position) == RIGHT ? R.layout.deacon_imchat_item_right : R.layout.deacon_imchat_item_left;
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        DeaconImChatItemBean.DataBean item = data.get(position);
        ImageView photo = convertView.findViewById(R.id.deacon_imchat_photo);
        TextView content = convertView.findViewById(R.id.deacon_imchat_content);
        TextView chatTime = convertView.findViewById(R.id.chat_time);
        GlideLoadUtils.getInstance().loadCircleImg(item.getImg(), photo);
        // With no username, only the message text is shown; otherwise the row shows the username,
        // a full-width colon and then the text.
        content.setText(TextUtils.isEmpty(item.getUsername()) ? item.getChatroomcount() : item.getUsername() + "：" + item.getChatroomcount());

        long time = parseTime(item.getTimelong());
        // Example: a previous row at 1,000,000 ms and this one at 1,300,000 ms differ by 300,000
        // ms, exactly 5 minutes, so the time shows; at 1,299,999 ms it stays hidden. The first row
        // shows its time whenever its timestamp parses above 0.
        long preTime = position > 0 ? parseTime(data.get(position - 1).getTimelong()) : 0;
        if (time > 0 && (position == 0 || time - preTime >= 5 * 60 * 1000)) {
            chatTime.setVisibility(View.VISIBLE);
            chatTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time)));
        } else {
            chatTime.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Timestamps are millisecond strings; null or non-numeric text gives 0, which hides this row's
     * time and makes the next row's gap count from 0.
     */
    private static long parseTime(String timelong) {
        try {
            return Long.parseLong(timelong);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
