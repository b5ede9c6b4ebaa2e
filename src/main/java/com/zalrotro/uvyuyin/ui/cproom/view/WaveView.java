/*
 * Fills the area below one full sine period that spans the view's width, centred vertically, using
 * one translucent paint; the path is rebuilt from the current size on each draw.
 */
package com.zalrotro.uvyuyin.ui.cproom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * CP 房麦位之间的波浪装饰：一条填满下半部的正弦波。
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#80FF6FA6"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float mid = h / 2f;
        float amp = h / 6f;
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            // Amplitude is a sixth of the height, so with h=120 and w=400 the curve stays between
            // y=40 and y=80; at x=100 the sine is 1 and y=80.
            path.lineTo(x, (float) (mid + amp * Math.sin(2 * Math.PI * x / w)));
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
