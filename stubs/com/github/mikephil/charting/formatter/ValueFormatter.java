/*
 * Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter): turns values into
 * the labels a chart draws; an axis label is the formatted value unless getAxisLabel is overridden.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
