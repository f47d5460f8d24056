/*
 * Runnable that builds the top message for the current weather bean from its description plus unit
 * texts, then shows it through the presenter's activity.
 */
package com.quavefen.mapbase.weather.timeline;

public class DescriptionRunnable implements Runnable {

    public final WeatherTimelineController presenter;

    public DescriptionRunnable(WeatherTimelineController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append(presenter.currentBean.getDesc());

        // The result is the description, then the primary unit text unless the description is one
        // of the two excluded strings, then the secondary unit text. For example, description D
        // with unit texts a and b gives "Dab", or "Db" for the excluded ones. getDesc must not
        // return null, since equals is called on it.
        String temperatureUnit = presenter.controller.unitText(presenter.controller.primaryUnit.value);
        // Maximum humidity and minimum humidity unitless
        if (!presenter.currentBean.getDesc().equals("最大湿度") && !presenter.currentBean.getDesc().equals("最小湿度")) {
            descriptionBuilder.append(temperatureUnit);
        }
        String precipitationUnit = presenter.controller.unitText(presenter.controller.secondaryUnit.value);
        descriptionBuilder.append(precipitationUnit);

        presenter.activity.showTopMessage(descriptionBuilder.toString());
    }
}
