// Stand-in for Google Fit's Value (play-services-fitness not served): one field value of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private final float value;

    public Value(int format, float value) {
        this.format = format;
        this.value = value;
    }

    public int getFormat() {
        return format;
    }

    /**
     * Ints pass through a float, so 16,777,217 returns 16,777,216, unlike the SDK.
     */
    public int asInt() {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Value is not in int format");
        return (int) value;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        return value;
    }

    @Override
    public String toString() {
        return format == Field.FORMAT_INT32 ? Integer.toString((int) value) : Float.toString(value);
    }
}
