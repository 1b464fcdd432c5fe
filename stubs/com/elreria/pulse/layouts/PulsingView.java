// Stand-in for the pulse animation library (renamed, not served): a plain View that draws fading rings around its controller's target.
package com.elreria.pulse.layouts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elreria.pulse.PulseController;

public class PulsingView extends View {
    private final PulseController pulseController = new PulseController(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] mine = new int[2];
    private final int[] theirs = new int[2];

    public PulsingView(Context context) {
        super(context);
    }

    public PulsingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PulsingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PulseController getPulseController() {
        return pulseController;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View target = pulseController.getTarget();
        if (target == null) return;
        getLocationInWindow(mine);
        target.getLocationInWindow(theirs);
        float cx = theirs[0] - mine[0] + target.getWidth() / 2f;
        float cy = theirs[1] - mine[1] + target.getHeight() / 2f;
        float hw = target.getWidth() / 2f, hh = target.getHeight() / 2f;
        PulseController c = pulseController;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(c.getPulsingStrokeWidth());
        int baseAlpha = Color.alpha(c.getPulsingColor());
        for (float p : c.getPulseProgress()) {
            float scale = 1f + (c.getPulseMaxScale() - 1f) * c.interpolateScale(p);
            paint.setColor(c.getPulsingColor());
            paint.setAlpha(Math.max(0, Math.min(255, Math.round(baseAlpha * (1f - c.interpolateAlpha(p))))));
            if (c.isCirclePath()) {
                canvas.drawCircle(cx, cy, Math.max(hw, hh) * scale, paint);
            } else {
                canvas.drawOval(new RectF(cx - hw * scale, cy - hh * scale, cx + hw * scale, cy + hh * scale), paint);
            }
        }
    }
}
