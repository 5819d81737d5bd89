/*
 * Stand-in for android-maps-utils' IconGenerator (com.google.maps.android.ui): draws a marker icon
 * from a content view (by default a text view) on a background (by default a rounded box of one colour).
 * The icon is anchored at the middle of its bottom edge.
 */
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class IconGenerator {

    private final Context context;
    private final FrameLayout container;
    private TextView textView;

    public IconGenerator(Context context) {
        this.context = context;
        this.container = new FrameLayout(context);
        float density = context.getResources().getDisplayMetrics().density;
        textView = new TextView(context);
        textView.setPadding(Math.round(8 * density), Math.round(4 * density), Math.round(8 * density), Math.round(4 * density));
        container.addView(textView);
        setColor(Color.WHITE);
    }

    public Bitmap makeIcon(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
        return makeIcon();
    }

    public Bitmap makeIcon() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap icon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.TRANSPARENT);
        container.draw(new Canvas(icon));
        return icon;
    }

    /** The content replaces the text view; text calls then have nothing to go to unless it is a TextView. */
    public void setContentView(View contentView) {
        container.removeAllViews();
        container.addView(contentView);
        textView = contentView instanceof TextView ? (TextView) contentView : null;
    }

    public void setTextAppearance(int resid) {
        if (textView != null) {
            textView.setTextAppearance(context, resid);
        }
    }

    public void setColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        setBackground(background);
    }

    public void setBackground(Drawable background) {
        container.setBackground(background);
        Rect padding = new Rect();
        if (background != null && background.getPadding(padding)) {
            container.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        } else {
            container.setPadding(0, 0, 0, 0);
        }
    }

    public float getAnchorU() {
        return 0.5f;
    }

    public float getAnchorV() {
        return 1.0f;
    }
}
