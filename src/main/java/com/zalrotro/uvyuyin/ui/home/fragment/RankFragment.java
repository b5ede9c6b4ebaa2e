/*
 * Shows a ranking in a lazily loaded fragment: the top three entries fill a header with avatars,
 * names and badges, and the rest fill a pull-to-refresh list. The first time the fragment becomes
 * visible, it reads its ranking type from the arguments, wires up the adapter, header and
 * listeners, and calls getData(). Pull-to-refresh and the period radio buttons call getData()
 * again. getData() posts the type and period to the server, then rewrites the header slots and the
 * shared users list from the response. Tapping a visible entry opens a bottom dialog for that
 * user, and only one such dialog is kept open.
 */
package com.zalrotro.uvyuyin.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sinata.xldutils.fragment.BaseLazyFragment;
import cn.sinata.xldutils.view.SwipeRefreshRecyclerLayout;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.RankBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.dialog.MyBottomPersonDialog;
import com.zalrotro.uvyuyin.ui.home.adapter.RankAdapter;
import com.zalrotro.uvyuyin.utils.ImageShowUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RankFragment extends BaseLazyFragment {

    /**
     * Built in onFirstVisibleToUser() around the users list, so getData() changes that list in
     * place and then notifies the adapter.
     */
    private RankAdapter adapter;
    /**
     * Backing list shared with the adapter; it holds only entries ranked fourth and below, since
     * the top three go to the header. It is never replaced, only cleared and refilled.
     */
    private ArrayList<RankBean.DataBean> users = new ArrayList<>();
    /**
     * Ranking type taken from the fragment arguments; it is sent to the server and, when it equals
     * 2, selects charm badges instead of grade badges.
     */
    private int type;
    private ViewHolder viewHolder;
    /**
     * Period sent as the state parameter: 2 for the rb_week button (also the default before any
     * choice is made) and 3 for rb_all.
     */
    private int state = 2;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshRecyclerLayout mSwipeRefreshLayout;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * The currently open profile dialog, if any; each tap handler dismisses it before replacing
     * it, so at most one is shown.
     */
    MyBottomPersonDialog myBottomPersonDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_base_recyclerview;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds mSwipeRefreshLayout in the view the base class inflated; the Unbinder is stored so
        // onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Closes any open dialog first so it does not outlive the fragment's view.
        if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing())
            myBottomPersonDialog.dismiss();
        super.onDestroyView();
        // Releases the views bound in onCreateView after the base class has done its own teardown.
        unbinder.unbind();
    }

    @Override
    protected void onInvisibleToUser() {
    }

    @Override
    protected void onVisibleToUser() {
    }

    @Override
    protected void onFirstVisibleToUser() {

        // Reads the ranking type under the key that newInstance writes; the arguments bundle must
        // be present for this call.
        type = getArguments().getInt("type");

        mSwipeRefreshLayout.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same users list object, not a copy, together with the type.
        adapter = new RankAdapter(users,type);
        // The header is inflated without a parent and handed to the adapter, so its views live
        // outside the fragment's own layout and are bound through a separate ViewHolder.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_rank_header, null);
        viewHolder = new ViewHolder(header);
        adapter.setHeaderView(header);
        // Hidden users (cloaking state 0) ignore taps. Otherwise the dialog opens with the
        // logged-in id from shared preferences, cast to int and defaulting to 0, plus the tapped
        // user's id.
        adapter.setOnItemClickListener((v, position) -> {
            if (users.get(position).getCloakingstate() == 0) {
                return;
            }
            int id = (int) SharedPreferenceUtils.get(context, "id", 0);
            int idSec = users.get(position).getId();
            if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing())
                myBottomPersonDialog.dismiss();
            myBottomPersonDialog = new MyBottomPersonDialog(context, id, idSec);
            myBottomPersonDialog.show();
        });
        mSwipeRefreshLayout.setAdapter(adapter);
        // Only the top pull gesture is enabled, and each refresh reloads the whole ranking through
        // getData().
        mSwipeRefreshLayout.setMode(SwipeRefreshRecyclerLayout.Mode.Top);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshRecyclerLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Initial load, which uses the default state of 2.
        getData();

        // Switching between the two period buttons changes state and reloads. Any other checked id
        // leaves state unchanged and sends no request.
        viewHolder.rgTop.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_week:
                    state = 2;
                    getData();
                    break;
                case R.id.rb_all:
                    state = 3;
                    getData();
                    break;
            }
        });
    }

    /**
     * Requests the ranking for the current type and state, and redraws the header and the list
     * from the reply. The header views are reused across replies, so each branch below resets the
     * slots it does not fill; otherwise names or badges from an earlier, longer ranking would
     * remain.
     */
    private void getData() {
        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("type", type);
        params.put("state", state);
        HttpManager.getInstance().post(ApiUrls.RANK_LIST, params, new HttpCallback(this) {
            @Override
            public void success(String result) {
                // Stops the refresh spinner before the code is checked, so a reply with an error
                // code does not leave it spinning.
                mSwipeRefreshLayout.setRefreshing(false);
                // The reply body is parsed into a RankBean with fastjson; only code 0 is handled
                // as success.
                RankBean bean = JSON.parseObject(result, RankBean.class);

                if (bean.getCode() == 0) {
                    List<RankBean.DataBean> data = bean.getData();
                    // Cleared before branching, so a reply of three or fewer entries leaves the
                    // list empty and only the header shows them.
                    users.clear();
                    // No entries: all three avatars are hidden, every name becomes placeholder
                    // text in white with its badge removed, and all id and gap labels are hidden.
                    if (data.isEmpty()) {
                        viewHolder.ivChampion.setVisibility(View.INVISIBLE);
                        viewHolder.iv2nd.setVisibility(View.INVISIBLE);
                        viewHolder.iv3rd.setVisibility(View.INVISIBLE);
                        viewHolder.tvChampion.setText("暂无");
                        viewHolder.tvChampion.setTextColor(getResources().getColor(R.color.white));
                        viewHolder.tv2nd.setText("暂无");
                        viewHolder.tv2nd.setTextColor(getResources().getColor(R.color.white));
                        viewHolder.tv3rd.setText("暂无");
                        viewHolder.tv3rd.setTextColor(getResources().getColor(R.color.white));
                        // Passing 0 for every side removes any badge left over from a previous
                        // reply.
                        viewHolder.tvChampion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.tv2nd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.tv3rd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.tvOffset1.setVisibility(View.INVISIBLE);
                        viewHolder.tvOffset2.setVisibility(View.INVISIBLE);
                        viewHolder.tvAccount1.setVisibility(View.INVISIBLE);
                        viewHolder.tvAccount2.setVisibility(View.INVISIBLE);
                        viewHolder.tvAccount3.setVisibility(View.INVISIBLE);
                    } else if (data.size() == 1) {
                        viewHolder.ivChampion.setVisibility(View.VISIBLE);
                        viewHolder.iv2nd.setVisibility(View.INVISIBLE);
                        viewHolder.iv3rd.setVisibility(View.INVISIBLE);
                        // A title state of 2 gives a white name; any other value, such as 0 or 1,
                        // gives the titlenamered color.
                        if (data.get(0).getTitlestate() == 2) {
                            viewHolder.tvChampion.setTextColor(getResources().getColor(R.color.white));
                        }else {
                            viewHolder.tvChampion.setTextColor(getResources().getColor(R.color.titlenamered));
                        }
                        // A cloaking state of 0 hides the user: a fixed avatar and placeholder
                        // name replace the real ones, and the badge and id label are removed.
                        if (data.get(0).getCloakingstate() == 0) {
                            viewHolder.ivChampion.setImageResource(R.drawable.mysticalpersion);
                            viewHolder.tvChampion.setText("神秘人");
                            viewHolder.tvChampion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            viewHolder.tvAccount1.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.ivChampion.setImageURI(data.get(0).getImg());
                            viewHolder.tvChampion.setText(data.get(0).getName());
                            // The badge goes below the name: ImageShowUtils.getCharm(grade) when
                            // type is 2, otherwise ImageShowUtils.getGrade(grade).
                            viewHolder.tvChampion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, type == 2 ? ImageShowUtils.getCharm(data.get(0).getGrade()) : ImageShowUtils.getGrade(data.get(0).getGrade()));
                            viewHolder.tvAccount1.setVisibility(View.VISIBLE);
                            // The id label joins the xiuyingid string resource, a space and the
                            // user's code.
                            viewHolder.tvAccount1.setText(getString(R.string.xiuyingid) + " " + data.get(0).getUsercoding());
                        }

                        // The listener captures this reply's data, so it acts on the entry shown
                        // now. A later reply with at least one entry replaces it by calling
                        // setOnClickListener again.
                        viewHolder.ivChampion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (data.get(0).getCloakingstate() == 0) {
                                    return;
                                }
                                int id = (int) SharedPreferenceUtils.get(context, "id", 0);
                                int idSec = data.get(0).getId();
                                if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing())
                                    myBottomPersonDialog.dismiss();
                                myBottomPersonDialog = new MyBottomPersonDialog(context, id, idSec);
                                myBottomPersonDialog.show();
                            }
                        });


                        viewHolder.tv2nd.setText("暂无");
                        viewHolder.tv2nd.setTextColor(getResources().getColor(R.color.white));
                        viewHolder.tv3rd.setText("暂无");
                        viewHolder.tv3rd.setTextColor(getResources().getColor(R.color.white));
                        viewHolder.tv2nd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.tv3rd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.tvOffset1.setVisibility(View.INVISIBLE);
                        viewHolder.tvOffset2.setVisibility(View.INVISIBLE);
                        viewHolder.tvAccount2.setVisibility(View.INVISIBLE);
                        viewHolder.tvAccount3.setVisibility(View.INVISIBLE);

                    } else if (data.size() == 2) {
                        viewHolder.ivChampion.setVisibility(View.VISIBLE);
                        viewHolder.iv2nd.setVisibility(View.VISIBLE);
                        viewHolder.iv3rd.setVisibility(View.INVISIBLE);

                        if (data.get(0).getTitlestate() == 2) {
                            viewHolder.tvChampion.setTextColor(getResources().getColor(R.color.white));
                        }else {
                            viewHolder.tvChampion.setTextColor(getResources().getColor(R.color.titlenamered));
                        }

                        if (data.get(1).getTitlestate() == 2) {
                            viewHolder.tv2nd.setTextColor(getResources().getColor(R.color.white));
                        }else {
                            viewHolder.tv2nd.setTextColor(getResources().getColor(R.color.titlenamered));
                        }

                        if (data.get(0).getCloakingstate() == 0) {
                            viewHolder.ivChampion.setImageResource(R.drawable.mysticalpersion);
                            viewHolder.tvChampion.setText("神秘人");
                            viewHolder.tvChampion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            viewHolder.tvAccount1.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.ivChampion.setImageURI(data.get(0).getImg());
                            viewHolder.tvChampion.setText(data.get(0).getName());
                            viewHolder.tvChampion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, type == 2 ? ImageShowUtils.getCharm(data.get(0).getGrade()) : ImageShowUtils.getGrade(data.get(0).getGrade()));
                            viewHolder.tvAccount1.setVisibility(View.VISIBLE);
                            viewHolder.tvAccount1.setText(getString(R.string.xiuyingid) + " " + data.get(0).getUsercoding());
                        }

                        // For the second and third slots, a hidden user also hides the gap label,
                        // since that label belongs to the slot.
                        if (data.get(1).getCloakingstate() == 0) {
                            viewHolder.iv2nd.setImageResource(R.drawable.mysticalpersion);
                            viewHolder.tv2nd.setText("神秘人");
                            viewHolder.tv2nd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            viewHolder.tvAccount2.setVisibility(View.INVISIBLE);
                            viewHolder.tvOffset1.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.iv2nd.setImageURI(data.get(1).getImg());
                            viewHolder.tv2nd.setText(data.get(1).getName());
                            viewHolder.tv2nd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, type == 2 ? ImageShowUtils.getCharm(data.get(1).getGrade()) : ImageShowUtils.getGrade(data.get(1).getGrade()));
                            viewHolder.tvAccount2.setVisibility(View.VISIBLE);
                            viewHolder.tvAccount2.setText(getString(R.string.xiuyingid) + " " + data.get(1).getUsercoding());
                            viewHolder.tvOffset1.setVisibility(View.VISIBLE);
                            // The gap label shows a fixed prefix followed by this entry's
                            // getNum(); the first slot has no gap label.
                            viewHolder.tvOffset1.setText("距离上一名" + data.get(1).getNum());
                        }

                        viewHolder.ivChampion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (data.get(0).getCloakingstate() == 0) {
                                    return;
                                }
                                int id = (int) SharedPreferenceUtils.get(context, "id", 0);
                                int idSec = data.get(0).getId();
                                if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing())
                                    myBottomPersonDialog.dismiss();
                                myBottomPersonDialog = new MyBottomPersonDialog(context, id, idSec);
                                myBottomPersonDialog.show();
                            }
                        });

                        // Follows the same tap rule as the list: nothing happens for a hidden
                        // user, otherwise the dialog opens for data.get(1).
                        viewHolder.iv2nd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (data.get(1).getCloakingstate() == 0) {
                                    return;
                                }
                                int id = (int) SharedPreferenceUtils.get(context, "id", 0);
                                int idSec = data.get(1).getId();
                                if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing())
                                    myBottomPersonDialog.dismiss();
                                myBottomPersonDialog = new MyBottomPersonDialog(context, id, idSec);
                                myBottomPersonDialog.show();
                            }
                        });

                        viewHolder.tv3rd.setText("暂无");
                        viewHolder.tv3rd.setTextColor(getResources().getColor(R.color.white));
                        viewHolder.tv3rd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.tvOffset2.setVisibility(View.INVISIBLE);
                        viewHolder.tvAccount3.setVisibility(View.INVISIBLE);

                    } else {
                        viewHolder.ivChampion.setVisibility(View.VISIBLE);
                        viewHolder.iv2nd.setVisibility(View.VISIBLE);
                        viewHolder.iv3rd.setVisibility(View.VISIBLE);
                        if (data.get(0).getTitlestate() == 2) {
                            viewHolder.tvChampion.setTextColor(getResources().getColor(R.color.white));
                        }else {
                            viewHolder.tvChampion.setTextColor(getResources().getColor(R.color.titlenamered));
                        }
                        if (data.get(1).getTitlestate() == 2) {
                            viewHolder.tv2nd.setTextColor(getResources().getColor(R.color.white));
                        }else {
                            viewHolder.tv2nd.setTextColor(getResources().getColor(R.color.titlenamered));
                        }
                        if (data.get(2).getTitlestate() == 2) {
                            viewHolder.tv3rd.setTextColor(getResources().getColor(R.color.white));
                        }else {
                            viewHolder.tv3rd.setTextColor(getResources().getColor(R.color.titlenamered));
                        }

                        if (data.get(0).getCloakingstate() == 0) {
                            viewHolder.ivChampion.setImageResource(R.drawable.mysticalpersion);
                            viewHolder.tvChampion.setText("神秘人");
                            viewHolder.tvChampion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            viewHolder.tvAccount1.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.ivChampion.setImageURI(data.get(0).getImg());
                            viewHolder.tvChampion.setText(data.get(0).getName());
                            viewHolder.tvChampion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, type == 2 ? ImageShowUtils.getCharm(data.get(0).getGrade()) : ImageShowUtils.getGrade(data.get(0).getGrade()));
                            viewHolder.tvAccount1.setVisibility(View.VISIBLE);
                            viewHolder.tvAccount1.setText(getString(R.string.xiuyingid) + " " + data.get(0).getUsercoding());
                        }

                        if (data.get(1).getCloakingstate() == 0) {
                            viewHolder.iv2nd.setImageResource(R.drawable.mysticalpersion);
                            viewHolder.tv2nd.setText("神秘人");
                            viewHolder.tv2nd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            viewHolder.tvAccount2.setVisibility(View.INVISIBLE);
                            viewHolder.tvOffset1.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.iv2nd.setImageURI(data.get(1).getImg());
                            viewHolder.tv2nd.setText(data.get(1).getName());
                            viewHolder.tv2nd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, type == 2 ? ImageShowUtils.getCharm(data.get(1).getGrade()) : ImageShowUtils.getGrade(data.get(1).getGrade()));
                            viewHolder.tvAccount2.setVisibility(View.VISIBLE);
                            viewHolder.tvAccount2.setText(getString(R.string.xiuyingid) + " " + data.get(1).getUsercoding());
                            viewHolder.tvOffset1.setVisibility(View.VISIBLE);
                            viewHolder.tvOffset1.setText("距离上一名" + data.get(1).getNum());

                        }

                        if (data.get(2).getCloakingstate() == 0) {
                            viewHolder.iv3rd.setImageResource(R.drawable.mysticalpersion);
                            viewHolder.tv3rd.setText("神秘人");
                            viewHolder.tv3rd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            viewHolder.tvAccount3.setVisibility(View.INVISIBLE);
                            viewHolder.tvOffset2.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.iv3rd.setImageURI(data.get(2).getImg());
                            viewHolder.tv3rd.setText(data.get(2).getName());
                            viewHolder.tv3rd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, type == 2 ? ImageShowUtils.getCharm(data.get(2).getGrade()) : ImageShowUtils.getGrade(data.get(2).getGrade()));
                            viewHolder.tvAccount3.setVisibility(View.VISIBLE);
                            viewHolder.tvAccount3.setText(getString(R.string.xiuyingid) + " " + data.get(2).getUsercoding());
                            viewHolder.tvOffset2.setVisibility(View.VISIBLE);
                            // tvOffset2 belongs to the third slot, just as tvOffset1 belongs to
                            // the second.
                            viewHolder.tvOffset2.setText("距离上一名" + data.get(2).getNum());
                        }

                        viewHolder.ivChampion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (data.get(0).getCloakingstate() == 0) {
                                    return;
                                }
                                int id = (int) SharedPreferenceUtils.get(context, "id", 0);
                                int idSec = data.get(0).getId();
                                if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing())
                                    myBottomPersonDialog.dismiss();
                                myBottomPersonDialog = new MyBottomPersonDialog(context, id, idSec);
                                myBottomPersonDialog.show();
                            }
                        });

                        viewHolder.iv2nd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (data.get(1).getCloakingstate() == 0) {
                                    return;
                                }
                                int id = (int) SharedPreferenceUtils.get(context, "id", 0);
                                int idSec = data.get(1).getId();
                                if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing())
                                    myBottomPersonDialog.dismiss();
                                myBottomPersonDialog = new MyBottomPersonDialog(context, id, idSec);
                                myBottomPersonDialog.show();
                            }
                        });

                        // Third-place tap handler; like the others, it captures this reply's data
                        // and is replaced only by the next reply with three or more entries.
                        viewHolder.iv3rd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (data.get(2).getCloakingstate() == 0) {
                                    return;
                                }
                                int id = (int) SharedPreferenceUtils.get(context, "id", 0);
                                int idSec = data.get(2).getId();
                                if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing())
                                    myBottomPersonDialog.dismiss();
                                myBottomPersonDialog = new MyBottomPersonDialog(context, id, idSec);
                                myBottomPersonDialog.show();
                            }
                        });

                        // The top three are shown in the header, the rest go to the list
                        List<RankBean.DataBean> sub1 = data.subList(3, data.size());
                        // For 10 entries, subList(3, 10) adds 7, so users.get(0) is the
                        // fourth-ranked entry; for exactly 3 entries, subList(3, 3) adds nothing.
                        users.addAll(sub1);
                    }
                    // Runs after every successful reply, including those that left users empty, so
                    // stale rows from a previous load disappear.
                    adapter.notifyDataSetChanged();
                } else {
                    // On a non-zero code, the header and list keep their previous content and only
                    // the server message is shown.
                    showToast(bean.getMsg());
                }


            }
        });
    }

    /**
     * Holds the header's views; they are bound once when the header is inflated and reused by
     * every getData() reply.
     */
    class ViewHolder {
        @BindView(R.id.rg_top)
        RadioGroup rgTop;
        @BindView(R.id.iv_champion)
        SimpleDraweeView ivChampion;
        @BindView(R.id.tv_champion)
        TextView tvChampion;
        @BindView(R.id.tv_account_1)
        TextView tvAccount1;
        @BindView(R.id.iv_2nd)
        SimpleDraweeView iv2nd;
        @BindView(R.id.tv_2nd)
        TextView tv2nd;
        @BindView(R.id.tv_offset_1)
        TextView tvOffset1;
        @BindView(R.id.tv_account_2)
        TextView tvAccount2;
        @BindView(R.id.iv_3rd)
        SimpleDraweeView iv3rd;
        @BindView(R.id.tv_3rd)
        TextView tv3rd;
        @BindView(R.id.tv_offset_2)
        TextView tvOffset2;
        @BindView(R.id.tv_account_3)
        TextView tvAccount3;

        /**
         * Binds the fields through RankFragment$ViewHolder_ViewBinding, which throws if any of the
         * twelve views is missing from v or has the wrong type.
         */
        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Stores type in the arguments, where onFirstVisibleToUser() reads it back under the same key.
     */
    public static RankFragment newInstance(int type) {

        RankFragment fragment = new RankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
