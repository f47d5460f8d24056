/*
 * Sets up an MPAndroidChart LineChart once, in the constructor, then draws a single series on it
 * from one of two response models. initChart fixes the look and keeps the X axis, left Y axis and
 * legend in fields. Each showLineChart overload scales the left axis to the data and adds one
 * entry per value, with its index as x. It then styles the set through initLineDataSet and labels
 * the X axis from the model's categories.
 */
package cn.com.gallavik.yunongtong.util;

import cn.com.gallavik.yunongtong.model.IncomeBean;
import cn.com.gallavik.yunongtong.model.NumberScenariosDataLineModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosDataYieldPredictionModel;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataLineChartManager {
    private String name; //折线的名字
    private int color; //折线的颜色
    private LineChart lineChart;
    private XAxis xAxis;                //X轴
    private YAxis leftYAxis;            //左侧Y轴
    private Legend legend;              //图例
    private LimitLine limitLine;        //限制线

    public DataLineChartManager(LineChart mLineChart) {
        this.lineChart = mLineChart;
        // showLineChart relies on xAxis and leftYAxis, which only initChart assigns. Passing a
        // different chart to initChart later would point those fields away from lineChart.
        initChart(mLineChart);
    }

    /**
     * 初始化LineChart
     */
    public void initChart(LineChart lineChart) {
        /***图表设置***/
        //是否展示网格背景
        lineChart.setDrawGridBackground(false);
        //是否显示边界
        lineChart.setDrawBorders(false);
        //是否可以拖动
        lineChart.setDragEnabled(false);
        //是否有触摸事件
        lineChart.setTouchEnabled(true);
        //动画
        lineChart.animateY(1000);
        lineChart.animateX(1000);


        /***XY轴的设置***/
        xAxis = lineChart.getXAxis();
        //X轴设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Minimum 0 and granularity 1 keep X labels on whole entry indices, which the index-based
        // formatter in showLineChart expects.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        //不显示网格
        xAxis.setDrawGridLines(false);

        leftYAxis = lineChart.getAxisLeft();
        YAxis rightYAxis = lineChart.getAxisRight();
        //不显示网格
        rightYAxis.setDrawGridLines(false);
        // Only the left axis is shown, and showLineChart scales that one alone.
        rightYAxis.setEnabled(false);
        //设置网格线为虚线效果
        leftYAxis.setDrawGridLines(true);
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);


        /***折线图例 标签 设置***/
        legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);
        // A disabled Description hides the chart's default description label.
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

    }

    /**
     * 初始化LineDataSet
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        // A null mode falls back to cubic Bezier, but both callers here pass LINEAR.
        this.color = color;
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        //设置曲线值的圆点是实心还是空心
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        //设置折线图填充
        lineDataSet.setDrawFilled(false);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        if (mode == null) {
            //设置曲线展示为圆滑曲线（如果不设置则默认折线）
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }

    }

    public void showLineChart(NumberScenariosDataLineModel.Data data, String name, int color) {
        this.name = name;
        List<Float> value = data.getSeries().get(0).getData();
        // The first series must exist and hold at least one value, or get(0) or max/min throw. The
        // axis is padded by a tenth of the range on each side: values 20 to 70 give range 50, an
        // axis from 15 to 75 and step 5. A range under 0.1, say all values 8, is replaced by 10,
        // giving 7 to 9 with step 1.
        Float yMax = Collections.max(value);
        Float yMin = Collections.min(value);
        Float yRage = yMax - yMin;
        if (yRage < 0.1) {
            yRage = 10f;
        }
        leftYAxis.setAxisMinimum(yMin - yRage / 10f);
        leftYAxis.setAxisMaximum(yMax + yRage / 10f);
        leftYAxis.setGranularity(yRage / 10f);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            // getCategories() must have at least as many items as there are values, since it is
            // read at each index i. Each entry's x is i, which the X formatter maps back to a
            // category.
            IncomeBean incomeBean = new IncomeBean();
            incomeBean.setValue(value.get(i));
            incomeBean.setTradeDate(data.getCategories().get(i));
            entries.add(new Entry(i, value.get(i)));
        }
        // 每一个LineDataSet代表的是一条线
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
        // The formatter captures data, so labels follow this model until the next call replaces
        // the formatter.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is truncated to an index, and its category becomes the label.
                // Indexes below 0 or past the last category get an empty label.
                int index=(int) value;
                LogUtil.e("date====",value+"="+index);
                if (data.getCategories().size()>index&&index>-1){
                    return data.getCategories().get(index);
                }else {
                    return "";
                }
            }
        });


    }

    /**
     * Same steps as the overload above, but reads the first series through getNum instead of
     * getData.
     */
    public void showLineChart(NumberScenariosDataYieldPredictionModel.Data data, String name, int color) {
        this.name = name;
        List<Float> value = data.getSeries().get(0).getNum();
        Float yMax = Collections.max(value);
        Float yMin = Collections.min(value);
        Float yRage = yMax - yMin;
        if (yRage < 0.1) {
            yRage = 10f;
        }
        leftYAxis.setAxisMinimum(yMin - yRage / 10f);
        leftYAxis.setAxisMaximum(yMax + yRage / 10f);
        leftYAxis.setGranularity(yRage / 10f);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            IncomeBean incomeBean = new IncomeBean();
            incomeBean.setValue(value.get(i));
            incomeBean.setTradeDate(data.getCategories().get(i));
            entries.add(new Entry(i, value.get(i)));
        }
        // 每一个LineDataSet代表的是一条线
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                if (data.getCategories().size() > index && index > -1) {
                    return data.getCategories().get(index);
                } else {
                    return "";
                }
            }
        });


    }
}
