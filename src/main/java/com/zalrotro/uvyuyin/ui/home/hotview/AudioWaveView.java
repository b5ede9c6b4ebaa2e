/*
 * Draws four equal bars, each centred in a quarter of the padded width and rising from the bottom.
 * Their heights come from a sine of a frame counter. Each onDraw advances the counter and, while
 * the view is shown, schedules the next draw 100 ms later.
 */
package com.zalrotro.uvyuyin.ui.home.hotview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 音浪：几根竖条，高度随时间起伏（显示时每 100 毫秒重画一次）。
 */
public class AudioWaveView extends View {

    private static final int BAR_COUNT = 4;
    private static final long FRAME = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Advanced once per draw and never reset, so the bars keep moving through the sine cycle.
     */
    private int frame;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF6A8B"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Example: 100 px of content width gives 25 px slots and 12.5 px bars, each starting 6.25
        // px into its slot.
        float slot = width / (float) BAR_COUNT;
        float barWidth = slot / 2;
        float bottom = getPaddingTop() + height;
        for (int i = 0; i < BAR_COUNT; i++) {
            // 每根竖条相位不同，高度在 20%~100% 之间变化
            double phase = (frame + i * 3) * 0.6;
            // The height factor 0.6 + 0.4 times the sine spans 0.2 to 1.0. At frame 0, bar 0 has
            // phase 0 and 60% height, while bar 1 has phase 1.8 and about 99%.
            float barHeight = height * (0.6f + 0.4f * (float) Math.sin(phase));
            float left = getPaddingLeft() + i * slot + (slot - barWidth) / 2;
            canvas.drawRect(left, bottom - barHeight, left + barWidth, bottom, paint);
        }
        frame++;
        // Once the view is not shown, no further frame is scheduled; the animation resumes only
        // when something invalidates the view again.
        if (isShown()) {
            postInvalidateDelayed(FRAME);
        }
    }
}
