// Stand-in for the pop-out button menu: its face pops out one image button per builder; tapping button i calls that builder's listener with i.
package com.nightonke.boommenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.nightonke.boommenu.b.b;
import com.nightonke.boommenu.b.e;
import com.nightonke.boommenu.c.d;

public class BoomMenuButton extends LinearLayout {
    private d piecePlaceEnum;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button face = new Button(context);
        face.setText("Menu");
        face.setOnClickListener(view -> showButtons(getChildAt(getChildCount() - 1).getVisibility() != VISIBLE));
        addView(face);
    }

    private void showButtons(boolean show) {
        for (int i = 1; i < getChildCount(); i++)
            getChildAt(i).setVisibility(show ? VISIBLE : GONE);
    }

    /** The buttons are always drawn as simple circles. */
    public void setButtonEnum(c_2 buttonEnum) {
    }

    /** The buttons always pop out in one row. */
    public void setButtonPlaceEnum(e buttonPlaceEnum) {
    }

    /**
     * The piece layout is only stored; the face shows a text label rather than the pieces, unlike
     * the real menu.
     */
    public void setPiecePlaceEnum(d piecePlaceEnum) {
        this.piecePlaceEnum = piecePlaceEnum;
    }

    public d getPiecePlaceEnum() {
        return piecePlaceEnum;
    }

    /** Adds a button. */
    public void a(final b builder) {
        final int index = getChildCount() - 1;
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(builder.imageRes);
        button.setVisibility(GONE);
        button.setOnClickListener(view -> {
            showButtons(false);
            builder.listener.a(index);
        });
        addView(button);
    }
}
