/*
 * Default header factory for SmartRefreshLayout, registered in MyApplication.onCreate for layouts
 * that set no header of their own. It builds a ClassicsHeader with a white accent.
 */
package com.zalrotro.uvyuyin.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zalrotro.uvyuyin.R;

class RefreshHeaderCreator implements DefaultRefreshHeaderCreater {
    final MyApplication application;

    RefreshHeaderCreator(MyApplication application) {
        this.application = application;
    }

    @NonNull
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // The white accent comes from the application's resources, not from the layout's context.
        return new ClassicsHeader(context).setAccentColor(application.getResources().getColor(R.color.white));
    }
}
