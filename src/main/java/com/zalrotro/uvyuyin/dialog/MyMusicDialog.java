/*
 * musicList, musicIndex and musicVolume are static, so the playlist, the position and the volume
 * outlive any single dialog and are shared with MyMemuDialog, which fills the list through
 * loadLocalMusic. play wraps the index into range and broadcasts the file path. The play button
 * chooses between starting, pausing and resuming based on Const.MusicShow, and refreshPlayState
 * redraws the title and the button from the same state. The volume goes to the engine through the
 * application's connection thread.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.sinata.xldutils.utils.Toast;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.utils.BroadcastManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.ScanMusicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间背景音乐：歌名，上一首 / 播放暂停 / 下一首，音量，菜单。
 * 播放经本地广播 musicPlay（data = 文件路径）、musicPause、musicReplay 交给房间；
 * 播放状态记在 Const.MusicShow（musicPlayState 2 = 播放中，3 = 暂停）。
 */
public class MyMusicDialog extends Dialog {
    @BindView(R.id.tv_name_music)
    TextView tvNameMusic;
    @BindView(R.id.iv_menu_music)
    ImageView ivMenuMusic;
    @BindView(R.id.iv_pre_music)
    ImageView ivPreMusic;
    @BindView(R.id.iv_play_music)
    ImageView ivPlayMusic;
    @BindView(R.id.iv_next_music)
    ImageView ivNextMusic;
    @BindView(R.id.ll_back_music)
    LinearLayout llBackMusic;
    @BindView(R.id.ll_center_music)
    LinearLayout llCenterMusic;
    @BindView(R.id.seekbar_play_voice)
    SeekBar seekbarPlayVoice;

    /** 播放列表：{歌名, 文件路径}，整个进程共用 */
    static final List<String[]> musicList = new ArrayList<>();
    static int musicIndex;
    /**
     * Last volume set with the seek bar; a new dialog starts its bar from this value, which is 100
     * before any change.
     */
    static int musicVolume = 100;

    Context context;
    int progress;
    boolean tracking;
    /**
     * Copied from musicVolume when the dialog is constructed.
     */
    int volume = musicVolume;
    MyMemuDialog memuDialog;

    public MyMusicDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_music);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        seekbarPlayVoice.setMax(100);
        seekbarPlayVoice.setProgress(volume);
        seekbarPlayVoice.setOnSeekBarChangeListener(new MyMusicDialogSeekBarListener(this));
        refreshPlayState();
    }

    /**
     * 读本机音乐到播放列表，返回首数
     */
    static int loadLocalMusic(Context context) {
        musicList.clear();
        // Reset so the index stays inside the new list, which may be shorter than the old one.
        musicIndex = 0;
        for (File f : ScanMusicUtils.scanMusic()) {
            String name = f.getName();
            // The title is the file name without its extension: song.mp3 becomes song, and a.b.mp3
            // becomes a.b.
            musicList.add(new String[]{name.substring(0, name.lastIndexOf('.')), f.getAbsolutePath()});
        }
        return musicList.size();
    }

    private void play(int index) {
        // With an empty list it shows a toast and returns before any state changes, so isHave
        // keeps its old value.
        if (musicList.isEmpty()) {
            Toast.create(context).show("暂无音乐，请在菜单中选择我的音乐");
            return;
        }
        // Adding the size before the modulo wraps in both directions: with 5 songs, index -1 gives
        // (-1 + 5) % 5 = 4 and index 5 gives 0.
        musicIndex = (index + musicList.size()) % musicList.size();
        Const.MusicShow.isHave = true;
        Const.MusicShow.musicPlayState = 2;
        // The broadcast carries element 1 of the entry, the path; element 0 is the title.
        BroadcastManager.getInstance(context).sendBroadcast("musicPlay", musicList.get(musicIndex)[1]);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_music:
                // A menu that is still showing is closed before the reference is replaced by a new
                // one.
                if (memuDialog != null && memuDialog.isShowing()) {
                    memuDialog.dismiss();
                }
                memuDialog = new MyMemuDialog(context, this);
                memuDialog.show();
                break;
            case R.id.iv_pre_music:
                play(musicIndex - 1);
                break;
            case R.id.iv_next_music:
                play(musicIndex + 1);
                break;
            case R.id.iv_play_music:
                // If nothing has started, play the current index; otherwise switch between 2
                // (playing) and 3 (paused) and send the matching broadcast.
                if (!Const.MusicShow.isHave) {
                    play(musicIndex);
                } else if (Const.MusicShow.musicPlayState == 2) {
                    Const.MusicShow.musicPlayState = 3;
                    BroadcastManager.getInstance(context).sendBroadcast("musicPause");
                } else {
                    Const.MusicShow.musicPlayState = 2;
                    BroadcastManager.getInstance(context).sendBroadcast("musicReplay");
                }
                break;
        }
    }

    //点击上方空白处关闭
    public void onViewClicked() {
        dismiss();
    }

    //松开音量条：记下音量并交给语音引擎
    void setVolume(int volume) {
        // Also stored in the static musicVolume, so the next dialog's bar starts at this value.
        this.volume = volume;
        musicVolume = volume;
        MyApplication.getInstance().getConnectionThread().setMusicVolume(volume);
    }

    //播放状态变化后刷新歌名与播放按钮
    public void refreshPlayState() {
        // musicIndex is reset by loadLocalMusic and wrapped by play, which keeps it inside the
        // list when the list is not empty.
        tvNameMusic.setText(musicList.isEmpty() ? "暂无音乐" : musicList.get(musicIndex)[0]);
        // Shows the pause icon only when playback has started and the state is 2; state 3, or
        // isHave false, shows the play icon.
        boolean playing = Const.MusicShow.isHave && Const.MusicShow.musicPlayState == 2;
        ivPlayMusic.setImageResource(playing ? R.drawable.songbook_spause : R.drawable.songbook_play);
    }

    public void updatePlayState() {
        refreshPlayState();
    }

    //一首播完：接着播下一首
    public void onMusicComplete() {
        // Advances with wraparound, so after the last song the first one plays again; with an
        // empty list this only shows a toast.
        play(musicIndex + 1);
    }

    /**
     * This method and the four below it all do the same as onMusicComplete and start the next
     * song.
     */
    public void onAudioMixingChanged() {
        onMusicComplete();
    }

    public void resetMusicState() {
        onMusicComplete();
    }

    public void refreshMusicList() {
        onMusicComplete();
    }

    public void refreshMusic() {
        onMusicComplete();
    }

    public void onMusicFinished() {
        onMusicComplete();
    }
}
