package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/** Stand-in for Material's Chip: a check box whose own checked-change listener is field G. */
public class Chip extends CheckBox {
    public CompoundButton.OnCheckedChangeListener G;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
