// Stand-in for the chat UI kit's session-list adapter: one row per session (peer, last message, time, unread count).
package com.tencent.qcloud.uikit.business.session.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.common.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.Holder> {
    interface RowClick {
        void onRowClick(int position);
    }

    private final List<SessionInfo> items = new ArrayList<>();
    private RowClick rowClick;

    void setRowClick(RowClick rowClick) {
        this.rowClick = rowClick;
    }

    void setData(List<SessionInfo> sessions) {
        items.clear();
        items.addAll(sessions);
        notifyDataSetChanged();
    }

    public SessionInfo getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Holder holder = new Holder(parent);
        final SessionListView list = parent instanceof SessionListView ? (SessionListView) parent : null;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (rowClick != null && position != RecyclerView.NO_POSITION) {
                    rowClick.onRowClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return list != null && list.onRowLongClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SessionInfo info = items.get(position);
        holder.peer.setText(info.getPeer());
        holder.lastMessage.setText(info.getLastMessage());
        holder.time.setText(info.getLastMessageTime() == 0 ? "" : DateTimeUtil.getTimeFormatText(new Date(info.getLastMessageTime())));
        holder.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView peer;
        final TextView lastMessage;
        final TextView time;
        final TextView unread;

        Holder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = dp(row, 12);
            row.setPadding(pad, pad, pad, pad);
            row.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout left = new LinearLayout(row.getContext());
            left.setOrientation(LinearLayout.VERTICAL);
            peer = text(left, 16, Color.BLACK);
            peer.setTypeface(Typeface.DEFAULT_BOLD);
            lastMessage = text(left, 13, Color.GRAY);
            row.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            LinearLayout right = new LinearLayout(row.getContext());
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            time = text(right, 12, Color.GRAY);
            unread = text(right, 12, Color.RED);
            row.addView(right, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private static TextView text(LinearLayout parent, int sp, int color) {
            TextView view = new TextView(parent.getContext());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(color);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            parent.addView(view);
            return view;
        }

        private static int dp(View view, int dp) {
            return (int) (dp * view.getResources().getDisplayMetrics().density);
        }
    }
}
