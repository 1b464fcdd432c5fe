// Stand-in for the Huawei Map Kit (not served): map initialisation is a no-op, as there is no HMS Core on this host.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
