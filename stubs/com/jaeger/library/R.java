// Stand-in for StatusBarUtil's library R class (library not served): the one id the code reads through it, taken from the app's R.
package com.jaeger.library;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int design_bottom_sheet = com.lantedor.R.id.design_bottom_sheet;
    }
}
