/*
 * Static helpers built on java.util.regex for replacing and collecting matches. Each helper first
 * logs its inputs, and each treats a null or empty input or regex as nothing to do. regexReplace
 * hands off to String.replaceAll, while regexSearch walks every match and gathers the non-empty
 * group texts into a RegexSearchResult.
 */
package com.belrozo.base.boost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ZmStringUtils;

public final class RegexUtil {

   private static final String TAG = "RegexUtil";

   private RegexUtil() { }

   /**
    * perform regex replace: change all [regex] match parts of input string with [replacement]
    */
   public static String regexReplace(String input, String regex, String replacement) {
      ZMLog.i(TAG, "regexReplace() content=" + input + ", regex=" + regex + ", replacement=" + replacement);
      // An empty or null input or regex gives "" rather than the input, so an empty regex wipes a
      // non-empty input.
      if (ZmStringUtils.isEmptyOrNull(input) || ZmStringUtils.isEmptyOrNull(regex)) {
         return "";
      }

      // replaceAll treats '$' and '\' in the replacement as special, and an invalid regex throws
      // PatternSyntaxException.
      return input.replaceAll(regex, replacement);
   }

   /**
    * perform a regex find
    */
   public static RegexSearchResult regexSearch(String input, String regex) {
      ZMLog.i(TAG, "regexSearch() content=" + input + ", regex=" + regex);
      // Starts as not found with an empty list, which is what empty input returns.
      RegexSearchResult result = new RegexSearchResult(false, Collections.emptyList());
      if (ZmStringUtils.isEmptyOrNull(input) || ZmStringUtils.isEmptyOrNull(regex)) {
         return result;
      }

      List<String> matchCases = new ArrayList<>();
      Pattern pattern = Pattern.compile(regex); // such as: "\\d{4}"
      Matcher matcher = pattern.matcher(input);
      while(matcher.find()) {
         // groupCount excludes group 0, so adding one also collects the whole match;
         // "(\\d{2})(\\d{2})" on "a1234" finds once and adds "1234", "12", "34".
         int total = matcher.groupCount() + 1;
         for (int i = 0; i < total; i ++) {
            // Groups that did not take part (null) and empty matches are skipped.
            if (!ZmStringUtils.isEmptyOrNull(matcher.group(i))) {
               matchCases.add(matcher.group(i));
            }
         }
      }
      result.setFound(!matchCases.isEmpty());
      result.setMatchCases(matchCases);
      return result;
   }


}
