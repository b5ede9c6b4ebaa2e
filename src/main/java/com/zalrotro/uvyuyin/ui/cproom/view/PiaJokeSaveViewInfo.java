/*
 * Edits one saved text slot in a bottom dialog. The constructor's type picks the preferences file:
 * 1, 2 and 3 match the files PiaJokeSaveView reads. init loads that file's PIAJOKE value into the
 * input and the counter, and the save button writes the trimmed text back and closes the dialog. A
 * TextWatcher keeps the counter against a 500-character limit. Both getPiaJoke and savePiaJoke
 * reassign the shared sharedPreferences field from the same type mapping.
 */
package com.zalrotro.uvyuyin.ui.cproom.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;

public class PiaJokeSaveViewInfo extends Dialog implements View.OnClickListener {
    @BindView(R.id.piasave)
    TextView save;
    @BindView(R.id.ed_input_piajoke)
    EditText input;
    @BindView(R.id.hint_tvcount)
    TextView tvcount;
    Context context;
    int type;
    SharedPreferences sharedPreferences;
    /**
     * Refreshes the counter after each edit. Past 500 characters it only shows a toast and leaves
     * the text as typed. temp holds the sequence from onTextChanged, which the framework calls
     * before afterTextChanged.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            tvcount.setText(temp.length() + "/500");
            if (temp.length() > 500) {
                Toast.makeText(context, "您输入的字数超过了限制！", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Only 1, 2 and 3 select a file; any other number leaves sharedPreferences as it was. Example:
     * a stored "hello" appears in the input with the counter at 5/500, and an empty slot shows the
     * hint with 0/500.
     */
    private void getPiaJoke(int type){
        if (type==1){
            sharedPreferences = context.getSharedPreferences("piajokeone",Context.MODE_PRIVATE);
        }
        if (type==2){
            sharedPreferences = context.getSharedPreferences("piajoketwo",Context.MODE_PRIVATE);
        }
        if (type==3){
            sharedPreferences = context.getSharedPreferences("piajokethree",Context.MODE_PRIVATE);
        }
        String piaJoke = sharedPreferences.getString("PIAJOKE",null);
        if (!TextUtils.isEmpty(piaJoke)){
            input.setText(piaJoke);
            tvcount.setText(piaJoke.length() + "/500");
        }else {
            input.setHint("请输入想要保存的内容");
            tvcount.setText("0/500");
        }
    }

    /**
     * The watcher is added before the text is loaded, so setText in getPiaJoke also fires it and
     * writes the same counter value.
     */
    private void init(){
        save.setOnClickListener(this);
        input.addTextChangedListener(mTextWatcher);
        getPiaJoke(type);
    }

    /**
     * 保存内容
     */
    private void savePiaJoke(int type) {
        if (type==1){
            sharedPreferences = context.getSharedPreferences("piajokeone",Context.MODE_PRIVATE);
        }
        if (type==2){
            sharedPreferences = context.getSharedPreferences("piajoketwo",Context.MODE_PRIVATE);
        }
        if (type==3){
            sharedPreferences = context.getSharedPreferences("piajokethree",Context.MODE_PRIVATE);
        }
        // clear removes every key in this slot's file before the new value is written. commit
        // writes synchronously, so PiaJokeSaveView reads the new text the next time it is created.
        // Trimming means "  hi " is stored as "hi" and reopens showing 2/500.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (input!=null){
            editor.clear();
            editor.putString("PIAJOKE",input.getText().toString().trim());
            editor.commit();
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.piasave:
                savePiaJoke(type);
                break;
        }
    }

    /**
     * type is kept for both steps, loading in onCreate and saving on click.
     */
    public PiaJokeSaveViewInfo(@NonNull Context context, int type) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pia_joke_view_info);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.BottomDialogAnimation);  //添加动画
        init();
    }
}
