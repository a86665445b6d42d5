// Stand-in for MPAndroidChart's axis settings shared by the x and y axes.
package com.github.mikephil.charting.components;

public class AxisBase {
    private boolean drawGridLines = true;
    private float granularity;
    private float axisMinimum;
    private int labelCount = 6;

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** At most this many labels, evenly spaced on round steps. */
    public void setLabelCount(int count) {
        labelCount = Math.max(2, count);
    }

    /** Without force the chart may draw fewer labels; force is not offered by this stand-in. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
    }
}
