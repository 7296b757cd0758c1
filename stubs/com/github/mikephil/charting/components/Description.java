// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart is served by JitPack only): the chart's description, which the app turns off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
