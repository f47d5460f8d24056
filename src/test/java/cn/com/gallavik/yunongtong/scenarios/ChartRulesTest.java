/*
 * Checks that DataLineChartManager turns category/value data into a line chart: one point per
 * category, category labels on the x axis, the caller's label and colour, and a y axis padded by a
 * tenth of the value spread. Each test parses a small lenient-JSON data object with Gson, hands it
 * to showLineChart, and reads the result back. The chart helper reads back what the chart holds,
 * and the test reads private axis fields through reflection. The manager's chart must sit inside
 * the container first, because the chart helper reads the container's first child.
 */
package cn.com.gallavik.yunongtong.scenarios;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import cn.com.gallavik.yunongtong.model.NumberScenariosDataLineModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosDataYieldPredictionModel;
import cn.com.gallavik.yunongtong.util.DataLineChartManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The chart DataLineChartManager builds: points, x labels, and a y range a tenth of the spread beyond the values. */
public class ChartRulesTest extends ScenariosTest {
    /**
     * The chart's container, built on the Robolectric application context; the chart reuses that
     * context.
     */
    private final FrameLayout box = new FrameLayout(RuntimeEnvironment.getApplication());
    private final LineChart lineChart = new LineChart(box.getContext());

    private DataLineChartManager manager() {
        // Adds the chart to the container before the manager is built, so chart(box) finds it as
        // child 0.
        box.addView(lineChart);
        return new DataLineChartManager(lineChart);
    }

    private String yRange() {
        YAxis y = lineChart.getAxisLeft();
        // Reads the axis bounds and step from private fields, giving for example "1.8..4.2 by
        // 0.2".
        return field(y, "mAxisMinimum") + ".." + field(y, "mAxisMaximum") + " by " + field(y, "mGranularity");
    }

    @Test
    public void priceLine() {
        // Gson's lenient parsing accepts the unquoted keys and values; the price model keeps its
        // values under series[0].data.
        manager().showLineChart(new Gson().fromJson("{categories:[a,b,c],series:[{data:[2,4,3]}]}", NumberScenariosDataLineModel.Data.class), "价格", 0xFF34C758);
        assertEquals("价格: a=2.0 b=4.0 c=3.0", chart(box));
        // Values 2, 4 and 3 span 2 to 4, a spread of 2; a tenth is 0.2, so the axis runs 1.8..4.2
        // and the step is 0.2.
        assertEquals("1.8..4.2 by 0.2", yRange());
        assertEquals(0xFF34C758, (int) ((java.util.List<?>) field(((java.util.List<?>) field(field(lineChart, "mData"), "mDataSets")).get(0), "mColors")).get(0));
        ValueFormatter x = field(lineChart.getXAxis(), "mAxisValueFormatter");
        // Both x positions fall outside the three categories (index 3 and -1), and each must
        // format to an empty label.
        assertEquals("", x.getFormattedValue(3, null) + x.getFormattedValue(-1, null));
    }

    @Test
    public void flatLineGetsARangeOfTen() {
        manager().showLineChart(new Gson().fromJson("{categories:[a,b],series:[{data:[5,5]}]}", NumberScenariosDataLineModel.Data.class), "价格", 0);
        // Equal values give a spread of 0, so the chart uses a spread of ten instead: 5 ± 1, with
        // a step of 1.
        assertEquals("4.0..6.0 by 1.0", yRange());
    }

    @Test
    public void yieldForecast() {
        // The yield model reads its values from series[0].num, not data.
        manager().showLineChart(new Gson().fromJson("{categories:['2023','2024'],series:[{num:[400,500]}]}", NumberScenariosDataYieldPredictionModel.Data.class), "产量", 0);
        assertEquals("产量: 2023=400.0 2024=500.0", chart(box));
        // Spread 500 - 400 = 100, a tenth is 10, so the axis runs 390..510 with a step of 10.
        assertEquals("390.0..510.0 by 10.0", yRange());
    }
}
