// Stand-in for the iPay88 payment SDK (not served): view ids and Base64 text decoding.
package util;

import android.view.View;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

public final class AppUtils {
    private AppUtils() { }

    public static int nextId() {
        return View.generateViewId();
    }

    /** Decodes Base64 (line breaks allowed) to a UTF-8 string. */
    public static String decodeBase64(String in) throws UnsupportedEncodingException {
        if (in == null) return null;
        return new String(Base64.getMimeDecoder().decode(in), "UTF-8");
    }
}
