// Stand-in for the styled alert dialog's builder: a platform Dialog with icon, title, subtitle, body and one coloured button.
package com.c.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a_2 {
    private final Activity activity;
    private String title, subtitle, body, buttonText;
    private int iconRes, colorRes;
    private e titleGravity = e.CENTER, subtitleGravity = e.CENTER, bodyGravity = e.CENTER;
    private c listener;
    private boolean cancelable = true;
    private Dialog dialog;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    public a_2 b(String title) {
        this.title = title;
        return this;
    }

    public a_2 c(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public a_2 d(String body) {
        this.body = body;
        return this;
    }

    public a_2 b(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public a_2 a(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public a_2 a(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public a_2 a(c listener) {
        this.listener = listener;
        return this;
    }

    public a_2 a(e gravity) {
        titleGravity = gravity;
        return this;
    }

    public a_2 b(e gravity) {
        subtitleGravity = gravity;
        return this;
    }

    public a_2 c(e gravity) {
        bodyGravity = gravity;
        return this;
    }

    public a_2 a(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    private TextView text(String text, e gravity, float size) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(gravity.gravity);
        view.setTextSize(size);
        return view;
    }

    /** Builds the dialog. */
    public a_2 C() {
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(iconRes);
        content.addView(icon);
        content.addView(text(title, titleGravity, 20));
        content.addView(text(subtitle, subtitleGravity, 16));
        content.addView(text(body, bodyGravity, 14));
        Button button = new Button(activity);
        button.setText(buttonText);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(activity.getColor(colorRes));
        content.addView(button);
        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        button.setOnClickListener(view -> listener.a(view, dialog));
        return this;
    }

    /** Shows the dialog. */
    public void D() {
        dialog.show();
    }
}
