package com.zalrotro.uvyuyin.ui.room;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.TestBackend;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Seat views of each room type (mic-list index → the view a person taps) and the seat menu (MyBottomShowDialog). */
final class SeatTestSupport {
    private SeatTestSupport() {
    }

    /** The seat grid of the type (0 = none). */
    static int grid(int type) {
        switch (type) {
            case 1:
            case 8:
                return R.id.mRecyclerView_place_voice;
            case 4:
                return R.id.wpl_recyclerview;
            case 5:
                return R.id.radioroomrecycler;
            case 6:
                return R.id.blinddaterecyclerview;
            default:
                return 0;
        }
    }

    /** Seats shown in the grid; the rest are fixed views. */
    static int gridSize(int type) {
        switch (type) {
            case 1:
            case 8:
            case 6:
                return 8;
            case 4:
                return 10;
            case 5:
                return 4;
            default:
                return 0;
        }
    }

    /** The fixed seat views, in mic-list order after the grid's. */
    static int[] fixed(int type) {
        switch (type) {
            case 2:
                return new int[]{R.id.itemclick};
            case 3:
                return new int[]{R.id.itemclick, R.id.itemclick1};
            case 6:
                return new int[]{R.id.itemclick1, R.id.itemclick};
            case 7:
                return new int[]{R.id.itemclick, R.id.itemclick1, R.id.itemclick2, R.id.itemclick3, R.id.itemclick4,
                        R.id.itemclick5, R.id.itemclick6, R.id.itemclick7};
            default:
                return new int[]{R.id.itemclick};
        }
    }

    /** The seat the owner sits on in these tests: the last (the seats from 0 on are the guests'). */
    static int ownerSeat(int type) {
        return room(type) - 1;
    }

    /** How many seats the type shows. */
    static int room(int type) {
        return gridSize(type) + fixed(type).length;
    }

    /** The view to tap for seat i (its contents: name, speaking indicator, mute mark). */
    static View seat(Activity a, int type, int i) {
        if (i < gridSize(type)) {
            RecyclerView rv = a.findViewById(grid(type));
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, 4000);
            View item = rv.getLayoutManager().findViewByPosition(i);
            View click = item.findViewById(R.id.itemclick);
            return click != null ? click : item;
        }
        int id = fixed(type)[i - gridSize(type)];
        View grid = grid(type) == 0 ? null : a.findViewById(grid(type));
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        for (View v : found) {
            if (!inside(v, grid)) {
                return v;
            }
        }
        throw new AssertionError("no seat view " + i);
    }

    /** Whether the seat shows this text (a name) somewhere in it. */
    static boolean shows(Activity a, int type, int i, String text) {
        return hasText(seat(a, type, i), text);
    }

    /** Taps seat i; the seat menu, when one opens, is the latest dialog. */
    static void tap(Activity a, int type, int i) {
        seat(a, type, i).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The rows of the open seat menu. */
    static List<String> menu() {
        RecyclerView list = menuList();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_show_bottomshow);
            rows.add(t == null ? "" : t.getText().toString());
        }
        return rows;
    }

    /** Picks the row of the open seat menu with this text. */
    static void pick(String row) {
        RecyclerView list = menuList();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_show_bottomshow);
            if (t != null && row.equals(t.getText().toString())) {
                list.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no menu row " + row + " in " + menu());
    }

    /** Taps seat i and picks a row of its menu. */
    static void act(Activity a, int type, int i, String row) {
        tap(a, type, i);
        pick(row);
    }

    /** The laid-out rows of the bottom menu (MyBottomShowDialog) now showing. */
    static RecyclerView menuList() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            throw new AssertionError("no menu open");
        }
        RecyclerView list = d.findViewById(R.id.mRecyclerView_dialog);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A form POST to the backend as another member's app (the owner's) would send it; true when it succeeds. */
    static boolean post(RoomTestSupport t, String path, Object... keyValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keyValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                        .append(java.net.URLEncoder.encode(String.valueOf(keyValues[i + 1]), "UTF-8"));
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(t.server.baseUrl() + path)
                    .openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.toString().getBytes("UTF-8"));
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return in.next().contains("\"code\":0");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen holds the room's mic list (all its seats). */
    static void waitSeats(Activity a, int type) {
        TestBackend.waitFor(() -> {
            try {
                java.lang.reflect.Field f = a.getClass().getDeclaredField("chatUserList");
                f.setAccessible(true);
                List<?> seats = (List<?>) f.get(a);
                return seats != null && seats.size() == room(type);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, out);
            }
        }
    }

    private static boolean inside(View v, View ancestor) {
        if (ancestor == null) {
            return false;
        }
        for (ViewParent p = v.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE
                && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
