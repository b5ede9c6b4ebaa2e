/*
 * Bottom-sheet fragment for a voice signature. A touch listener on tvRecord drives the inner
 * Recorder, which writes a single cache file. stopRecord shows the length and starts an upload
 * whose callback gets this dialog, and voiceUrl stays cleared until then. Play and delete work on
 * that same file, and upload sends voiceUrl with the length, refusing while voiceUrl is null. The
 * player and recorder are released, and the views unbound, in onDestroyView.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.OSSUtil;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Voice signature: hold tvRecord to record, release to save; the recording is uploaded at once,
 * can be played or deleted, and tvUpload reports its url to the server, then closes and tells
 * VoiceListener.
 */
public class VoiceSignDialog extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_play)
    TextView tvPlay;

    /**
     * Used by play, delete and upload through its file and seconds.
     */
    Recorder recorder = new Recorder();
    /**
     * Null means there is no uploaded recording to send; it is set to null on delete and at the
     * start of each new upload.
     */
    String voiceUrl;
    VoiceListener voiceListener;
    private MediaPlayer player;
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_voice_sign, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Hidden until a recording exists.
        llVoice.setVisibility(View.GONE);
        tvRecord.setOnTouchListener(new VoiceSignTouchListener(this));
        tvPlay.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvUpload.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window sizing happens here because the dialog and its window exist by onStart; both are
        // null-checked.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_play:
                play();
                break;
            case R.id.tv_delete:
                // Playback is stopped first so the player no longer reads the file being deleted.
                stopPlay();
                recorder.file().delete();
                voiceUrl = null;
                llVoice.setVisibility(View.GONE);
                break;
            case R.id.tv_upload:
                // Refuses while voiceUrl is null, which includes the time after stopRecord while
                // its upload is still pending.
                if (voiceUrl == null) {
                    Toast.makeText(getContext(), "请先录音", Toast.LENGTH_SHORT).show();
                    return;
                }
                HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
                // uid comes from preferences under "id", 0 if missing; voiceLength is the whole
                // seconds of the last recording.
                params.put("uid", SharedPreferenceUtils.get(getContext(), "id", 0));
                params.put("voice", voiceUrl);
                params.put("voiceLength", recorder.seconds);
                HttpManager.getInstance().request(ApiUrls.UPDATE_VOICE_SIGN, params, new VoiceSignUploadCallback(this, getContext()));
                break;
        }
    }

    private void play() {
        // Only one player at a time: the old one is released before a new one starts.
        stopPlay();
        player = new MediaPlayer();
        try {
            // prepare runs synchronously on the calling thread; an IOException from setting the
            // source or preparing shows a toast instead of playing.
            player.setDataSource(recorder.file().getAbsolutePath());
            player.prepare();
            player.start();
        } catch (IOException e) {
            Toast.makeText(getContext(), "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the player and the recorder so neither keeps the file or the microphone after
        // the view is gone.
        stopPlay();
        recorder.release();
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setVoiceListener(VoiceListener voiceListener) {
        this.voiceListener = voiceListener;
    }

    public interface VoiceListener {
        void onUpdateVoice();
    }

    /**
     * Records to one file in the cache folder; stopRecord shows the length and uploads the file.
     */
    class Recorder {
        private MediaRecorder mediaRecorder;
        private long startTime;
        int seconds;

        File file() {
            // The name is fixed, so every recording overwrites the last one.
            return new File(getContext().getCacheDir(), "voice_sign.aac");
        }

        void startRecord() {
            // Drops any earlier recorder so two never hold the microphone at once.
            release();
            mediaRecorder = new MediaRecorder();
            try {
                // Source, format, encoder, output file, prepare, start is the order MediaRecorder
                // requires; startTime is taken only after start succeeds.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mediaRecorder.setOutputFile(file().getAbsolutePath());
                mediaRecorder.prepare();
                mediaRecorder.start();
                startTime = SystemClock.elapsedRealtime();
            } catch (IOException | RuntimeException e) {
                // On failure mediaRecorder is null again, so a later stopRecord returns at once.
                release();
                Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
            }
        }

        @SuppressLint("SetTextI18n")
        void stopRecord() {
            if (mediaRecorder == null) {
                return;
            }
            try {
                // MediaRecorder.stop throws when no valid audio was captured, as with a very short
                // press; the partial file is then deleted and nothing is uploaded.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                release();
                file().delete();
                Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                return;
            }
            release();
            // Whole seconds, truncated: 2900 ms gives 2.
            seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            tvLength.setText(seconds + "s");
            llVoice.setVisibility(View.VISIBLE);
            // Cleared before the new upload so the previous recording's url cannot be sent for
            // this file.
            voiceUrl = null;
            new OSSUtil(getContext()).uploadSingle(file().getAbsolutePath(), new VoiceSignOssUploadCallBack(VoiceSignDialog.this));
        }

        void release() {
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
    }
}
