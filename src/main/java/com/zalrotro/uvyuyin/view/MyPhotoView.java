/*
 * An AppCompatImageView with only the two standard constructors, for creation from code and from
 * XML, and no behaviour of its own.
 */
package com.zalrotro.uvyuyin.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 显示照片的 ImageView（PhotoBitmapListener 把 Fresco 解码好的位图放进来）
 */
public class MyPhotoView extends AppCompatImageView {

    public MyPhotoView(Context context) {
        super(context);
    }

    public MyPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
