/*
 * Shows a list of strings in a full-width dialog pinned to the bottom of the screen, using the
 * bottom dialog animation style. The list is passed to the constructor and loaded into a
 * BottomShowRecyclerAdapter when the dialog is created, so getAdapter returns null until onCreate
 * has run.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.ui.room.adapter.BottomShowRecyclerAdapter;

import java.util.ArrayList;

public class MyBottomShowDialog extends Dialog {
    private Context context;
    private BottomShowRecyclerAdapter adapter;
    private ArrayList<String> data;

    @BindView(R.id.mRecyclerView_dialog)
    RecyclerView mRecyclerViewDialog;

    public MyBottomShowDialog(Context context, ArrayList<String> data) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the platform Dialog, setCanceledOnTouchOutside(true) below also turns cancelable back
        // on, so this dialog ends up dismissable by both the back key and outside taps.
        setCancelable(false);
        setContentView(R.layout.dialog_bottom_show);
        // Binding has to follow setContentView, since the lookup searches the window's decor view
        // for the list.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        // Full width, height fitted to the content, anchored to the bottom edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialogAnimation);

        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new BottomShowRecyclerAdapter(R.layout.item_bottomshow);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerViewDialog.setAdapter(adapter);
        mRecyclerViewDialog.setLayoutManager(manager);
        // The adapter and layout manager are attached before the data is loaded; the constructor's
        // list is loaded only once, here.
        adapter.setNewData(data);
    }

    public BottomShowRecyclerAdapter getAdapter() {
        return adapter;
    }

}
