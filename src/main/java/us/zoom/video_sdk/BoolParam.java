/*
 * Wraps a single mutable boolean so it can be passed through an Android Parcel, and writeToParcel
 * and the Parcel constructor must agree on one byte per value.
 */
package us.zoom.video_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BoolParam implements Parcelable {

    public boolean value;

    public BoolParam(boolean init) {
        this.value = init;
    }

    public boolean getValue() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmBoolParam{" +
                "data=" + value +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Stored as one byte, 1 for true and 0 for false, which is exactly the byte the Parcel
        // constructor reads back.
        dest.writeByte(this.value ? (byte) 1 : (byte) 0);
    }

    public BoolParam(Parcel in) {
        // Any nonzero byte reads back as true, so 1 round-trips to true and 0 to false.
        this.value = in.readByte() != 0;
    }

    /**
     * Parcelable requires this; Android uses it to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<BoolParam> CREATOR = new Creator<BoolParam>() {
        @Override
        public BoolParam createFromParcel(Parcel source) {
            return new BoolParam(source);
        }

        @Override
        public BoolParam[] newArray(int size) {
            return new BoolParam[size];
        }
    };
}
