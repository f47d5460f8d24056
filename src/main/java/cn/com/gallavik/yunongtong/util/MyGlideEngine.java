/*
 * Supplies the image picker library with Glide-based loading for its grid thumbnails and full
 * previews. Thumbnails, still or animated, are forced to a square of resize pixels, center-cropped
 * and shown over the given placeholder; full images are scaled to fit within resizeX by resizeY
 * with no placeholder.
 */
package cn.com.gallavik.yunongtong.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

public class MyGlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context) //配置上下文
                .load(uri) //设置网络地址或者本地地址
                .placeholder(placeholder) //设置占位图
                .override(resize, resize) //设置大小
                .centerCrop() //处理图片，保持充满及图，同时不变形 ，类似于CSS全屏
                .into(imageView); //图片最终要展示的位置
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Same request as loadImage; no asGif call is made, so Glide picks the decoder from the source
     * data.
     */
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .fitCenter()
                .into(imageView);
    }

    /**
     * The target is resizeX by resizeY; the whole image is fitted inside it.
     */
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Returning true lets the picker show animated GIFs through loadGifThumbnail and loadGifImage.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }

}
