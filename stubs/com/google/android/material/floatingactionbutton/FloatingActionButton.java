// Stand-in for the material FloatingActionButton as a plain ImageButton: the served material AAR
// would bring appcompat, fragment, transition and a theme for one button in a layout no screen shows.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
