// Stand-in for Tapadoo's Alerter library (com.tapadoo.android:alerter), which shows a coloured
// banner with a title and a text at the top of an activity. Not served here. This stand-in adds
// such a banner (two TextViews) on top of the activity's content view; it hides itself after
// three seconds, and with enableSwipeToDismiss a sideways swipe removes it sooner. A newer alert
// replaces one still showing. Only the builder calls the app makes are present.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Alerter {

    private static final long DURATION_MS = 3000;
    private static final Object TAG = Alerter.class;

    private final Activity activity;
    private CharSequence title;
    private CharSequence text;
    private int backgroundColorRes;
    private boolean swipeToDismiss;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(int titleId) {
        title = activity.getString(titleId);
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        backgroundColorRes = colorResId;
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        swipeToDismiss = true;
        return this;
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewWithTag(TAG);
        if (old != null) {
            content.removeView(old);
        }
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout banner = new LinearLayout(activity);
        banner.setTag(TAG);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setPadding(padding, padding, padding, padding);
        banner.setElevation(padding);
        if (backgroundColorRes != 0) {
            banner.setBackgroundColor(activity.getResources().getColor(backgroundColorRes, activity.getTheme()));
        }
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView textView = new TextView(activity);
        textView.setText(text);
        banner.addView(titleView);
        banner.addView(textView);
        if (swipeToDismiss) {
            banner.setOnTouchListener(new SwipeListener(content));
        }
        content.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        new Handler(Looper.getMainLooper()).postDelayed(() -> content.removeView(banner), DURATION_MS);
    }

    /** Follows the finger sideways; let go past a third of the width, the banner is removed. */
    private static final class SwipeListener implements View.OnTouchListener {
        private final ViewGroup parent;
        private float downX;

        SwipeListener(ViewGroup parent) {
            this.parent = parent;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    view.setTranslationX(event.getRawX() - downX);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (Math.abs(view.getTranslationX()) > view.getWidth() / 3f) {
                        parent.removeView(view);
                    } else {
                        view.setTranslationX(0);
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
