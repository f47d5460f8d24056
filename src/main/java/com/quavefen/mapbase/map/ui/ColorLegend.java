/*
 * Builds map legends at run time inside a view holding two LinearLayouts, R.id.ll_color and
 * R.id.ll_text. It adds one child View per color string to the first layout and one TextView per
 * label to the second. fillLegend takes its labels as given, while fillRangeLegend derives eleven
 * evenly spaced numeric labels from a start and an end value. Both methods go through
 * addColorBlock and addLabel, which give every child weight 1 so that children share their
 * layout's space equally. The public arrays hold hex color strings and label strings in the form
 * these methods accept, and the stored Activity is the context for every new view.
 */
package com.quavefen.mapbase.map.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavefen.mapbase.R;

import java.text.DecimalFormat;

/**
 * 颜色图例
 */
public class ColorLegend {

    public static final String[] rainbowColors = new String[]{
            "#0000ff",
            "#0014ff",
            "#0045ff",
            "#0065ff",
            "#0085ff",
            "#00a6ff",
            "#00cbff",
            "#00ebff",
            "#00fff7",
            "#00ffd6",
            "#00ffb5",
            "#00ff94",
            "#00ff73",
            "#00ff52",
            "#00ff29",
            "#00ff08",
            "#10ff00",
            "#31ff00",
            "#52ff00",
            "#73ff00",
            "#94ff00",
            "#b5ff00",
            "#deff00",
            "#ffff00",
            "#ffe700",
            "#ffc300",
            "#ffa200",
            "#ff8200",
            "#ff6100",
            "#ff4100",
            "#ff2c00",
            "#ff2000",
            "#ff1400",
            "#ff0000"};

    public static final String[] heatColors = new String[]{
            "#D50637",
            "#E70000",
            "#FC2603",
            "#F74F14",
            "#F9FAD5",
            "#EEFDCA",
            "#4349C9",
            "#5440B6",
            "#4621A4",
            "#330D80",
            "#080000"};

    public static final String[] spectrumColors = new String[]{
            "#580087",
            "#790069",
            "#9F024E",
            "#C00132",
            "#E3001A",
            "#FD0101",
            "#FE4B00",
            "#FF2702",
            "#FF4B00",
            "#FD6E01",
            "#FC9101",
            "#FCAD02",
            "#FEBE01",
            "#FECF03",
            "#FDF700",
            "#E2F600",
            "#B1E505",
            "#7BD708",
            "#47C70B",
            "#1ABB0B",
            "#07C95E",
            "#03DB92",
            "#00EDC4",
            "#00FEFA",
            "#02D1FB",
            "#00A3FF",
            "#006AFC",
            "#0436FA",
            "#0100FD"};

    public static final String[] lightColors = new String[]{
            "#ffffff",
            "#9cf790",
            "#37a600",
            "#67b4f8",
            "#0002fe",
            "#03714e",
            "#fa03f0",
            "#de5000",
            "#710100"};

    /**
     * These hold fourteen and eight labels. fillLegend adds one TextView per label, however many
     * colors it is given.
     */
    public String[] thicknessLabels = {"0.0", "0.4", "0.8", "1.4", "2.0", "2.4", "2.8", "4.0", "6.0", "8.0", "10", "12", "14", "16"};
    public String[] sizeLabels = {"0", "2", "4", "6", "8", "10", "20", "50"};

    public Activity activity;

    public ColorLegend(Activity activity) {
        this.activity = activity;
    }

    /**
     * view 父布局
     * colors 关联的颜色数组
     * start 起始值
     * end 结束值
     */
    public final void fillRangeLegend(View view, String[] colors, float start, float end) {

        // Ten equal steps give eleven values from start through end inclusive. For example, start
        // 0 and end 5 give a step of 0.5 and the labels 0, 0.5, 1 … 5. If end is below start, the
        // step is negative and the labels descend.
        float step = 1.0F * (end - start) / 10;
        LinearLayout layout_color = view.findViewById(R.id.ll_color);
        LinearLayout layout_text = view.findViewById(R.id.ll_text);

        DecimalFormat format = new DecimalFormat("0.0");

        // Views are appended and anything already in the two layouts stays, so calling this twice
        // on the same view doubles the legend.
        for (String color : colors) {
            addColorBlock(layout_color, color);
        }
        // Eleven labels are added whatever the length of colors.
        for (int i = 0; i < 11; i++) {
            // The "0.0" pattern rounds to one decimal, which also hides float error. Trailing
            // zeros and then a bare trailing point are stripped: 2.0 becomes "2." and then "2",
            // while 2.5 stays "2.5".
            String display = "" + format.format(start + i * step)
                    .replaceAll("0+?$", "").replaceAll("[.]$", "");
            addLabel(layout_text, "" + display);
        }


    }

    public final void fillLegend(View view, String[] colors, String[] labels) {
        LinearLayout layout_color = view.findViewById(R.id.ll_color);
        LinearLayout layout_text = view.findViewById(R.id.ll_text);

        for (String color : colors) {
            addColorBlock(layout_color, color);
        }
        for (String label : labels) {
            addLabel(layout_text, label);
        }

    }

    public final void addColorBlock(LinearLayout layout_color, String color) {
        View colorView = new View(activity);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // entry must be a color it accepts, such as #RRGGBB.
        colorView.setBackgroundColor(Color.parseColor(color));
        // Height 0 with weight 1 gives each block an equal share of a vertical layout's height
        // instead of its own measured size.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        0);
        params.weight = 1;
        layout_color.addView(colorView, params);
    }

    public final void addLabel(LinearLayout layout_text, String text) {
        //label
        TextView label = new TextView(activity);
        // Labels are 8sp black text pinned to the top of their equal-height slot. Font padding is
        // off, so the text sits flush against that top edge.
        label.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        label.setText(text);
        label.setTextSize(8);
        label.setTextColor(Color.BLACK);
        label.setIncludeFontPadding(false);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                0);
        labelParams.weight = 1;
        layout_text.addView(label, labelParams);
    }

}
