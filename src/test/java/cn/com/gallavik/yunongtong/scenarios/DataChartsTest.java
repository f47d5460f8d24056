/*
 * Opens a scenario's data-publishing screen from its hub tile and reads back what each chart
 * container was given. The first scenario fills four charts, and tapping a name in the list above
 * one chart redraws that chart from the chosen name's series. The second scenario hides two
 * sections and fills the remaining chart from its own data.
 */
package cn.com.gallavik.yunongtong.scenarios;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import cn.com.gallavik.yunongtong.R;

import org.junit.Test;

/** 数据发布: a scenario's price, trade and yield series as the charts get them; a tapped name switches its chart. */
public class DataChartsTest extends ScenariosTest {

    @Test
    public void chartsShowTheSeriesOfTheChosenName() {
        Activity mode = scenario(R.id.iv_type1);
        click(mode, "数据发布");
        Activity data = next(mode);
        // Each section has its own container (fl_trp, fl_cp, fl_jysh, fl_clsj), and chart() reads
        // the first child of each.
        assertEquals("价格: 1月=2.45 2月=2.5 3月=2.52 4月=2.48 5月=2.4 6月=2.38", chart(data.findViewById(R.id.fl_trp)));
        assertEquals("价格: 1月=2.86 2月=2.85 3月=2.83 4月=2.8 5月=2.62 6月=2.5", chart(data.findViewById(R.id.fl_cp)));
        assertEquals("价格: 1月=60.0 2月=60.0 3月=65.0 4月=70.0 5月=80.0 6月=85.0", chart(data.findViewById(R.id.fl_jysh)));
        assertEquals("产量: 2020=420.0 2021=435.0 2022=441.0 2023=452.0 2024=460.0", chart(data.findViewById(R.id.fl_clsj)));

        // Tapping a name in the list above the first chart redraws only that chart, using the
        // chosen name's series.
        tap(data.findViewById(R.id.rv_trp), "复合肥");
        assertEquals("价格: 1月=3.1 2月=3.12 3月=3.15 4月=3.2 5月=3.18 6月=3.16", chart(data.findViewById(R.id.fl_trp)));
        // The new chart replaces the old one rather than being added beside it, so chart() reads
        // the current series.
        assertEquals(1, ((android.view.ViewGroup) data.findViewById(R.id.fl_trp)).getChildCount());
    }

    @Test
    public void sectionsFollowTheScenario() {
        // The second scenario hides the two sections checked below but still fills the remaining
        // price chart.
        Activity mode = scenario(R.id.iv_type2);
        click(mode, "数据发布");
        Activity data = next(mode);
        assertEquals(View.GONE, data.findViewById(R.id.ll_trp).getVisibility());
        assertEquals(View.GONE, data.findViewById(R.id.ll_clsj).getVisibility());
        assertEquals("价格: 1月=4.2 2月=4.5 3月=4.8 4月=5.0 5月=5.1 6月=5.0", chart(data.findViewById(R.id.fl_cp)));
    }
}
