/*
 * Fills the totals card with the formatted zzzmj and zcl values. Each change value is shown as an
 * absolute percentage next to an up or down arrow.
 */
package com.quavefen.mapbase.thematic.food.crop;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.thematic_beans.FoodCropTotalBean;
import com.quavefen.mapbase.request.RequestCallback;

public class FoodCropTotalCallback extends  RequestCallback{
    public final FoodCropTotalFragment cropController;

    public FoodCropTotalCallback(FoodCropTotalFragment cropController){
        this.cropController = cropController;
    }

    @Override
    public void onSuccess(Object response) {
        DataResponse<FoodCropTotalBean> dataResponse = (DataResponse<FoodCropTotalBean>) response;
        FoodCropTotalBean data = dataResponse.getData();
        // The fragment's formatter formats the number, and the empty-string prefix turns the
        // result into text for setText.
        cropController.contentBinding.tvZzmj.setText(""+cropController.formatter.format(data.getZzzmj()));
        cropController.contentBinding.tvZcl.setText(""+cropController.formatter.format(data.getZcl()));
        double plantedAreaYoy=data.getZzzmjtb();
        // The sign is moved into the icon. For example, -3.5 shows "3.5%" with the down icon, and
        // 0 counts as up.
        cropController.contentBinding.tvYearZzmj.setText(Math.abs(plantedAreaYoy)+"%");
        cropController.contentBinding.ivYearZzmj.setImageResource(plantedAreaYoy>=0?R.mipmap.ic_thematic_up:R.mipmap.ic_thematic_down);

        double zcltb = data.getZcltb();
        cropController.contentBinding.tvYearZcl.setText(Math.abs(zcltb)+"%");
        cropController.contentBinding.ivYearZcl.setImageResource(zcltb>=0?R.mipmap.ic_thematic_up:R.mipmap.ic_thematic_down);

    }
}
