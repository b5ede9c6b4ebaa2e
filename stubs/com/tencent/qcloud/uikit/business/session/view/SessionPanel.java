// Stand-in for the chat UI kit's session panel: a list of the app user's conversations (in-memory IM store) that opens one on tap.
package com.tencent.qcloud.uikit.business.session.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.imsdk.ImStore;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.model.SessionManager;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionClickListener;

public class SessionPanel extends LinearLayout {
    public SessionListView mSessionList;
    private final SessionAdapter adapter = new SessionAdapter();
    private SessionClickListener sessionClick;
    private int titleRank;
    private boolean shown;
    private PopupWindow popMenu;

    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public SessionPanel(Context context) {
        this(context, null);
    }

    public SessionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSessionList = new SessionListView(context);
        mSessionList.setLayoutManager(new LinearLayoutManager(context));
        mSessionList.setAdapter(adapter);
        adapter.setRowClick(new SessionAdapter.RowClick() {
            @Override
            public void onRowClick(int position) {
                SessionInfo info = adapter.getItem(position);
                if (info == null) {
                    return;
                }
                SessionManager.getInstance().readSession(info);
                if (sessionClick != null) {
                    sessionClick.onSessionClick(info);
                }
            }
        });
        addView(mSessionList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSessionClick(SessionClickListener listener) {
        this.sessionClick = listener;
    }

    /** Loads the logged-in user's sessions and keeps the list current while the panel is attached. */
    public void initDefault() {
        shown = true;
        if (isAttachedToWindow()) {
            ImStore.addObserver(refresher);
        }
        refresh();
    }

    /** Kept for the caller; the list itself does not depend on it. */
    public void setTitleRank(int titleRank) {
        this.titleRank = titleRank;
    }

    public SessionAdapter getSessionAdapter() {
        return adapter;
    }

    /** A one-item menu ("删除会话") at (x, y) inside parent; choosing it deletes the session. */
    public void showItemPopMenu(View parent, int position, final SessionInfo info, float x, float y) {
        if (info == null) {
            return;
        }
        if (popMenu != null) {
            popMenu.dismiss();
        }
        TextView delete = new TextView(getContext());
        delete.setText("删除会话");
        delete.setTextColor(Color.BLACK);
        delete.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        delete.setPadding(pad, pad, pad, pad);
        final PopupWindow menu = new PopupWindow(delete, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menu.setOutsideTouchable(true);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.dismiss();
                SessionManager.getInstance().deleteSession(info);
            }
        });
        popMenu = menu;
        menu.showAtLocation(parent, Gravity.TOP | Gravity.START, (int) x, (int) y);
    }

    private void refresh() {
        adapter.setData(SessionManager.getInstance().loadSessions());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shown) {
            ImStore.addObserver(refresher);
            refresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ImStore.removeObserver(refresher);
        if (popMenu != null) {
            popMenu.dismiss();
            popMenu = null;
        }
        super.onDetachedFromWindow();
    }
}
