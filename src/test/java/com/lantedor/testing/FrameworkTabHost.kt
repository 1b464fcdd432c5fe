package com.lantedor.testing

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own shadow of TabHost adds each tab's indicator straight to the host, one on top of another, and never
 * shows a tab's content: these let the framework's TabHost and TabSpec run as on a phone (robolectric.properties names
 * them for every test).
 */
@Implements(TabHost::class) class FrameworkTabHost : ShadowViewGroup()
@Implements(TabHost.TabSpec::class) class FrameworkTabSpec
