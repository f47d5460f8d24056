/*
 * Turns a region-search response into a drop-down list under the search bar. For a non-empty list
 * it hides the keyboard, builds a SearchAdapter2 that carries the keyword, caps the list at five
 * rows and stores a new popup in the shared SearchTool.suggestionPopup. It then attaches
 * GeoResultClickListener, so that tapping a row highlights that region. A null or empty list
 * leaves the screen unchanged and shows no message.
 */
package com.quavefen.mapbase.tools;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.KeyboardUtils;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.databinding.MapSearchLayoutBinding;
import com.quavefen.mapbase.request.RequestCallback;
import com.quavefen.mapbase.adapter.SearchAdapter2;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GeoSearchCallback extends RequestCallback {

    /**
     * Gives access to the SearchTool whose views anchor the popup and whose suggestionPopup field
     * receives it.
     */
    public final SearchEditorListener owner;
    /**
     * The searched text, copied into the adapter's keyword field.
     */
    public final String keyword;

    @Override
    public void onSuccess(Object o) {
        DataResponse response = (DataResponse) o;
        List dataList = (List) response.getData();
        if (dataList != null && dataList.size() != 0) {
            KeyboardUtils.hideSoftInput(owner.tool.locationBinding.etSearch);
            SearchAdapter2 geoAdapter = new SearchAdapter2(dataList);
            geoAdapter.keyword = keyword;

            MapSearchLayoutBinding binding = MapSearchLayoutBinding.bind(
                    this.owner.tool.activity.getLayoutInflater().inflate(R.layout.map_search_layout, null, false)
            );
            binding.searchList.setAdapter(geoAdapter);

            SearchTool tool = this.owner.tool;
            ListView view = binding.searchList;

            // Limit the list height to at most five rows
            ListAdapter adapter = view.getAdapter();
            if (adapter != null) {
                int width = 0;
                // The first row's height is used for every row. The list is known to be non-empty
                // here, so position 0 exists.
                View itemView = adapter.getView(0, null, view);
                // A spec of 0 means UNSPECIFIED with size 0 in both directions, so the row reports
                // its natural height.
                itemView.measure(width, width);
                int listItemHeight = itemView.getMeasuredHeight();
                int count = adapter.getCount();
                // With rows 48 px tall, 3 results give a 144 px list, while 8 results are clipped
                // to 240 px and the rest scroll.
                if (count <= 5) {
                    view.setLayoutParams(new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            listItemHeight * adapter.getCount()
                    ));
                } else {
                    view.setLayoutParams(new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            listItemHeight * 5
                    ));
                }
            }


            // The popup width follows the search bar's current width, and its height wraps the
            // list that was just sized.
            this.owner.tool.suggestionPopup = new PopupWindow(binding.getRoot(), this.owner.tool.locationBinding.getRoot().getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            this.owner.tool.suggestionPopup.setOutsideTouchable(true);
            // A background drawable is set together with outside-touchable, so a tap outside the
            // popup dismisses it.
            this.owner.tool.suggestionPopup.setBackgroundDrawable(new BitmapDrawable());
            this.owner.tool.suggestionPopup.setFocusable(true);
            // Shown 10 dp below the search bar.
            tool.suggestionPopup.showAsDropDown(tool.locationBinding.getRoot(), 0, AutoSizeUtils.dp2px(tool.activity, 10));

            // Row taps go to GeoResultClickListener, which reaches the tool through this
            // callback's owner.
            geoAdapter.listener = new GeoResultClickListener(this);
        }
    }

    public GeoSearchCallback(SearchEditorListener owner, MapPresenter presenter, String keyword) {
        super(presenter);
        this.owner = owner;
        this.keyword = keyword;
    }
}
