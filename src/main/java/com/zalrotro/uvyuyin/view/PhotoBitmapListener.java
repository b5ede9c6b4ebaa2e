/*
 * Shows the final image in a MyPhotoView once the drawee controller reports it is set. It pulls
 * the decoded result from the data source given at construction, checks that it is a static
 * bitmap, and hands the underlying Bitmap to the view with FIT_CENTER scaling. The data source and
 * the image reference are both closed afterwards, whether or not a bitmap was found.
 */
package com.zalrotro.uvyuyin.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.widget.ImageView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;

class PhotoBitmapListener extends BaseControllerListener<ImageInfo> {
    PhotoBitmapListener(MyPhotoView mPhotoview, DataSource mDataSource ) {
        this.photoView = mPhotoview;
        this.dataSource = mDataSource;
    }
    final MyPhotoView photoView;
    final DataSource dataSource;

    @Override
    public void onFinalImageSet(
            String id,
            ImageInfo imageInfo,
            Animatable anim) {
        super.onFinalImageSet(id, imageInfo, anim);
        CloseableReference<CloseableImage> imageReference = null;
        try {
            // The result is a reference the caller must close, which the finally block does. The
            // cast is unchecked, and a null result simply skips display.
            imageReference = (CloseableReference<CloseableImage>) dataSource.getResult();
            if (imageReference != null) {
                CloseableImage image = imageReference.get();
                // 检查图片是否为空以及是否为CloseableStaticBitmap的一个实例
                // 如果不是 返回任何Bitmap都没有意义
                if (image != null && image instanceof CloseableStaticBitmap) {
                    CloseableStaticBitmap closeableStaticBitmap = (CloseableStaticBitmap) image;
                    // 若不为null 即获取底层的Bitmap
                    Bitmap bitmap = closeableStaticBitmap.getUnderlyingBitmap();
                    if (bitmap != null) {//不为空即为获取成功
                        photoView.setImageBitmap(bitmap);
                        // FIT_CENTER scales the whole bitmap to fit inside the view while keeping
                        // its aspect ratio.
                        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                }
            }
        } finally {
            // Both closes sit in finally so they run even if the view calls throw. closeSafely
            // accepts null, so the path with no result is covered.
            dataSource.close();
            CloseableReference.closeSafely(imageReference);
        }
    }
}
