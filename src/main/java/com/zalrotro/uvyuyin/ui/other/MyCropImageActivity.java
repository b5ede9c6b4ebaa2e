/*
 * Loads an image file at reduced size, optionally crops it to a centred square, scales it so its
 * longest side is at most MAX_SIZE, and shows it. The right "完成" button then writes it as a JPEG
 * into the cache directory and returns the path. initView decodes once into the bitmap field, and
 * save compresses that same bitmap. Failing to read the image closes the activity with
 * RESULT_CANCELED.
 */
package com.zalrotro.uvyuyin.ui.other;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 裁剪图片："uri" 为图片文件路径，"mode" 1 裁成居中的正方形（其他值保留整张图）。
 * 点“完成”后把结果（最长边不超过 720）存为缓存目录里的 JPEG，以 "path" 返回 RESULT_OK
 */
public class MyCropImageActivity extends BaseActivity {
    /**
     * Pixel limit for the longest side of the result; it is also the floor used when choosing the
     * sample size.
     */
    private static final int MAX_SIZE = 720;
    ImageView ivCropImage;
    Bitmap bitmap;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_my_crop_image);
    }

    @Override
    public void initView() {
        setTitleText("裁剪图片");
        setRightText("完成");
        ivCropImage = findViewById(R.id.iv_crop_image);
        // A missing mode extra defaults to 1, so square cropping is the default.
        bitmap = decode(getIntent().getStringExtra("uri"), getIntent().getIntExtra("mode", 1) == 1);
        // A null path or an image that cannot be decoded ends the activity with RESULT_CANCELED
        // before anything is shown.
        if (bitmap == null) {
            showToast("读取图片失败");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ivCropImage.setImageBitmap(bitmap);
    }

    @Override
    public void setOnclick() {
        setRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * 按需缩小读入，square 时取居中的正方形
     */
    private static Bitmap decode(String path, boolean square) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample size doubles while the shorter side, divided once more, would still be at
        // least MAX_SIZE. For example, a 4000x3000 image gives sample 2 (1500), then sample 4
        // (750), then stops at 375, so it decodes at 1000x750. If the bounds could not be read,
        // the negative sizes keep the sample at 1.
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return null;
        }
        Bitmap result = source;
        if (square) {
            int size = Math.min(source.getWidth(), source.getHeight());
            // The offsets centre the square; for example, a 1000x750 image gives size 750, an x
            // offset of 125 and a y offset of 0.
            result = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        }
        int longest = Math.max(result.getWidth(), result.getHeight());
        if (longest > MAX_SIZE) {
            // Both sides are scaled by MAX_SIZE/longest in integer arithmetic, which keeps the
            // aspect ratio; for example, 1000x750 becomes 720x540 and 750x750 becomes 720x720.
            result = Bitmap.createScaledBitmap(result, result.getWidth() * MAX_SIZE / longest,
                    result.getHeight() * MAX_SIZE / longest, true);
        }
        return result;
    }

    private void save() {
        // The timestamp gives each save its own file name in the cache directory.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on every path; an IOException shows a toast and
        // keeps the activity open, so the user can press the button again.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showToast("保存图片失败");
            return;
        }
        // The caller reads the saved file's path from the "path" extra.
        setResult(RESULT_OK, new Intent().putExtra("path", file.getPath()));
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setResume() {

    }
}
