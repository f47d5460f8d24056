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
        fragment.binding7.tvYzgm.setText("" + AquacultureFragment.formatCount(fragment, data.getYzgmCount()));
        fragment.binding7.tvYzc.setText("" + AquacultureFragment.formatCount(fragment, data.getYzcCount()));
        fragment.binding7.tvGmyzc.setText("" + AquacultureFragment.formatCount(fragment, data.getYzcGmCount()));
        fragment.binding7.tvYbyzc.setText("" + AquacultureFragment.formatCount(fragment, data.getYzcGmybCount()));

        // The ratio is formatted with "#.00" and a percent sign, and the same value drives the
        // progress bar.
        fragment.binding7.tvGmyzcRatio.setText(AquacultureFragment.decimalFormat.format(data.getYzcTotalGmRatio()) + "%");
        fragment.binding7.pgGmyzcRatio.setProgress(data.getYzcTotalGmRatio());

        fragment.binding7.tvYbyzcRatio.setText(AquacultureFragment.decimalFormat.format(data.getYzcTotalGmybRatio()) + "%");
        fragment.binding7.pgYbyzcRatio.setProgress(data.getYzcTotalGmybRatio());

        int yzgmRatio = data.getYzgmRatio();
        // The text shows only the magnitude, and the icon shows the sign. For example, -12 becomes
        // "12%同比上年" with the down icon. Zero counts as up.
        fragment.binding7.tvYearYzgm.setText(Math.abs(yzgmRatio) + "%同比上年");
        fragment.binding7.ivYearYzgm.setImageResource(yzgmRatio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);

        int yzcRatio = data.getYzcRatio();
        fragment.binding7.tvYearYzcs.setText(Math.abs(yzcRatio) + "%同比上年");
        fragment.binding7.ivYearYzcs.setImageResource(yzcRatio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);

        int yzcGmRatio = data.getYzcGmRatio();
        fragment.binding7.ivYearGmRatio.setImageResource(yzcGmRatio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);
        fragment.binding7.tvYearGmRatio.setText(Math.abs(yzcGmRatio) + "%同比上年");

        int yzcGmybRatio = data.getYzcGmybRatio();
        fragment.binding7.ivYearYbRatio.setImageResource(yzcGmybRatio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);
        fragment.binding7.tvYearYbRatio.setText(Math.abs(yzcGmybRatio) + "%同比上年");

        // The round progress shows the same ratio as ybyzcProgress.
        fragment.binding7.roundProgressBar.setProgress(data.getYzcTotalGmybRatio());
    }
}
