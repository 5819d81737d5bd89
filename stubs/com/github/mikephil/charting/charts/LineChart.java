/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): a View that draws its
 * data sets as lines (with circles at the points and the values when the data set asks for them) over a
 * left and right y axis and an x axis (top or bottom) labelled by the axes' value formatters, with grid
 * lines where the axes ask for them. Without data it says so.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private Description description = new Description();
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setStrokeWidth(density);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(density / 2);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setPinchZoom(boolean enabled) {
        // the chart takes no touch gestures here
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    /**
     * Neither the legend nor the description is ever drawn in this stub, unlike MPAndroidChart,
     * which draws both while they are enabled.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry entry : set.getValues()) {
                    xMin = Math.min(xMin, entry.getX());
                    xMax = Math.max(xMax, entry.getX());
                    yMin = Math.min(yMin, entry.getY());
                    yMax = Math.max(yMax, entry.getY());
                }
            }
        }
        if (xMin > xMax) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // 10% room above and below the values, as the library keeps
        float ySpace = yMax > yMin ? (yMax - yMin) * 0.1f : 1f;
        yMin -= ySpace;
        yMax += ySpace;

        float density = getResources().getDisplayMetrics().density;
        float gap = 5 * density;
        float textHeight = textPaint.getFontSpacing();
        float left = getPaddingLeft() + gap + (axisLeft.isEnabled() ? widestLabel(axisLeft, yMin, yMax) + gap : 0);
        float right = getWidth() - getPaddingRight() - gap - (axisRight.isEnabled() ? widestLabel(axisRight, yMin, yMax) + gap : 0);
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = getPaddingTop() + gap + (xAxis.isEnabled() && xOnTop ? textHeight + gap : 0);
        float bottom = getHeight() - getPaddingBottom() - gap - (xAxis.isEnabled() && !xOnTop ? textHeight + gap : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        float xRange = xMax > xMin ? xMax - xMin : 1f;
        float yRange = yMax - yMin;
        float xScale = (right - left) / xRange;
        float yScale = (bottom - top) / yRange;

        // y axes
        for (float value : labelValues(axisLeft, yMin, yMax)) {
            float y = bottom - (value - yMin) * yScale;
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, y, right, y, gridPaint);
            }
            if (axisLeft.isEnabled()) {
                drawLabel(canvas, axisLeft, value, left - gap, y + textHeight / 3, Paint.Align.RIGHT);
            }
        }
        if (axisRight.isEnabled()) {
            for (float value : labelValues(axisRight, yMin, yMax)) {
                float y = bottom - (value - yMin) * yScale;
                if (axisRight.isDrawGridLinesEnabled()) {
                    canvas.drawLine(left, y, right, y, gridPaint);
                }
                drawLabel(canvas, axisRight, value, right + gap, y + textHeight / 3, Paint.Align.LEFT);
            }
        }
        // x axis
        if (xAxis.isEnabled()) {
            float labelY = xOnTop ? top - gap : bottom + gap + textHeight * 0.8f;
            for (float value : labelValues(xAxis, xMin, xMax)) {
                float x = left + (value - xMin) * xScale;
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, top, x, bottom, gridPaint);
                }
                drawLabel(canvas, xAxis, value, x, labelY, Paint.Align.CENTER);
            }
        }
        // the lines
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry entry : set.getValues()) {
                float x = left + (entry.getX() - xMin) * xScale;
                float y = bottom - (entry.getY() - yMin) * yScale;
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            linePaint.setColor(set.getColor());
            linePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, linePaint);
            for (Entry entry : set.getValues()) {
                float x = left + (entry.getX() - xMin) * xScale;
                float y = bottom - (entry.getY() - yMin) * yScale;
                if (set.isDrawCirclesEnabled()) {
                    linePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x, y, 4 * density, linePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(String.valueOf(entry.getY()), x, y - gap, textPaint);
                }
            }
        }
    }

    /**
     * The values an axis labels between min and max: its label count spread evenly, the spacing rounded
     * up to a multiple of the granularity when that is on (unless the count is forced).
     */
    private static float[] labelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float range = max - min;
        if (range <= 0) {
            return new float[]{min};
        }
        float interval = range / (count - 1);
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + i * interval;
            }
            return values;
        }
        if (axis.isGranularityEnabled() && axis.getGranularity() > 0) {
            interval = Math.max(axis.getGranularity(), (float) Math.ceil(interval / axis.getGranularity()) * axis.getGranularity());
        }
        double first = Math.ceil(min / interval) * interval;
        int n = (int) Math.floor((max - first) / interval + 1e-4) + 1;
        float[] values = new float[Math.max(0, n)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * interval);
        }
        return values;
    }

    private float widestLabel(AxisBase axis, float min, float max) {
        float widest = 0;
        for (float value : labelValues(axis, min, max)) {
            String label = axis.getValueFormatter().getAxisLabel(value, axis);
            widest = Math.max(widest, textPaint.measureText(label == null ? "" : label));
        }
        return widest;
    }

    private void drawLabel(Canvas canvas, AxisBase axis, float value, float x, float y, Paint.Align align) {
        String label = axis.getValueFormatter().getAxisLabel(value, axis);
        if (label != null && !label.isEmpty()) {
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextAlign(align);
            canvas.drawText(label, x, y, textPaint);
        }
    }
}
