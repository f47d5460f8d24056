/*
 * Shows the detail page for one village scenario passed in through the intent by skip. onCreate
 * reads the serialized NumberScenarios, sets the title and requests the detail by id. The success
 * callback stores the response in the data field and then calls setViewData, which draws the
 * image, the indented introduction and the tabbed pager from it.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.NumberScenariosVillagePagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityNumberScenariosVillageDetailBinding;
import cn.com.gallavik.yunongtong.model.NumberScenarios;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.Constants;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;

public class NumberScenariosVillageDetailActivity extends BaseActivity<ActivityNumberScenariosVillageDetailBinding> {

	private static final String BEAN="bean";

	private NumberScenarios bean;

	private String title;
	private NumberScenariosDetailModel.Data data;

	public static void skip(Context context, NumberScenarios bean) {
		Intent intent = new Intent(context, NumberScenariosVillageDetailActivity.class);
		intent.putExtra(BEAN, bean);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bean = (NumberScenarios) getIntent().getSerializableExtra(BEAN);
		// Without a bean there is no id to request, so the screen shows a toast and closes; the
		// return keeps onCreate from reading the null bean.
		if (bean == null) {
			ToastUtils.show("数据异常");
			finish();
			return;
		}
		viewBinding.tvTitle.setText(bean.getName());
		requestDetail(bean.getId());
	}
	private void setViewData() {
		// The placeholder shows until Glide finishes loading; the server gives a relative image
		// path, which is prefixed with Constants.MAIN_URL.
		RequestOptions options = new RequestOptions()
				.placeholder(R.mipmap.ic_launcher_foreground);
		Glide.with(this)
				.load(Constants.MAIN_URL + data.getQyimg())
				.apply(options)
				.into(viewBinding.ivContent);
		if (!TextUtils.isEmpty(data.getJj())) {
			// Text containing "<p" is treated as HTML. Line breaks are dropped, and every plain or
			// justified paragraph gets eight &nbsp; entities, so <p>Text</p> renders as an
			// indented paragraph.
			if (data.getJj().contains("<p")) {
				viewBinding.tvContent.setText(Html.fromHtml(data.getJj()
						.replaceAll("<br>", "")
						.replaceAll("<p>", "<p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
						.replaceAll("<p class=\"ql-align-justify\">", "<p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")));
			} else {
				viewBinding.tvContent.setText(getFormatDetail(data.getJj()));
			}
		}
		//tab
		NumberScenariosVillagePagerAdapter adapter = new NumberScenariosVillagePagerAdapter(this, getSupportFragmentManager(), viewBinding.viewPager, data);
		ViewPager vpContent = viewBinding.viewPager;
		vpContent.setAdapter(adapter);
		viewBinding.tabs.setupWithViewPager(vpContent);
		// The tab strip is hidden when czsj is null or empty; the pager is hidden when jysj is
		// null or all five of its lists are blank.
		if (data.getCzsj() == null || data.getCzsj().size() == 0) {
			viewBinding.tabs.setVisibility(View.GONE);
		}
		if (data.getJysj() == null || (AppUtil.isListBlank(data.getJysj().getCzllc())
				&& AppUtil.isListBlank(data.getJysj().getChxcy())
				&& AppUtil.isListBlank(data.getJysj().getCshfw())
				&& AppUtil.isListBlank(data.getJysj().getCwmjs())
				&& AppUtil.isListBlank(data.getJysj().getCvrst()))) {
			viewBinding.viewPager.setVisibility(View.GONE);
		}
		viewBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Passes the newly selected position to the pager's resetHeight; the two scroll
				// callbacks do nothing.
				viewBinding.viewPager.resetHeight(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}


	/**
	 * Indents each line with seven spaces and rejoins the lines with newlines, so "a\nb" gives "
	 * a\n       b". String.split drops trailing empty strings, so a trailing newline is lost.
	 */
	private String getFormatDetail(String content) {
		String[] str = content.split("\n");
		StringBuffer sbf = new StringBuffer();
		for (int i = 0; i < str.length; i++) {
			sbf.append("       " + str[i]);
			if (i != str.length - 1) {
				sbf.append("\n");
			}
		}
		return sbf.toString();
	}

	private void requestDetail(Integer id) {
		RequestUtils.getNumberScenariosDetailById(this, id, new MyObserver<NumberScenariosDetailModel>(NumberScenariosVillageDetailActivity.this) {
			@Override
			public void onSuccess(NumberScenariosDetailModel numberScenariosDetailModel) {
				// The field must be set before setViewData runs, because that method reads it.
				data = numberScenariosDetailModel.getData();
				setViewData();
			}

			@Override
			public void onFailure(Throwable e, String errorMsg) {

			}
		});
	}

}
