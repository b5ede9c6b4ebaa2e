// Stand-in for the SmartRefreshLayout 1.0.x ClassicsHeader: the pull-down header (spinner and "下拉可以刷新"-style state text).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.ClassicsView;

public class ClassicsHeader extends ClassicsView<ClassicsHeader> implements RefreshHeader {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, new String[]{"下拉可以刷新", "下拉可以刷新", "释放立即刷新", "正在刷新..."});
    }
}
