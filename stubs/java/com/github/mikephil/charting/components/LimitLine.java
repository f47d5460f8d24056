// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.LimitLine): a limit line of an axis.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
}
