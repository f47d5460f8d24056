/*
 * Fans out selection-set change callbacks to every SelectSetListener registered in a HashSet, with
 * no fixed call order. Both boolean hooks call all listeners and then always return true, so no
 * listener can veto a selection change through this dispatcher.
 */
package com.quavefen.mapbase.event;

import com.quavefen.mapframe.core.select.SelectionSet;
import com.mapbox.geojson.Feature;

import java.util.HashSet;
import java.util.Set;

public class SelectChangeDispatcher implements SelectionSet.ISelectSetChange {
    public Set<SelectSetListener> listeners;

    public SelectChangeDispatcher() {
        this.listeners = new HashSet<>();
    }

    public void addListener(SelectSetListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean beforeSelectSetChange() {
        for (SelectSetListener listener : listeners) {
            listener.beforeSelectSetChange();
        }
        return true;
    }

    @Override
    public boolean selectSetChangeIng(Feature feature, SelectionSet.SelectStatus selectStatus) {
        for (SelectSetListener listener : listeners) {
            listener.selectSetChangeIng(feature, selectStatus);
        }
        return true;
    }

    @Override
    public void selectSetChanged() {
        for (SelectSetListener listener : listeners) {
            listener.selectSetChanged();
        }
    }
}
