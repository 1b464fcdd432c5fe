/*
 * Formats the given text for the given Locale; implementations decide the rules.
 */
package us.zoom.video_sdk;

import java.util.Locale;

public interface LocaleFormatter {
    String formatLocalized(String text, Locale locale);
}
