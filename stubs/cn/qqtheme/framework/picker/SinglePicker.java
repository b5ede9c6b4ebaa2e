// Stand-in for the AndroidPicker SinglePicker: one wheel over a list of options; submit hands the chosen index and item to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private OnItemPickListener<T> listener;
    private NumberPicker wheel;

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    public SinglePicker(Activity activity, T[] items) {
        this(activity, Arrays.asList(items));
    }

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = new ArrayList<>(items);
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        if (items.isEmpty()) {
            wheel = null;
            FrameLayout nothing = new FrameLayout(activity);
            nothing.setMinimumHeight(dp(120));
            return nothing;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        wheel = makeWheel();
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        return wheel;
    }

    /** With no options there is nothing to pick, and the listener is not called. */
    @Override
    protected void onSubmit() {
        if (wheel == null || listener == null) return;
        int index = wheel.getValue();
        listener.onItemPicked(index, items.get(index));
    }
}
