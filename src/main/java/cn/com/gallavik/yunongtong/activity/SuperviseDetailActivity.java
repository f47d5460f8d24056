/*
 * Shows one supervision task and lets the signed-in user act on it, based on the task's flag and
 * the user's role tags. The screen opens either with a Supervise bean, which is drawn at once
 * before its approval log loads, or with a Message, whose task is fetched by sid while the notice
 * is marked read. Action buttons open a dialog, and its commit goes through judgementCommit, which
 * picks approve, examine or reject from a numeric type code. Successful examine and reject calls
 * post a RefreshEvent and refetch the task so setStatus redraws the buttons. Task feedback can
 * attach one picked, cropped and uploaded image through imgUrl.
 */
package cn.com.gallavik.yunongtong.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.SuperviseJudgementAdapter;
import cn.com.gallavik.yunongtong.body.SuperviseApproveBody;
import cn.com.gallavik.yunongtong.body.SuperviseExamineBody;
import cn.com.gallavik.yunongtong.body.SuperviseFeedbackNewBody;
import cn.com.gallavik.yunongtong.databinding.ActivitySuperviseDetailBinding;
import cn.com.gallavik.yunongtong.event.MessageEvent;
import cn.com.gallavik.yunongtong.event.RefreshEvent;
import cn.com.gallavik.yunongtong.model.AgriculturalDepartment;
import cn.com.gallavik.yunongtong.model.Message;
import cn.com.gallavik.yunongtong.model.Supervise;
import cn.com.gallavik.yunongtong.model.SuperviseAddModel;
import cn.com.gallavik.yunongtong.model.SuperviseApprove;
import cn.com.gallavik.yunongtong.model.SuperviseApproveModel;
import cn.com.gallavik.yunongtong.model.SuperviseDepartmentModel;
import cn.com.gallavik.yunongtong.model.SuperviseInfoModel;
import cn.com.gallavik.yunongtong.model.SuperviseUploadModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.DisplayUtil;
import cn.com.gallavik.yunongtong.util.GlideCircleBorderTransform;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MxgsaTagHandler;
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

import org.greenrobot.eventbus.EventBus;

/**
 * The screen state is shared across all callbacks: bean is the task being shown, and
 * ProgressDialog with etContent hold whichever judgement or feedback dialog was opened last.
 */
public class SuperviseDetailActivity extends BaseActivity<ActivitySuperviseDetailBinding> {
    /**
     * Intent extra keys written by the two skip methods and read back in onCreate.
     */
    private static final String BEAN = "bean";
    private static final String MESSAGE = "message";
    private Supervise bean;
    private SuperviseJudgementAdapter instructionsAdapter;
    private List<SuperviseApprove> instructionsList = new ArrayList<>();
    private List<AgriculturalDepartment> departments = new ArrayList<>();
    /**
     * Holds the most recently built dialog; opening another one replaces the reference, so
     * dismissDialog and the cancel buttons always act on the latest dialog.
     */
    private Dialog ProgressDialog;
    /**
     * Input box of the latest dialog, read by judgementCommit or feedbackCommit when commit is
     * tapped.
     */
    private EditText etContent;
    /**
     * Department picked in showDepartmentDialog; judgementCommit reads it only for type 20, which
     * that picker is the only path to.
     */
    private AgriculturalDepartment dept;

    private Message msg;
    private static final String IS_HISTORY = "isHistory";


    /**
     * Opens the screen with a task already in hand, so it renders without first fetching the task
     * itself.
     */
    public static void skip(Context context, Supervise bean) {
        Intent intent = new Intent(context, SuperviseDetailActivity.class);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    /**
     * Opens the screen from a notice; onCreate checks this extra first, so it wins if both were
     * ever present.
     */
    public static void skip(Context context, Message msg) {
        Intent intent = new Intent(context, SuperviseDetailActivity.class);
        intent.putExtra(MESSAGE, msg);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimaryGreen)
                .statusBarDarkFont(false)
                .init();
        // When a Message is present, the task is fetched by its sid, and the view stays unfilled
        // until getInfoBySid succeeds and calls initView.
        msg = (Message) getIntent().getSerializableExtra(MESSAGE);
        if (msg == null) {
            bean = (Supervise) getIntent().getSerializableExtra(BEAN);
            // With neither extra present, the screen closes right away and returns before the
            // adapter is set up.
            if (bean == null) {
                ToastUtils.show("数据异常");
                finish();
                return;
            }
            initView();
            getSuperviseLogByIdAndType(bean.getId());
        } else {
            // The detail fetch and the read-notice call are started one after the other and run
            // independently; neither waits for the other.
            getInfoBySid(msg.getSid());
            readNotice(msg.getId());
        }


        // The adapter wraps instructionsList itself, so later loads change that same list and call
        // notifyDataSetChanged instead of building a new adapter.
        instructionsAdapter = new SuperviseJudgementAdapter(this, instructionsList);
        viewBinding.rvJudgement.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvJudgement.setAdapter(instructionsAdapter);
        // Tapping a log entry opens a reply dialog, type 2, aimed at that entry's id.
        instructionsAdapter.setItemClickListener(itemClickListener);
    }

    /**
     * Fills every text view from bean; each bracketed field falls back to the text "无" when its
     * value is blank, and the method ends by drawing status and buttons.
     */
    private void initView() {
        viewBinding.tvCode.setText("编号：" + bean.getCode());
        viewBinding.tvTitle.setText(bean.getTitle());
        // Content is HTML rendered with the custom tag handler; LinkMovementMethod on the next
        // line makes links inside it tappable.
        viewBinding.tvContent.setText(Html.fromHtml(bean.getContent(), null, new MxgsaTagHandler(this)));
        viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvDuty.setText(bean.getMainDepts());
        viewBinding.tvAssist.setText(bean.getSupportDepts());
        viewBinding.tvDeadline.setText(bean.getDeadline());
        viewBinding.tvUser.setText(bean.getCreateBy());
        viewBinding.tvCreatTime.setText(bean.getCreateTime());
        // The attachment label is only made visible here; showFile opens the attachment when it is
        // tapped.
        if (!AppUtil.isBlank(bean.getFile())) {
            viewBinding.tvFile.setVisibility(View.VISIBLE);
        }
        if (AppUtil.isBlank(bean.getLeadership())) {
            viewBinding.tvLeadership.setText("【责任领导】无");
        } else {
            viewBinding.tvLeadership.setText("【责任领导】" + bean.getLeadership());
        }

        if (AppUtil.isBlank(bean.getLeadUnit())) {
            viewBinding.tvLeadUnit.setText("【牵头单位】无");
        } else {
            viewBinding.tvLeadUnit.setText("【牵头单位】" + bean.getLeadUnit());
        }
        if (AppUtil.isBlank(bean.getInstructions())) {
            viewBinding.tvOpinion.setText("【批示意见】无");
        } else {
            viewBinding.tvOpinion.setText("【批示意见】" + bean.getInstructions());
        }

        if (AppUtil.isBlank(bean.getPropose())) {
            viewBinding.tvPropose.setText("【拟办意见】无");
        } else {
            viewBinding.tvPropose.setText("【拟办意见】" + bean.getPropose());
        }
        setStatus();
    }

    /**
     * Maps status 1, 2 and 3 to a colour and a label; any other value leaves the status view as it
     * was. Then it picks the action buttons from flag and roles.
     */
    private void setStatus() {
        if (bean.getStatus() == 1) {
            viewBinding.tvStatus.setTextColor(0xFF274F88);
            viewBinding.tvStatus.setText("序时推进");
        } else if (bean.getStatus() == 2) {
            viewBinding.tvStatus.setTextColor(0xFF54BD8A);
            viewBinding.tvStatus.setText("已办结");
        } else if (bean.getStatus() == 3) {
            viewBinding.tvStatus.setTextColor(0xFFEE5C43);
            viewBinding.tvStatus.setText("已逾期");
        }
        // Without a signed-in user the button bar keeps its layout default and no role checks run.
        if (MyApplication.user == null) return;

        // Branches are tested in order, so the first match wins. For example, a user with roles 1
        // and 3 on a flag 2 task gets agree/disagree, not finish/reject. clickMenu1 and clickMenu2
        // repeat this order so each button does what its label says.
        if (bean.getFlag() == 1 && MyApplication.user.getRoleTag().contains(2)) {//任务反馈
            viewBinding.llMenu.setVisibility(View.VISIBLE);
            viewBinding.tvMenu1.setVisibility(View.VISIBLE);
            viewBinding.tvMenu1.setText("任务反馈");
            viewBinding.tvMenu2.setVisibility(View.GONE);
        } else if ((bean.getFlag() == 2 && MyApplication.user.getRoleTag().contains(3)) || (bean.getFlag() == 3 && MyApplication.user.getRoleTag().contains(4))) {//同意、不同意
            viewBinding.llMenu.setVisibility(View.VISIBLE);
            viewBinding.tvMenu1.setVisibility(View.VISIBLE);
            viewBinding.tvMenu2.setVisibility(View.VISIBLE);
            viewBinding.tvMenu1.setText("同意");
            viewBinding.tvMenu2.setText("不同意");

        } else if (MyApplication.user.getRoleTag().contains(1) && bean.getStatus() == 1) {
            viewBinding.llMenu.setVisibility(View.VISIBLE);
            viewBinding.tvMenu1.setVisibility(View.VISIBLE);
            viewBinding.tvMenu2.setVisibility(View.VISIBLE);
            viewBinding.tvMenu1.setText("办结");
            viewBinding.tvMenu2.setText("驳回");
        } else {
            viewBinding.llMenu.setVisibility(View.GONE);
        }


        // Roles 3 or 4 get the leadership-instruction entry, and otherwise role 2 gets the other
        // menu entry; a user with both only sees the first.
        if ((MyApplication.user.getRoleTag() == null ? false : MyApplication.user.getRoleTag().contains(3)) || MyApplication.user.getRoleTag().contains(4)) {
            viewBinding.tvInstructions.setVisibility(View.VISIBLE);
        } else if (MyApplication.user.getRoleTag() != null && MyApplication.user.getRoleTag().contains(2)) {
            viewBinding.tvMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used for actions not tied to a log entry; aid is passed as -1 and ends up in the approve
     * body for types below 10.
     */
    public void showJudgementDialog(String title, int type) {
        showJudgementDialog(title, type, -1);
    }

    /**
     * Builds a new dialog on every call and stores it and its input in the shared fields. The
     * commit listener captures type and aid. Codes used in this class: 1 instruction, 2 reply, 11
     * and 12 agree, 13 and 14 disagree, 16 finish, 20 reject.
     */
    public void showJudgementDialog(String title, int type, int aid) {
        View progress = LayoutInflater.from(this).inflate(R.layout.dialog_supervise_judgement, null);
        ProgressDialog = new Dialog(this, R.style.MyDialogStyle);
        TextView tvTitle = progress.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        progress.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProgressDialog.dismiss();
            }
        });

        progress.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                judgementCommit(type, aid);
            }
        });
        etContent = progress.findViewById(R.id.et_content);


        ProgressDialog.setCancelable(true);
        ProgressDialog.setCanceledOnTouchOutside(true);
        ProgressDialog.setContentView(progress, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ProgressDialog.show();
    }

    /**
     * Marks the notice as read and, on success, posts a MessageEvent with refresh set so message
     * lists elsewhere can reload. Failure is ignored.
     */
    @SuppressLint("CheckResult")
    private void readNotice(int id) {
        RequestUtils.readNotice(this, id, new MyObserver<SuperviseAddModel>(this) {
            @Override
            public void onSuccess(SuperviseAddModel model) {
                MessageEvent event = new MessageEvent();
                event.setRefresh(true);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFailure(Throwable throwable, String message) {

            }
        });
    }

    /**
     * Loads the approval log for the task. The list is cleared and refilled in place rather than
     * replaced, because the adapter holds this exact list instance.
     */
    @SuppressLint("CheckResult")
    private void getSuperviseLogByIdAndType(String id) {
        RequestUtils.getSuperviseApproveList(this, id, new MyObserver<SuperviseApproveModel>(this) {
            @Override
            public void onSuccess(SuperviseApproveModel model) {
                if (instructionsList.size() > 0) {
                    instructionsList.clear();
                }
                instructionsList.addAll(model.getData());
                instructionsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable, String message) {

            }
        });
    }

    /**
     * Serves two cases. On first load from a message, bean is null, so it sets bean, renders
     * everything and loads the log. After an action, it only swaps bean and reruns setStatus, so
     * the other text fields are not redrawn.
     */
    @SuppressLint("CheckResult")
    private void getInfoBySid(String sid) {
        RequestUtils.getSuperviseDetailsById(this, sid, new MyObserver<SuperviseInfoModel>(this) {
            @Override
            public void onSuccess(SuperviseInfoModel model) {
                if (bean == null) {
                    bean = model.getData();
                    initView();
                    getSuperviseLogByIdAndType(bean.getId());
                } else {
                    bean = model.getData();
                    setStatus();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                // On failure bean stays as it was; when opened from a message it remains null, and
                // the button handlers that check for null do nothing.
                ToastUtils.show("加载失败，请稍后重试");
            }
        });
    }

    /**
     * Refetches the current task, using its id as the sid, after examine or reject changed its
     * state.
     */
    private void getInfo() {
        getInfoBySid(bean.getId());
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // This local shadows the bean field; it is the tapped log entry, and its id becomes
            // the reply target.
            SuperviseApprove bean = instructionsList.get(position);
            showJudgementDialog("回复", 2, bean.getId());
        }
    };

    /**
     * Mirrors the button choice in setStatus: feedback for flag 1, agree as type 11 or 12
     * depending on flag, and otherwise finish as type 16 for role 1.
     */
    public void clickMenu1(View view) {
        if (bean.getFlag() == 1 && MyApplication.user.getRoleTag().contains(2)) {//任务反馈
            showFeedbackDialog();
        } else if (bean.getFlag() == 2 && MyApplication.user.getRoleTag().contains(3)) {//同意提交
            showJudgementDialog("同意提交", 11);
        } else if (bean.getFlag() == 3 && MyApplication.user.getRoleTag().contains(4)) {//同意提交
            showJudgementDialog("同意提交", 12);
        } else if (MyApplication.user.getRoleTag().contains(1)) {//办结提交
            showJudgementDialog("办结提交", 16);
        }
    }

    /**
     * Disagree is type 13 or 14. For a role 1 reject, the department list is fetched once and
     * cached, so later taps open the picker at once.
     */
    public void clickMenu2(View view) {
        if (bean.getFlag() == 2 && MyApplication.user.getRoleTag().contains(3)) {//不同意提交
            showJudgementDialog("不同意提交", 13);
        } else if (bean.getFlag() == 3 && MyApplication.user.getRoleTag().contains(4)) {//不同意提交
            showJudgementDialog("不同意提交", 14);
        } else if (MyApplication.user.getRoleTag().contains(1)) {//驳回
            if (departments.size() > 0) {
                showDepartmentDialog();
            } else {
                getSuperviseDepartmentBySid();
            }
        }
    }

    /**
     * Leadership instruction is type 1, so it needs non-empty text and goes through the approve
     * request.
     */
    public void leadershipInstructions(View view) {
        showJudgementDialog("领导批示", 1);
    }


    /**
     * Types below 10 (instruction, reply) must have text; agree, disagree, finish and reject may
     * be sent empty.
     */
    private void judgementCommit(int type, int aid) {
        String s = etContent.getText().toString().trim();
        if (AppUtil.isBlank(s) && type < 10) {
            ToastUtils.show("内容不能为空");
            return;
        }

        // Type 20 must be tested before the greater-than-10 branch, or it would be sent as an
        // examine with code 10.
        if (type == 20) {//驳回
            setSuperviseReject(bean.getId(), dept.getDeptId().toString(), s);

        } else if (type > 10) {//审核
            setSuperviseExamine(new SuperviseExamineBody(type - 10, bean.getId(), s));
        } else {
            setSuperviseApprove(new SuperviseApproveBody(type, bean.getId(), s, aid));
        }
    }

    /**
     * On success the dialog closes and the log reloads so the new entry shows. The task status is
     * not refetched and no RefreshEvent is sent.
     */
    @SuppressLint("CheckResult")
    private void setSuperviseApprove(SuperviseApproveBody body) {

        RequestUtils.setSuperviseApprove(this, body, new MyObserver<SuperviseAddModel>(this) {
            @Override
            public void onSuccess(SuperviseAddModel model) {
                dismissDialog();
                getSuperviseLogByIdAndType(bean.getId());
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                dismissDialog();
            }
        });
    }

    /**
     * Posts a RefreshEvent carrying the task's type id so screens that list tasks of that type can
     * reload.
     */
    private void postEvent() {
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setTypeId(bean.getType());
        EventBus.getDefault().post(refreshEvent);
    }

    /**
     * Rejects the task back to one department with the given text. On success it toasts, closes
     * the dialog, notifies list screens and refetches the task so the buttons update.
     */
    @SuppressLint("CheckResult")
    private void setSuperviseReject(String id, String deptId, String content) {
        LogUtil.e("reject==", id + "=" + deptId + "=" + content);
        RequestUtils.setSuperviseReject(this, id, deptId, content, new MyObserver<SuperviseAddModel>(this) {
            @Override
            public void onSuccess(SuperviseAddModel model) {
                LogUtil.e("reject==", model.getMsg() + "==");

                ToastUtils.show("驳回成功");
                dismissDialog();
                postEvent();
                getInfo();
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                dismissDialog();
                ToastUtils.show("驳回失败，请稍后重试");
                LogUtil.e("reject==", message + "==");

            }
        });
    }


    /**
     * Sends agree, disagree or finish. Success closes the dialog, notifies list screens and
     * refetches the task. Failure only closes the dialog, with no message, so the typed text is
     * lost.
     */
    @SuppressLint("CheckResult")
    private void setSuperviseExamine(SuperviseExamineBody body) {
        RequestUtils.setSuperviseExamine(this, body, new MyObserver<SuperviseAddModel>(this) {
            @Override
            public void onSuccess(SuperviseAddModel model) {
                dismissDialog();
                postEvent();
                getInfo();
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                dismissDialog();

            }
        });
    }

    /**
     * Keeps department order, so index i chosen in the picker maps straight back to
     * departments.get(i).
     */
    private String[] getDepartmentArray() {
        String[] items = new String[departments.size()];
        for (int i = 0; i < departments.size(); i++) {
            items[i] = departments.get(i).getDeptName();
        }
        return items;
    }

    /**
     * Lists the departments with none preselected (-1). Choosing one closes the list, stores it in
     * dept and opens the type 20 reject dialog titled with its name.
     */
    private void showDepartmentDialog() {
        AlertDialog.Builder bottomDialog = new AlertDialog.Builder(this);
        bottomDialog.setTitle("请选择要驳回的部门");
        String[] items = getDepartmentArray();
        LogUtil.e("items==", items.toString());
        bottomDialog.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                dept = departments.get(i);
                showJudgementDialog("驳回" + dept.getDeptName(), 20);
            }
        });
        AlertDialog dialog = bottomDialog.create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is set after show to 95% of the display width; for example, a 1080 px wide
        // screen gives a 1026 px dialog.
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }


    /**
     * Appends the fetched departments and opens the picker; since clickMenu2 only calls this while
     * the list is empty, the list is filled once per screen.
     */
    @SuppressLint("CheckResult")
    private void getSuperviseDepartmentBySid() {
        RequestUtils.getSuperviseDepartmentBySid(this, bean.getId(), new MyObserver<SuperviseDepartmentModel>(this) {
            @Override
            public void onSuccess(SuperviseDepartmentModel model) {
                dismissDialog();
                departments.addAll(model.getData());
                LogUtil.e("dept==", departments.size() + "==");
                showDepartmentDialog();
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                dismissDialog();
            }
        });
    }

    /**
     * Ignores the tap until a task has loaded.
     */
    public void skipProgress(View view) {
        if (bean == null) return;
        SuperviseProgressActivity.skip(this, bean);
    }

    /**
     * Opens the same progress screen as skipProgress but with the extra boolean argument set to
     * true; unlike skipProgress it does not check bean for null.
     */
    public void taskFeedback(View view) {
        SuperviseProgressActivity.skip(this, bean, true);
    }

    /**
     * Closes the latest dialog only if it is showing, so calling it with no dialog open or after
     * the user cancelled does nothing.
     */
    private void dismissDialog() {
        if (ProgressDialog != null && ProgressDialog.isShowing()) {
            ProgressDialog.dismiss();
        }
    }

    /**
     * Hands the attachment address to whatever app handles ACTION_VIEW for that Uri.
     */
    public void showFile(View view) {
        Uri uri = Uri.parse(bean.getFile());
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Opens the status view for the loaded task by id; nothing happens before the task loads.
     */
    public void viewStatus(View view) {
        if (bean == null) return;
        SuperviseViewStatusActivity.skip(this, bean.getId());
    }

    /**
     * 任务反馈
     */
    private void showFeedbackDialog() {
        // Built like the judgement dialog, but it also keeps the dialog's image view as the target
        // for the cropped preview.
        View progress = LayoutInflater.from(this).inflate(R.layout.dialog_supervise_feedback, null);
        ProgressDialog = new Dialog(this, R.style.MyDialogStyle);
        progress.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProgressDialog.dismiss();
            }
        });

        progress.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackCommit();
            }
        });
        ivFile = progress.findViewById(R.id.iv);
        etContent = progress.findViewById(R.id.et_content);


        ProgressDialog.setCancelable(true);
        ProgressDialog.setCanceledOnTouchOutside(true);
        ProgressDialog.setContentView(progress, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Clears any earlier upload so a new feedback dialog never sends an image picked for a
        // previous one.
        imgUrl = "";
        ProgressDialog.show();
    }

    /**
     * Feedback text is required, while the image is optional; an empty imgUrl is sent when none
     * was uploaded.
     */
    private void feedbackCommit() {
        String s = etContent.getText().toString().trim();
        if (AppUtil.isBlank(s)) {
            ToastUtils.show("内容不能为空");
            return;
        }
        setFeedback(bean.getId(), s, imgUrl);
    }

    /**
     * On success it toasts and closes the dialog, without refetching the task. On failure the
     * dialog stays open with its text, so the user can retry.
     */
    @SuppressLint("CheckResult")
    private void setFeedback(String id, String content, String imageUrl) {
        LogUtil.e("feedback==", new SuperviseFeedbackNewBody(id, content, imageUrl).toString());
        RequestUtils.setFeedback(this, id, content, imageUrl, new MyObserver<SuperviseAddModel>(this) {
            @Override
            public void onSuccess(SuperviseAddModel model) {
                ToastUtils.show("反馈成功");
                ProgressDialog.dismiss();
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                ToastUtils.show("反馈失败，请重试");

            }
        });
    }

    /**
     * Starts image picking, going through the permission request first.
     */
    public void choosePhone(View view) {
        uploadImage();
    }

    /**
     * URL returned by the last successful upload; reset each time the feedback dialog opens.
     */
    private String imgUrl = "";
    /**
     * Image view inside the current feedback dialog that shows the cropped picture.
     */
    private ImageView ivFile;

    /**
     * Requests storage and camera permissions. The picker opens only when all of them are granted;
     * a permanent denial shows a toast and opens the app's permission settings page.
     */
    private void uploadImage() {
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA).request(new OnPermissionCallback() {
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
                    XXPermissions.startPermissionActivity(SuperviseDetailActivity.this, permissions);
                } else {
                    ToastUtils.show("获取权限失败");
                }
            }
        });
    }

    /**
     * Tells PicCrop about the upcoming pick before launching Matisse. Matisse allows one JPEG, PNG
     * or GIF, offers camera capture through the package's ".fileProvider" authority, and returns
     * under request code 1.
     */
    public void openMatisse() {
        PicCrop.cropFromMatisse(2);
        Matisse.from(SuperviseDetailActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                .countable(false)
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .showPreview(true)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new MyGlideEngine())
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, getPackageName() + ".fileProvider"))
                .forResult(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped here, and PicCrop never sees them. Crop errors are passed on.
        if (resultCode == RESULT_OK || resultCode == UCrop.RESULT_ERROR) {
            PicCrop.onActivityResult(requestCode, resultCode, data, this, cropHandler);
        }
    }

    /**
     * Receives PicCrop's outcome. A non-null Uri is previewed in ivFile with a 2 dp white circular
     * border and then uploaded; a null Uri is only logged.
     */
    private PicCrop.CropHandler cropHandler = new PicCrop.CropHandler() {
        @SuppressLint("CheckResult")
        @Override
        public void handleCropResult(Uri data, int cropType) {
            LogUtil.e("data==", data == null ? null : data.getPath());
            if (data != null) {
                RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher_foreground).optionalTransform(new GlideCircleBorderTransform(DisplayUtil.dip2px(SuperviseDetailActivity.this, 2), getResources().getColor(R.color.white)));
                Glide.with(SuperviseDetailActivity.this).load(data).apply(requestOptions).into(ivFile);
                uploadImage(data);
            }
        }

        @Override
        public void handleCropError(Intent data) {
            final Throwable cropError = UCrop.getError(data);
            Log.e("data==error", cropError.getMessage());
            Toast.makeText(SuperviseDetailActivity.this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Overload of the no-argument uploadImage: this one sends the cropped image to the server,
     * while the other only handles permissions.
     */
    @SuppressLint("CheckResult")
    private void uploadImage(Uri uri) {
        RequestUtils.uploadImage(this, uri, new MyObserver<SuperviseUploadModel>(this) {
            @Override
            public void onSuccess(SuperviseUploadModel model) {
                Log.e("data==", model.toString());
                // imgUrl is set only on success. A failed upload is reported, and feedback then
                // goes out without an image until another one is uploaded.
                imgUrl = model.getUrl();
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                ToastUtils.show("图片上传失败，请重新选择");
            }
        });
    }
}
