/*
 * Has no layout of its own. On a fresh start it opens the system content picker for images. When
 * the result returns, it copies the picked content into a cache file and finishes with that file's
 * path, or with RESULT_CANCELED. The caller therefore gets a local file path rather than a content
 * Uri.
 */
package com.zalrotro.uvyuyin.ui.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalrotro.uvyuyin.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选图：打开系统图片选择，把选中的图片复制到缓存目录，以 "path"（文件路径）返回 RESULT_OK；取消时返回 RESULT_CANCELED
 */
public class SelectPhotoActivity extends BaseActivity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is launched only when the activity is first created; after a recreation,
        // savedInstanceState is non-null and the picker already opened is not launched again.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored, and the activity stays open.
        if (requestCode != REQUEST_PICK) {
            return;
        }
        // A cancel, a missing result intent or a missing Uri all end with RESULT_CANCELED and no
        // toast.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = copyToCache(data.getData());
            if (path != null) {
                setResult(RESULT_OK, new Intent().putExtra("path", path));
            } else {
                showToast("读取图片失败");
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private String copyToCache(Uri uri) {
        // The file gets a .jpg name whatever format was picked; its bytes are copied unchanged.
        File file = new File(getCacheDir(), "select_" + System.currentTimeMillis() + ".jpg");
        // NullPointerException is caught together with IOException, so a null stream from the
        // resolver also makes this method return null.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // Copies in chunks of up to 8192 bytes until read returns -1 at the end of the stream.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        } catch (IOException | NullPointerException e) {
            return null;
        }
        return file.getPath();
    }

    @Override
    public void setContentView() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }
}
