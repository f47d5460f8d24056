/*
 * Shows one news article passed in as a serialized News extra. Articles without a catalogue load
 * their body straight into an X5 WebView; otherwise a catalogue list is fetched first and each
 * entry loads its own body. Body HTML is rewritten before loading, and when only an attachment
 * exists its link page is loaded instead. Like and favourite states are fetched on open and
 * flipped by requests that post a RefreshEvent on success. The scroll position lives in offset: it
 * is read from NewsHistoryDao, applied after each page load, tracked while scrolling and saved in
 * onDestroy.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Browser;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.DataBankCatalogAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.body.FavoritesBody;
import cn.com.gallavik.yunongtong.body.LikeBody;
import cn.com.gallavik.yunongtong.databinding.ActivityNewsCatalogueBinding;
import cn.com.gallavik.yunongtong.db.NewsHistoryDao;
import cn.com.gallavik.yunongtong.event.RefreshEvent;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsCatalogue;
import cn.com.gallavik.yunongtong.model.NewsCatalogueModel;
import cn.com.gallavik.yunongtong.model.NewsDetailModel;
import cn.com.gallavik.yunongtong.model.NewsLikeFavoritesModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.Constants;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;
import cn.com.gallavik.yunongtong.util.SPUtil;

import com.hjq.toast.ToastUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsCatalogueActivity extends BaseActivity<ActivityNewsCatalogueBinding> {
    /**
     * Intent extra keys written by the skip methods and read back in onCreate.
     */
    private static final String BEAN = "bean";
    private static final String IS_HISTORY = "isHistory";
    private News bean;
    /**
     * Catalogue entries; the adapter is built over this same list, so requestCatalogue appends to
     * it and then notifies the adapter.
     */
    private List<NewsCatalogue> news = new ArrayList<>();
    private DataBankCatalogAdapter catalogAdapter;
    private String enclosure;  // 附件链接地址
    private String content;
    /**
     * Both stay -1 until requestLikeFavorite succeeds and 0 or 1 after; the toggles treat anything
     * but 1 as off, so a click while still -1 sends 1.
     */
    private int like = -1, favorites = -1; // 点赞状态  收藏状态
    /**
     * Key for every request and for the history record: getTitleId when opened from history, getId
     * otherwise.
     */
    private String id;
    private boolean isHistory;
    private NewsHistoryDao dao;
    /**
     * Last vertical scroll of the web view in pixels: loaded from the dao, updated by the scroll
     * listener, reset to 0 on a catalogue click and saved in onDestroy.
     */
    private int offset = 0;

    /**
     * Without the history flag, onCreate reads isHistory as false and uses getId.
     */
    public static void skip(Context context, News news) {
        Intent intent = new Intent(context, NewsCatalogueActivity.class);
        intent.putExtra(BEAN, news);
        context.startActivity(intent);
    }

    public static void skip(Context context, News news, boolean isHistory) {
        Intent intent = new Intent(context, NewsCatalogueActivity.class);
        intent.putExtra(BEAN, news);
        intent.putExtra(IS_HISTORY, isHistory);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra shows a toast and finishes; the return keeps the rest of onCreate from
        // dereferencing a null bean, and leaves dao null for onDestroy.
        bean = (News) getIntent().getSerializableExtra(BEAN);
        if (bean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        isHistory = getIntent().getBooleanExtra(IS_HISTORY, false);
        if (isHistory) {
            id = bean.getTitleId();
        } else {
            id = bean.getId();
        }

        LogUtil.e("id====1",id+"=" + bean.getTitleName());
        // Literal p tags are stripped before Html.fromHtml so the title gets no paragraph breaks
        // around it.
        String title = bean.getTitleName().replaceAll("<p>", "").replaceAll("</p>", "");
        LogUtil.e("id====2",id+"=" +   title);
        dao = new NewsHistoryDao(this);
        viewBinding.tvTitle.setText(Html.fromHtml(title));
        // A blank source or release time is shown as "-".
        viewBinding.tvTime.setText("来       源：" + (AppUtil.isBlank(bean.getArticleSource()) ? "-" : bean.getArticleSource()));
        viewBinding.tvSource.setText("发布时间：" + (AppUtil.isBlank(bean.getReleaseAt()) ? "-" : bean.getReleaseAt()));
        // getIsCatalogue below 1 means a single body: the catalogue button is hidden and the body
        // is requested at once. Otherwise only the list is requested, and a body loads when an
        // entry is clicked.
        if (bean.getIsCatalogue() < 1) {
            viewBinding.tvCatalog.setVisibility(View.GONE);
            requestDetail(id);
        } else {
            catalogAdapter = new DataBankCatalogAdapter(this, news);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            viewBinding.rv.setLayoutManager(manager);
            viewBinding.rv.setAdapter(catalogAdapter);
            catalogAdapter.setItemClickListener(itemClickListener);
            requestCatalogue(id);
        }
        // Without wide viewport or overview mode the page lays out at device width; LOAD_NO_CACHE
        // makes each load fetch again.
        viewBinding.wv.getSettings().setUseWideViewPort(false);
        viewBinding.wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        viewBinding.wv.getSettings().setLoadWithOverviewMode(false);
        viewBinding.wv.getSettings().setJavaScriptEnabled(true);
        viewBinding.wv.getSettings().setSupportZoom(false);
        viewBinding.wv.getSettings().setAllowFileAccess(true);
        viewBinding.wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Runs before any content arrives, so the titles match the current MyApplication.isBig.
        setTitleTextSize();
        viewBinding.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView mWebView = new WebView(view.getContext());
                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        BrowserActivity.skip(NewsCatalogueActivity.this, "", AppUtil.getAccessoryLink(url));
                        view.post(view::destroy);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        LogUtil.e("offset====", dao.getOffsetById(id));
                    }
                });
                // The transport in resultMsg.obj must get the new view before sendToTarget
                // delivers it to the page.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(mWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                LogUtil.e("full==", "onHideCustomView");
                hideCustomView();
            }
        });
        requestLikeFavorite(id);
        // The saved reading position is applied once the page has loaded.
        offset = dao.getOffsetById(id);
        // Runs on every finished load, including reloads from setWebviewContent. Since the scroll
        // listener keeps offset current, switching text size returns to the same position.
        viewBinding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getView().scrollTo(0, offset);
            }
        });
        // The listener goes on the inner view from getView(), the view that actually scrolls.
        viewBinding.wv.getView().setOnScrollChangeListener(scrollChangeListener);
        // Downloads go to any app handling ACTION_VIEW for the URL; with no such app the failure
        // is only logged.
        viewBinding.wv.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Log.e("url==", "开始下载");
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

    private void requestLikeFavorite(String id) {
        LogUtil.e("res==id==", id);
        RequestUtils.queryLikeOrFavoritesStatus(this, id, new MyObserver<NewsLikeFavoritesModel>(this) {
            @Override
            public void onSuccess(NewsLikeFavoritesModel t) {
                News news = t.getData();
                if (news == null) {
                    like = 0;
                    favorites = 0;
                    return;
                }
                Integer likeInt = news.getIsLike();
                if (likeInt == null) {
                    like = 0;
                } else {
                    like = likeInt;
                }
                Integer favoritesInt = news.getFavorites();
                if (favoritesInt == null) {
                    favorites = 0;
                } else {
                    favorites = favoritesInt;
                }
                LogUtil.e("res==id==like==", like + "==" + favorites);
                setLikeImg();
                setCollectImg();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Takes a View so the layout can bind it as a click handler; internal callers pass null.
     * Colours are ARGB ints.
     */
    public void goneCatalogue(View view) {
        viewBinding.rlCatalogue.setVisibility(View.GONE);
        viewBinding.tvCatalog.setBackgroundResource(R.drawable.bg_news_details_btn);
        viewBinding.tvCatalog.setTextColor(0xff7e8181);
    }

    public void showCatalogue() {
        viewBinding.rlCatalogue.setVisibility(View.VISIBLE);
        viewBinding.tvCatalog.setBackgroundResource(R.drawable.bg_news_details_btn_selected);
        viewBinding.tvCatalog.setTextColor(0xffa2d1ba);
    }

    /**
     * Toggles the catalogue panel from its current visibility.
     */
    public void showCateLogue(View view) {
        if (viewBinding.rlCatalogue.getVisibility() == View.GONE) {
            showCatalogue();
        } else {
            goneCatalogue(null);
        }
    }


    private void requestDetail(String id) {
        LogUtil.e("res==id==", id);
        RequestUtils.getNewsContentByCatalogue(this, id, new MyObserver<NewsDetailModel>(this) {
            @Override
            public void onSuccess(NewsDetailModel t) {
                LogUtil.e("res==", id + "==" + t.getData());
                if (t == null || t.getData() == null) {
                    ToastUtils.show("数据为空");
                    return;
                }
                enclosure = t.getData().getEnclosure();
                content = t.getData().getContent();
                // Content that is blank, or only "<p><br></p>" or "<p></p>", counts as empty. With
                // an attachment, the link button shows, fbTop hides and the attachment page loads;
                // without one nothing is displayed.
                if (AppUtil.isBlank(content) || content.equals("<p><br></p>") || content.equals("<p></p>")) {
                    if (!AppUtil.isBlank(enclosure)) {
                        LogUtil.e("res==", enclosure);
                        viewBinding.tvLink.setVisibility(View.VISIBLE);
                        viewBinding.fbTop.setVisibility(View.GONE);
                        viewBinding.wv.loadUrl(AppUtil.getAccessoryLink(Constants.OFFICE_URL + enclosure));
                    }
                    return;
                }
                LogUtil.e("res==", t.getData().getContent());
                // Removes the opening paragraph tag before images, which keeps those images out of
                // the indented style setWebviewContent adds to each p tag.
                content = content.replaceAll("<p class=\"ql-align-center\"><img", "<img");
                content = content.replaceAll("<p><img", "<img");
                // String.replace changes every occurrence, so both opening and closing iframe tags
                // become video tags 200px high. The Quill ql-video classes become a controls
                // attribute so the player shows its controls.
                if (content.contains("iframe")) {
                    content = content.replace("iframe", "video style=\"width:100%;height:200px;\"");
                    content = content.replace("class=\"ql-video\"", "controls='controls'");
                    content = content.replace("class=\"ql-video ql-align-center\"", "controls='controls'");
                }
                // Every image is forced to full width with proportional height.
                content = content.replace("<img", "<img style=\"width:100%;height:auto;\"");
                setWebviewContent();
                // With both body and attachment, the link button shows next to the body.
                if (!AppUtil.isBlank(enclosure)) {
                    viewBinding.tvLink.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void requestCatalogue(String id) {
        LogUtil.e("res==id==", id);
        RequestUtils.getNewsCatalogue(this, id, new MyObserver<NewsCatalogueModel>(this) {
            @Override
            public void onSuccess(NewsCatalogueModel t) {
                // Rows are appended, not replaced, and the panel opens automatically if it was
                // hidden.
                news.addAll(t.getRows());
                catalogAdapter.notifyDataSetChanged();
                if (viewBinding.rlCatalogue.getVisibility() == View.GONE) {
                    showCatalogue();
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Sizes are in sp: 25/15/15 in large mode and 20/13/13 otherwise. The button text names the
     * mode a click switches to.
     */
    private void setTitleTextSize() {
        if (MyApplication.isBig) {
            viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            viewBinding.tvSource.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            viewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            viewBinding.tvSize.setText("正常字体");
        } else {
            viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            viewBinding.tvSource.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            viewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            viewBinding.tvSize.setText("大字体");
        }
    }

    /**
     * Mutates the content field itself, so each call adds another style attribute to every p tag.
     * Both branches use the same line height and indent, so only the text zoom differs: 150 large,
     * 120 normal.
     */
    private void setWebviewContent() {
        LogUtil.e("content==", content);
        if (AppUtil.isBlank(content))
            return;
        if (MyApplication.isBig) {
            content = content.replace("<p", "<p style=\"line-height:2;text-indent:2em;\"");
            viewBinding.wv.getSettings().setTextZoom(150);
        } else {
            content = content.replace("<p", "<p style=\"line-height:2;text-indent:2em\"");
            viewBinding.wv.getSettings().setTextZoom(120);
        }
        // The null base URL means relative links in the content are not resolved against a server.
        viewBinding.wv.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    /**
     * When isFastClick returns false the click is rejected. Otherwise the global flag flips,
     * titles and body are restyled, and the choice is stored as "isBigText". With attachment-only
     * articles content is blank, so only the titles change.
     */
    public void setTextSize(View view) {
        if (!AppUtil.isFastClick()) {
            ToastUtils.show("点击过快，请稍候再试");
            return;
        }
        MyApplication.isBig = !MyApplication.isBig;
        setTitleTextSize();
        setWebviewContent();
        SPUtil.getInstance().putBoolean("isBigText", MyApplication.isBig);
    }

    public void goBackToTheTop(View view) {
        // The scroll listener then records offset as 0.
        viewBinding.wv.getView().scrollTo(0, 0);
    }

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
        LogUtil.e("res==favorites", id + "=" + favorites);
        // Sends the opposite of the current state and flips the local value only on success.
        // Example: favorites 0 sends 1; on success it becomes 1 and the selected icon shows.
        RequestUtils.addFavorites(this, new FavoritesBody(id, favorites == 1 ? 0 : 1), new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel t) {
                ToastUtils.show(t.getMsg());
                favorites = favorites == 1 ? 0 : 1;
                LogUtil.e("res==favorites", id + "=" + favorites);
                setCollectImg();
                postEvent();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    public void likeClick(View view) {
        // Same toggle as collectClick: like 1 sends 0, anything else sends 1, and the local state
        // flips only when the server answers.
        RequestUtils.addLike(this, new LikeBody(id, like == 1 ? 0 : 1), new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel t) {
                ToastUtils.show(t.getMsg());
                like = like == 1 ? 0 : 1;
                setLikeImg();
                postEvent();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Carries the article's typeId so EventBus subscribers can refresh lists of that type after a
     * like or favourite change.
     */
    private void postEvent() {
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setTypeId(bean.getTypeId());
        EventBus.getDefault().post(refreshEvent);
    }

    /**
     * Opens MAIN_URL plus the attachment path in an external viewer. EXTRA_APPLICATION_ID lets a
     * browser reuse one tab for this app.
     */
    public void checkAccessory(View view) {
        Uri uri = Uri.parse(Constants.MAIN_URL + enclosure);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("error", "Activity was not found for intent, " + intent.toString());
        }
    }

    private View.OnScrollChangeListener scrollChangeListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            LogUtil.e("offset==", scrollY + "==");
            offset = scrollY;
        }
    };

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int pos) {
            goneCatalogue(null);
            offset = 0;
            requestDetail(news.get(pos).getTitleid() + "");
        }
    };

    /**
     * Saves the last scroll offset under id; dao is null only when onCreate finished early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dao != null) {
            dao.addHistory(id, String.valueOf(offset));
        }
    }

    /**
     * Does nothing when no view has focus.
     */
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Fullscreen video state: customView is non-null exactly while the overlay is shown, and
     * customViewCallback is kept to notify the player on exit.
     */
    private FrameLayout fullscreenContainer;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Black full-screen container that consumes every touch, so taps never reach the views beneath
     * it.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }


    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // A second fullscreen request while one is shown is refused through its own callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The overlay is added straight onto the window's decor view, above the activity layout,
        // and the status bar is hidden.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        fullscreenContainer.setForegroundGravity(Gravity.CENTER);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * 退出全屏
     */
    private void hideCustomView() {
        // Undoes showCustomView in reverse: status bar back, overlay removed, state cleared,
        // player notified, web view made visible.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        viewBinding.wv.setVisibility(View.VISIBLE);
    }

    /**
     * 设置状态栏显示或隐藏
     *
     * @param visible
     */
    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is the mask, so true clears the flag and false sets it without touching
        // other flags.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back exits fullscreen first, then steps back in web history, and finishes the activity
        // only when neither applies; the key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
            } else {
                if (viewBinding.wv.canGoBack()) {
                    viewBinding.wv.goBack();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
