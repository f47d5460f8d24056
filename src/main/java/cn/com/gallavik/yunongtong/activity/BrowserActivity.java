/*
 * Shows a web page in a Tencent X5 WebView, taking the title and URL from the extras that skip
 * sets, and rewrites URLs for a few fixed hosts with AppUtil.formatURL before loading them. Each
 * page start shows a loading dialog and each page finish hides it. Popup windows are sent to the
 * main WebView, and downloads go to an external ACTION_VIEW handler. Web file uploads take one of
 * two paths: the legacy openFileChooser overloads keep a single-Uri callback, and
 * onShowFileChooser keeps an array callback and asks the user for the gallery or the camera.
 * onActivityResult hands the result to whichever callback is pending and then clears it. Back
 * navigation steps through web history first, and onDestroy posts a refresh event when the page
 * was the OA page.
 */
package cn.com.gallavik.yunongtong.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import cn.com.gallavik.yunongtong.databinding.ActivityBrowserBinding;
import cn.com.gallavik.yunongtong.event.MessageEvent;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.LogUtil;

import com.quavefen.mapbase.map.SceneMapActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {
    private static final String TITLE = "title";
    private static final String URL = "url";
    private String url;
    /**
     * Request code used by openFileChooserImpl and openCamera; onActivityResult gives results with
     * this code to mUploadCallbackBelow whenever that callback is pending.
     */
    private static final int REQUEST_UPLOAD_FILE_CODE = 100;
    /**
     * Pending callback from the legacy openFileChooser overloads; openFileChooserImpl sets it and
     * onActivityResult clears it after delivering one value.
     */
    private ValueCallback<Uri> mUploadCallbackBelow;
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser; every path that consumes it sends a value (URIs or
     * null) and then sets it to null, and a leftover one is answered with null before it is
     * replaced.
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;

    private static final int FILE_CAMERA_RESULT_CODE = 101;                 // 相机
    private static final int FILE_CHOOSER_RESULT_CODE = 102;                // 相册/图库
    /**
     * Path of the file takeCamera told the camera to write; onActivityResult reads it back when
     * the camera returns no data URI.
     */
    private String cameraFielPath;
    private Uri imageUri;

    /**
     * Both extras must be non-null, because onCreate calls contains and equals on them without
     * checking.
     */
    public static void skip(Context context, String title, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(TITLE);
        url = getIntent().getStringExtra(URL);
        // A URL containing any of three fixed host prefixes is rewritten by AppUtil.formatURL; any
        // other URL loads unchanged.
        if (url.contains("http://203.0.113.10:8082/") || url.contains("http://203.0.113.20:8083") || url.contains("http://203.0.113.30:8192/")) {
            url = AppUtil.formatURL(url);
        }
        LogUtil.e("url====", url);

        viewBinding.tvTitle.setText(title);
        // The map entry (tvMap, whose click is skipMap) is shown only when the title matches this
        // exact string.
        if (title.equals("数农场景")) {
            viewBinding.tvMap.setVisibility(View.VISIBLE);
        }

        viewBinding.wv.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        viewBinding.wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 排版适应屏幕
        viewBinding.wv.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        viewBinding.wv.getSettings().setJavaScriptEnabled(true);
        viewBinding.wv.loadUrl(url);
        viewBinding.wv.setWebChromeClient(new WebChromeClient() {

            // A popup gets a throwaway WebView whose only job is to catch the first URL it is
            // asked to load, send that URL to the main WebView and then destroy itself; returning
            // true tells the engine a window was supplied.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        viewBinding.wv.loadUrl(url);
                        // Destroy is posted instead of called directly, so the popup view is not
                        // torn down while it is still inside its own callback.
                        view.post(view::destroy);
                        return true;
                    }
                });
                // The new view must be handed back through the transport in resultMsg and the
                // message must be sent, or the engine has no window to load the popup into.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();

                return true;
            }

            // Older engines call these overloads; all three ignore the accept type and capture
            // hints and open an image-only picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooserImpl(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooserImpl(valueCallback);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                                        String
                                                capture) {
                openFileChooserImpl(valueCallback);
            }

            @Override

            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                if (mUploadCallbackAboveL != null) {   //已有回调时先回传空值并置空

                    mUploadCallbackAboveL.onReceiveValue(null);

                    mUploadCallbackAboveL = null;

                }

                // The callback is held until onActivityResult or the dialog's cancel listener
                // answers it; returning true claims the request, so the engine waits for that
                // answer.
                mUploadCallbackAboveL = filePathCallback;
                showChooseDialog();

                return true;

            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // On API 21 and above the user is asked. Allow grants every resource the page
                // requested, while deny or cancelling the dialog denies, so each request gets
                // exactly one answer.
                if (Build.VERSION.SDK_INT >= 21) {
                    new AlertDialog.Builder(BrowserActivity.this)
                            .setTitle("权限请求")
                            .setMessage(request.getOrigin() + " 请求使用摄像头或麦克风")
                            .setPositiveButton("允许", (d, w) -> request.grant(request.getResources()))
                            .setNegativeButton("拒绝", (d, w) -> request.deny())
                            .setOnCancelListener(d -> request.deny())
                            .show();
                } else {
                    super.onPermissionRequest(request);
                }
            }

        });
        viewBinding.wv.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                disDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This logs the URL field set in onCreate, not the URL of the page that is
                // starting.
                LogUtil.e("url==start====", BrowserActivity.this.url);
                showDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("url======", url);
                // Only a non-empty URL with a null hit-test result is loaded by hand, with
                // formatURL applied to the first host except for one path; returning true stops
                // the default load. Every other case falls back to the default handling.
                WebView.HitTestResult hit = view.getHitTestResult();
                if (!TextUtils.isEmpty(url) && hit == null) {
                    if (url.contains("http://203.0.113.10:8082/") && !url.contains("yicunshiyuan_v3" +
                            "/cun/index.php")) {
                        view.loadUrl(AppUtil.formatURL(url));
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);

            }
        });
        viewBinding.wv.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
                Log.e("url==", "开始下载");
                // Nothing is saved in the app; the download URL goes to whichever app can view it,
                // and if no app can, the failure is only logged.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.e("error", "Activity was not found for intent, " + intent.toString());
                }
            }
        });
    }

    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Leaves the screen at once, skipping the web history that back uses.
     */
    public void close(View v) {
        super.back(v);
    }

    /**
     * Toolbar back steps back in the web history while there is one, and otherwise falls through
     * to BaseActivity's back.
     */
    @Override
    public void back(View v) {
        if (viewBinding.wv.canGoBack()) {
            viewBinding.wv.goBack();
        } else
            super.back(v);
    }

    @Override
    public void onBackPressed() {
        // Because of the && order, getUrl is read only when there is history. On one fixed to-do
        // list page the back key finishes the activity, even if the page has history.
        if (viewBinding.wv.canGoBack() && !viewBinding.wv.getUrl().startsWith("http://203" +
                ".0.113.40:8077/seeyon/m3/apps/m3/todo/layout/todo-list-gov.html")) {
            LogUtil.e("url==can==111", viewBinding.wv.canGoBack() + "==" + viewBinding.wv.getUrl());
            viewBinding.wv.goBack();
        } else {
            finish();
        }
    }

    /**
     * Stores the legacy callback before launching, so onActivityResult can find it when the result
     * comes back under REQUEST_UPLOAD_FILE_CODE.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadCallbackBelow = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_UPLOAD_FILE_CODE);
    }

    public void skipMap(View v){
        // The map opens with the user token only when all four permissions are granted, because
        // all is false after a partial grant. A permanent denial opens the system permission
        // screen.
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION,Permission.ACCESS_COARSE_LOCATION,
                        Permission.WRITE_EXTERNAL_STORAGE,Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(BrowserActivity.this, SceneMapActivity.class);
                            intent.putExtra("token", AppUtil.getUserToken(BrowserActivity.this));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.show("被永久拒绝，您可在设置里手动修改");
                            XXPermissions.startPermissionActivity(BrowserActivity.this,permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }
    /**
     * A random UUID serves as a collision-free photo file name, for example <uuid>.jpg under
     * DCIM/Camera.
     */
    private String randomFileName() {
        return UUID.randomUUID().toString();
    }
    /**
     * 打开相机或相册选择
     */
    private void openCamera() {
        // The gallery picker is the main choice and the camera is added as an extra initial intent
        // that writes to imageUri; the result comes back under REQUEST_UPLOAD_FILE_CODE.
        String path = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DCIM + "/Camera/" + randomFileName() + ".jpg";
        imageUri = Uri.fromFile(new File(path));

        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        Intent getImageByPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent chooserIntent = Intent.createChooser(getImageByPhoto, "请选择");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{getImageByCamera});
        startActivityForResult(chooserIntent, REQUEST_UPLOAD_FILE_CODE);
    }
    /**
     * Answers the array callback, which must be non-null. With OK and a data URI it sends that
     * URI; with OK and an intent but no data it sends null; with OK and no intent it sends
     * imageUri, which the camera wrote through EXTRA_OUTPUT; otherwise it sends null. The callback
     * is cleared at the end in every case.
     */
    private void chooseAbove(int resultCode, Intent intent) {
        LogUtil.e("TAG", "返回调用方法--chooseAbove");
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (intent != null) {
                Uri result = intent.getData();
                if (result != null) {   //选择的URL不为null使用这个返回
                    Uri[] results = new Uri[]{result};
                    int len = 0;
                    if (results != null) {
                        len = results.length; // 获得数组大小
                        for (int i = 0; i < len; i++) {
                            LogUtil.e("TAG", "系统返回URI：" + results[i].toString());
                        }
                        mUploadCallbackAboveL.onReceiveValue(results);
                    }
                } else {   //  选择的URL为null，那么就使用null
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                LogUtil.e("TAG", "自定义结果：" + imageUri.toString());
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{this.imageUri});
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        this.mUploadCallbackAboveL = null; //置空，以便于在上面的判断中可以为空
    }
    private void updatePhotos() {
        // 通知相册更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Only the single file at imageUri is scanned, so imageUri must already have been set by
        // openCamera.
        intent.setData(imageUri);
        sendBroadcast(intent);
    }
    private void showChooseDialog() {
        final String[] items = {"选择图片", "拍照"};
        // Item 0 opens the gallery picker (takePhoto) and item 1 opens the camera (takeCamera).
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("请选择").setItems(items, (dialog12, which) -> {
            if (which == 0) {
                takePhoto();
            } else {
                takeCamera();
            }
        }).create();
        // Dismissing the dialog without a choice answers the pending callback with null, so the
        // page can start another upload later.
        dialog.setOnCancelListener(dialog1 -> {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        });
        dialog.show();
    }
    private void takeCamera() {
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The path is kept because the camera may return no data intent. The camera receives a
        // FileProvider content URI for it, and getUriForFile throws unless a provider with
        // authority <package>.fileprovider covers this directory.
        cameraFielPath = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DCIM + "/Camera/"  + randomFileName() + ".jpg";
        File cameraFile = new File(cameraFielPath);
        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile));
        startActivityForResult(mIntent, FILE_CAMERA_RESULT_CODE);
    }

    /**
     * The picked image comes back under FILE_CHOOSER_RESULT_CODE and is read by
     * onActivityResultAboveL.
     */
    private void takePhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"),
                FILE_CHOOSER_RESULT_CODE);
    }
    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        // The legacy callback is checked first and gets the picked URI only when the result is OK
        // and carries data, null otherwise; it is then cleared and nothing else runs.
        if (requestCode == REQUEST_UPLOAD_FILE_CODE && mUploadCallbackBelow != null) {
            mUploadCallbackBelow.onReceiveValue(resultCode == RESULT_OK && intent != null ? intent.getData() : null);
            mUploadCallbackBelow = null;
            return;
        }
        // Other results are ignored unless a multi-URI callback is pending.
        if (mUploadCallbackAboveL == null) return;
        // Any result other than OK cancels the pending upload with null.
        if (resultCode != RESULT_OK) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            return;
        } else {
            // A data URI returned by the camera app wins; otherwise the file at cameraFielPath is
            // used if it exists. If neither is available, the page receives an array holding a
            // single null.
            if (requestCode == FILE_CAMERA_RESULT_CODE) {
                Uri uri = null;
                if (intent != null) {
                    if (intent.getData() != null) {
                        uri = intent.getData();
                    }
                }
                if (uri == null && hasFile(cameraFielPath)) {
                    File cameraFile = new File(cameraFielPath);
                    uri = Uri.fromFile(cameraFile);
                }
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
                    mUploadCallbackAboveL = null;
                }
            } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                Uri selectedImage = null;
                if (intent != null) {
                    selectedImage = intent.getData();
                }
                if (mUploadCallbackAboveL != null) {
                    onActivityResultAboveL(intent);
                }
            }
        }
    }
    /**
     * Returns true only when the path names an existing file; a null path makes the File
     * constructor throw, which is caught and gives false.
     */
    public static boolean hasFile(String path) {
        try {
            File file = new File(path);
            boolean exists = file.exists();
            if (!exists) {
                return false;
            }
        } catch (Exception e) {
            Log.i("error", e.toString());
            return false;
        }
        return true;
    }

    /**
     * Multi-select results are read from ClipData, one URI per item, but a non-null data string
     * replaces them with a single URI, and a null intent gives null. For example, two clip items
     * and no data string give a two-element array.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)

    private void onActivityResultAboveL(Intent intent) {

        Uri[] results = null;

        if (intent != null) {

            String dataString = intent.getDataString();

            ClipData clipData = intent.getClipData();

            if (clipData != null) {

                results = new Uri[clipData.getItemCount()];

                for (int i = 0; i < clipData.getItemCount(); i++) {

                    ClipData.Item item = clipData.getItemAt(i);

                    results[i] = item.getUri();

                }

            }

            if (dataString != null)

                results = new Uri[]{Uri.parse(dataString)};

        }

        mUploadCallbackAboveL.onReceiveValue(results);

        mUploadCallbackAboveL = null;

    }

    @Override
    protected void onDestroy() {
        viewBinding.wv.destroy();
        super.onDestroy();
        // Closing the OA page (whichever host the caller names) posts a MessageEvent with oaRefresh set, so subscribers can reload.
        if(url.contains(":8024/seeyon/H5/index.html")){
            MessageEvent event = new MessageEvent();
            event.setOaRefresh(true);
            EventBus.getDefault().post(event);
        }
    }
}
