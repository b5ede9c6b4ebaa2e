/*
 * Default footer factory for SmartRefreshLayout, registered in MyApplication.onCreate for layouts
 * that set no footer of their own. It builds a ClassicsFooter with drawable size 20 and a white
 * accent.
 */
package com.zalrotro.uvyuyin.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zalrotro.uvyuyin.R;

class RefreshFooterCreator implements DefaultRefreshFooterCreater {
    final MyApplication application;

    RefreshFooterCreator(MyApplication application) {
        this.application = application;
    }

    @NonNull
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {

        // The accent color is read from the application's resources rather than from the context
        // passed in.
        return new ClassicsFooter(context).setDrawableSize(20).setAccentColor(application.getResources().getColor(R.color.white));
    }
}
