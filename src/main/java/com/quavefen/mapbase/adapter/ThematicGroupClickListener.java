/*
 * Handles a tap on a thematic group row by unselecting the previously clicked group, toggling the
 * tapped one and recording it as selected. When the group adapter has a listener, it refills the
 * linked ThematicAdapter with the tapped group's items. It then redraws the lists.
 */
package com.quavefen.mapbase.adapter;

import android.view.View;

import com.quavefen.mapbase.beans.thematic_beans.ThematicBean;
import com.quavefen.mapbase.beans.thematic_beans.ThematicGroupBean;

import java.util.List;

public class ThematicGroupClickListener implements View.OnClickListener {
    public final ThematicGroupAdapter group;
    public final ThematicGroupBean thematicGroup;
    public final int position;

    public ThematicGroupClickListener(ThematicGroupAdapter tgAdapter, ThematicGroupBean o,
                                      int position) {
        this.group = tgAdapter;
        this.thematicGroup = o;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Tapping A then B clears A before B toggles on; tapping A twice only flips A's own flag,
        // so A ends unselected.
        if (group.selectedGroup!=null) {
            if(group.selectedGroup!=thematicGroup) {
                group.selectedGroup.setSelect(false);
            }
        }

        thematicGroup.setSelect(!thematicGroup.isSelect());
        group.selectedGroup=thematicGroup;
        if (group.listener != null) {
            // show the thematic items of the selected group
            ThematicAdapter thematicAdapter = ((ThematicAdapter.GroupSelectListener) group.listener).adapter;
            thematicAdapter.currentTheme = thematicGroup.getThematicName();
            thematicAdapter.beans.clear();
            List<ThematicBean> thematics = thematicAdapter.beansByGroup.get(thematicAdapter.currentTheme);
            // A group with no entry in beansByGroup leaves the item list empty.
            if (thematics != null) {
                thematicAdapter.beans.addAll(thematics);
            }
            thematicAdapter.notifyDataSetChanged();
        }
        group.notifyDataSetChanged();

    }
}
