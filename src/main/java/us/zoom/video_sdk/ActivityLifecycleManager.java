/*
 * Tracks activity lifecycles and tells registered UIStateListeners when the app's UI settles in
 * the foreground or background. Acting as Application.ActivityLifecycleCallbacks, the manager
 * forwards each event to its ActivityTracker. The tracker keeps the set of resumed activities, a
 * newest-first list of created activities, the top activity and a started count. Resume and pause
 * post debounced runnables to a Handler; once they run, the tracker calls back into the singleton,
 * which notifies a copy of the listener set. Listener registration and notification check for the
 * main thread, and the finish* helpers walk the created list to close activities selectively.
 */
package us.zoom.video_sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ZmAppUtils;
import us.zoom.libtools.utils.ZmExceptionDumpUtils;
import us.zoom.libtools.utils.ZmOsUtils;

public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    public static final String LOG_TAG = "ZmActivityLifecycleMgr";
    /**
     * Lazily created singleton; the tracker's runnables and callbacks reach the manager only
     * through getInstance.
     */
    public static ActivityLifecycleManager instance;
    public final ActivityTracker activityTracker;
    /**
     * Changed only after a main-thread check and copied before each notification loop.
     */
    public final HashSet<UIStateListener> uiStateListeners = new HashSet<>();

    public ProcessStateListener processStateListener;
    /**
     * Starts true and is flipped once by compareAndSet, so commitAppLaunchFinish runs at most once
     * per manager.
     */
    public AtomicBoolean launchFinishPending = new AtomicBoolean(true);

    public static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Activities treated as on screen. Outside multi-window mode they enter on resume and
         * leave on pause; in multi-window mode they enter on start. Any activity also leaves on
         * save-instance-state, stop or destroy.
         */
        public final HashSet<Activity> resumedActivities = new HashSet<>();
        /**
         * push inserts at the head, so iteration runs from the newest created activity to the
         * oldest; entries leave only on destroy.
         */
        public final LinkedList<Activity> createdActivities = new LinkedList<>();
        /**
         * Last activity resumed, or started in multi-window mode; cleared only when that same
         * activity is destroyed.
         */
        public Activity topActivity;
        /**
         * Bound to the looper of the constructing thread, which the manager constructor checks is
         * the main thread.
         */
        public final Handler mainHandler = new Handler();
        /**
         * Count of started but not yet stopped activities; the change from 0 to 1 and back to 0
         * marks the process entering and leaving the foreground.
         */
        public volatile int startedCount = 0;
        /**
         * Set by the first created activity and never cleared.
         */
        public boolean hasCreatedActivity = false;

        /**
         * Reports whichever activity is visible when it runs, so no front notification goes out if
         * nothing is visible by then.
         */
        public final Runnable notifyFrontRunnable = new Runnable() {
            @Override
            public void run() {
                Activity activity = getVisibleActivity();
                if (activity != null) {
                    ActivityLifecycleManager.getInstance().notifyMoveToFrontInStable(activity);
                }
            }
        };

        /**
         * Calls notifyMoveToForegroundInStable, which delivers onUIMoveToBackground, only when no
         * activity is visible at run time. Pausing one activity and resuming another within the
         * 500 ms delay therefore sends nothing.
         */
        public final Runnable notifyBackgroundRunnable = new Runnable() {
            @Override
            public void run() {
                Activity visibleActivity = getVisibleActivity();
                if (visibleActivity == null) {
                    ActivityLifecycleManager.getInstance().notifyMoveToForegroundInStable();
                }
            }
        };

        /**
         * Returns any resumed activity that is neither finishing nor destroyed; HashSet order is
         * unspecified, so with several candidates which one comes back is not defined.
         */
        public Activity getVisibleActivity() {
            if (!resumedActivities.isEmpty()) {
                for (Activity r : resumedActivities) {
                    if (!r.isFinishing() && !r.isDestroyed()) {
                        return r;
                    }
                }
            }

            return null;
        }

        public Activity getTopActivity() {
            return topActivity;
        }

        public LinkedList<Activity> getCreatedActivities() {
            return createdActivities;
        }

        public boolean hasCreatedActivity() {
            return hasCreatedActivity;
        }

        public boolean hasVisibleActivity() {
            return getVisibleActivity() != null;
        }

        public boolean isStarted() {
            return startedCount > 0;
        }

        /**
         * Removes any pending check before posting a new one, so a burst of pauses collapses into
         * one check 500 ms after the last.
         */
        public final void performMoveToBackground() {
            ZMLog.d(LOG_TAG, "performMoveToBackground");
            mainHandler.removeCallbacks(notifyBackgroundRunnable);
            mainHandler.postDelayed(notifyBackgroundRunnable, 500);
        }

        /**
         * Also replaces a pending front runnable; it runs on a later main-loop turn, not inline.
         */
        public final void performMoveToFront() {
            ZMLog.d(LOG_TAG, "performMoveToFront");
            mainHandler.removeCallbacks(notifyFrontRunnable);
            mainHandler.post(notifyFrontRunnable);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ZMLog.d(LOG_TAG, "onActivityCreated activity=" + activity);
            hasCreatedActivity = true;
            createdActivities.push(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ZMLog.d(LOG_TAG, "onActivityDestroyed activity=" + activity);
            if (topActivity == activity) {
                topActivity = null;
            }
            resumedActivities.remove(activity);
            createdActivities.remove(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            ZMLog.d(LOG_TAG, "onActivityPaused activity=" + activity);

            // In multi-window mode a paused activity can still be visible, so it stays in the set
            // until onActivityStopped removes it.
            if (!isMultiWindowActivity(activity)) {
                resumedActivities.remove(activity);
                performMoveToBackground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ZMLog.d(LOG_TAG, "onActivityResumed activity=" + activity);
            // topActivity is updated on every resume, in multi-window mode or not.
            topActivity = activity;

            if (!isMultiWindowActivity(activity)) {
                resumedActivities.add(activity);
                performMoveToFront();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            ZMLog.d(LOG_TAG, "onActivitySaveInstanceState activity=" + activity);
            // Saving instance state drops the activity from the visible set even before it stops.
            resumedActivities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            ZMLog.d(LOG_TAG, "onActivityStarted activity=" + activity);
            startedCount++;
            // Only the first start after the count was zero counts as the process coming to the
            // front.
            if (startedCount == 1) {
                ActivityLifecycleManager.getInstance().onProcessMoveToFront(activity);
            }

            // In multi-window mode visibility follows start instead of resume, so the activity
            // becomes top and visible here.
            if (isMultiWindowActivity(activity)) {
                topActivity = activity;
                resumedActivities.add(activity);
                performMoveToFront();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            ZMLog.d(LOG_TAG, "onActivityStopped activity=" + activity);
            startedCount--;
            // Only the last stop reports the process moving to the background, while
            // notifyMoveToBackground below runs for every stop.
            if (startedCount == 0) {
                ActivityLifecycleManager.getInstance().onProcessMoveToBackground(activity);
            }
            ActivityLifecycleManager.getInstance().notifyMoveToBackground(activity);
            resumedActivities.remove(activity);

            if (isMultiWindowActivity(activity)) {
                performMoveToBackground();
            }
        }

        /**
         * The version check guards isInMultiWindowMode, a platform method added in API 24.
         */
        public final boolean isMultiWindowActivity(Activity activity) {
            return ZmOsUtils.isAtLeastN() && activity.isInMultiWindowMode();
        }
    }

    /**
     * Construction off the main thread is reported through ZmExceptionDumpUtils before the tracker
     * is built.
     */
    public ActivityLifecycleManager() {
        if (!ZmAppUtils.isMainThread()) {
            ZmExceptionDumpUtils.throwIllegalThreadStateException(LOG_TAG);
        }

        activityTracker = new ActivityTracker();
    }

    /**
     * Double-checked creation under the class lock; the first caller creates the instance.
     */
    public static ActivityLifecycleManager getInstance() {
        if (instance == null) {
            synchronized (ActivityLifecycleManager.class) {
                if (instance == null) {
                    instance = new ActivityLifecycleManager();
                }
            }
        }

        return instance;
    }

    /**
     * The set holds each listener once, so registering twice has no extra effect.
     */
    public void addUIStateListener(UIStateListener listener) {
        if (!ZmAppUtils.isMainThread()) {
            ZmExceptionDumpUtils.throwIllegalThreadStateException("addUIStateListener");
        }

        uiStateListeners.add(listener);
    }

    public void removeUIStateListener(UIStateListener listener) {
        if (!ZmAppUtils.isMainThread()) {
            ZmExceptionDumpUtils.throwIllegalThreadStateException("removeUIStateListener");
        }

        uiStateListeners.remove(listener);
    }

    public Activity getTopActivity() {
        return activityTracker.getTopActivity();
    }

    public Activity getForegroundActivity() {
        return activityTracker.getVisibleActivity();
    }

    /**
     * True while at least one activity is started, even if none is resumed.
     */
    public boolean isAppVisible() {
        return activityTracker.isStarted();
    }

    public void onActivityVisibilityChanged(Activity activity) {}

    /**
     * Finish all created activities, keeping the top one when {@code excludeTopActivity} is set.
     */
    public void finishActivities(boolean excludeTopActivity) {
        LinkedList<Activity> createdActivities = activityTracker.getCreatedActivities();
        Activity topActivity = activityTracker.getTopActivity();
        // finish() only requests closing and destroy callbacks come later, so the list is not
        // changed during this newest-first loop.
        for (Activity activity : createdActivities) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // With excludeTopActivity false, every live activity, the top one included, is
                // finished.
                if (excludeTopActivity && activity == topActivity) {
                    continue;
                }
                activity.finish();
            }
        }
    }

    /**
     * Finish all activities except those whose class names are in {@code classNamesExcluded}.
     */
    public void finishActivitiesExcept(HashSet<String> classNamesExcluded) {
        LinkedList<Activity> createdActivities = activityTracker.getCreatedActivities();
        for (Activity activity : createdActivities) {
            // Activities already finishing or destroyed are skipped, so finish is not requested
            // twice.
            if (activity != null
                && !activity.isFinishing()
                && !activity.isDestroyed()
                && !classNamesExcluded.contains(activity.getClass().getName())) {
                activity.finish();
            }
        }
    }

    /**
     * Finish all activities except those whose class names are in {@code classNamesExcluded},
     * and stop the loop at the first activity whose class name is in {@code classNamesBreak}.
     */
    public void finishActivitiesExceptBreak(HashSet<String> classNamesExcluded, HashSet<String> classNamesBreak) {
        LinkedList<Activity> createdActivities = activityTracker.getCreatedActivities();
        // Iteration runs newest first, so the walk stops at the newest activity whose class is in
        // classNamesBreak. With a list [C, B, A] and B in the break set, only C can be finished,
        // and B and A are kept.
        for (Activity activity : createdActivities) {
            if (activity == null) {
                continue;
            }

            // The break check comes before the state and exclusion checks, so a break-class
            // activity stops the walk even if it is finishing or excluded.
            if (classNamesBreak.contains(activity.getClass().getName())) {
                break;
            }

            if (!activity.isFinishing()
                    && !activity.isDestroyed()
                    && !classNamesExcluded.contains(activity.getClass().getName())) {
                activity.finish();
            }
        }
    }

    /**
     * Returns the newest created activity whose class name matches exactly, or null if there is
     * none.
     */
    public Activity getActivityByClassName(String className) {
        LinkedList<Activity> createdActivities = activityTracker.getCreatedActivities();
        for (Activity activity : createdActivities) {
            if (activity.getClass().getName().equals(className)) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityTracker.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityTracker.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityTracker.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activityTracker.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityTracker.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activityTracker.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityTracker.onActivityDestroyed(activity);
    }

    public final void notifyMoveToFrontInStable(Activity activity) {
        ZMLog.d(LOG_TAG, "notifyMoveToFrontInStable activity=" + activity);
        notifyUIMoveToForegroundInStable(activity);
    }

    /**
     * Delivers onUIMoveToBackground to each listener. It loops over a copy, so a listener may
     * register or unregister during its callback without disturbing the loop.
     */
    public final void notifyMoveToForegroundInStable() {
        if (!ZmAppUtils.isMainThread()) {
            ZmExceptionDumpUtils.throwIllegalThreadStateException("notifyMoveToFrontInStable");
        }

        ZMLog.d(LOG_TAG, "notifyMoveToFrontInStable");
        HashSet<UIStateListener> listeners = new HashSet<>(uiStateListeners);
        for (UIStateListener listener : listeners) {
            // A null entry is reported and skipped, so the remaining listeners are still notified.
            if (listener == null) {
                ZmExceptionDumpUtils.throwNullPointException("notifyMoveToBackground");
                continue;
            }
            listener.onUIMoveToBackground();
        }
    }

    public final void notifyMoveToBackground(Activity activity) {
        ZMLog.d(LOG_TAG, "notifyMoveToBackground activity=" + activity);
    }

    /**
     * If the settled activity's class is one of the two named classes, the first such call clears
     * the launch flag and runs commitAppLaunchFinish. Then each listener gets onUIMoveToForeground
     * with that activity.
     */
    public final void notifyUIMoveToForegroundInStable(Activity activity) {
        if (!ZmAppUtils.isMainThread()) {
            ZmExceptionDumpUtils.throwIllegalThreadStateException("onUIMoveToForegroundInStable");
        }

        ZMLog.d(LOG_TAG, "onUIMoveToForegroundInStable activity=" + activity);
        if ("com.belrozo.videobox.IMActivity".equals(activity.getClass().getName()) ||
                "com.belrozo.videobox.WelcomeActivity".equals(activity.getClass().getName())) {
            if (launchFinishPending.compareAndSet(true, false)) {
                commitAppLaunchFinish();
            }
        }
        // Copied so that listeners can change their registration from inside the callback.
        HashSet<UIStateListener> listeners = new HashSet<>(uiStateListeners);
        for (UIStateListener listener : listeners) {
            if (listener == null) {
                ZmExceptionDumpUtils.throwNullPointException("onUIMoveToForegroundInStable");
                continue;
            }
            listener.onUIMoveToForeground(activity);
        }
    }

    public void onUserInteraction() {
        if (!ZmAppUtils.isMainThread()) {
            ZmExceptionDumpUtils.throwIllegalThreadStateException("onUserInteraction");
        }

        ZMLog.d(LOG_TAG, "onUserInteraction");
    }

    public final void commitAppLaunchFinish() {
        ZMLog.d(LOG_TAG, "commitAppLaunchFinish");
    }

    public ProcessStateListener getProcessStateListener() {
        return processStateListener;
    }

    public void setProcessStateListener(ProcessStateListener listener) {
        processStateListener = listener;
    }

    /**
     * Reached from the tracker when the started count rises to one; it only logs.
     */
    public final void onProcessMoveToFront(Activity activity) {
        ZMLog.d(LOG_TAG, "onProcessMoveToFront activity=" + activity);
    }

    /**
     * Reached when the started count returns to zero; it only logs.
     */
    public final void onProcessMoveToBackground(Activity activity) {
        ZMLog.d(LOG_TAG, "onProcessMoveToBackground activity=" + activity);
    }
}
