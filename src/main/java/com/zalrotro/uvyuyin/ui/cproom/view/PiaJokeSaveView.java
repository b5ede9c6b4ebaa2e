/*
 * Shows a bottom-anchored dialog with three slots. Each slot displays the text saved under key
 * PIAJOKE in its own private preferences file (piajokeone, piajoketwo, piajokethree), or a hint
 * when nothing is saved there. Tapping a slot opens PiaJokeSaveViewInfo for slot 1, 2 or 3 and
 * closes this dialog. The view fields are filled only by ButterKnife.bind in onCreate, so init has
 * to run after that call.
 */
package com.zalrotro.uvyuyin.ui.cproom.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;

public class PiaJokeSaveView extends Dialog implements View.OnClickListener {
    @BindView(R.id.piasavtv1)
    TextView piaTv1;
    @BindView(R.id.piasavtv2)
    TextView piaTv2;
    @BindView(R.id.piasavtv3)
    TextView piaTv3;
    Context context;

    /**
     * Makes this dialog the click handler for all three slots, then fills each slot from its file.
     * A missing key (read as null) and a stored empty string both take the hint branch.
     */
    private void init(){
        piaTv1.setOnClickListener(this);
        piaTv2.setOnClickListener(this);
        piaTv3.setOnClickListener(this);
        SharedPreferences preferences = context.getSharedPreferences("piajokeone", Context.MODE_PRIVATE);
        String piaOne = preferences.getString("PIAJOKE",null);
        if (!TextUtils.isEmpty(piaOne)){
            piaTv1.setText(piaOne);
        }else {
            piaTv1.setHint("请输入想要保存的内容");
        }
        SharedPreferences preferences2 = context.getSharedPreferences("piajoketwo", Context.MODE_PRIVATE);
        String piaTwo = preferences2.getString("PIAJOKE",null);
        if (!TextUtils.isEmpty(piaTwo)){
            piaTv2.setText(piaTwo);
        }else {
            piaTv2.setHint("请输入想要保存的内容");
        }
        SharedPreferences preferences3 = context.getSharedPreferences("piajokethree", Context.MODE_PRIVATE);
        String piaThree = preferences3.getString("PIAJOKE",null);
        if (!TextUtils.isEmpty(piaThree)){
            piaTv3.setText(piaThree);
        }else {
            piaTv3.setHint("请输入想要保存的内容");
        }
    }

    /**
     * Opens the editor for the given slot number and then dismisses this picker, so only the
     * editor stays on screen. Only the number is passed, because the editor reads the file again
     * itself.
     */
    private void showPiaJokeSaveViewInfo(int type){
        PiaJokeSaveViewInfo piaJokeSaveViewInfo = new PiaJokeSaveViewInfo(context,type);
        if (piaJokeSaveViewInfo.isShowing()){
            piaJokeSaveViewInfo.dismiss();
        }
        piaJokeSaveViewInfo.show();
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.piasavtv1:
                showPiaJokeSaveViewInfo(1);
                break;
            case R.id.piasavtv2:
                showPiaJokeSaveViewInfo(2);
                break;
            case R.id.piasavtv3:
                showPiaJokeSaveViewInfo(3);
                break;
        }
    }

    /**
     * The context is kept for reading preferences and for building the editor dialog.
     */
    public PiaJokeSaveView(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pia_joke_save);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.BottomDialogAnimation);  //添加动画
        // init runs last because it uses the bound views and sets their listeners.
        init();
    }
}
