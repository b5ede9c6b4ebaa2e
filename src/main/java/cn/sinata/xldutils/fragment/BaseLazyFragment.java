/*
 * Fragment base that turns lifecycle, hide/show and pager hint changes into three visibility
 * callbacks. onResume, onPause, setUserVisibleHint and onHiddenChanged each work out the combined
 * visibility and pass it to dispatchVisible, which calls back only when that value changes.
 * onDestroyView resets both flags, so a fragment whose view is rebuilt gets onFirstVisibleToUser
 * again.
 */
package cn.sinata.xldutils.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sinata.xldutils.utils.Toast;

/**
 * 懒加载 Fragment：页面第一次对用户可见时回调 onFirstVisibleToUser()，之后每次重新可见回调
 * onVisibleToUser()，不可见时回调 onInvisibleToUser()。
 * 可见 = 已 resume、未 hide、且 userVisibleHint 为真（ViewPager 的当前页）。
 */
public abstract class BaseLazyFragment extends Fragment {

    protected Context context;
    private boolean isFirstVisible = true;
    private boolean isVisibleNow = false;

    protected abstract int getContentViewLayoutID();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only stored; onResume reads it later.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstVisible = true;
        isVisibleNow = false;
    }

    private void dispatchVisible(boolean visible) {
        // Repeated states are dropped. For example, resumed with the hint true:
        // onHiddenChanged(false) reports visible, and a following setUserVisibleHint(true) fires
        // nothing.
        if (visible == isVisibleNow) {
            return;
        }
        isVisibleNow = visible;
        if (!visible) {
            onInvisibleToUser();
        } else if (isFirstVisible) {
            isFirstVisible = false;
            onFirstVisibleToUser();
        } else {
            onVisibleToUser();
        }
    }

    protected void onFirstVisibleToUser() {
    }

    protected void onVisibleToUser() {
    }

    protected void onInvisibleToUser() {
    }

    /**
     * This needs onAttach to have run, since context is set only there.
     */
    protected void showToast(String msg) {
        Toast.create(context).show(msg);
    }
}
