// Stand-in for Huawei HMS Health Kit (not served): one numeric field value.
package com.huawei.hms.hihealth.data;

public final class Value {
    private final double value;

    public Value(double value) {
        this.value = value;
    }

    public double asDoubleValue() { return value; }
    public float asFloatValue() { return (float) value; }
    public int asIntValue() { return (int) value; }
}
