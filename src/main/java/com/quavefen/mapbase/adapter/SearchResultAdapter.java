/*
 * Shows search results of any type implementing SearchItem as rows of display text, recycling row
 * views through a binding kept in the view tag. When itemListener is set, a tap casts it to
 * SearchListClickListener and uses its owner's map view to put a single marker at the item and
 * center the map there at zoom 15.99. Whatever happens while placing the marker, the owner's
 * suggestion popup is then dismissed if it exists.
 */
package com.quavefen.mapbase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.ItemSearchLayoutBinding;
import com.quavefen.mapbase.tools.SearchListClickListener;
import com.quavefen.mapframe.core.marker.bean.MarkerSetting;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

public class SearchResultAdapter<T extends SearchResultAdapter.SearchItem> extends BaseAdapter {

    public List<T> items;

    public SearchResultAdapter(List<T> items) {
        this.items = items;
    }

    public interface OnItemSelectListener<T extends SearchItem> {
    }

    /**
     * Contract for a result: display text plus latitude and longitude, read separately so the
     * adapter can build a LatLng in latitude-first order.
     */
    public interface SearchItem {
        String itemShowText();

        double getLat();

        double getLon();
    }

    /**
     * Raw type. Null disables taps, and any non-null value must be a SearchListClickListener, or
     * the tap throws a ClassCastException outside the try block.
     */
    public OnItemSelectListener itemListener;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ItemSearchLayoutBinding searchLayoutBinding = null;
        if (view == null) {
            searchLayoutBinding = ItemSearchLayoutBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_layout, viewGroup, false));
            view = searchLayoutBinding.getRoot();
            view.setTag(searchLayoutBinding);
        } else {
            searchLayoutBinding = (ItemSearchLayoutBinding) view.getTag();
        }
        T item = items.get(position);
        searchLayoutBinding.locationText.setText(item.itemShowText());
        searchLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    SearchListClickListener listener = (SearchListClickListener) itemListener;
                    try {
                        double lon = item.getLon();
                        double lat = item.getLat();
                        // replace any previous marker with one at the chosen result and fly there
                        listener.owner.mapView.getMarkerManager().removeAllMarker();
                        // The marker id is the two numbers concatenated as text; for example, lon
                        // 116.4 and lat 39.9 give "116.439.9".
                        MarkerSetting setting = new MarkerSetting("" + lon + lat, new LatLng(lat, lon),
                                R.mipmap.ic_tag_marker, item.itemShowText(), null, false);
                        listener.owner.mapView.getMarkerManager().addMarker(setting);
                        listener.owner.mapView.moveToLocation(lat, lon, 15.99);
                    } catch (Exception e) {
                        ToastUtils.showShort("坐标不符合规范!");
                    }
                    PopupWindow searchPopup = listener.owner.suggestionPopup;
                    if (searchPopup != null) {
                        searchPopup.dismiss();
                    }
                }
            }
        });
        return view;
    }
}
