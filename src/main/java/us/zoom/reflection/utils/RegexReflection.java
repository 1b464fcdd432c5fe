/*
 * Static wrappers log each regex call and then delegate it unchanged to RegexUtil.
 */
package us.zoom.reflection.utils;

import com.belrozo.base.boost.RegexSearchResult;
import com.belrozo.base.boost.RegexUtil;

import us.zoom.core.helper.ZMLog;

public class RegexReflection {
    private final static String TAG = "RegexReflection";

    public static RegexSearchResult regexSearch(String input, String regex){
        // The full input text and pattern are written to the info log on every call, so large or
        // sensitive inputs end up in logs.
        ZMLog.i(TAG, "[regexSearch] is called, content=%s, regex=%s", input, regex);
        return RegexUtil.regexSearch(input, regex);
    }

    public static String regexReplace(String input, String regex, String replacement){
        ZMLog.i(TAG, "[regexReplace] is called, content=%s, regex=%s, replacement=%s", input, regex, replacement);
        return RegexUtil.regexReplace(input, regex, replacement);
    }
}
