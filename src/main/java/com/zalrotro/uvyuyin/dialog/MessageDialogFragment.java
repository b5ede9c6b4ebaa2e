/*
 * Full-screen dialog that shows a chat list page and a radio dating page under a sliding tab bar
 * above a view pager. onCreateView inflates and binds the layout and stores its root view.
 * onViewCreated then calls setFrag to build the tabs and pass that root view to the chat list.
 * onResume stretches the window to fill the screen and applies a bottom animation. A tap on the
 * backdrop view or the close icon dismisses the dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.TabPagerAdapter;
import com.zalrotro.uvyuyin.ui.find.fragment.RadioDatingOneFragment;
import com.zalrotro.uvyuyin.ui.message.fragment.ChatListFragment;

import java.util.ArrayList;

public class MessageDialogFragment extends DialogFragment {

    @BindView(R.id.view_message_d)
    View viewMessageD;
    @BindView(R.id.mTabLayout_message_d)
    SlidingTabLayout mTabLayoutMessageD;
    @BindView(R.id.iv_close_message_d)
    ImageView ivCloseMessageD;
    @BindView(R.id.mViewPager_message_d)
    ViewPager mViewPagerMessageD;
    Unbinder unbinder;

    /**
     * This list and titles are parallel: titles.get(i) labels fragments.get(i). Both lists are
     * rebuilt on each setFrag call.
     */
    ArrayList<Fragment> fragments;
    ArrayList<String> titles;
    TabPagerAdapter pagerAdapter;

    @BindView(R.id.ll_back_auction)
    LinearLayout llBackAuction;


    ChatListFragment chatListFragment;

    RadioDatingOneFragment radioDatingFragment;


    /**
     * Must run after onCreateView, since it uses rootView and the bound pager and tab layout.
     */
    private void setFrag() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add(getString(R.string.title_message));
        titles.add(getString(R.string.title_plaza));
        chatListFragment = new ChatListFragment();
        // The chat list gets the dialog's root view before it is added as a page.
        chatListFragment.setRootView(rootView);

        radioDatingFragment = new RadioDatingOneFragment();


        fragments.add(chatListFragment);
        fragments.add(radioDatingFragment);
        // The child fragment manager makes both pages belong to this dialog fragment rather than
        // to the activity.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.setTitles(titles);
        pagerAdapter.setFragments(fragments);
        mViewPagerMessageD.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // The tab layout is attached last because it reads the titles and page count from the
        // pager's adapter, and it throws if no adapter is set.
        mTabLayoutMessageD.setViewPager(mViewPagerMessageD);
        mViewPagerMessageD.setCurrentItem(0);


    }

    View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message, container);
        unbinder = ButterKnife.bind(this, view);
        // getRootView gives the top view of the hierarchy the inflated view belongs to, or the
        // view itself if it is not attached.
        rootView = view.getRootView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Sizing is done here because the dialog's window exists by this point; the values are
        // applied again on each resume.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        super.onResume();
    }


    @OnClick({R.id.view_message_d, R.id.iv_close_message_d})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_message_d:
                dismiss();
                break;
            case R.id.iv_close_message_d:
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFrag();

    }
}
