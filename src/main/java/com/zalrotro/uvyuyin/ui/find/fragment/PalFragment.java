/*
 * Inflates the fragment_pal layout as its view. The init, click and resume hooks that BaseFragment
 * requires are all empty, so the screen shows only what that layout declares.
 */
package com.zalrotro.uvyuyin.ui.find.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseFragment;

public class PalFragment extends BaseFragment {

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pal, container, false);
        return rootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }
}
