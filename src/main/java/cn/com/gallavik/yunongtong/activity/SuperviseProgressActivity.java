/*
 * Shows the progress entries of one Supervise record and lets the user send feedback with text and
 * an optional image. The record arrives as an extra, and its id drives the list request. When
 * opened with feedback true, the dialog opens after the first successful load. Picking an image
 * goes through these steps: permission request, Matisse picker, PicCrop, onActivityResult, then
 * cropHandler. cropHandler previews and uploads the image, and the upload's URL is stored in
 * imgUrl. Submitting sends the id, the text and imgUrl, closes the dialog and reloads the list.
 */
package cn.com.gallavik.yunongtong.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.SuperviseProgressAdapter;
import cn.com.gallavik.yunongtong.body.SuperviseFeedbackNewBody;
import cn.com.gallavik.yunongtong.databinding.ActivitySuperviseProgressBinding;
import cn.com.gallavik.yunongtong.model.Supervise;
import cn.com.gallavik.yunongtong.model.SuperviseAddModel;
import cn.com.gallavik.yunongtong.model.SuperviseProgress;
import cn.com.gallavik.yunongtong.model.SuperviseProgressModel;
import cn.com.gallavik.yunongtong.model.SuperviseUploadModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.DisplayUtil;
import cn.com.gallavik.yunongtong.util.GlideCircleBorderTransform;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyGlideEngine;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.PicCrop;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 执行进展
 */
public class SuperviseProgressActivity extends BaseActivity<ActivitySuperviseProgressBinding> {
  private static final String BEAN = "bean";
  private static final String FEEDBACK = "feedback";
  /**
   * Cleared after it fires once, so the reload after a submit does not reopen the dialog.
   */
  private boolean isFeedback;
  private List<SuperviseProgress> data = new ArrayList<>();
  private SuperviseProgressAdapter adapter;
  private Supervise bean;
  /**
   * A new dialog is built on each showFeedbackDialog call. ivFile and etContent always point into
   * the latest one.
   */
  private Dialog ProgressDialog;
  private ImageView ivFile;
  private EditText etContent;
  /**
   * Reset to "" each time the dialog opens and filled in asynchronously when an upload succeeds. A
   * submit sends whatever value it holds at that moment.
   */
  private String imgUrl = "";

  public static void skip(Context context, Supervise supervise, boolean feedback) {
    Intent intent = new Intent(context, SuperviseProgressActivity.class);
    intent.putExtra(BEAN, supervise);
    intent.putExtra(FEEDBACK, feedback);
    context.startActivity(intent);
  }
  /**
   * No FEEDBACK extra is set, so getBooleanExtra returns false and the dialog does not open on its
   * own.
   */
  public static void skip(Context context, Supervise supervise) {
    Intent intent = new Intent(context, SuperviseProgressActivity.class);
    intent.putExtra(BEAN, supervise);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImmersionBar.with(this)
      .statusBarColor(R.color.colorPrimaryGreen)
      .statusBarDarkFont(false)
      .init();
    bean = (Supervise) getIntent().getSerializableExtra(BEAN);
    // The early return is needed because everything below dereferences bean.
    if (bean == null) {
      ToastUtils.show("数据异常");
      finish();
      return;
    }
    isFeedback = getIntent().getBooleanExtra(FEEDBACK,false);
    adapter = new SuperviseProgressAdapter(this, data, bean);
    viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
    viewBinding.rv.setAdapter(adapter);

    requestList(bean.getId());
    // The menu becomes visible only if the user's role tag list is non-null and contains 2.
    // Otherwise it keeps its layout visibility.
    if (MyApplication.user.getRoleTag()!=null && MyApplication.user.getRoleTag().contains(2)){
      viewBinding.tvMenu.setVisibility(View.VISIBLE);
    }
  }

  /**
   * On success the shared list is cleared and refilled. If isFeedback is still set, the feedback
   * dialog opens once, after the data is in place. Failures are ignored.
   */
  private void requestList(String id) {
    RequestUtils.getSuperviseItems(this, id, new MyObserver<SuperviseProgressModel>(this) {
      @Override
      public void onSuccess(SuperviseProgressModel model) {
        if (data.size() > 0){
          data.clear();
        }
        if (model.getData() != null && model.getData().size() > 0) {
          data.addAll(model.getData());
          adapter.notifyDataSetChanged();
        }
        if (isFeedback){
          isFeedback = false;
          showFeedbackDialog(null);
        }
      }

      @Override
      public void onFailure(Throwable e, String des) {

      }
    });
  }

  /**
   * The View parameter is never read, which is why onSuccess can call this with null.
   */
  public void showFeedbackDialog(View view){
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_supervise_feedback,null);
    ProgressDialog = new Dialog(this, R.style.MyDialogStyle);
    dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ProgressDialog.dismiss();
      }
    });
    dialogView.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        feedbackCommit();
      }
    });
    ivFile = dialogView.findViewById(R.id.iv);
    etContent = dialogView.findViewById(R.id.et_content);

    ProgressDialog.setCancelable(true);
    ProgressDialog.setCanceledOnTouchOutside(true); //用户触摸模态对话框外时，是否关闭对话框
    // MATCH_PARENT on both axes makes the dialog content fill the window that MyDialogStyle gives
    // it.
    ProgressDialog.setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    imgUrl = "";
    ProgressDialog.show();
  }
  /**
   * The text is trimmed before the blank check. Blank input shows a toast and leaves the dialog
   * open with its contents.
   */
  private void feedbackCommit() {
    String content = etContent.getText().toString().trim();
    if (AppUtil.isBlank(content)) {
      ToastUtils.show("内容不能为空");
      return;
    }

    setFeedback(bean.getId(),content,imgUrl);
  }

  private void setFeedback(String id, String content, String images) {
    // The body is built only for the log line. The request itself takes id, content and images as
    // separate arguments.
    SuperviseFeedbackNewBody body = new SuperviseFeedbackNewBody(id,content,images);
    LogUtil.e("feedback==",body.toString());
    RequestUtils.setFeedback(this,id,content,images,new MyObserver<SuperviseAddModel>(this) {
      @Override
      public void onSuccess(SuperviseAddModel model) {
        // The dialog closes only on success. On failure nothing happens, so the dialog stays open
        // with the user's input.
        ProgressDialog.dismiss();
        requestList(bean.getId());
      }

      @Override
      public void onFailure(Throwable e, String des) {

      }
    });
  }

  public void scrollToTop(View view) {
    viewBinding.rv.scrollToPosition(0);
    viewBinding.fbTop.hide();
  }

  public void choosePhone(View view) {
    uploadImage();
  }

  private void uploadImage() {
    // The picker opens only when all three permissions are granted. A partial grant does nothing.
    // A permanent denial sends the user to the app's permission settings.
    XXPermissions.with(this)
      .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
      .request(new OnPermissionCallback() {

        @Override
        public void onGranted(List<String> permissions, boolean all) {
          if (all) {
            openMatisse();
          }
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {
          if (never) {
            ToastUtils.show("被永久拒绝，您可在设置里手动修改");
            XXPermissions.startPermissionActivity(SuperviseProgressActivity.this, permissions);
          } else {
            ToastUtils.show("获取权限失败");
          }
        }
      });

  }

  /**
   * 图片选择
   */
  public void openMatisse() {
    PicCrop.cropFromMatisse(2);
    // Allows a single JPEG, PNG or GIF, or a camera capture. The capture authority must match a
    // FileProvider declared for this package. Request code 1 is what comes back into
    // onActivityResult.
    Matisse.from(this)
      .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
      .countable(false)
      .maxSelectable(1)
      .gridExpectedSize(
        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
      .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
      .thumbnailScale(0.85f)
      .showPreview(true)
      .theme(R.style.Matisse_Zhihu)
      .imageEngine(new MyGlideEngine())
      .capture(true)
      .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileProvider"))
      .forResult(1);
  }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks and crops are ignored; crop errors are passed on.
    if (resultCode == RESULT_OK || resultCode == UCrop.RESULT_ERROR) {
      PicCrop.onActivityResult(requestCode, resultCode, data, this, cropHandler);
    }
  }


  /**
   * A non-null crop result is shown in the current dialog's image view with a 2dp white circular
   * border and then uploaded. A null Uri is ignored.
   */
  private PicCrop.CropHandler cropHandler = new PicCrop.CropHandler() {
    @Override
    public void handleCropResult(Uri data, int requestCode) {
      if (data != null) {
        LogUtil.e("data==", data.getPath());
        RequestOptions options = new RequestOptions()
          .placeholder(R.mipmap.ic_launcher_foreground)
          .optionalTransform(new GlideCircleBorderTransform(DisplayUtil.dip2px(SuperviseProgressActivity.this, 2), getResources().getColor(R.color.white)));

        Glide.with(SuperviseProgressActivity.this).load(data).apply(options).into(ivFile);
        uploadImage(data);
      }
    }

    @Override
    public void handleCropError(Intent data) {
      // UCrop.getError pulls the failure out of the result intent, and its message is logged and
      // shown as a long toast.
      final Throwable error = UCrop.getError(data);
      Log.e("data==error", error.getMessage());
      Toast.makeText(SuperviseProgressActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
    }
  };
  /**
   * On success the returned URL becomes imgUrl for the next submit. On failure a toast is shown
   * and imgUrl keeps its previous value.
   */
  private void uploadImage(Uri data) {
    RequestUtils.uploadImage(this,data,new MyObserver<SuperviseUploadModel>(this) {
      @Override
      public void onSuccess(SuperviseUploadModel model) {
        Log.e("data==",model.toString());
        imgUrl = model.getUrl();
      }

      @Override
      public void onFailure(Throwable e, String des) {
        ToastUtils.show(des);
      }
    });
  }

}
