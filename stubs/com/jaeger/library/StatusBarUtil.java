// Stand-in for StatusBarUtil (library not served): sets the window's status bar colour/transparency directly.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtil {
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    private StatusBarUtil() {}

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, DEFAULT_STATUS_BAR_ALPHA);
    }

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(darken(color, statusBarAlpha));
    }

    /** Draws the content behind a transparent status bar; a given view is pushed down by the bar's height. */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // This tints the bar itself black at that alpha, unlike the library, which makes the bar
        // transparent and adds its own translucent view over it.
        window.setStatusBarColor(Color.argb(clampAlpha(statusBarAlpha), 0, 0, 0));
        if (needOffsetView != null) {
            Object done = needOffsetView.getTag(needOffsetView.getId() == View.NO_ID ? 0x7f0fffff : needOffsetView.getId());
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            if (done == null && lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.topMargin += statusBarHeight(activity);
                needOffsetView.setLayoutParams(mlp);
                needOffsetView.setTag(needOffsetView.getId() == View.NO_ID ? 0x7f0fffff : needOffsetView.getId(), Boolean.TRUE);
            }
        }
    }

    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucentForImageView(activity, statusBarAlpha, needOffsetView);
    }

    public static void setTransparent(Activity activity) {
        // This sets no fitsSystemWindows on the content root, unlike the library's setTransparent,
        // so the content here runs under the bar.
        setTranslucentForImageView(activity, 0, null);
    }

    private static int clampAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }

    private static int darken(int color, int alpha) {
        if (alpha == 0) return color;
        float a = 1 - clampAlpha(alpha) / 255f;
        int r = (int) (Color.red(color) * a + 0.5);
        int g = (int) (Color.green(color) * a + 0.5);
        int b = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(255, r, g, b);
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
