/*
 * Gson TypeToken capturing List<TagBean.LayerStatus>, so JSON can be parsed back into that generic
 * list.
 */
package com.quavefen.mapbase.feature;

import com.google.gson.reflect.TypeToken;
import com.quavefen.mapbase.beans.TagBean;

import java.util.List;

public class LayerStatusListType extends TypeToken<List<TagBean.LayerStatus>> {

    public LayerStatusListType(MapPresenter presenter) {
    }
}
