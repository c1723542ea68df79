package com.elrara.apps.hairstyle.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

/**
 * A button whose text and rounded background change colour while pressed.
 */
public class ColorChangeButton extends TextView {
    private static final int[] PRESSED = new int[] {android.R.attr.state_pressed};
    private static final int[] NORMAL = new int[] {};

    public ColorChangeButton(Context context) {
        super(context);
    }

    /**
     * Takes text colour, pressed text colour, background, pressed background, corner radius,
     * stroke width and stroke colour, in this order.
     */
    public void setView(int[] config) {
        setTextColor(new ColorStateList(new int[][] {PRESSED, NORMAL}, new int[] {config[1], config[0]}));
        StateListDrawable background = new StateListDrawable();
        background.addState(PRESSED, createShape(config[3], config));
        background.addState(NORMAL, createShape(config[2], config));
        setBackground(background);
    }

    private GradientDrawable createShape(int color, int[] config) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(config[4]);
        shape.setStroke(config[5], config[6]);
        return shape;
    }
}
