/*
 * Music menu that holds the MyMusicDialog which opened it, so its local-music choice can refresh
 * that dialog. Choosing "my music" rescans local files into the shared static playlist through
 * MyMusicDialog.loadLocalMusic, shows the count and asks the music dialog to redraw its title and
 * play button. The menu then closes. The upload options only show a not-open toast.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.sinata.xldutils.utils.Toast;

import com.zalrotro.uvyuyin.R;

/**
 * 音乐菜单（由 MyMusicDialog 的菜单按钮打开）：上传音乐、我的音乐、我的上传
 */
public class MyMemuDialog extends Dialog {
    @BindView(R.id.tv_updata_music)
    TextView tvUpdataMusic;
    @BindView(R.id.tv_mine_music)
    TextView tvMineMusic;
    @BindView(R.id.tv_mineupdata_music)
    TextView tvMineupdataMusic;
    @BindView(R.id.ll_back_music)
    LinearLayout llBackMusic;
    Context context;
    /**
     * Owner dialog; refreshPlayState is called on it after the playlist is replaced.
     */
    MyMusicDialog musicDialog;

    public MyMemuDialog(Context context, MyMusicDialog musicDialog) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.musicDialog = musicDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_memu);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    //上传音乐：服务器没有音乐接口
    public void onViewClicked() {
        Toast.create(context).show("暂未开放");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mine_music:
                //我的音乐：本机音乐做播放列表
                int count = MyMusicDialog.loadLocalMusic(context);
                // A count of 0 leaves the playlist empty, so the music dialog then shows its "no
                // music" title.
                Toast.create(context).show(count == 0 ? "本机没有找到音乐" : "已添加本机音乐 " + count + " 首");
                // This only redraws; nothing starts playing here, and loadLocalMusic has already
                // reset musicIndex to 0.
                musicDialog.refreshPlayState();
                dismiss();
                break;
            case R.id.tv_mineupdata_music:
                Toast.create(context).show("暂未开放");
                break;
            case R.id.ll_back_music:
                dismiss();
                break;
        }
    }
}
