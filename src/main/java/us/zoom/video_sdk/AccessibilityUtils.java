/*
 * Helpers that query the platform AccessibilityManager and push spoken announcements or focus
 * events to assistive services. Most entry points take a View, derive its Context, and return
 * quietly on a null view or context. Every announce* variant ends in announceText, which builds an
 * AccessibilityEvent and sends it through the application context's manager.
 * isAccessibilityEnabled gates the *IfEnabled senders: accessibility counts as on only when the
 * manager is enabled and at least one spoken-feedback service is running. insertDigitSpacing and
 * createNodeInfo are standalone text and node-info helpers.
 */
package us.zoom.video_sdk;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityEventCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ZmCollectionsUtils;
import us.zoom.libtools.utils.ZmExceptionDumpUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.libtools.utils.ZmStringUtils;

public class AccessibilityUtils {
  public static final long SHORT_DELAY_MS = 200;
  public static final long LONG_DELAY_MS = 1000;
  /**
   * Fully qualified settings activity names that isTalkBackEnabled compares with each enabled
   * spoken-feedback service's settings activity name; only an exact, case-sensitive match counts.
   */
  public static final String[] TALKBACK_SETTINGS_ACTIVITIES = new String[]{"com.android.talkback.TalkBackPreferencesActivity", "com.samsung.android.accessibility.talkback.TalkBackPreferencesActivity"};

  
  /**
   * Queries AccessibilityManager.isHighTextContrastEnabled() by reflection; any failure counts as disabled.
   */
  public static boolean isHighTextContrastEnabled(Context context) {
    // Starts false, so a failed lookup or invocation leaves the result disabled.
    boolean enabled = false;
    try {
      AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
      if (manager == null) {
        return false;
      }
      // Looked up by name at runtime, so a missing method or a failed invocation lands in the
      // catch below instead of breaking the caller.
      Object object = manager.getClass().getMethod("isHighTextContrastEnabled")
          .invoke(manager);
      // A null return counts as false; a non-Boolean result would throw ClassCastException, which
      // the catch also absorbs.
      enabled = object != null ? (Boolean) object : false;

      ZMLog.d("Accessibility", "result =" + enabled);

    } catch (Exception e) {
      ZMLog.d("Accessibility", "isHighTextContrastEnabled invoked with an exception"
          + e.getMessage());
    }

    return enabled;
  }

  /**
   * An enabled manager whose enabled services give only non-spoken feedback still returns false
   * here, because a spoken-feedback service is required.
   */
  public static boolean isAccessibilityEnabled(Context context) {
    if (context == null) {
        return false;
    }
    AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    return accessibilityManager != null
            && accessibilityManager.isEnabled()
            && !getEnabledServices(accessibilityManager, AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
  }

  /**
   * Narrower than isAccessibilityEnabled: among enabled spoken-feedback services, returns true
   * only if one's settings activity name equals an entry of TALKBACK_SETTINGS_ACTIVITIES.
   */
  public static boolean isTalkBackEnabled(Context context) {
    if (context == null) {
        return false;
    }
    AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    if (accessibilityManager == null || !accessibilityManager.isEnabled()) {
      return false;
    }
    List<AccessibilityServiceInfo> serviceList = getEnabledServices(accessibilityManager, AccessibilityServiceInfo.FEEDBACK_SPOKEN);
    if (ZmCollectionsUtils.isListEmpty(serviceList)) {
        return false;
    }
    for (AccessibilityServiceInfo info : serviceList) {
        String settingsActivityName = info.getSettingsActivityName();
        for (String talkbackActivity : TALKBACK_SETTINGS_ACTIVITIES) {
          // A null or empty name on either side never matches, so a service without a settings
          // activity is skipped.
          if (!ZmStringUtils.isEmptyOrNull(settingsActivityName)
                  && !ZmStringUtils.isEmptyOrNull(talkbackActivity)
                  && settingsActivityName.equals(talkbackActivity)) {
            return true;
          }
        }
    }
    return false;
  }

  /**
   * Resolves resId against the application context, then announces without interrupting current
   * speech; a null view or context announces nothing.
   */
  public static void announceStringResource(final View view, final int resId) {
    if (view == null) {
      return;
    }
    final Context context = view.getContext();
    if (context != null) {
      final String text = context.getApplicationContext().getString(resId);
      announceText(view, text, false);
    }
  }

  /**
   * A view with no window token is not attached, so it reports false without building node info.
   */
  public static boolean isViewAccessibilityFocused(View view) {
    if (view.getWindowToken() == null) {
        return false;
    }
    AccessibilityNodeInfoCompat record = AccessibilityNodeInfoCompat.obtain();
    ViewCompat.onInitializeAccessibilityNodeInfo(view, record);
    boolean focused = record.isAccessibilityFocused();
    // The node info came from a pool, so it is handed back once the flag is read and must not be
    // touched afterwards.
    record.recycle();
    return focused;
  }

  public static void sendFocusEvent(final View view) {
    sendAccessibilityEventIfEnabled(view, AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

  /**
   * Sends eventType from the view only when isAccessibilityEnabled holds, so nothing is dispatched
   * while no spoken-feedback service runs.
   */
  public static void sendAccessibilityEventIfEnabled(final View view, int eventType) {
    if (view == null) {
        return;
    }
    Context context = view.getContext();
    if (context != null && isAccessibilityEnabled(context)) {
        view.sendAccessibilityEvent(eventType);
    }
  }

  /**
   * A null manager yields an empty list, so callers can test isEmpty without a null check.
   */
  public static List<AccessibilityServiceInfo> getEnabledServices(AccessibilityManager accessibilityManager, int feedbackType) {
    return accessibilityManager == null ?
            Collections.emptyList() : accessibilityManager.getEnabledAccessibilityServiceList(feedbackType);
  }

  /**
   * Holds the view only weakly, so the pending post does not keep a detached view alive; after
   * delayMillis the runnable runs on the main looper and does nothing if the view has been
   * collected.
   */
  public static void sendFocusEventDelayed(final View view, final long delayMillis) {
    final WeakReference<View> viewRef = new WeakReference<>(view);
    Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (viewRef.get() == null) {
            return;
        }
        sendAccessibilityEventIfEnabled(viewRef.get(), AccessibilityEvent.TYPE_VIEW_FOCUSED);
      }
    }, delayMillis);
  }

  /**
   * Same as announceStringResource but passes interrupt=true, so current feedback is cut off
   * before the announcement.
   */
  public static void announceStringResourceInterrupt(final View view, final int resId) {
    if (view == null) {
      return;
    }
    final Context context = view.getContext();
    if (context != null) {
      final String text = context.getApplicationContext().getString(resId);
      announceText(view, text, true);
    }
  }

  public static void announceTextInterrupt(final View view, final CharSequence text) {
    announceText(view, text, true);
  }

  /**
   * Announces through the window's decor view; with no window the case is passed to
   * ZmExceptionDumpUtils and nothing is announced.
   */
  public static void announceTextOnWindow(FragmentActivity activity, CharSequence text, boolean interrupt) {
    Window window = activity.getWindow();
    if (window != null) {
      View view = window.getDecorView();
      announceText(view, text, interrupt);
    } else {
      ZmExceptionDumpUtils.throwNullPointException("announceForAccessibilityCompat");
    }
  }

  /**
   * Sends the event straight through the manager, so the view only supplies the source, class name
   * and enabled state. Where ZmOsUtils.isAtLeastJB is false, the type falls back to
   * TYPE_VIEW_FOCUSED. With interrupt set, manager.interrupt runs first and its
   * IllegalStateException or NullPointerException is ignored.
   */
  public static void announceText(final View view, final CharSequence text, boolean interrupt) {
    if (view == null) {
        return;
    }
    final Context context = view.getContext();
    if (context == null) {
        return;
    }
    final Context appContext = context.getApplicationContext();
    AccessibilityManager accessibilityManager = (AccessibilityManager) appContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
    if (accessibilityManager == null) {
        return;
    }

    if (interrupt) {
      try {
        accessibilityManager.interrupt();
      } catch (IllegalStateException | NullPointerException ignored) {
      } finally {
        // The announcement is sent even when interrupting fails.
        AccessibilityEvent e = AccessibilityEvent.obtain(
                ZmOsUtils.isAtLeastJB() ? AccessibilityEvent.TYPE_ANNOUNCEMENT : AccessibilityEvent.TYPE_VIEW_FOCUSED);
        // The text becomes the event's spoken content; enabled state, class name and package
        // describe the source to the service.
        e.getText().add(text);
        e.setEnabled(view.isEnabled());
        e.setClassName(view.getClass().getName());
        e.setPackageName(appContext.getPackageName());
        AccessibilityEventCompat.asRecord(e).setSource(view);
        try {
          // sendAccessibilityEvent throws IllegalStateException when accessibility is off, so that
          // case is dropped rather than propagated.
          accessibilityManager.sendAccessibilityEvent(e);
        } catch (IllegalStateException ignored) {
        }
      }
    } else {
      AccessibilityEvent e = AccessibilityEvent.obtain(ZmOsUtils.isAtLeastJB() ?
              AccessibilityEvent.TYPE_ANNOUNCEMENT : AccessibilityEvent.TYPE_VIEW_FOCUSED);
      e.getText().add(text);
      e.setEnabled(view.isEnabled());
      e.setClassName(view.getClass().getName());
      e.setPackageName(appContext.getPackageName());
      AccessibilityEventCompat.asRecord(e).setSource(view);
      try {
        accessibilityManager.sendAccessibilityEvent(e);
      } catch (IllegalStateException ignored) {
      }
    }
  }

  /**
   * Inserts a space between adjacent digits.
   */
  public static CharSequence insertDigitSpacing(CharSequence oriStr) {
    // Null or empty input returns an empty string, never null.
    if (oriStr == null || oriStr.length() == 0) {
      return "";
    }
    StringBuilder ret = new StringBuilder(oriStr);
    // Walks from the end down to index 1, so each insertion only shifts characters already
    // visited; for "123", i=2 gives "12 3", then i=1 gives "1 2 3", while "1a2" stays unchanged.
    for (int i = oriStr.length() - 1; i > 0; i--) {
      char curChar = ret.charAt(i);
      char preChar = ret.charAt(i - 1);
      if (Character.isDigit(curChar) && Character.isDigit(preChar)) {
        ret.insert(i, ' ');
      }
    }
    return ret.subSequence(0, ret.length());
  }

  /**
   * Returns a pooled node info filled from the view; ownership passes to the caller, who should
   * recycle it as isViewAccessibilityFocused does.
   */
  public static AccessibilityNodeInfoCompat createNodeInfo(View view) {
    AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
    ViewCompat.onInitializeAccessibilityNodeInfo(view, info);
    return info;
  }

  /**
   * Unlike announceTextInterrupt, checks isAccessibilityEnabled first, and when it does announce,
   * it always interrupts current speech.
   */
  public static void announceTextIfEnabled(View view, String text) {
    if (view == null) {
        return;
    }
    Context context = view.getContext();
    if (context != null && isAccessibilityEnabled(context)) {
        announceText(view, text, true);
    }
  }
}
