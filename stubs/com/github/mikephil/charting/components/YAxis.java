// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart is served by JitPack only): a y axis with its zero line width.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float zeroLineWidth = 1f;

    public void setZeroLineWidth(float width) {
        zeroLineWidth = width;
    }
}
