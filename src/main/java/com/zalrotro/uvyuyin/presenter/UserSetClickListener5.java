/*
 * Passes the tapped menu index straight to the MicPresenter2 view's onUserSetClicker after
 * dismissing the dialog, so the view decides what each index means.
 */
package com.zalrotro.uvyuyin.presenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class UserSetClickListener5 implements BaseQuickAdapter.OnItemClickListener {
	final MicPresenter2 presenter;

	UserSetClickListener5(MicPresenter2 micPresenter) {
		this.presenter = micPresenter;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		presenter.getModel().dismissDialog();
		presenter.getView().onUserSetClicker(i);
	}
}
