/*
 * Shows one noble-title tier: the tier number comes from the fragment's "type" argument, which
 * selects which of 19 privilege icons get their lit or unlit drawable and is sent to the server as
 * "titletype". When the page first becomes visible, getCall fetches the title record and fills the
 * photo, name, description, price and progress text. The same response sets the shared fields
 * payType, titleId, titleName and days, which the buy button passes into BuyTitleDialog. The
 * dialog's refresh callback runs getCall again, so a finished purchase or renewal reloads the
 * page. Until the first response arrives, a tap on the button passes payType 0, titleId 0, a null
 * name and an empty day list.
 */
package com.zalrotro.uvyuyin.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseFragment;
import com.zalrotro.uvyuyin.bean.BuyTitleShowInfoBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.dialog.BuyTitleDialog;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance serves one tier, fixed by its "type" argument. The page state is the fields below
 * plus whatever the last successful getCall response wrote into the views.
 */
public class BuyTitleFragment extends BaseFragment {
    /**
     * vip1 to vip19 are the privilege icons in layout order. setVipShow gives each one either its
     * "ture" or its "false" drawable variant, depending on the tier.
     */
    @BindView(R.id.vip1)
    ImageView vip1;
    @BindView(R.id.vip2)
    ImageView vip2;
    @BindView(R.id.vip3)
    ImageView vip3;
    @BindView(R.id.vip4)
    ImageView vip4;
    @BindView(R.id.vip5)
    ImageView vip5;
    @BindView(R.id.vip6)
    ImageView vip6;
    @BindView(R.id.vip7)
    ImageView vip7;
    @BindView(R.id.vip8)
    ImageView vip8;
    @BindView(R.id.vip9)
    ImageView vip9;
    @BindView(R.id.vip10)
    ImageView vip10;
    @BindView(R.id.vip11)
    ImageView vip11;
    @BindView(R.id.vip12)
    ImageView vip12;
    @BindView(R.id.vip13)
    ImageView vip13;
    @BindView(R.id.vip14)
    ImageView vip14;
    @BindView(R.id.vip15)
    ImageView vip15;
    @BindView(R.id.vip16)
    ImageView vip16;
    @BindView(R.id.vip17)
    ImageView vip17;
    @BindView(R.id.vip18)
    ImageView vip18;
    @BindView(R.id.vip19)
    ImageView vip19;
    /**
     * The views from title_photo to title_buy form the header. Only getCall fills them, except the
     * buy button's click listener, which initView attaches.
     */
    @BindView(R.id.title_photo)
    ImageView photo;
    @BindView(R.id.title_name)
    TextView name;
    @BindView(R.id.title_vip)
    TextView vip;
    @BindView(R.id.title_price)
    TextView price;
    @BindView(R.id.title_progress_content)
    TextView content;
    @BindView(R.id.title_buy)
    TextView buy;
    /**
     * Kept so showMyDialog can dismiss a dialog that is still showing before it creates a new one.
     * Without it, repeated taps would stack dialogs.
     */
    private BuyTitleDialog buyTitleDialog;
    /**
     * getCall clears this list and refills it in place rather than assigning a new list. The field
     * therefore keeps referring to one list object for the fragment's life, and that object is
     * what each new dialog receives.
     */
    private List<BuyTitleShowInfoBean.DataBean.DayBean> days = new ArrayList<>();
    /**
     * Set from the server response: 1 when the button reads "购买" (buy) and 0 when it reads "续费"
     * (renew). It stays at the int default 0 until a response sets it. It is left unchanged when
     * the button is hidden.
     */
    private int payType;
    /**
     * Id of the title record from the last successful response. showMyDialog passes it to the
     * dialog, and it stays 0 before any response.
     */
    private int titleId;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Plain title name without the "余音贵族:" prefix that is shown on screen. It is passed to the
     * dialog and is null before any response.
     */
    private String titleName;
    /**
     * Read once in initView. It is both the request's "titletype" and the selector for setVipShow,
     * so the icons and the fetched record refer to the same tier.
     */
    int type;//当前称号

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_title,container,false);
    }

    @Override
    public void initView() {
        // The fragment must be created with an arguments Bundle, or getArguments() returns null
        // and this line throws. A missing "type" key yields 0, which no case in setVipShow
        // matches.
        type=getArguments().getInt("type");
        setVipShow(type);
        // The listener reads payType and titleName at click time, not when it is attached. A tap
        // therefore uses whatever the most recent response stored.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMyDialog(payType,titleName);
            }
        });
    }

    @Override
    public void setOnclick() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view produced by the base class is bound here, so the @BindView fields refer to its
        // children.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so the same binding can be released when the view is
        // destroyed.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first, and then the bound view references are released so they do
        // not outlive the destroyed view.
        super.onDestroyView();
        unbinder.unbind();
    }



    /**
     * 获取数据
     */
    private void getCall(){
        // Starts from the manager's common parameter map and adds the tier and the user token. The
        // server answers with both the user's current tier and the record for the requested tier.
        HashMap<String, Object> map = HttpManager.getInstance().createParams();
        map.put("titletype", type);
        // userToken is inherited from BaseFragment and identifies the user whose current tier is
        // compared below.
        map.put("uid", userToken);
        HttpManager.getInstance().request(ApiUrls.TITLE_INFO, map, new HttpCallback(getActivity()) {
            @Override
            public void success(String response) {
                // The whole response is parsed into BuyTitleShowInfoBean. A code of 0 means
                // success, and any other code shows the server's message instead.
                BuyTitleShowInfoBean bean = JSON.parseObject(response, BuyTitleShowInfoBean.class);
                if (bean.getCode() == 0) {
                    // userNowLevel is the user's own tier, and 0 means the user holds no title. It
                    // is compared with the requested title's tier to decide between buy, renew or
                    // no button.
                    int userNowLevel=bean.getData().getTitletype();
                    // Without a title record nothing on the page is touched. The views and the
                    // shared fields keep their previous values, and days keeps its old contents.
                    if (bean.getData().getTitle() == null) {
                        return;
                    }
                    BuyTitleShowInfoBean.DataBean.TitleBean titleBean=bean.getData().getTitle();
                    // The branches are checked in order, and the 0 test comes before the
                    // comparisons. For a page for tier 3: a user at 0 gets buy with payType 1; a
                    // user at 5 has the button hidden; a user at 2 gets buy; a user at 3 gets
                    // renew with payType 0. In the hidden case payType keeps its earlier value.
                    if(userNowLevel==0){//用户没有
                        payType=1;
                        buy.setText("购买");
                    }else if(userNowLevel>titleBean.getTitletype()){//如果类型大于已有类型隐藏购买
                        // Hidden with GONE, so the button takes no layout space and cannot be
                        // tapped.
                        buy.setVisibility(View.GONE);
                    }else if(userNowLevel<titleBean.getTitletype()){//用户当前级别小于称号等级
                        payType=1;
                        buy.setText("购买");
                    }else if(userNowLevel==titleBean.getTitletype()){//用户当前级别等于称号级别
                        // Equal tiers mean the user already holds this title, so the dialog is
                        // opened in renewal mode.
                        payType=0;
                        buy.setText("续费");
                    }
                    // Stored before the views are filled so that the dialog, opened later, targets
                    // this record.
                    titleId=titleBean.getId();
                    // Loaded without cache so a changed photo at the same URL is fetched again on
                    // each refresh.
                    GlideLoadUtils.getInstance().loadNetWorkImgNoCache(titleBean.getTitlePhoto(), photo);
                    name.setText("余音贵族:"+titleBean.getTitlename());
                    // Saved separately from the label so the dialog receives the name without the
                    // on-screen prefix.
                    titleName=titleBean.getTitlename();
                    vip.setText(titleBean.getContent());
                    // Concatenating "" turns the price into a String. Calling TextView.setText
                    // with an int would treat the number as a string resource id.
                    price.setText(titleBean.getTitlePrice()+"");
                    // The empirical value is shown as the "音量" still needed to reach the next
                    // level.
                    content.setText("距离下一等级需要 "+titleBean.getEmpirical()+" 音量");
                    // Clearing before addAll replaces the previous day options instead of
                    // appending duplicates when getCall runs again after a refresh.
                    days.clear();
                    days.addAll(bean.getData().getDay());
                } else {
                    // A failed request leaves every view and shared field as the last success set
                    // them.
                    Toast.create(getActivity()).show(bean.getMsg());
                }
            }
        });
    }

    @Override
    protected void onFirstVisibleToUser() {
        super.onFirstVisibleToUser();
        getCall();
    }

    @Override
    public void setResume() {

    }

    /**
     * Every case sets all 19 icons, so no state is carried over between calls. Tier t lights icons
     * 1 to t+1 for t from 1 to 8, lights icons 1 to t+2 for t from 9 to 17, and leaves the rest
     * unlit. For example, type 5 lights vip1 to vip6, and type 9 lights vip1 to vip11. A type
     * outside 1 to 17 matches no case and leaves the layout's own drawables.
     */
    private void setVipShow(int type) {
        switch (type){
            // The lowest tier: only the first two icons use the "ture" drawable.
            case 1:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowfalse);
                vip4.setImageResource(R.drawable.nobilityfalse);
                vip5.setImageResource(R.drawable.cloakingfalse);
                vip6.setImageResource(R.drawable.nobilityshopfalse);
                vip7.setImageResource(R.drawable.vipfalse);
                vip8.setImageResource(R.drawable.upgradefalse);
                vip9.setImageResource(R.drawable.zsgiftfalse);
                vip10.setImageResource(R.drawable.zsphotofalse);
                vip11.setImageResource(R.drawable.zsmountfalse);
                vip12.setImageResource(R.drawable.gonefalse);
                vip13.setImageResource(R.drawable.colourfalse);
                vip14.setImageResource(R.drawable.empressionfalse);
                vip15.setImageResource(R.drawable.trumpetfalse);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 2:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityfalse);
                vip5.setImageResource(R.drawable.cloakingfalse);
                vip6.setImageResource(R.drawable.nobilityshopfalse);
                vip7.setImageResource(R.drawable.vipfalse);
                vip8.setImageResource(R.drawable.upgradefalse);
                vip9.setImageResource(R.drawable.zsgiftfalse);
                vip10.setImageResource(R.drawable.zsphotofalse);
                vip11.setImageResource(R.drawable.zsmountfalse);
                vip12.setImageResource(R.drawable.gonefalse);
                vip13.setImageResource(R.drawable.colourfalse);
                vip14.setImageResource(R.drawable.empressionfalse);
                vip15.setImageResource(R.drawable.trumpetfalse);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 3:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingfalse);
                vip6.setImageResource(R.drawable.nobilityshopfalse);
                vip7.setImageResource(R.drawable.vipfalse);
                vip8.setImageResource(R.drawable.upgradefalse);
                vip9.setImageResource(R.drawable.zsgiftfalse);
                vip10.setImageResource(R.drawable.zsphotofalse);
                vip11.setImageResource(R.drawable.zsmountfalse);
                vip12.setImageResource(R.drawable.gonefalse);
                vip13.setImageResource(R.drawable.colourfalse);
                vip14.setImageResource(R.drawable.empressionfalse);
                vip15.setImageResource(R.drawable.trumpetfalse);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 4:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopfalse);
                vip7.setImageResource(R.drawable.vipfalse);
                vip8.setImageResource(R.drawable.upgradefalse);
                vip9.setImageResource(R.drawable.zsgiftfalse);
                vip10.setImageResource(R.drawable.zsphotofalse);
                vip11.setImageResource(R.drawable.zsmountfalse);
                vip12.setImageResource(R.drawable.gonefalse);
                vip13.setImageResource(R.drawable.colourfalse);
                vip14.setImageResource(R.drawable.empressionfalse);
                vip15.setImageResource(R.drawable.trumpetfalse);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 5:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipfalse);
                vip8.setImageResource(R.drawable.upgradefalse);
                vip9.setImageResource(R.drawable.zsgiftfalse);
                vip10.setImageResource(R.drawable.zsphotofalse);
                vip11.setImageResource(R.drawable.zsmountfalse);
                vip12.setImageResource(R.drawable.gonefalse);
                vip13.setImageResource(R.drawable.colourfalse);
                vip14.setImageResource(R.drawable.empressionfalse);
                vip15.setImageResource(R.drawable.trumpetfalse);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 6:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipture);
                vip8.setImageResource(R.drawable.upgradefalse);
                vip9.setImageResource(R.drawable.zsgiftfalse);
                vip10.setImageResource(R.drawable.zsphotofalse);
                vip11.setImageResource(R.drawable.zsmountfalse);
                vip12.setImageResource(R.drawable.gonefalse);
                vip13.setImageResource(R.drawable.colourfalse);
                vip14.setImageResource(R.drawable.empressionfalse);
                vip15.setImageResource(R.drawable.trumpetfalse);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 7:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipture);
                vip8.setImageResource(R.drawable.upgradeture);
                vip9.setImageResource(R.drawable.zsgiftfalse);
                vip10.setImageResource(R.drawable.zsphotofalse);
                vip11.setImageResource(R.drawable.zsmountfalse);
                vip12.setImageResource(R.drawable.gonefalse);
                vip13.setImageResource(R.drawable.colourfalse);
                vip14.setImageResource(R.drawable.empressionfalse);
                vip15.setImageResource(R.drawable.trumpetfalse);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 8:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipture);
                vip8.setImageResource(R.drawable.upgradeture);
                vip9.setImageResource(R.drawable.zsgiftture);
                vip10.setImageResource(R.drawable.zsphotofalse);
                vip11.setImageResource(R.drawable.zsmountfalse);
                vip12.setImageResource(R.drawable.gonefalse);
                vip13.setImageResource(R.drawable.colourfalse);
                vip14.setImageResource(R.drawable.empressionfalse);
                vip15.setImageResource(R.drawable.trumpetfalse);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            // From this tier on, two extra icons are lit at once: vip10 and vip11 switch together,
            // so tier 9 shows 11 lit icons instead of 10.
            case 9:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipture);
                vip8.setImageResource(R.drawable.upgradeture);
                vip9.setImageResource(R.drawable.zsgiftture);
                vip10.setImageResource(R.drawable.zsphototure);
                vip11.setImageResource(R.drawable.zsmountture);
                vip12.setImageResource(R.drawable.gonefalse);
                vip13.setImageResource(R.drawable.colourfalse);
                vip14.setImageResource(R.drawable.empressionfalse);
                vip15.setImageResource(R.drawable.trumpetfalse);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 10:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipture);
                vip8.setImageResource(R.drawable.upgradeture);
                vip9.setImageResource(R.drawable.zsgiftture);
                vip10.setImageResource(R.drawable.zsphototure);
                vip11.setImageResource(R.drawable.zsmountture);
                vip12.setImageResource(R.drawable.goneture);
                vip13.setImageResource(R.drawable.colourfalse);
                vip14.setImageResource(R.drawable.empressionfalse);
                vip15.setImageResource(R.drawable.trumpetfalse);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 11:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipture);
                vip8.setImageResource(R.drawable.upgradeture);
                vip9.setImageResource(R.drawable.zsgiftture);
                vip10.setImageResource(R.drawable.zsphototure);
                vip11.setImageResource(R.drawable.zsmountture);
                vip12.setImageResource(R.drawable.goneture);
                vip13.setImageResource(R.drawable.colourture);
                vip14.setImageResource(R.drawable.empressionfalse);
                vip15.setImageResource(R.drawable.trumpetfalse);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 12:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipture);
                vip8.setImageResource(R.drawable.upgradeture);
                vip9.setImageResource(R.drawable.zsgiftture);
                vip10.setImageResource(R.drawable.zsphototure);
                vip11.setImageResource(R.drawable.zsmountture);
                vip12.setImageResource(R.drawable.goneture);
                vip13.setImageResource(R.drawable.colourture);
                vip14.setImageResource(R.drawable.empressionture);
                vip15.setImageResource(R.drawable.trumpetfalse);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 13:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipture);
                vip8.setImageResource(R.drawable.upgradeture);
                vip9.setImageResource(R.drawable.zsgiftture);
                vip10.setImageResource(R.drawable.zsphototure);
                vip11.setImageResource(R.drawable.zsmountture);
                vip12.setImageResource(R.drawable.goneture);
                vip13.setImageResource(R.drawable.colourture);
                vip14.setImageResource(R.drawable.empressionture);
                vip15.setImageResource(R.drawable.trumpetture);
                vip16.setImageResource(R.drawable.renewfalse);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 14:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipture);
                vip8.setImageResource(R.drawable.upgradeture);
                vip9.setImageResource(R.drawable.zsgiftture);
                vip10.setImageResource(R.drawable.zsphototure);
                vip11.setImageResource(R.drawable.zsmountture);
                vip12.setImageResource(R.drawable.goneture);
                vip13.setImageResource(R.drawable.colourture);
                vip14.setImageResource(R.drawable.empressionture);
                vip15.setImageResource(R.drawable.trumpetture);
                vip16.setImageResource(R.drawable.renewture);
                vip17.setImageResource(R.drawable.stewardfalse);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 15:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipture);
                vip8.setImageResource(R.drawable.upgradeture);
                vip9.setImageResource(R.drawable.zsgiftture);
                vip10.setImageResource(R.drawable.zsphototure);
                vip11.setImageResource(R.drawable.zsmountture);
                vip12.setImageResource(R.drawable.goneture);
                vip13.setImageResource(R.drawable.colourture);
                vip14.setImageResource(R.drawable.empressionture);
                vip15.setImageResource(R.drawable.trumpetture);
                vip16.setImageResource(R.drawable.renewture);
                vip17.setImageResource(R.drawable.stewardture);
                vip18.setImageResource(R.drawable.lostfalse);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 16:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipture);
                vip8.setImageResource(R.drawable.upgradeture);
                vip9.setImageResource(R.drawable.zsgiftture);
                vip10.setImageResource(R.drawable.zsphototure);
                vip11.setImageResource(R.drawable.zsmountture);
                vip12.setImageResource(R.drawable.goneture);
                vip13.setImageResource(R.drawable.colourture);
                vip14.setImageResource(R.drawable.empressionture);
                vip15.setImageResource(R.drawable.trumpetture);
                vip16.setImageResource(R.drawable.renewture);
                vip17.setImageResource(R.drawable.stewardture);
                vip18.setImageResource(R.drawable.lostture);
                vip19.setImageResource(R.drawable.hotzbfalse);
                break;
            case 17:
                vip1.setImageResource(R.drawable.welcometure);
                vip2.setImageResource(R.drawable.rednameture);
                vip3.setImageResource(R.drawable.nolibityshowture);
                vip4.setImageResource(R.drawable.nobilityture);
                vip5.setImageResource(R.drawable.cloakingture);
                vip6.setImageResource(R.drawable.nobilityshopture);
                vip7.setImageResource(R.drawable.vipture);
                vip8.setImageResource(R.drawable.upgradeture);
                vip9.setImageResource(R.drawable.zsgiftture);
                vip10.setImageResource(R.drawable.zsphototure);
                vip11.setImageResource(R.drawable.zsmountture);
                vip12.setImageResource(R.drawable.goneture);
                vip13.setImageResource(R.drawable.colourture);
                vip14.setImageResource(R.drawable.empressionture);
                vip15.setImageResource(R.drawable.trumpetture);
                vip16.setImageResource(R.drawable.renewture);
                vip17.setImageResource(R.drawable.stewardture);
                vip18.setImageResource(R.drawable.lostture);
                vip19.setImageResource(R.drawable.hotzbture);
                // Tier 17 is the highest case, and every one of the 19 icons uses its "ture"
                // drawable.
                break;
        }
    }

    /**
     * finalPayType and titleName are the values read at click time. titleId, days and userToken
     * are read from the fields here, so all five reflect the latest response.
     */
    private void showMyDialog(int finalPayType, String titleName) {
        // A dialog still on screen is dismissed before the replacement is built, so at most one
        // purchase dialog shows at a time.
        if (buyTitleDialog != null && buyTitleDialog.isShowing())
            buyTitleDialog.dismiss();
        // A new dialog is built for each tap, so it always receives the current payType, titleId,
        // name and day list rather than the values captured at an earlier tap.
        buyTitleDialog = new BuyTitleDialog(getContext(), userToken, titleId, titleName, days, finalPayType);
        buyTitleDialog.show();
        // The refresh callback runs getCall again. This updates the button text, payType, the
        // price and the progress after the dialog reports a change, and it reuses the tier from
        // the "type" argument.
        buyTitleDialog.setRefreshListener(new BuyTitleDialog.RefreshListener() {
            @Override
            public void refreshView() {
                getCall();
            }
        });
    }

}
