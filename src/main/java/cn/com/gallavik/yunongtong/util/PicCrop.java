/*
 * Drives a two-step image pick and crop through Activity results. A Matisse pick returned under
 * request code 1 is passed to uCrop, and the uCrop result is handed to a CropHandler.
 * cropFromMatisse must be called before the pick so that the static cropMode decides whether the
 * crop is locked to a square; the mode stays set for later picks.
 */
package cn.com.gallavik.yunongtong.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;

/**
 * 知乎相册（请求码1）选图后用 uCrop 裁剪，裁剪结果交给 CropHandler
 */
public class PicCrop {

    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * 裁剪方式：1 正方形，其它 自由裁剪
     */
    private static int cropMode;

    public static void cropFromMatisse(int mode) {
        cropMode = mode;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, CropHandler handler) {
        // Errors are checked before the request code, so any uCrop error reaches handleCropError.
        // Canceled results match neither branch and produce no callback.
        if (resultCode == UCrop.RESULT_ERROR) {
            handler.handleCropError(data);
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                // Only the first selected image is cropped.
                Uri source = Matisse.obtainResult(data).get(0);
                // A timestamped name in the cache directory gives each crop its own output file.
                Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
                UCrop crop = UCrop.of(source, destination);
                if (cropMode == 1) {
                    crop = crop.withAspectRatio(1, 1);
                }
                crop.start(activity);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handler.handleCropResult(UCrop.getOutput(data), requestCode);
            }
        }
    }

    public interface CropHandler {
        void handleCropResult(Uri uri, int requestCode);

        void handleCropError(Intent data);
    }
}
