/*
 * Fills an aquaculture statistics card once its request succeeds. onSuccess casts the response,
 * reads one AquacultureBean and writes counts, shares and year-over-year changes into the views
 * held by the fragment's contentBinding. It relies on AquacultureFragment.initContent having
 * created contentBinding before the response arrives. It uses the fragment's shared formatCount
 * and decimalFormat for number text.
 */
package com.quavefen.mapbase.thematic.aquaculture;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.AquacultureBean;
import com.quavefen.mapbase.request.RequestCallback;

public class AquacultureCallback extends RequestCallback {
    public final AquacultureFragment fragment;

    public AquacultureCallback(AquacultureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object value) {
        DataResponse<AquacultureBean> response = (DataResponse<AquacultureBean>) value;
        AquacultureBean data = response.getData();

        // Each count goes through formatCount, so 123456 shows as 12.35 with the ten-thousand
        // suffix, and counts below 10000 show unchanged.
        fragment.contentBinding.tvYzgm.setText("" + AquacultureFragment.formatCount(fragment, data.getYzgmCount()));
        fragment.contentBinding.tvYzc.setText("" + AquacultureFragment.formatCount(fragment, data.getYzcCount()));
        fragment.contentBinding.tvGmyzc.setText("" + AquacultureFragment.formatCount(fragment, data.getYzcGmCount()));
        fragment.contentBinding.tvYbyzc.setText("" + AquacultureFragment.formatCount(fragment, data.getYzcGmybCount()));

        // One share drives both the percentage label and its progress bar: the label gets two
        // decimals, while the bar gets the value as returned.
        fragment.contentBinding.tvGmyzcRatio.setText(AquacultureFragment.decimalFormat.format(data.getYzcTotalGmRatio()) + "%");
        fragment.contentBinding.pgGmyzcRatio.setProgress(data.getYzcTotalGmRatio());

        fragment.contentBinding.tvYbyzcRatio.setText(AquacultureFragment.decimalFormat.format(data.getYzcTotalGmybRatio()) + "%");
        fragment.contentBinding.pgYbyzcRatio.setProgress(data.getYzcTotalGmybRatio());

        // The sign only chooses the arrow icon and the label shows the magnitude, so -12 shows 12%
        // with the down icon, while 0 counts as growth and gets the up icon.
        int yzgmRatio = data.getYzgmRatio();
        fragment.contentBinding.tvYearYzgm.setText(Math.abs(yzgmRatio) + "%同比上年");
        fragment.contentBinding.ivYearYzgm.setImageResource(yzgmRatio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);

        int yzcRatio = data.getYzcRatio();
        fragment.contentBinding.tvYearYzcs.setText(Math.abs(yzcRatio) + "%同比上年");
        fragment.contentBinding.ivYearYzcs.setImageResource(yzcRatio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);

        int yzcGmRatio = data.getYzcGmRatio();
        fragment.contentBinding.ivYearGmRatio.setImageResource(yzcGmRatio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);
        fragment.contentBinding.tvYearGmRatio.setText(Math.abs(yzcGmRatio) + "%同比上年");

        int yzcGmybRatio = data.getYzcGmybRatio();
        fragment.contentBinding.ivYearYbRatio.setImageResource(yzcGmybRatio >= 0 ? R.mipmap.ic_thematic_up : R.mipmap.ic_thematic_down);
        fragment.contentBinding.tvYearYbRatio.setText(Math.abs(yzcGmybRatio) + "%同比上年");

        // The round progress bar repeats the share already shown by pgYbyzcRatio.
        fragment.contentBinding.roundProgressBar.setProgress(data.getYzcTotalGmybRatio());
    }
}
