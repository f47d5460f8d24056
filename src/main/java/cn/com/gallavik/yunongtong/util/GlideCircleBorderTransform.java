/*
 * Glide transformation that circle-crops an image and then strokes a colored ring around its edge.
 * Border width and color are the transformation's whole identity. equals, hashCode and the disk
 * cache key are all derived from them, so Glide reuses a cached result only for the same border.
 */
package cn.com.gallavik.yunongtong.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆形图片加边框
 */
public class GlideCircleBorderTransform extends BitmapTransformation {

    private static final String ID = "cn.com.gallavik.yunongtong.util.GlideCircleBorderTransform";
    /**
     * Stroke width in pixels, drawn inward from the edge of the circle.
     */
    private final float borderWidth;
    private final int borderColor;

    public GlideCircleBorderTransform(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        float size = Math.min(result.getWidth(), result.getHeight());
        // A stroke straddles its path, so the radius is pulled in by half the width. For a 100px
        // result and a 4px border the radius is 48 and the ring covers 46 to 50, ending exactly at
        // the edge.
        new Canvas(result).drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, (size - borderWidth) / 2f, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleBorderTransform && ((GlideCircleBorderTransform) o).borderWidth == borderWidth
                && ((GlideCircleBorderTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the cache key, so equal width and color give equal hashes,
        // consistent with equals.
        return (ID + borderWidth + borderColor).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writing width and color into the key keeps differently bordered versions of one image
        // from sharing a disk cache entry.
        messageDigest.update((ID + borderWidth + borderColor).getBytes(CHARSET));
    }
}
