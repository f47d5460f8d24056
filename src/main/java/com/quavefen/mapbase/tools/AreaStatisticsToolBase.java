/*
 * Abstract card fragment base that titles its card with the area-statistics result heading.
 */
package com.quavefen.mapbase.tools;

import com.quavefen.mapbase.card.CardFragment;
import com.quavefen.mapbase.map.MapActivity;

public abstract class AreaStatisticsToolBase extends CardFragment<MapActivity> {

    @Override
    public void initContent() {
        binding.tvLeftTitle.setText("区域统计结果");
    }

}
