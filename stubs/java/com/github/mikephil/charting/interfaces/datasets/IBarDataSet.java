// Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.IBarDataSet): a data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
