package com.quavefen.mapbase.thematic.aquaculture;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.AquacultureBean;
import com.quavefen.mapbase.request.RequestCallback;

/**
 * Fills every field of the aquaculture card from a single response.
 */
public class AquacultureCallback extends RequestCallback {
    public final AquacultureFragment fragment;

    public AquacultureCallback(AquacultureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object value) {
        DataResponse<AquacultureBean> response = (DataResponse<AquacultureBean>) value;
        AquacultureBean data = response.getData();

        // Counts are shortened with 亿 or 万 suffixes by formatCount.
        fragment.binding7.yzgmText.setText("" + AquacultureFragment.formatCount(fragment, data.getYzgmCount()));
        fragment.binding7.yzcText.setText("" + AquacultureFragment.formatCount(fragment, data.getYzcCount()));
        fragment.binding7.gmyzcText.setText("" + AquacultureFragment.formatCount(fragment, data.getYzcGmCount()));
        fragment.binding7.ybyzcText.setText("" + AquacultureFragment.formatCount(fragment, data.getYzcGmybCount()));

        // The ratio is formatted with "#.00" and a percent sign, and the same value drives the
        // progress bar.
        fragment.binding7.gmyzcRatioText.setText(AquacultureFragment.decimalFormat.format(data.getYzcTotalGmRatio()) + "%");
        fragment.binding7.gmyzcProgress.setProgress(data.getYzcTotalGmRatio());

        fragment.binding7.ybyzcRatioText.setText(AquacultureFragment.decimalFormat.format(data.getYzcTotalGmybRatio()) + "%");
        fragment.binding7.ybyzcProgress.setProgress(data.getYzcTotalGmybRatio());

        int yzgmRatio = data.getYzgmRatio();
        // The text shows only the magnitude, and the icon shows the sign. For example, -12 becomes
        // "12%同比上年" with the down icon. Zero counts as up.
        fragment.binding7.yearYzgmText.setText(Math.abs(yzgmRatio) + "%同比上年");
        fragment.binding7.yzgmIcon.setImageResource(yzgmRatio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);

        int yzcRatio = data.getYzcRatio();
        fragment.binding7.yearYzcsText.setText(Math.abs(yzcRatio) + "%同比上年");
        fragment.binding7.yzcsIcon.setImageResource(yzcRatio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);

        int yzcGmRatio = data.getYzcGmRatio();
        fragment.binding7.gmRatioIcon.setImageResource(yzcGmRatio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);
        fragment.binding7.yearGmRatioText.setText(Math.abs(yzcGmRatio) + "%同比上年");

        int yzcGmybRatio = data.getYzcGmybRatio();
        fragment.binding7.ybRatioIcon.setImageResource(yzcGmybRatio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);
        fragment.binding7.yearYbRatioText.setText(Math.abs(yzcGmybRatio) + "%同比上年");

        // The round progress shows the same ratio as ybyzcProgress.
        fragment.binding7.roundProgress.setProgress(data.getYzcTotalGmybRatio());
    }
}
