/*
 * Binds one emoji picker cell, choosing between an image and a text glyph from the item's unicode
 * value. Codes from 0x1F634 up load an image through GlideLoadUtils with no cache and show the
 * item's name. Codes 0x1F628 to 0x1F633 use a local drawable, and any lower code is drawn as text
 * from its code point. Three item names then force a fixed image whatever their code, so the name
 * check has to run after the code checks. getShow supplies the drawable id for both image paths.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.model.EmojiList;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;

public class EmojiListAdapter extends BaseQuickAdapter<EmojiList.DataBean, BaseViewHolder> {

    public EmojiListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, EmojiList.DataBean item) {
        TextView tv_show = (TextView) holder.getView(R.id.tv_emoji_expression);
        SimpleDraweeView iv_show = (SimpleDraweeView) holder.getView(R.id.iv_emoji_expression);
        // The ranges are checked top-down: 0x1F634 and above first, then the closed range
        // 0x1F628–0x1F633, else text. For example, 0x1F630 takes the second branch and 0x1F600 the
        // text branch.
        if (item.getUnicode() >= 0x1F634) {
            iv_show.setVisibility(View.VISIBLE);
            tv_show.setVisibility(View.INVISIBLE);
            // Only this branch sets emoji_name; the other two branches leave its text as it is.
            TextView textView = (TextView) holder.getView(R.id.emoji_name);
            textView.setText(item.getName());
            // getShow returns an int drawable id, or 0 for codes above 0x1F651, and that value is
            // what is passed to the loader.
            GlideLoadUtils.getInstance().loadNetWorkImgNoCache(getShow(item.getUnicode()), iv_show);
        } else if (item.getUnicode() >= 0x1F628 && item.getUnicode() <= 0x1F633) {
            iv_show.setVisibility(View.VISIBLE);
            tv_show.setVisibility(View.INVISIBLE);
            iv_show.setImageResource(getShow(item.getUnicode()));
        } else {
            // Character.toChars turns the code point into one or two UTF-16 chars, a surrogate
            // pair for any code above 0xFFFF, so the text view shows a single glyph. It throws
            // IllegalArgumentException for a value that is not a valid code point.
            tv_show.setText(new String(Character.toChars(item.getUnicode())));
            iv_show.setVisibility(View.INVISIBLE);
            tv_show.setVisibility(View.VISIBLE);
        }
        // getName() must be non-null because equals is called on it. Each of these three names
        // replaces whatever image and visibility the code branches above set.
        if (item.getName().equals("排麦序")) {
            iv_show.setVisibility(View.VISIBLE);
            tv_show.setVisibility(View.INVISIBLE);
            iv_show.setImageResource(R.drawable.s_number_1);
        } else if (item.getName().equals("爆灯")) {
            iv_show.setVisibility(View.VISIBLE);
            tv_show.setVisibility(View.INVISIBLE);
            iv_show.setImageResource(R.drawable.deng_1);
        } else if (item.getName().equals("举手")) {
            iv_show.setVisibility(View.VISIBLE);
            tv_show.setVisibility(View.INVISIBLE);
            iv_show.setImageResource(R.drawable.hand_4);
        }
    }

    /**
     * Maps a code in 0x1F628–0x1F651 to a drawable resource id through a fixed switch. The twelve
     * codes 0x1F628–0x1F633 map to named drawables and the thirty codes from 0x1F634 to
     * gif-prefixed ones. Any other code leaves imgId at 0.
     */
    private int getShow(int unicode) {
        int imgId = 0;
        switch (unicode) {
            case 0x1F628:
                imgId = R.drawable.s_number_1;
                break;
            case 0x1F629:
                imgId = R.drawable.deng_1;
                break;
            case 0x1F62A:
                imgId = R.drawable.hand_4;
                break;
            case 0x1F62B:
                imgId = R.drawable.cai1;
                break;
            case 0x1F62C:
                imgId = R.drawable.xiaoku;
                break;
            case 0x1F62D:
                imgId = R.drawable.sese;
                break;
            case 0x1F62E:
                imgId = R.drawable.songhua;
                break;
            case 0x1F62F:
                imgId = R.drawable.taoqi;
                break;
            case 0x1F630:
                imgId = R.drawable.yaofan;
                break;
            case 0x1F631:
                imgId = R.drawable.qinqin;
                break;
            case 0x1F632:
                imgId = R.drawable.zhi6;
                break;
            case 0x1F633:
                imgId = R.drawable.yingbi1;
                break;
            case 0x1F634:
                imgId = R.drawable.gif128564;
                break;
            case 0x1F635:
                imgId = R.drawable.gif128565;
                break;
            case 0x1F636:
                imgId = R.drawable.gif128566;
                break;
            case 0x1F637:
                imgId = R.drawable.gif128567;
                break;
            case 0x1F638:
                imgId = R.drawable.gif128568;
                break;
            case 0x1F639:
                imgId = R.drawable.gif128569;
                break;
            case 0x1F63A:
                imgId = R.drawable.gif128570;
                break;
            case 0x1F63B:
                imgId = R.drawable.gif128571;
                break;
            case 0x1F63C:
                imgId = R.drawable.gif128572;
                break;
            case 0x1F63D:
                imgId = R.drawable.gif128573;
                break;
            case 0x1F63E:
                imgId = R.drawable.gif128574;
                break;
            case 0x1F63F:
                imgId = R.drawable.gif128575;
                break;
            case 0x1F640:
                imgId = R.drawable.gif128576;
                break;
            case 0x1F641:
                imgId = R.drawable.gif128577;
                break;
            case 0x1F642:
                imgId = R.drawable.gif128578;
                break;
            case 0x1F643:
                imgId = R.drawable.gif128579;
                break;
            case 0x1F644:
                imgId = R.drawable.gif128580;
                break;
            case 0x1F645:
                imgId = R.drawable.gif128581;
                break;
            case 0x1F646:
                imgId = R.drawable.gif128582;
                break;
            case 0x1F647:
                imgId = R.drawable.gif128583;
                break;
            case 0x1F648:
                imgId = R.drawable.gif128584;
                break;
            case 0x1F649:
                imgId = R.drawable.gif128585;
                break;
            case 0x1F64A:
                imgId = R.drawable.gif128586;
                break;
            case 0x1F64B:
                imgId = R.drawable.gif128587;
                break;
            case 0x1F64C:
                imgId = R.drawable.gif128588;
                break;
            case 0x1F64D:
                imgId = R.drawable.gif128589;
                break;
            case 0x1F64E:
                imgId = R.drawable.gif128590;
                break;
            case 0x1F64F:
                imgId = R.drawable.gif128591;
                break;
            case 0x1F650:
                imgId = R.drawable.gif128592;
                break;
            case 0x1F651:
                imgId = R.drawable.gif128593;
                break;
        }
        // A return of 0 means no resource matched the code.
        return imgId;
    }

}
