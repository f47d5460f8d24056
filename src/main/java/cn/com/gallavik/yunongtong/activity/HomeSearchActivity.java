/*
 * Search hub with a text box, tabbed result pages and shortcuts to per-type search screens.
 * Pressing the keyboard search action does three things: it stores the trimmed query in the static
 * content field, hides the keyboard and a panel, and posts a ClearEvent with its flag set to
 * false. The activity registers with EventBus on create and unregisters on destroy. While
 * registered, a SearchEvent switches the pager to the page index given by its type. onDestroy
 * resets the static query to null.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.adapter.HomeSearchPagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityHomeSearchBinding;
import cn.com.gallavik.yunongtong.event.ClearEvent;
import cn.com.gallavik.yunongtong.event.SearchEvent;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSearchActivity extends BaseActivity<ActivityHomeSearchBinding> {

    /**
     * Public and static, so it can be read without a reference to this activity; it is null before
     * the first search and after onDestroy.
     */
    public static String content;
    private HomeSearchPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;


    private TextView.OnEditorActionListener searchActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 当按了搜索之后关闭软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, so a query of only spaces fails the empty check; true is
                // returned either way to mark the action as handled.
                content = viewBinding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("搜索内容不能为空");
                    return true;
                }
                if (viewBinding.flContent.getVisibility() == View.VISIBLE) {
                    viewBinding.flContent.setVisibility(View.GONE);
                }
                // 搜索完隐藏软键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(HomeSearchActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                // 发送消息，通知历史
                ClearEvent clearEvent = new ClearEvent();
                // False marks a new search, in contrast to the history screen, which posts true
                // after clearing.
                clearEvent.setClear(false);
                EventBus.getDefault().post(clearEvent);

                return true;
            }
            // Other editor actions return false so their default handling still applies.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Focus is requested at start so typing can begin straight away.
        viewBinding.etContent.setFocusable(true);
        viewBinding.etContent.setFocusableInTouchMode(true);
        viewBinding.etContent.requestFocus();
        viewBinding.etContent.setOnEditorActionListener(searchActionListener);
        sectionsPagerAdapter = new HomeSearchPagerAdapter(this, getSupportFragmentManager());
        viewPager = viewBinding.viewPager;
        viewPager.setAdapter(sectionsPagerAdapter);
        viewBinding.tabs.setupWithViewPager(viewPager);
    }

    /**
     * Values 1 to 4 become the type extra that HomeSearchByTypeActivity compares against each
     * article's typeId.
     */
    public void skipType1(View view) {
        HomeSearchByTypeActivity.skip(this, 1);
    }

    public void skipType2(View view) {
        HomeSearchByTypeActivity.skip(this, 2);
    }

    public void skipType3(View view) {
        HomeSearchByTypeActivity.skip(this, 3);
    }

    public void skipType4(View view) {
        HomeSearchByTypeActivity.skip(this, 4);
    }

    /**
     * Unlike the other four shortcuts, this opens the address book search instead of a typed
     * search.
     */
    public void skipType5(View view) {
        startActivity(new Intent(this, AddressBookSearchActivity.class));
    }

    /**
     * i is used directly as a page index; no range check is made here.
     */
    public void skipViewPager(int i) {
        viewPager.setCurrentItem(i);
    }

    /**
     * 需要参数必须声明为 SearchEvent！只能post SearchEvent
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(SearchEvent event) {
        // The event's type is passed straight through as the pager page index.
        skipViewPager(event.getType());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus stops delivering SearchEvents to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        content = null;
    }
}
