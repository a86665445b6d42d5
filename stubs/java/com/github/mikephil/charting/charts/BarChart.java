// Stand-in for MPAndroidChart's bar chart: draws one data set's bars, value labels, axes and legend.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * MPAndroidChart's bar chart is a ViewGroup with touch zoom and highlighting, but this stub is a
 * plain View with no touch handling.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    /**
     * Kept only for its enabled flag. MPAndroidChart draws an enabled description's text on the
     * chart, but this stub never does.
     */
    private final Description description = new Description();
    private final ValueFormatter numbers = new ValueFormatter();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF plot = new RectF();
    private BarData data;
    private float phaseY = 1f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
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

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Grows the bars from the bottom over the given time. */
    public void animateY(int millis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(millis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn without data, whereas MPAndroidChart's chart draws its no-data text
        // when no data is set.
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            return;
        }
        // Only one data set is drawn, whereas MPAndroidChart's bar chart draws every data set in
        // its BarData.
        BarDataSet set = data.getDataSet();
        List<BarEntry> entries = set.getEntries();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMax = 0f;
        for (BarEntry e : entries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMax = Math.max(yMax, e.getY());
        }
        float text = paint.getTextSize(), pad = text / 2;
        float[] left = range(axisLeft, yMax), right = range(axisRight, yMax);
        plot.set(2 * pad + paint.measureText(numbers.getFormattedValue(left[1])), text + pad,
                getWidth() - 2 * pad - paint.measureText(numbers.getFormattedValue(right[1])), getHeight() - 3 * text - pad);
        float slot = plot.width() / (xMax - xMin + 1);
        paint.setColor(Color.GRAY);
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        drawYAxis(canvas, axisLeft, left, plot.left - pad, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, right, plot.right + pad, Paint.Align.LEFT);
        paint.setTextAlign(Paint.Align.CENTER);
        float step = step(xMax - xMin, xAxis);
        // X labels always go below the plot here, whatever the axis position, while
        // MPAndroidChart's x axis defaults to the top.
        for (long i = (long) Math.ceil(xMin / step); i * step <= xMax; i++) {
            float x = plot.left + (i * step - xMin + 0.5f) * slot;
            canvas.drawText(numbers.getFormattedValue(i * step), x, plot.bottom + text + pad / 2, paint);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, plot.top, x, plot.bottom, paint);
            }
        }
        List<Integer> colors = set.getColors();
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float x = plot.left + (e.getX() - xMin + 0.5f) * slot;
            float top = y(left[0] + (e.getY() - left[0]) * phaseY, left);
            paint.setColor(colors.get(i % colors.size()));
            canvas.drawRect(x - slot * 0.4f, top, x + slot * 0.4f, plot.bottom, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(set.getValueFormatter().getBarLabel(e), x, top - pad / 2, paint);
        }
        paint.setColor(colors.get(0));
        canvas.drawRect(plot.left, getHeight() - pad - text, plot.left + text, getHeight() - pad, paint);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(set.getLabel(), plot.left + text + pad, getHeight() - pad - text / 6, paint);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, float x, Paint.Align align) {
        paint.setColor(Color.GRAY);
        paint.setTextAlign(align);
        float step = step(range[1] - range[0], axis);
        for (long i = (long) Math.ceil(range[0] / step); i * step <= range[1]; i++) {
            float y = y(i * step, range);
            canvas.drawText(numbers.getFormattedValue(i * step), x, y + paint.getTextSize() / 3, paint);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(plot.left, y, plot.right, y, paint);
            }
        }
    }

    private float y(float value, float[] range) {
        return plot.bottom - (value - range[0]) / (range[1] - range[0]) * plot.height();
    }

    /** The axis from its minimum to the highest bar plus the axis's space on top. */
    private static float[] range(YAxis axis, float yMax) {
        float min = axis.getAxisMinimum();
        float max = Math.max(yMax, min) + (Math.max(yMax, min) - min) * axis.getSpaceTop() / 100f;
        return new float[] {min, max > min ? max : min + 1};
    }

    /** A round step (1, 2 or 5 times a power of ten, at least the granularity) giving at most the axis's label count. */
    private static float step(float span, AxisBase axis) {
        if (span <= 0) {
            return Math.max(1f, axis.getGranularity());
        }
        double raw = span / (axis.getLabelCount() - 1), power = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / power;
        double step = (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * power;
        return (float) Math.max(step, axis.getGranularity());
    }
}
