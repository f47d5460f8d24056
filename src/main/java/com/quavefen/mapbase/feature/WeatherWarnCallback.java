/*
 * Handles the weather warning reply for MapPresenter: the presenter's weatherWarnings list is
 * replaced by the new warnings, each passed through the TextFormatter before being added, and an
 * empty reply shows a short toast instead.
 */
package com.quavefen.mapbase.feature;

import android.content.Context;
import android.widget.Toast;

import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.weather_beans.WeatherWarnResponseBean;
import com.quavefen.mapbase.weather.timeline.TextFormatter;
import com.quavefen.mapbase.request.RequestCallback;

import java.util.List;

public class WeatherWarnCallback extends RequestCallback<DataResponse<List<WeatherWarnResponseBean>>> {

    public final MapPresenter presenter;
    public final TextFormatter weatherWarnProcessor;

    public WeatherWarnCallback(MapPresenter presenter, TextFormatter weatherWarnProcessor) {
        this.presenter = presenter;
        this.weatherWarnProcessor = weatherWarnProcessor;
    }

    @Override
    public void onSuccess(DataResponse<List<WeatherWarnResponseBean>> dataResponse) {
        // Clearing before the size check means an empty reply also removes earlier warnings.
        presenter.weatherWarnings.clear();
        List<WeatherWarnResponseBean> data = dataResponse.getData();
        if (data.size() == 0) {
            // The toast is built once on the presenter, using the attached view as its Context, so
            // later empty replies reshow that same instance.
            if (presenter.toast == null) {
                presenter.toast = Toast.makeText((Context) MapPresenter.viewOf(presenter), "当前时间没有气象预警信息", Toast.LENGTH_SHORT);
            }
            presenter.toast.show();
        } else {
            for (WeatherWarnResponseBean bean : data) {
                weatherWarnProcessor.format(bean);
                presenter.weatherWarnings.add(bean);
            }
        }
    }
}
