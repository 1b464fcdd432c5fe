package com.elreria.pulse;

public final class R {

    private R(){ }

    public static final class bool {
        public static final int pulse__circle_path_default=2131034120;

        private bool(){ }
    }

    public static final class integer {
        public static final int pulse__duration_default=2131492941;
        public static final int pulse__lifespan_default=2131492942;
        public static final int pulse__max_scale_percent_default=2131492943;
        public static final int pulse__respawn_rate_default=2131492944;

        private integer(){ }
    }

    public static final class color {
        public static final int pulse__color=2131101247;

        private color(){ }
    }
}
