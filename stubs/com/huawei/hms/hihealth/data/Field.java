// Stand-in for Huawei HMS Health Kit (not served): a named field of a sample.
package com.huawei.hms.hihealth.data;

public class Field {
    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_DISTANCE = new Field("distance");
    public static final Field FIELD_CALORIES = new Field("calories");
    public static final Field FIELD_CALORIES_TOTAL = new Field("calories_total");
    public static final Field FIELD_HEIGHT = new Field("height");
    public static final Field FIELD_BODY_WEIGHT = new Field("body_weight");
    public static final Field FIELD_BPM = new Field("bpm");

    private final String name;

    public Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Field && ((Field) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
