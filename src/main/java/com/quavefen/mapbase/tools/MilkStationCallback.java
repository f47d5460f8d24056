package com.quavefen.mapbase.tools;

import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.List;

/**
 * Passes the milk station query's result list to showSearchResults, which turns a null or empty
 * list into a toast.
 */
public class MilkStationCallback extends RequestCallback {

    public final SearchEditorListener owner;

    public MilkStationCallback(SearchEditorListener owner, MapPresenter presenter) {
        super(presenter);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        DataResponse result = (DataResponse) o;
        SearchTool.showSearchResults(this.owner.tool, (List) result.getData());
    }
}
