/*
 * Turns each chat-room feed entry, held as a JSON string, into the formatted line shown in one
 * list row. convert first reads only the numeric code through MessageBean. It then parses the same
 * string again into the bean type that code needs, and builds a SpannableStringBuilder from image
 * spans (title, medals, grade, gift, car or emoji), coloured names and fixed wording. The result
 * goes into tv_show_chat. The side views tv_end_chat and iv_show_chat are hidden on every bind,
 * and only the cross-room gift and draw notices show them. Tappable spans forward to an
 * OnAttentionClicker registered through the setter; each tap is dropped while that listener is
 * null.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.AllInfromBean;
import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import com.zalrotro.uvyuyin.bean.SendGiftKickOrKeepBean;
import com.zalrotro.uvyuyin.model.CarShowMessageBean;
import com.zalrotro.uvyuyin.model.ChatMessageBean;
import com.zalrotro.uvyuyin.model.EmojiMessageBean;
import com.zalrotro.uvyuyin.model.GetOutBean;
import com.zalrotro.uvyuyin.model.GiftSendMessage;
import com.zalrotro.uvyuyin.model.MessageBean;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.ImageShowUtils;
import com.zalrotro.uvyuyin.utils.LogUtils;

import java.util.List;

/**
 * List adapter whose items are raw JSON strings; all per-row work happens in convert, and the only
 * state outside the base adapter is two scratch fields and the optional tap listener.
 */
public class ChatRecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Scratch builder reassigned to a new instance at the start of every case that formats text;
     * it only holds meaning during the convert call that filled it, because the next bind replaces
     * it.
     */
    SpannableStringBuilder stringBuilder;
    /**
     * Parsed bean for the codes that share the ChatMessageBean shape (100, 104, 105, 106, 110,
     * 111, 112, 114, 117); like stringBuilder it is overwritten on each such bind and carries no
     * state between rows.
     */
    ChatMessageBean chatMessageBean;

    /**
     * Receiver for taps on clickable spans; it is read when a span is tapped, not when the row is
     * bound.
     */
    OnAttentionClicker onAttentionClicker;

    public OnAttentionClicker getOnAttentionClicker() {
        return onAttentionClicker;
    }

    /**
     * Because each ClickableSpan reads this field at tap time, setting or replacing the listener
     * after rows are bound still changes where taps on already displayed rows are delivered.
     */
    public void setOnAttentionClicker(OnAttentionClicker onAttentionClicker) {
        this.onAttentionClicker = onAttentionClicker;
    }

    /**
     * The layout passed here must contain views with ids tv_show_chat, tv_end_chat and
     * iv_show_chat, because convert looks up all three on every bind regardless of message code.
     */
    public ChatRecyclerAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Builds one row from one JSON string. Most cases follow the same recipe: append a
     * four-character "img " placeholder, then attach an ImageSpan over it; append text, then
     * colour it with a span whose start is computed as the current length minus the appended
     * text's length. Spans are set right after their text is appended, so those end-relative
     * offsets always point at the piece just added.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder viewHolder, String item) {
        TextView tvMessage = viewHolder.getView(R.id.tv_show_chat);
        TextView tvEnd = viewHolder.getView(R.id.tv_end_chat);
        SimpleDraweeView imageView = viewHolder.getView(R.id.iv_show_chat);
        // Rows are recycled, so the gift thumbnail and the trailing count view are reset to GONE
        // first; only codes 131 and 132 make them visible again, and code 136 sets them INVISIBLE.
        tvEnd.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        // This first parse is only used to read the code, and for 102 and 103 its data field; each
        // case parses the same item again into its own bean type to get typed fields.
        MessageBean messageBean = new Gson().fromJson(item, MessageBean.class);
        // Each case builds a new SpannableStringBuilder. Setting the text on the row is the last
        // step of every branch that formats text, except early returns when parsing yields null.
        switch (messageBean.getCode()) {
            case 100: {//用户聊天
                // Code 100 is a user chat line: optional title badge, any medal badges, grade
                // badge, the sender's name, a full-width colon, then the message text in an
                // optional custom colour.
                tvMessage.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                chatMessageBean = new Gson().fromJson(item, ChatMessageBean.class);
                stringBuilder = new SpannableStringBuilder();
                int titleRank = chatMessageBean.getData().getTitleRank();
                // A title rank of 0 means no title badge; any other value is mapped to a drawable
                // id by GlideLoadUtils.getTitleImg.
                if (titleRank != 0) {
                    stringBuilder.append("img ");
                    int imgResId = GlideLoadUtils.getInstance().getTitleImg(titleRank);
                    ImageSpan span1 = new ImageSpan(mContext, imgResId);
                    // The span covers the last four characters, which is exactly the "img " just
                    // appended. Example: on an empty builder, the append gives length 4, so the
                    // span is [0, 4) and the drawable replaces the whole placeholder, including
                    // its space.
                    stringBuilder.setSpan(span1, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                List<SelectUserMessageBean.DataBean.MedalBean> medal = chatMessageBean.getData().getMedal();
                // A null or empty medal list adds nothing; otherwise each medal adds one
                // placeholder with its own image span, in list order.
                if (medal != null && medal.size() > 0) {
                    for (SelectUserMessageBean.DataBean.MedalBean bean : medal) {
                        stringBuilder.append("img ");
                        int resId = GlideLoadUtils.getInstance().getMediaImg(bean.getId());
                        ImageSpan span = new ImageSpan(mContext, resId);
                        stringBuilder.setSpan(span, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // The grade badge is always added in this case, after the title and medals and
                // before the name.
                stringBuilder.append("img ");
                int grade = ImageShowUtils.getGrade(chatMessageBean.getData().getGrade());
                ImageSpan span = new ImageSpan(mContext, grade);
                stringBuilder.setSpan(span, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String name = chatMessageBean.getData().getName();
                stringBuilder.append(name);
                ForegroundColorSpan foregroundColorSpanName;
                // A titlestate of 1 switches the name to the titlenamered colour; any other value
                // keeps it white.
                if (chatMessageBean.getData().getTitlestate() == 1) {
                    foregroundColorSpanName = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.titlenamered));
                } else {
                    foregroundColorSpanName = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                }
                // The start is derived from the name's length. Example: with title and grade
                // badges the builder holds 8 characters, and the name "Tom" brings it to 11, so
                // the colour span is [8, 11).
                stringBuilder.setSpan(foregroundColorSpanName, stringBuilder.length() - name.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("：");
                String messageShow = chatMessageBean.getData().getMessageShow();
                stringBuilder.append(messageShow);
                String sizeColor = chatMessageBean.getData().getSizeColor();
                ForegroundColorSpan messageColor;
                // An empty or null sizeColor falls back to white; otherwise parseMessageColor
                // turns the string into a colour and falls back to white itself if the string
                // cannot be parsed.
                if (TextUtils.isEmpty(sizeColor)) {
                    messageColor = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    messageColor = new ForegroundColorSpan(parseMessageColor(sizeColor));
                }
                // The colour covers exactly the message text appended above, leaving the colon in
                // the TextView's base colour, which was set to white at the top of this case.
                stringBuilder.setSpan(messageColor, stringBuilder.length() - messageShow.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMessage.setText(stringBuilder);
                break;
            }
            case 102:
                // Codes 102 and 103 carry plain text directly in the data field, so the value is
                // cast to String and shown unstyled, in one of two fixed colours.
                tvMessage.setText((String) messageBean.getData());
                tvMessage.setTextColor(ContextCompat.getColor(mContext, R.color.C11FFD8));
                break;
            case 103:
                tvMessage.setText((String) messageBean.getData());
                tvMessage.setTextColor(ContextCompat.getColor(mContext, R.color.text_e0d));
                break;
            // Code 104 uses a shorter layout with no title or medal badges: grade badge, name in
            // the FFE795 colour, colon, and message text in the FF3333 colour.
            case 104: {
                tvMessage.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                LogUtils.e("msg", item);
                chatMessageBean = new Gson().fromJson(item, ChatMessageBean.class);
                stringBuilder = new SpannableStringBuilder();
                stringBuilder.append("img ");
                int grade2 = ImageShowUtils.getGrade(chatMessageBean.getData().getGrade());
                ImageSpan span3 = new ImageSpan(mContext, grade2);
                // Here the span is [0, 3), covering only "img", so the trailing space stays
                // visible as a gap between the badge and the name.
                stringBuilder.setSpan(span3, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String name3 = chatMessageBean.getData().getName();
                stringBuilder.append(name3);
                ForegroundColorSpan foregroundColorSpanName3 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
                stringBuilder.setSpan(foregroundColorSpanName3, stringBuilder.length() - name3.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("：");
                // The message start is recorded before appending, instead of subtracting the
                // message length afterwards; both give the same range.
                int startLength = stringBuilder.length();
                String message3 = chatMessageBean.getData().getMessageShow();
                stringBuilder.append(message3);
                ForegroundColorSpan msgColor = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FF3333));
                stringBuilder.setSpan(msgColor, startLength, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMessage.setText(stringBuilder);
                break;
            }
            case 131: {//其他房间送出礼物
                // Code 131 announces a gift sent in another room; the line names the sender and
                // the room, and the room name can be tapped.
                AllInfromBean allInfromBean = new Gson().fromJson(item, AllInfromBean.class);
                // If Gson yields no bean, the row is left as it was and the method returns.
                if (allInfromBean == null) {
                    return;
                }
                stringBuilder = new SpannableStringBuilder();
                stringBuilder.append("img ");
                ImageSpan span2 = new ImageSpan(mContext, R.drawable.gifts);
                stringBuilder.setSpan(span2, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AllInfromBean.DataBean dataBean2 = allInfromBean.getData();
                String userName = dataBean2.getUserName();
                stringBuilder.append(userName);
                ForegroundColorSpan foregroundColorSpanName2 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
                stringBuilder.setSpan(foregroundColorSpanName2, stringBuilder.length() - userName.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(" ");
                // The gift picture and its count live outside the spanned text: the thumbnail is
                // loaded into iv_show_chat from the giftportrait URL, and tv_end_chat shows " x"
                // followed by the gift count, such as " x5".
                String left = dataBean2.getGiftportrait();
                imageView.setVisibility(View.VISIBLE);
                tvEnd.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().loadNetWorkImg(left, imageView);
                tvEnd.setText(" x" + dataBean2.getGiftNum());
                stringBuilder.append("在");
                stringBuilder.append(dataBean2.getRoomName());
                // The room name receives two spans over the same range, a colour and a
                // ClickableSpan, both computed from the room name's length right after it was
                // appended.
                ForegroundColorSpan foregroundColorSpantRoomName = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FF3333));
                stringBuilder.setSpan(foregroundColorSpantRoomName, stringBuilder.length() - dataBean2.getRoomName().length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String roomId4 = dataBean2.getRid();
                // The anonymous span captures the room id and the data bean as locals, so each
                // row's span keeps its own room id and room type even after the shared fields are
                // overwritten by later binds.
                ClickableSpan clickableSpanRoom4 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (onAttentionClicker != null) {
                            onAttentionClicker.onOtherRoomClicker(roomId4, dataBean2.getRoomType());
                        }
                    }
                };
                stringBuilder.setSpan(clickableSpanRoom4, stringBuilder.length() - dataBean2.getRoomName().length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("房间送出");
                tvMessage.setText(stringBuilder);
                // ClickableSpan only receives taps when the TextView has LinkMovementMethod, so
                // every case that adds a clickable span sets it after setText.
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            }
            case 132: {//其他房间抽中礼物
                // Code 132 announces a prize drawn in another room. It builds the same layout as
                // 131 (icon, sender, thumbnail, count, tappable room) and differs only in the
                // closing words.
                AllInfromBean drawBean = new Gson().fromJson(item, AllInfromBean.class);
                if (drawBean == null) {
                    return;
                }
                stringBuilder = new SpannableStringBuilder();
                stringBuilder.append("img ");
                ImageSpan spanDraw = new ImageSpan(mContext, R.drawable.gifts);
                stringBuilder.setSpan(spanDraw, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AllInfromBean.DataBean dataBeanDraw = drawBean.getData();
                String userNameDraw = dataBeanDraw.getUserName();
                stringBuilder.append(userNameDraw);
                ForegroundColorSpan foregroundColorSpanNameDraw = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
                stringBuilder.setSpan(foregroundColorSpanNameDraw, stringBuilder.length() - userNameDraw.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(" ");
                String giftPortraitDraw = dataBeanDraw.getGiftportrait();
                imageView.setVisibility(View.VISIBLE);
                tvEnd.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().loadNetWorkImg(giftPortraitDraw, imageView);
                tvEnd.setText(" x" + dataBeanDraw.getGiftNum());
                stringBuilder.append("在");
                stringBuilder.append(dataBeanDraw.getRoomName());
                ForegroundColorSpan foregroundColorSpanRoomDraw = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FF3333));
                stringBuilder.setSpan(foregroundColorSpanRoomDraw, stringBuilder.length() - dataBeanDraw.getRoomName().length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String roomIdDraw = dataBeanDraw.getRid();
                ClickableSpan clickableSpanRoomDraw = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (onAttentionClicker != null) {
                            onAttentionClicker.onOtherRoomClicker(roomIdDraw, dataBeanDraw.getRoomType());
                        }
                    }
                };
                // As in 131, the room id and type go to onOtherRoomClicker when the tapped room
                // name is in this row.
                stringBuilder.setSpan(clickableSpanRoomDraw, stringBuilder.length() - dataBeanDraw.getRoomName().length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("房间抽中");
                tvMessage.setText(stringBuilder);
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            }
            case 135: {//送礼 踢人 保人
                // Code 135 reports a gift that kicks or protects another user. The actor gets the
                // full badge prefix (title, medals, grade) and a name coloured by titlestate,
                // followed by the action verb and the target's name.
                tvMessage.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                SendGiftKickOrKeepBean kickBean = new Gson().fromJson(item, SendGiftKickOrKeepBean.class);
                stringBuilder = new SpannableStringBuilder();
                int titleRank2 = kickBean.getData().getTitleRank();
                if (titleRank2 != 0) {
                    stringBuilder.append("img ");
                    int imgResId = GlideLoadUtils.getInstance().getTitleImg(titleRank2);
                    ImageSpan banSpan = new ImageSpan(mContext, imgResId);
                    stringBuilder.setSpan(banSpan, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                List<SelectUserMessageBean.DataBean.MedalBean> medal2 = kickBean.getData().getMedal();
                if (medal2 != null && medal2.size() > 0) {
                    for (SelectUserMessageBean.DataBean.MedalBean bean : medal2) {
                        stringBuilder.append("img ");
                        int resId = GlideLoadUtils.getInstance().getMediaImg(bean.getId());
                        ImageSpan span9 = new ImageSpan(mContext, resId);
                        stringBuilder.setSpan(span9, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                stringBuilder.append("img ");
                ImageSpan span_v4 = new ImageSpan(mContext, ImageShowUtils.getGrade(kickBean.getData().getGrade()));
                stringBuilder.setSpan(span_v4, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String name_v4 = kickBean.getData().getName();
                stringBuilder.append(name_v4);
                ForegroundColorSpan fbanName;
                if (kickBean.getData().getTitlestate() == 1) {
                    fbanName = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.titlenamered));
                } else {
                    fbanName = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                }
                stringBuilder.setSpan(fbanName, stringBuilder.length() - name_v4.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // tb_state 0 selects the kick wording and 1 the protect wording; both strings are
                // four characters long, a space, two ideographs and a space.
                if (kickBean.getData().getTb_state() == 0) {
                    stringBuilder.append(" 踢了 ");
                } else if (kickBean.getData().getTb_state() == 1) {
                    stringBuilder.append(" 保了 ");
                }
                ForegroundColorSpan forBan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.C11FFD8));
                // The last four characters are the verb just appended, so the C11FFD8 colour lands
                // on it, spaces included.
                stringBuilder.setSpan(forBan, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(kickBean.getData().getTb_name());
                ForegroundColorSpan foregroundColorSpanName4 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
                // The target name is coloured FFE795 using its length measured after appending,
                // and the fixed suffix that follows keeps the base colour.
                stringBuilder.setSpan(foregroundColorSpanName4, stringBuilder.length() - kickBean.getData().getTb_name().length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("一下");

                tvMessage.setText(stringBuilder);

                break;
            }
            case 136: {//房间CP成功提醒
                // Code 136 announces a couple formed in another room: two user names, each
                // preceded by the gift icon, then the tappable room name and a fixed closing
                // sentence.
                AllInfromBean cpBean = new Gson().fromJson(item, AllInfromBean.class);
                if (cpBean == null) {
                    return;
                }
                stringBuilder = new SpannableStringBuilder();
                stringBuilder.append("img ");
                ImageSpan span_cp1 = new ImageSpan(mContext, R.drawable.gifts);
                stringBuilder.setSpan(span_cp1, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AllInfromBean.DataBean dataBean_cp1 = cpBean.getData();
                String userName_cp1 = dataBean_cp1.getUserName();
                stringBuilder.append(userName_cp1);
                ForegroundColorSpan foregroundColor_cp1 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
                stringBuilder.setSpan(foregroundColor_cp1, stringBuilder.length() - userName_cp1.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(" 和 ");
                stringBuilder.append("img ");
                ImageSpan span_cp2 = new ImageSpan(mContext, R.drawable.gifts);
                // The second icon uses the end-relative offset because it follows the first name
                // and the joining word, and its position depends on their lengths.
                stringBuilder.setSpan(span_cp2, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second name comes from the userShowInfo field of the same data bean, not
                // from a second user object.
                String userName_cp2 = dataBean_cp1.getUserShowInfo();
                stringBuilder.append(userName_cp2);
                ForegroundColorSpan foregroundColor_cp2 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
                stringBuilder.setSpan(foregroundColor_cp2, stringBuilder.length() - userName_cp2.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // INVISIBLE rather than GONE keeps the side views' space in the layout while
                // hiding them, so this row lines up the same way a gift notice row does.
                imageView.setVisibility(View.INVISIBLE);
                tvEnd.setVisibility(View.INVISIBLE);
                stringBuilder.append(" 在 ");
                stringBuilder.append(dataBean_cp1.getRoomName());
                ForegroundColorSpan foregroundColor4 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FF3333));
                stringBuilder.setSpan(foregroundColor4, stringBuilder.length() - dataBean_cp1.getRoomName().length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String roomId3 = dataBean_cp1.getRid();
                ClickableSpan clickableSpanRoom3 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (onAttentionClicker != null) {
                            onAttentionClicker.onOtherRoomClicker(roomId3, dataBean_cp1.getRoomType());
                        }
                    }
                };
                stringBuilder.setSpan(clickableSpanRoom3, stringBuilder.length() - dataBean_cp1.getRoomName().length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("房间结为Cp,快去送出祝福吧！");
                tvMessage.setText(stringBuilder);
                // Needed so the ClickableSpan on the room name responds to taps.
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            }
            case 105: {//设置或移除管理员
                // Code 105 reports a change of admin status for the named user, with the same
                // badge and name prefix as a chat line.
                tvMessage.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                chatMessageBean = new Gson().fromJson(item, ChatMessageBean.class);
                stringBuilder = new SpannableStringBuilder();
                int titleRank105 = chatMessageBean.getData().getTitleRank();
                if (titleRank105 != 0) {
                    stringBuilder.append("img ");
                    int imgResId = GlideLoadUtils.getInstance().getTitleImg(titleRank105);
                    ImageSpan span1 = new ImageSpan(mContext, imgResId);
                    stringBuilder.setSpan(span1, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                List<SelectUserMessageBean.DataBean.MedalBean> medal105 = chatMessageBean.getData().getMedal();
                if (medal105 != null && medal105.size() > 0) {
                    for (SelectUserMessageBean.DataBean.MedalBean bean : medal105) {
                        stringBuilder.append("img ");
                        int resId = GlideLoadUtils.getInstance().getMediaImg(bean.getId());
                        ImageSpan span = new ImageSpan(mContext, resId);
                        stringBuilder.setSpan(span, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                stringBuilder.append("img ");
                ImageSpan spanGrade105 = new ImageSpan(mContext, ImageShowUtils.getGrade(chatMessageBean.getData().getGrade()));
                stringBuilder.setSpan(spanGrade105, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String name105 = chatMessageBean.getData().getName();
                stringBuilder.append(name105);
                ForegroundColorSpan foregroundColorSpanName105;
                if (chatMessageBean.getData().getTitlestate() == 1) {
                    foregroundColorSpanName105 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.titlenamered));
                } else {
                    foregroundColorSpanName105 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                }
                stringBuilder.setSpan(foregroundColorSpanName105, stringBuilder.length() - name105.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // State 1 appends the "set as admin" wording and state 2 the "removed as admin"
                // wording; any other state leaves the line ending at the name.
                if (chatMessageBean.getData().getState() == 1) {
                    stringBuilder.append("被设置为管理员");
                } else if (chatMessageBean.getData().getState() == 2) {
                    stringBuilder.append("被移除管理员");
                }
                tvMessage.setText(stringBuilder);
                break;
            }
            case 106: {//升级
                // Code 106 announces a level-up. Unlike the other badge cases, the grade badge is
                // not placed before the name; it is appended at the end to show the new level.
                tvMessage.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                chatMessageBean = new Gson().fromJson(item, ChatMessageBean.class);
                stringBuilder = new SpannableStringBuilder();
                int titleRank106 = chatMessageBean.getData().getTitleRank();
                if (titleRank106 != 0) {
                    stringBuilder.append("img ");
                    int imgResId = GlideLoadUtils.getInstance().getTitleImg(titleRank106);
                    ImageSpan span1 = new ImageSpan(mContext, imgResId);
                    stringBuilder.setSpan(span1, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                List<SelectUserMessageBean.DataBean.MedalBean> medal106 = chatMessageBean.getData().getMedal();
                if (medal106 != null && medal106.size() > 0) {
                    for (SelectUserMessageBean.DataBean.MedalBean bean : medal106) {
                        stringBuilder.append("img ");
                        int resId = GlideLoadUtils.getInstance().getMediaImg(bean.getId());
                        ImageSpan span = new ImageSpan(mContext, resId);
                        stringBuilder.setSpan(span, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                String name106 = chatMessageBean.getData().getName();
                stringBuilder.append(name106);
                ForegroundColorSpan foregroundColorSpanName106;
                if (chatMessageBean.getData().getTitlestate() == 1) {
                    foregroundColorSpanName106 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.titlenamered));
                } else {
                    foregroundColorSpanName106 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                }
                stringBuilder.setSpan(foregroundColorSpanName106, stringBuilder.length() - name106.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("等级提升为 ");
                // This placeholder is three characters with no space, so the span is [length - 3,
                // length) and covers it exactly.
                stringBuilder.append("img");
                ImageSpan spanGrade106 = new ImageSpan(mContext, ImageShowUtils.getGrade(chatMessageBean.getData().getGrade()));
                stringBuilder.setSpan(spanGrade106, stringBuilder.length() - 3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMessage.setText(stringBuilder);
                break;
            }
            case 101: {//礼物
                // Code 101 is a gift line: badge prefix, sender, the word for "gives to", one or
                // more recipients, the gift name, a gift image if one can be found, and " x" with
                // the count.
                tvMessage.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                GiftSendMessage bean = new Gson().fromJson(item, GiftSendMessage.class);
                stringBuilder = new SpannableStringBuilder();
                int titleRank101 = bean.getData().getTitleRank();
                if (titleRank101 != 0) {
                    stringBuilder.append("img ");
                    int imgResId = GlideLoadUtils.getInstance().getTitleImg(titleRank101);
                    ImageSpan span1 = new ImageSpan(mContext, imgResId);
                    stringBuilder.setSpan(span1, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                List<SelectUserMessageBean.DataBean.MedalBean> medal101 = bean.getData().getMedal();
                if (medal101 != null && medal101.size() > 0) {
                    for (SelectUserMessageBean.DataBean.MedalBean bean2 : medal101) {
                        stringBuilder.append("img ");
                        int resId = GlideLoadUtils.getInstance().getMediaImg(bean2.getId());
                        ImageSpan span = new ImageSpan(mContext, resId);
                        stringBuilder.setSpan(span, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Recipients arrive as one comma-separated string. A value with no comma gives a
                // one-element array and takes the single-name branch below.
                String[] names = bean.getData().getNames().split(",");
                stringBuilder.append("img ");

                ImageSpan spanGrade1012 = new ImageSpan(mContext, ImageShowUtils.getGrade(bean.getData().getGrade()));
                stringBuilder.setSpan(spanGrade1012, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String name101 = bean.getData().getName();
                stringBuilder.append(name101);
                ForegroundColorSpan foregroundColorSpanName1012;
                if (bean.getData().getTitlestate() == 1) {
                    foregroundColorSpanName1012 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.titlenamered));
                } else {
                    foregroundColorSpanName1012 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                }
                stringBuilder.setSpan(foregroundColorSpanName1012, stringBuilder.length() - name101.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(" 送给 ");
                ForegroundColorSpan foregroundColorg = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.C11FFD8));
                // The four characters just appended are the gives-to word with its surrounding
                // spaces, and they get the C11FFD8 colour.
                stringBuilder.setSpan(foregroundColorg, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String nameShow = "";
                // Each recipient name longer than six characters is cut to its first six followed
                // by "...". Commas are placed between names but not after the last. Example:
                // "Al,Bernadette" becomes "Al,Bernad...".
                if (names.length > 1) {
                    for (int i = 0; i < names.length; i++) {
                        String nameIndex = names[i].length() > 6 ? names[i].substring(0, 6) + "..." : names[i];
                        nameIndex = i != names.length - 1 ? nameIndex + "," : nameIndex;
                        nameShow += nameIndex;
                    }
                } else {
                    // With one recipient the same six-character rule applies. "Christopher"
                    // becomes "Christ...", while "Dana" stays unchanged.
                    if (names[0].length() > 6) {
                        nameShow = names[0].substring(0, 6) + "...";
                    } else {
                        nameShow = names[0];
                    }
                }
                stringBuilder.append(nameShow);
                ForegroundColorSpan foregroundColorSpan1013 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.FFE795));
                // The span length uses the already-truncated nameShow, since that is what was
                // appended, so the FFE795 colour covers the whole recipient list, commas included.
                stringBuilder.setSpan(foregroundColorSpan1013, stringBuilder.length() - nameShow.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("  " + bean.getData().getGifName());
                ForegroundColorSpan foregroundColorSpan1012 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                // The gift name's span length includes the two leading spaces because they were
                // appended in the same string.
                stringBuilder.setSpan(foregroundColorSpan1012, stringBuilder.length() - ("  " + bean.getData().getGifName()).length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String img = bean.getData().getImg();
                int resourceId = bean.getData().getGid();

                // A gift id of 0 skips the image entirely. Otherwise a local drawable from
                // getGiftImg is preferred, and only when that lookup returns 0 does the code fetch
                // the img URL as a 50 by 50 bitmap.
                if (resourceId != 0) {
                    int res = GlideLoadUtils.getInstance().getGiftImg(resourceId);
                    if (res != 0) {
                        stringBuilder.append("img ");
                        ImageSpan giftSpan = new ImageSpan(mContext, res);
                        stringBuilder.setSpan(giftSpan, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        Bitmap bitmap = GlideLoadUtils.getInstance().loadNetWorkImgToBitmap(img, 50, 50);
                        // If the bitmap is null, no placeholder is appended, so the line has no
                        // gap where the image would have been.
                        if (bitmap != null) {
                            stringBuilder.append("img ");
                            ImageSpan giftSpan = new ImageSpan(mContext, bitmap);
                            stringBuilder.setSpan(giftSpan, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                // The count is appended last and unstyled, so it shows in the TextView's base
                // colour, white for this case.
                stringBuilder.append(" x" + bean.getData().getNum());
                tvMessage.setText(stringBuilder);
                break;
            }
            case 107: {//被踢出房间
                // Code 107 reports a user kicked from the room. The base colour is FFE795, so the
                // kicked user's name, which has no span of its own, shows in that colour.
                tvMessage.setTextColor(ContextCompat.getColor(mContext, R.color.FFE795));
                GetOutBean outBean = new Gson().fromJson(item, GetOutBean.class);
                stringBuilder = new SpannableStringBuilder();
                stringBuilder.append("img ");
                ImageSpan span_out = new ImageSpan(mContext, ImageShowUtils.getGrade(outBean.getData().getBgrade()));
                // The grade badge here comes from the kicked user's grade field, and the span [0,
                // 3) leaves the placeholder's space visible.
                stringBuilder.setSpan(span_out, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(outBean.getData().getBname());
                stringBuilder.append(" 被 ");
                ForegroundColorSpan foregroundColor_out = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                // The three characters just appended are the word "by" with a space on each side;
                // they are coloured white.
                stringBuilder.setSpan(foregroundColor_out, stringBuilder.length() - 3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // State 1 names the room owner and state 2 an admin as the one who kicked; other
                // states append no role, so only the space and the closing words follow.
                if (outBean.getData().getState() == 1) {
                    stringBuilder.append("房主");
                } else if (outBean.getData().getState() == 2) {
                    stringBuilder.append("管理员");
                }
                stringBuilder.append(" ");
                stringBuilder.append("踢出房间");
                ForegroundColorSpan foregroundColor_out2 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                // The last four characters are the fixed closing words, coloured white; the role
                // word between them keeps the FFE795 base colour.
                stringBuilder.setSpan(foregroundColor_out2, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMessage.setText(stringBuilder);
                break;
            }
            case 108: {//表情
                // Code 108 shows an emoji sent by a user: badge prefix, coloured name, colon, then
                // the emoji rendered in one of three ways based on its numeric code, then the
                // emoji's name.
                EmojiMessageBean emojiBean = new Gson().fromJson(item, EmojiMessageBean.class);
                stringBuilder = new SpannableStringBuilder();
                int titleRank108 = emojiBean.getData().getTitleRank();
                int emojiCode = emojiBean.getData().getEmojiCode();
                if (titleRank108 != 0) {
                    stringBuilder.append("img ");
                    int imgResId = GlideLoadUtils.getInstance().getTitleImg(titleRank108);
                    ImageSpan span1 = new ImageSpan(mContext, imgResId);
                    stringBuilder.setSpan(span1, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                List<SelectUserMessageBean.DataBean.MedalBean> medal108 = emojiBean.getData().getMedal();
                if (medal108 != null && medal108.size() > 0) {
                    for (SelectUserMessageBean.DataBean.MedalBean bean : medal108) {
                        stringBuilder.append("img ");
                        int resId = GlideLoadUtils.getInstance().getMediaImg(bean.getId());
                        ImageSpan span = new ImageSpan(mContext, resId);
                        stringBuilder.setSpan(span, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                stringBuilder.append("img ");
                ImageSpan spanGrade108 = new ImageSpan(mContext, ImageShowUtils.getGrade(emojiBean.getData().getGrade()));
                stringBuilder.setSpan(spanGrade108, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String name108 = emojiBean.getData().getName();
                stringBuilder.append(name108);
                ForegroundColorSpan foregroundColorSpanName108;
                if (emojiBean.getData().getTitlestate() == 1) {
                    foregroundColorSpanName108 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.titlenamered));
                } else {
                    foregroundColorSpanName108 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                }
                stringBuilder.setSpan(foregroundColorSpanName108, stringBuilder.length() - name108.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("：");
                // Codes from 128564 up are drawn from a local drawable resolved by getResId, then
                // scaled so their height becomes 50 pixels before being wrapped in an ImageSpan.
                if (emojiCode >= 128564) {
                    //图片表情缩放到50像素高
                    stringBuilder.append("img ");
                    Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), ImageShowUtils.getInstans().getResId(emojiCode, emojiBean.getData().getNumberShow()));
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The cast makes this a float division. Example: a 200-pixel-tall bitmap gives
                    // 50 / 200 = 0.25; integer division would give 0.
                    float scale = (float) 50 / height;
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    // The same factor is used for both axes, so the aspect ratio is kept. Example:
                    // 120 by 200 at 0.25 becomes 30 by 50.
                    Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                    ImageSpan emojiSpan = new ImageSpan(mContext, scaledBitmap);
                    stringBuilder.setSpan(emojiSpan, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (emojiCode >= 128552) {
                    stringBuilder.append("img");
                    ImageSpan emojiSpan = new ImageSpan(mContext, ImageShowUtils.getInstans().getResId(emojiCode, emojiBean.getData().getNumberShow()));
                    stringBuilder.setSpan(emojiSpan, stringBuilder.length() - 3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (Character.isValidCodePoint(emojiCode)) {
                    String emojiText = new String(Character.toChars(emojiCode));
                    stringBuilder.append(emojiText);
                }
                stringBuilder.append(emojiBean.getData().getEmojiName());
                String sizeColor108 = emojiBean.getData().getSizeColor();
                ForegroundColorSpan emojiNameColor;
                if (TextUtils.isEmpty(sizeColor108)) {
                    emojiNameColor = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    emojiNameColor = new ForegroundColorSpan(parseMessageColor(sizeColor108));
                }
                // The emoji name is coloured with the same sizeColor rule as a chat message, using
                // its length measured after appending.
                stringBuilder.setSpan(emojiNameColor, stringBuilder.length() - emojiBean.getData().getEmojiName().length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Code 128603 adds a result: the wording for "rolled", the holdupResultId number,
                // and a picture chosen by getHoldUpId for that result.
                if (emojiCode == 128603) {
                    //摇出的结果及其图片
                    String holdUpText = " 摇出了 " + emojiBean.getData().getHoldupResultId() + " ";
                    stringBuilder.append(holdUpText);
                    ForegroundColorSpan holdUpColor;
                    if (TextUtils.isEmpty(sizeColor108)) {
                        holdUpColor = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        holdUpColor = new ForegroundColorSpan(parseMessageColor(sizeColor108));
                    }
                    // The result text shares the emoji name's colour rule, so a bad or empty
                    // sizeColor gives white here too.
                    stringBuilder.setSpan(holdUpColor, stringBuilder.length() - holdUpText.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.append(" ");
                    Bitmap holdUpBitmap = BitmapFactory.decodeResource(mContext.getResources(), ImageShowUtils.getInstans().getHoldUpId(emojiBean.getData().getHoldupResultId()));
                    int holdUpWidth = holdUpBitmap.getWidth();
                    int holdUpHeight = holdUpBitmap.getHeight();
                    // This is the same 50-pixel height scaling as for the large emojis. Example:
                    // an 80-pixel-tall result image gives a factor of 0.625.
                    float holdUpScale = (float) 50 / holdUpHeight;
                    Matrix holdUpMatrix = new Matrix();
                    holdUpMatrix.postScale(holdUpScale, holdUpScale);
                    Bitmap scaledHoldUpBitmap = Bitmap.createBitmap(holdUpBitmap, 0, 0, holdUpWidth, holdUpHeight, holdUpMatrix, true);
                    ImageSpan holdUpSpan = new ImageSpan(mContext, scaledHoldUpBitmap);
                    // The image span covers only the single space appended just before, so the
                    // picture takes that character's place.
                    stringBuilder.setSpan(holdUpSpan, stringBuilder.length() - 1, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvMessage.setText(stringBuilder);
                break;
            }
            case 109: {
                // Code 109 is a fixed prompt to follow the room owner. It ends in a tappable
                // follow icon that calls onClicker.
                stringBuilder = new SpannableStringBuilder();
                stringBuilder.append("喜欢房主，就关注Ta吧  ");
                ForegroundColorSpan cs = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.C11FFD8));
                // At this point the builder holds only the prompt, so the span from 0 to the
                // current length colours exactly the prompt, including its two trailing spaces.
                stringBuilder.setSpan(cs, 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("img");
                ImageSpan span5 = new ImageSpan(mContext, R.drawable.attention);
                stringBuilder.setSpan(span5, stringBuilder.length() - 3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (onAttentionClicker != null) {
                            onAttentionClicker.onClicker();
                        }
                    }
                };
                // The image span and the click span share the last three characters, so only the
                // icon responds to taps, not the prompt text.
                stringBuilder.setSpan(clickableSpan, stringBuilder.length() - 3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMessage.setText(stringBuilder);
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            }
            case 110: {
                // Code 110 shows the badge prefix and the coloured name, followed by an optional
                // message. A null messageShow ends the line at the name.
                chatMessageBean = new Gson().fromJson(item, ChatMessageBean.class);
                stringBuilder = new SpannableStringBuilder();
                int titleRank110 = chatMessageBean.getData().getTitleRank();
                if (titleRank110 != 0) {
                    stringBuilder.append("img ");
                    int imgResId = GlideLoadUtils.getInstance().getTitleImg(titleRank110);
                    ImageSpan span110 = new ImageSpan(mContext, imgResId);
                    stringBuilder.setSpan(span110, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                List<SelectUserMessageBean.DataBean.MedalBean> medal110 = chatMessageBean.getData().getMedal();
                if (medal110 != null && medal110.size() > 0) {
                    for (SelectUserMessageBean.DataBean.MedalBean bean : medal110) {
                        stringBuilder.append("img ");
                        int resId = GlideLoadUtils.getInstance().getMediaImg(bean.getId());
                        ImageSpan span = new ImageSpan(mContext, resId);
                        stringBuilder.setSpan(span, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                stringBuilder.append("img ");
                int grade110 = ImageShowUtils.getGrade(chatMessageBean.getData().getGrade());
                ImageSpan span_v1_1 = new ImageSpan(mContext, grade110);
                stringBuilder.setSpan(span_v1_1, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String name110 = chatMessageBean.getData().getName();
                stringBuilder.append(name110);
                ForegroundColorSpan foregroundColorSpanName110;
                if (chatMessageBean.getData().getTitlestate() == 1) {
                    foregroundColorSpanName110 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.titlenamered));
                } else {
                    foregroundColorSpanName110 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                }
                stringBuilder.setSpan(foregroundColorSpanName110, stringBuilder.length() - name110.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (chatMessageBean.getData().getMessageShow() != null) {
                    stringBuilder.append(" ").append(chatMessageBean.getData().getMessageShow());
                    ForegroundColorSpan messageColor110 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                    // The white span covers only the message; the single space appended before it
                    // falls outside the range.
                    stringBuilder.setSpan(messageColor110, stringBuilder.length() - chatMessageBean.getData().getMessageShow().length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvMessage.setText(stringBuilder);
                break;
            }
            case 111: {
                // Codes 111 and 114 show messageShow alone in the C11FFD8 colour. A null message
                // leaves the row with empty text.
                chatMessageBean = new Gson().fromJson(item, ChatMessageBean.class);
                stringBuilder = new SpannableStringBuilder();
                if (chatMessageBean.getData().getMessageShow() != null) {
                    stringBuilder.append(chatMessageBean.getData().getMessageShow());
                    ForegroundColorSpan fff = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.C11FFD8));
                    stringBuilder.setSpan(fff, 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvMessage.setText(stringBuilder);
                break;
            }
            case 112: {//加入黑名单
                // Code 112 reports a user added to the blacklist: grade badge, plain name, then
                // the "by" word and the five-character closing words, each coloured white.
                chatMessageBean = new Gson().fromJson(item, ChatMessageBean.class);
                stringBuilder = new SpannableStringBuilder();
                stringBuilder.append("img ");
                ImageSpan spanGrade_v114 = new ImageSpan(mContext, ImageShowUtils.getGrade(chatMessageBean.getData().getGrade()));
                stringBuilder.setSpan(spanGrade_v114, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(chatMessageBean.getData().getName());
                stringBuilder.append(" 被 ");
                ForegroundColorSpan begging = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                stringBuilder.setSpan(begging, stringBuilder.length() - 3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("加入黑名单");
                ForegroundColorSpan begging1 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                // The closing words are five characters, so the span starts five characters from
                // the end.
                stringBuilder.setSpan(begging1, stringBuilder.length() - 5, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvMessage.setText(stringBuilder);
                break;
            }
            case 114: {
                chatMessageBean = new Gson().fromJson(item, ChatMessageBean.class);
                stringBuilder = new SpannableStringBuilder();
                if (chatMessageBean.getData().getMessageShow() != null) {
                    stringBuilder.append(chatMessageBean.getData().getMessageShow());
                    ForegroundColorSpan notice114 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.C11FFD8));
                    stringBuilder.setSpan(notice114, 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvMessage.setText(stringBuilder);
                break;
            }
            case 116: {//座驾进入房间
                // Code 116 announces a user entering the room with a vehicle. It builds the badge
                // prefix, a name cut to six characters, the word for "riding", an optional car
                // image, and the closing words.
                CarShowMessageBean carBean = new Gson().fromJson(item, CarShowMessageBean.class);
                stringBuilder = new SpannableStringBuilder();
                int titleRank116 = carBean.getData().getTitleRank();
                if (titleRank116 != 0) {
                    stringBuilder.append("img ");
                    int imgResId = GlideLoadUtils.getInstance().getTitleImg(titleRank116);
                    ImageSpan span116 = new ImageSpan(mContext, imgResId);
                    stringBuilder.setSpan(span116, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                List<SelectUserMessageBean.DataBean.MedalBean> medal116 = carBean.getData().getMedal();
                if (medal116 != null && medal116.size() > 0) {
                    for (SelectUserMessageBean.DataBean.MedalBean bean : medal116) {
                        stringBuilder.append("img ");
                        int resId = GlideLoadUtils.getInstance().getMediaImg(bean.getId());
                        ImageSpan span = new ImageSpan(mContext, resId);
                        stringBuilder.setSpan(span, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                stringBuilder.append("img ");
                ImageSpan spanGrade116 = new ImageSpan(mContext, ImageShowUtils.getGrade(carBean.getData().getGrade()));
                stringBuilder.setSpan(spanGrade116, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String userName116 = carBean.getData().getUserName();
                // Names longer than six characters are cut, as for gift recipients: "Maximilian"
                // becomes "Maximi...". The colour span then uses the shortened length, since that
                // is what was appended.
                if (userName116.length() > 6) {
                    userName116 = userName116.substring(0, 6) + "...";
                }
                stringBuilder.append(userName116);
                ForegroundColorSpan foregroundColorSpanName116;
                if (carBean.getData().getTitlestate() == 1) {
                    foregroundColorSpanName116 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.titlenamered));
                } else {
                    foregroundColorSpanName116 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                }
                stringBuilder.setSpan(foregroundColorSpanName116, stringBuilder.length() - userName116.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(" 乘着 ");
                ForegroundColorSpan foregroundColorSpanCarName = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.C11FFD8));
                // The four characters just appended are the "riding" word with its spaces,
                // coloured C11FFD8.
                stringBuilder.setSpan(foregroundColorSpanCarName, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String carCover = carBean.getData().getCarCover();
                int carId = carBean.getData().getCarId();
                // The car image follows the same order as gift images: a car id of 0 adds nothing,
                // a nonzero local drawable from getCarImg is used directly, and otherwise the
                // carCover URL is fetched as a 50 by 50 bitmap, skipped if null.
                if (carId != 0) {
                    int carRes = GlideLoadUtils.getInstance().getCarImg(carId);
                    if (carRes != 0) {
                        stringBuilder.append("img ");
                        ImageSpan carSpan = new ImageSpan(mContext, carRes);
                        stringBuilder.setSpan(carSpan, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        Bitmap bitmap = GlideLoadUtils.getInstance().loadNetWorkImgToBitmap(carCover, 50, 50);
                        if (bitmap != null) {
                            stringBuilder.append("img ");
                            ImageSpan carSpan = new ImageSpan(mContext, bitmap);
                            stringBuilder.setSpan(carSpan, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                stringBuilder.append(" 进入房间");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.C11FFD8));
                // The last five characters are the closing words with their leading space,
                // coloured C11FFD8 like the verb.
                stringBuilder.setSpan(foregroundColorSpan, stringBuilder.length() - 5, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMessage.setText(stringBuilder);
                break;
            }
            case 117: {//欢迎
                // Code 117 is a welcome line. The builder starts with a three-character greeting,
                // so all later spans use end-relative offsets to skip past it.
                chatMessageBean = new Gson().fromJson(item, ChatMessageBean.class);
                stringBuilder = new SpannableStringBuilder("欢迎 ");
                int titleRank117 = chatMessageBean.getData().getTitleRank();
                if (titleRank117 != 0) {
                    stringBuilder.append("img ");
                    int imgResId = GlideLoadUtils.getInstance().getTitleImg(titleRank117);
                    ImageSpan span117 = new ImageSpan(mContext, imgResId);
                    stringBuilder.setSpan(span117, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                List<SelectUserMessageBean.DataBean.MedalBean> medal117 = chatMessageBean.getData().getMedal();
                if (medal117 != null && medal117.size() > 0) {
                    for (SelectUserMessageBean.DataBean.MedalBean bean : medal117) {
                        stringBuilder.append("img ");
                        int resId = GlideLoadUtils.getInstance().getMediaImg(bean.getId());
                        ImageSpan span = new ImageSpan(mContext, resId);
                        stringBuilder.setSpan(span, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                stringBuilder.append("img ");
                ImageSpan spanGrade117 = new ImageSpan(mContext, ImageShowUtils.getGrade(chatMessageBean.getData().getGrade()));
                stringBuilder.setSpan(spanGrade117, stringBuilder.length() - 4, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A space separates the grade badge from the name here; in the chat line the name
                // follows the badge directly.
                stringBuilder.append(" ");
                String name117 = chatMessageBean.getData().getName();
                stringBuilder.append(name117);
                ForegroundColorSpan foregroundColorSpanName117;
                if (chatMessageBean.getData().getTitlestate() == 1) {
                    foregroundColorSpanName117 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.titlenamered));
                } else {
                    foregroundColorSpanName117 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white));
                }
                stringBuilder.setSpan(foregroundColorSpanName117, stringBuilder.length() - name117.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMessage.setText(stringBuilder);
                break;
            }
            // Any code not listed above builds nothing and leaves the row's text as it is.
            default:
                break;
        }

    }

    /**
     * Converts a server-supplied colour string with Color.parseColor, which accepts forms such as
     * "#RRGGBB" and "#AARRGGBB" and some colour names. Any IllegalArgumentException, for example
     * from "blue-ish", gives white instead, so a bad value never stops the bind.
     */
    private int parseMessageColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return ContextCompat.getColor(mContext, R.color.white);
        }
    }

    /**
     * Callbacks for the tappable spans. Both are optional, because every span checks for a null
     * listener before calling.
     */
    public interface OnAttentionClicker {
        /**
         * Called when the follow icon at the end of the code 109 prompt is tapped; no message data
         * is passed.
         */
        void onClicker();

        /**
         * Called when a tappable room name in codes 131, 132 or 136 is tapped. It receives that
         * message's rid string and its integer room type exactly as parsed from the JSON.
         */
        void onOtherRoomClicker(String rid, int roomType);
    }
}
