// Stand-in for the pulse animation library (renamed, not served): holds the pulse settings and running state; the repo's PulseTask drives update() while it runs.
package com.elreria.pulse;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.elreria.pulse.layouts.PulsingView;

import java.util.ArrayList;
import java.util.List;

public class PulseController {
    private final PulsingView view;
    boolean circlePath;
    int color = Color.argb(128, 255, 255, 255);
    int strokeWidth = 10;
    long durationMs = 3000;
    long lifeSpanMs = 1000;
    long respawnRateMs = 500;
    float maxScale = 1.5f;
    Interpolator alphaInterpolator = new LinearInterpolator();
    Interpolator scaleInterpolator = new LinearInterpolator();
    private Runnable finishedListener;

    private View target;
    private volatile boolean running;
    private long startedAt;
    private long lastSpawn;
    private final List<Long> pulseStarts = new ArrayList<>();
    private PulseTask task;

    public PulseController(PulsingView view) {
        this.view = view;
    }

    public PulseController setCirclePathOverride(boolean circle) { circlePath = circle; return this; }
    public PulseController setPulsingColor(int c) { color = c; return this; }
    public PulseController setPulsingStrokeWidth(int w) { strokeWidth = w; return this; }
    public PulseController setDurationMs(long ms) { durationMs = ms; return this; }
    public PulseController setPulseLifeSpanMs(long ms) { lifeSpanMs = Math.max(1, ms); return this; }
    public PulseController setRespawnRateMs(long ms) { respawnRateMs = Math.max(1, ms); return this; }
    public PulseController setPulseMaxScale(float s) { maxScale = s; return this; }
    public PulseController setAlphaInterpolator(Interpolator i) { alphaInterpolator = i; return this; }
    public PulseController setScaleInterpolator(Interpolator i) { scaleInterpolator = i; return this; }
    public PulseController setFinishedListener(Runnable r) { finishedListener = r; return this; }

    /** Starts pulsing around target (the activity is only checked for being alive). */
    public PulseController attachTo(Activity activity, View target) {
        stopPulsing();
        if (activity == null || activity.isFinishing() || target == null) return this;
        this.target = target;
        startedAt = SystemClock.uptimeMillis();
        lastSpawn = startedAt;
        synchronized (pulseStarts) {
            pulseStarts.clear();
            pulseStarts.add(startedAt);
        }
        running = true;
        task = new PulseTask(this).setFinishedListener(() -> {
            Runnable r = finishedListener;
            if (r != null) r.run();
        });
        task.start();
        return this;
    }

    public void stopPulsing() {
        running = false;
        if (task != null) {
            task.cancel();
            task = null;
        }
        synchronized (pulseStarts) {
            pulseStarts.clear();
        }
        view.invalidate();
    }

    public boolean isRunning() {
        if (running && SystemClock.uptimeMillis() - startedAt >= durationMs) running = false;
        return running;
    }

    /** Drops expired pulses, spawns new ones at the respawn rate, and redraws. */
    public void update() {
        long now = SystemClock.uptimeMillis();
        synchronized (pulseStarts) {
            pulseStarts.removeIf(s -> now - s >= lifeSpanMs);
            if (isRunning() && now - lastSpawn >= respawnRateMs) {
                pulseStarts.add(now);
                lastSpawn = now;
            }
        }
        view.invalidate();
    }

    public boolean isCirclePath() { return circlePath; }
    public int getPulsingColor() { return color; }
    public int getPulsingStrokeWidth() { return strokeWidth; }
    public float getPulseMaxScale() { return maxScale; }
    public float interpolateScale(float p) { return scaleInterpolator == null ? p : scaleInterpolator.getInterpolation(p); }
    public float interpolateAlpha(float p) { return alphaInterpolator == null ? p : alphaInterpolator.getInterpolation(p); }

    public View getTarget() {
        return target;
    }

    /** Progress (0..1) of each live pulse. */
    public float[] getPulseProgress() {
        long now = SystemClock.uptimeMillis();
        synchronized (pulseStarts) {
            float[] out = new float[pulseStarts.size()];
            for (int i = 0; i < out.length; i++) out[i] = Math.min(1f, (now - pulseStarts.get(i)) / (float) lifeSpanMs);
            return out;
        }
    }
}
