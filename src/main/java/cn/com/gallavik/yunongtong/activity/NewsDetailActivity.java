/*
 * Shows one news item passed in as a serialized News extra. The header comes from that bean, and
 * the body is fetched by id. The body is either an attachment URL loaded in the X5 WebView, with a
 * paged PDF viewer added for ".pdf" attachments, or inline HTML rendered with injected styles. A
 * second request fills the like and favorites fields, which stay -1 until it answers and block the
 * toggles until then. Each toggle sends the flipped value, flips local state only on success, and
 * posts a RefreshEvent. The PDF paging buttons work only after the download listener has built the
 * adapter.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Browser;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.body.FavoritesBody;
import cn.com.gallavik.yunongtong.body.LikeBody;
import cn.com.gallavik.yunongtong.databinding.ActivityNewsDetailBinding;
import cn.com.gallavik.yunongtong.event.RefreshEvent;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsDetailModel;
import cn.com.gallavik.yunongtong.model.NewsLikeFavoritesModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.Constants;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;
import cn.com.gallavik.yunongtong.util.SPUtil;

import com.hjq.toast.ToastUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import org.greenrobot.eventbus.EventBus;

public class NewsDetailActivity extends BaseActivity<ActivityNewsDetailBinding> {

    private static final String BEAN = "bean";
    private static final String IS_HISTORY = "isHistory";
    /**
     * Server id used for every request and toggle: the bean's title id when opened from history,
     * otherwise its own id.
     */
    private String id;
    private News bean;
    private boolean isHistory;
    //0不喜欢，1喜欢
    private int like = -1;
    //0未收藏,1已收藏
    private int favorites = -1;
    /**
     * Attachment path appended to Constants.MAIN_URL; when non-blank, the body is the attachment
     * and inline content is never rendered.
     */
    private String enclosure;
    /**
     * Inline HTML, reassigned with the rewritten markup after each style injection.
     */
    private String content;

    /**
     * Created only for ".pdf" attachments; it gets an adapter, and joins the layout, only when the
     * download succeeds.
     */
    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter adapter;

    /**
     * Leaves IS_HISTORY unset, so onCreate reads false and uses the bean's own id.
     */
    public static void skip(Context context, News bean) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    public static void skip(Context context, News bean, boolean isHistory) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(BEAN, bean);
        intent.putExtra(IS_HISTORY, isHistory);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra closes the screen before any view or request is touched.
        bean = (News) getIntent().getSerializableExtra(BEAN);
        if (bean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        viewBinding.tvTitle.setText(bean.getTitleName());
        // Keeps only the text before the first space, e.g. a "day time" value shows just "day".
        viewBinding.tvTime.setText("转载时间：" + bean.getCreatedAt().split(" ")[0]);

        viewBinding.wv.getSettings().setUseWideViewPort(true);//任意比例缩放,让webview使.用手机的内容宽度
        viewBinding.wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        viewBinding.wv.getSettings().setLoadWithOverviewMode(true);
        // 缩放操作
        viewBinding.wv.getSettings().setSupportZoom(true);
        viewBinding.wv.getSettings().setJavaScriptEnabled(true);

        // History entries carry the article under getTitleId and a viewing time, while list
        // entries use getId and the release time.
        isHistory = getIntent().getBooleanExtra(IS_HISTORY, false);
        if (isHistory) {
            id = bean.getTitleId();
            viewBinding.tvSource.setText("浏览时间：" + bean.getLatestTime());
        } else {
            id = bean.getId();
            viewBinding.tvSource.setText("发布时间：" + bean.getReleaseAt());
        }
        // Both requests run independently and may complete in either order, since each writes
        // separate fields.
        requestDetail(id);
        requestLikeFavorite(id);

        setTitleTextSize();

        // A page asking for a new window gets a throwaway WebView; its first navigation is handed
        // to an external app with ACTION_VIEW and never loads inside this screen.
        viewBinding.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            LogUtil.e("error", "Activity was not found for intent, " + intent.toString());
                        }
                        // Destroy is posted so it runs after this callback returns, not while the
                        // view is still dispatching it.
                        view.post(view::destroy);
                        return true;

                    }
                });
                // The new view must be placed in the transport and the message sent, or the window
                // request is left unanswered.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();

                return true;
            }
        });

    }


    private void requestDetail(String id) {
        LogUtil.e("res==id==", id);
        RequestUtils.getNewsDetail(this, id, new MyObserver<NewsDetailModel>(this) {
            @Override
            public void onSuccess(NewsDetailModel model) {
                // Applies to whichever load path follows below.
                viewBinding.wv.getSettings().setDefaultTextEncodingName("UTF-8");
                enclosure = model.getData().getEnclosure();
                content = model.getData().getContent();
                // An attachment takes priority: content is kept for setTextSize, but the WebView
                // shows the attachment instead.
                if (!AppUtil.isBlank(enclosure)) {
                    LogUtil.e("res==", enclosure);
                    // Hides the scroll-to-top button and shows the link icon for the attachment.
                    viewBinding.fbTop.setVisibility(View.GONE);
                    viewBinding.ivLink.setVisibility(View.VISIBLE);
                    // The WebView loads the attachment through AppUtil.getAccessoryLink even for
                    // PDFs, which are additionally downloaded below.
                    viewBinding.wv.loadUrl(AppUtil.getAccessoryLink(Constants.MAIN_URL + enclosure));
                    // PDF 附件下载后分页显示
                    if (enclosure.toLowerCase().endsWith(".pdf")) {
                        // The dialog is dismissed by downloadListener on both success and failure.
                        showDialog();
                        remotePDFViewPager = new RemotePDFViewPager(NewsDetailActivity.this, AppUtil.getAccessoryLink(Constants.MAIN_URL + enclosure), downloadListener);
                    }
                } else if (!AppUtil.isBlank(content)) {
                    LogUtil.e("res==", model.getData().getContent());
                    // Forces every image to full width so it fits the viewport.
                    content = content.replace("<img", "<img style=\"width:100%;height:auto;align:center;\"");
                    setWebviewContent();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    private void requestLikeFavorite(String id) {
        RequestUtils.queryLikeOrFavoritesStatus(this, id, new MyObserver<NewsLikeFavoritesModel>(this) {
            @Override
            public void onSuccess(NewsLikeFavoritesModel model) {
                // No data counts as neither liked nor favorited; this branch returns before the
                // icons are refreshed.
                News news = model.getData();
                if (news == null) {
                    like = 0;
                    favorites = 0;
                    return;
                }
                // Null server fields map to 0, so after success the fields only ever hold server
                // values or 0, never -1.
                Integer tempLike = news.getIsLike();
                if (tempLike == null) {
                    like = 0;
                } else {
                    like = tempLike;
                }
                Integer tempfavorites = news.getFavorites();
                if (tempfavorites == null) {
                    favorites = 0;
                } else {
                    favorites = tempfavorites;
                }
                LogUtil.e("res==id==like==", like + "==" + favorites);
                setLikeImg();
                setCollectImg();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
            }
        });
    }


    /**
     * Sizes follow MyApplication.isBig; tvSize shows the label of the other option, the one the
     * next tap will switch to.
     */
    private void setTitleTextSize() {
        if (MyApplication.isBig) {
            viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            viewBinding.tvSource.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewBinding.tvSize.setText("正常字体");
        } else {
            viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            viewBinding.tvSource.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewBinding.tvSize.setText("大字体");
        }
    }

    /**
     * Replaces non-breaking space entities with plain spaces, then styles every opening p and
     * iframe tag. Paragraph font size is 400% in large mode and 300% otherwise. Iframe height is
     * three quarters of MyApplication.width, e.g. a width of 1080 gives 810.0px.
     */
    private void setWebviewContent() {
        content = content.replace("&nbsp;", " ");
        if (MyApplication.isBig) {
            content = content.replace("<p", "<p style=\"line-height:2;font-size:400%;text-indent:2em;padding:0px;margin:0px;\"").
                    replace("<iframe", "<iframe style=\"width:100%;height:" + (MyApplication.width * 3.0 / 4) + "px;\"");
        } else {
            content = content.replace("<p", "<p style=\"line-height:2;font-size:300%;text-indent:2em;padding:0px;margin:0px;\"").
                    replace("<iframe", "<iframe style=\"width:100%;height:" + (MyApplication.width * 3.0 / 4) + "px;\"");
        }
        // A null base URL loads the string directly as UTF-8 HTML.
        viewBinding.wv.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }


    /**
     * Flips the app-wide flag and stores it under "isBigText", so the choice also applies to other
     * screens and later launches. The body is rebuilt only when there is no attachment and inline
     * content is non-blank.
     */
    public void setTextSize(View view) {
        // A false result from AppUtil.isFastClick rejects the tap with a toast.
        if (!AppUtil.isFastClick()) {
            ToastUtils.show("点击过快，请稍候再试");
            return;
        }

        MyApplication.isBig = !MyApplication.isBig;
        setTitleTextSize();
        SPUtil.getInstance().putBoolean("isBigText", MyApplication.isBig);
        if (AppUtil.isBlank(enclosure) && !AppUtil.isBlank(content)) {
            setWebviewContent();
        }
    }


    /**
     * Scrolls the web content to the top but, unlike scrollToTop, leaves fbTop showing.
     */
    public void goBackToTheTop(View view) {
        viewBinding.wv.getX5WebViewExtension().scrollTo(0, 0);
    }

    /**
     * Only exactly 1 shows the selected icon; 0 and the unloaded -1 both show the normal one.
     */
    private void setCollectImg() {
        if (favorites == 1) {
            viewBinding.ivCollect.setImageResource(R.drawable.ic_collect_selected);
        } else {
            viewBinding.ivCollect.setImageResource(R.drawable.ic_collect_normal);
        }
    }

    private void setLikeImg() {
        if (like == 1) {
            viewBinding.ivLike.setImageResource(R.drawable.ic_like_selected);
        } else {
            viewBinding.ivLike.setImageResource(R.drawable.ic_like_normal);
        }
    }

    public void collectClick(View view) {
        if (!AppUtil.isFastClick()) {
            ToastUtils.show("点击过快，请稍候再试");
            return;
        }
        // -1 means the status request has not succeeded yet, so the current state is unknown.
        if (favorites == -1) {
            ToastUtils.show("加载失败，请稍候再试");
            return;
        }

        LogUtil.e("res==favorites", id + "=" + favorites);

        // Sends the target state: 1 becomes 0, and 0 becomes 1.
        RequestUtils.addFavorites(this, new FavoritesBody(id, favorites == 1 ? 0 : 1),
                new MyObserver<BaseModel>(this) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        ToastUtils.show(model.getMsg());
                        // The local flip and icon change happen only after the server confirms; a
                        // failure leaves both unchanged.
                        favorites = favorites == 1 ? 0 : 1;
                        LogUtil.e("res==favorites", id + "=" + favorites);
                        setCollectImg();
                        postEvent();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                    }
                });
    }

    /**
     * Same flow as collectClick: it is gated by fast-click and by the unloaded -1 value, and flips
     * only on success.
     */
    public void likeClick(View view) {
        if (!AppUtil.isFastClick()) {
            ToastUtils.show("点击过快，请稍候再试");
            return;
        }

        if (like == -1) {
            ToastUtils.show("加载失败，请稍候再试");
            return;
        }
        RequestUtils.addLike(this, new LikeBody(id, like == 1 ? 0 : 1),
                new MyObserver<BaseModel>(this) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        ToastUtils.show(model.getMsg());
                        like = like == 1 ? 0 : 1;
                        setLikeImg();
                        postEvent();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                    }
                });
    }

    /**
     * Carries the item's type id so subscribers can tell which category changed.
     */
    private void postEvent() {
        RefreshEvent event = new RefreshEvent();
        event.setTypeId(bean.getTypeId());
        EventBus.getDefault().post(event);
    }


    public void scrollToTop(View view) {
        viewBinding.wv.getX5WebViewExtension().scrollTo(0, 0);
        viewBinding.fbTop.hide();
    }

    /**
     * Opens the raw attachment URL, without AppUtil.getAccessoryLink, in an external app;
     * EXTRA_APPLICATION_ID tags the request with this app's package.
     */
    public void checkAccessory(View view) {
        Uri uri = Uri.parse(Constants.MAIN_URL + enclosure);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No application can handle this request. Please install a webbrowser
            LogUtil.e("error","Activity was not found for intent, " + intent.toString());
        }
    }

    /**
     * Receives the result of the download started in requestDetail.
     */
    private DownloadFile.Listener downloadListener = new DownloadFile.Listener() {
        @Override
        public void onSuccess(String url, String destinationPath) {
            disDialog();
            // The adapter opens the downloaded file by the name taken from the URL.
            adapter = new PDFPagerAdapter(NewsDetailActivity.this, FileUtil.extractFileNameFromURL(url));
            remotePDFViewPager.setAdapter(adapter);

            // The pager joins flContent only here, so a failed download adds no view.
            viewBinding.flContent.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            viewBinding.llPage.setVisibility(View.VISIBLE);
            // Page controls appear only once the page count is known.
            viewBinding.tvPageTotal.setText("共" + adapter.getCount() + "页");
        }

        @Override
        public void onFailure(Exception e) {
            LogUtil.e("res==error",e.getMessage());
            disDialog();
            ToastUtils.show("加载失败，稍后再试");
        }

        // Progress is ignored; only the dialog shows that work is in progress.
        @Override
        public void onProgressUpdate(int progress, int total) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is null when no PDF was loaded, so there is nothing to close.
        if (adapter != null) {
            adapter.close();
        }
    }

    /**
     * Pages are zero-based; at index 0 it shows a toast instead of moving.
     */
    public void previousNext(View view) {
        if (adapter == null) {
            return;
        }

        int currentPage = remotePDFViewPager.getCurrentItem();
        if (currentPage <= 0) {
            ToastUtils.show("当前已是首页");
        } else {
            remotePDFViewPager.setCurrentItem(currentPage - 1);
        }
    }

    public void nextNext(View view) {
        if (adapter == null) {
            return;
        }
        // Target index is current plus one, e.g. with 5 pages and current 4 the target 5 is not
        // below 5, so it shows a toast.
        int currentPage = remotePDFViewPager.getCurrentItem() + 1;
        if (currentPage >= adapter.getCount()) {
            ToastUtils.show("当前已是尾页");
        } else {
            remotePDFViewPager.setCurrentItem(currentPage);
        }
    }

    /**
     * Input is one-based and must lie in 1 to the page count, e.g. "3" selects item 2; non-numeric
     * text is rejected.
     */
    public void skipPage(View view) {
        String strPage = viewBinding.etPage.getText().toString().trim();
        if (AppUtil.isBlank(strPage)) {
            ToastUtils.show("请输入页码");
            return;
        }

        int page;
        try {
            page = Integer.valueOf(strPage);
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入有效页码");
            return;
        }
        if (page > adapter.getCount() || page < 1) {
            ToastUtils.show("请输入有效页码");
            return;
        }
        LogUtil.e("page==", page + "==" + adapter.getCount());

        remotePDFViewPager.setCurrentItem(page - 1);
        hideSoftKeyboard();
    }

    /**
     * Does nothing when no view has focus, because there is no window token to hide from.
     */
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
