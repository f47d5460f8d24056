/*
 * Glide bitmap transformation that redraws the source into a new ARGB_8888 bitmap with rounded
 * corners. transform keeps the source's aspect ratio at the requested width and centres the source
 * under a bitmap shader. It then paints a rounded rectangle and squares off each corner whose flag
 * is set. updateDiskCacheKey feeds the radius and the four flags into the cache key.
 */
package com.quavefen.mapbase.map.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    public BitmapPool bitmapPool;
    //圆角半径
    public float radius;
    //四个相邻布尔值
    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;

    public RoundedCornersTransformation(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(-87967450, Util.hashCode(this.radius));
    }

    /**
     * Writes the radius and corner flags to the digest, so disk cache keys vary with them.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + ":" + radius + ":" + roundTopLeft + ":" + roundTopRight + ":" + roundBottomLeft + ":" + roundBottomRight).getBytes(CHARSET));
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // The output height follows the source's height-to-width ratio at the requested width. For
        // example, a 400x300 source with outWidth 200 gives 150. outHeight is used only to scale
        // the radius.
        float ratio = (1.0f * source.getHeight()) / source.getWidth();
        int mOutWidth = outWidth;
        // The radius is rescaled for this call only. E.g. radius 20, mOutHeight 150, outHeight 300
        // gives 10.
        int mOutHeight = (int) (outWidth * ratio);
        //根据新的高宽 重新设置圆角的半径
        float radius = this.radius * mOutHeight / outHeight;

        //画布大小
        Bitmap bitmap = Bitmap.createBitmap(mOutWidth, mOutHeight, Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(bitmap);
        //创建画笔
        Paint paint = new Paint();
        //创建着色器
        BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // These offsets centre the output over the source without scaling. For the 400x300 source
        // above they are 100 and 75, so the shader samples the middle 200x150. CLAMP repeats edge
        // pixels when the source is smaller than the output.
        int mWidth = (source.getWidth() - mOutWidth) / 2;
        int mHeight = (source.getHeight() - mOutHeight) / 2;
        if (mWidth != 0 || mHeight != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-mWidth, -mHeight);
            bitmapShader.setLocalMatrix(matrix);
        }
        //给画笔设置着色器
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);

        //画圆角
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        //左上角
        if (roundTopLeft) {
            // A set flag paints a radius-sized square over that corner after the rounded
            // rectangle, so that corner ends up square. The same holds for the three checks below.
            // With all flags false, which is the default, every corner stays rounded.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        //右上角
        if (roundTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        //左下角
        if (roundBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        //右下角
        if (roundBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // The bitmap is newly created rather than taken from bitmapPool. The pool is handed to
        // BitmapResource, which returns the bitmap to it when Glide releases the resource.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }


}
