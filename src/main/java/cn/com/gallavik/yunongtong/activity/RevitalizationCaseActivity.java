/*
 * Shows rural revitalization case statistics and a search box. onCreate registers a keyboard
 * search listener and requests the statistics. On success the rows are appended to the statistics
 * list and placed into five fixed view slots by position. Each slot's click opens the case list
 * for the row in that slot, and the map button sends all rows to the map screen. Every use of the
 * list first requires exactly five rows.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ActivityRevitalizationCaseBinding;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseStatistics;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseStatisticsModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;
import cn.com.gallavik.yunongtong.util.UITools;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RevitalizationCaseActivity extends BaseActivity<ActivityRevitalizationCaseBinding> {

	private List<RevitalizationCaseStatistics> statistics = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UITools.setStatusBarColor(this, 0);
		// The keyboard's search key runs the same search as the search button.
		viewBinding.etContent.setOnEditorActionListener(searchActionListener);
		requestRevitalizationCaseStatistics();
	}

	public void skipSearch(View view) {
		skipSearch();
	}

	/**
	 * Returns true on both paths, so the editor action counts as handled even when the input is
	 * empty and only the toast appears.
	 */
	private boolean skipSearch() {
		// Trimming makes input that holds only spaces count as empty.
		String content = viewBinding.etContent.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			ToastUtils.show("搜索内容不能为空");
			return true;
		}
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The soft keyboard is hidden before the search screen opens.
		inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
		RevitalizationCaseSearchActivity.skip(this, content);
		return true;
	}

	/**
	 * 获取乡村振兴产业数量
	 */
	private void requestRevitalizationCaseStatistics() {
		RequestUtils.getRevitalizationCaseStatistics(RevitalizationCaseActivity.this, new MyObserver<RevitalizationCaseStatisticsModel>(RevitalizationCaseActivity.this) {
			@Override
			public void onSuccess(RevitalizationCaseStatisticsModel revitalizationCaseStatisticsModel) {
				// Rows are appended rather than replacing the list; this request runs once, from
				// onCreate.
				statistics.addAll(revitalizationCaseStatisticsModel.getRows());
				initStatisticsData();
			}

			@Override
			public void onFailure(Throwable e, String errorMsg) {

			}
		});
	}

	/**
	 * 跳转地图
	 *
	 * @param view
	 */
	public void skipMap(View view) {
		// The five rows match the five slots by index, so any other count stops here without
		// opening the map.
		if (statistics.size() != 5) {
			return;
		}
		RevitalizationCaseMapActivity.skip(RevitalizationCaseActivity.this, statistics);
	}

	private void skipTypeList(int position) {
		// The same five-row check runs here, so a click cannot reach a missing index.
		if (statistics.size() != 5) {
			return;
		}
		RevitalizationCaseListActivity.skip(RevitalizationCaseActivity.this, statistics.get(position));
	}

	private void initStatisticsData() {
		// With any count other than five, the slots keep their layout text and get no click
		// listeners.
		if (this.statistics.size() != 5) {
			return;
		}
		RevitalizationCaseStatistics item = this.statistics.get(0);
		viewBinding.tvName1.setText(item.getName());
		viewBinding.tvTitle1.setText(item.getTitle());
		viewBinding.tvCount1.setText(item.getCount());

		item = this.statistics.get(1);
		viewBinding.tvName2.setText(item.getName());
		viewBinding.tvTitle2.setText(item.getTitle());
		viewBinding.tvCount2.setText(item.getCount());

		item = this.statistics.get(2);
		viewBinding.tvName3.setText(item.getName());
		viewBinding.tvTitle3.setText(item.getTitle());
		viewBinding.tvCount3.setText(item.getCount());

		item = this.statistics.get(3);
		viewBinding.tvName4.setText(item.getName());
		viewBinding.tvTitle4.setText(item.getTitle());
		viewBinding.tvCount4.setText(item.getCount());

		item = this.statistics.get(4);
		viewBinding.tvName5.setText(item.getName());
		viewBinding.tvTitle5.setText(item.getTitle());
		viewBinding.tvCount5.setText(item.getCount());

		// All five slots share one listener, which chooses the row from the clicked view's id.
		viewBinding.llStatistics1.setOnClickListener(clickListener);
		viewBinding.llStatistics2.setOnClickListener(clickListener);
		viewBinding.llStatistics3.setOnClickListener(clickListener);
		viewBinding.llStatistics4.setOnClickListener(clickListener);
		viewBinding.llStatistics5.setOnClickListener(clickListener);
	}

	private TextView.OnEditorActionListener searchActionListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Any other editor action returns false, so the system still handles it.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				return skipSearch();
			}
			return false;
		}
	};

	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Each slot id maps to its row: ll_statistics1 gives index 0, and so on through
			// ll_statistics5, which gives index 4.
			switch (v.getId()) {
				case R.id.ll_statistics1:
					skipTypeList(0);
					break;
				case R.id.ll_statistics2:
					skipTypeList(1);
					break;
				case R.id.ll_statistics3:
					skipTypeList(2);
					break;
				case R.id.ll_statistics4:
					skipTypeList(3);
					break;
				case R.id.ll_statistics5:
					skipTypeList(4);
					break;
			}
		}
	};
}
