// Stand-in for Google Fit's DataSource (play-services-fitness not served): where data comes from (type, app, stream name).
package com.google.android.gms.fitness.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;
    private final int type;
    @Nullable private final String appPackageName;
    private final String streamName;

    private DataSource(Builder b) {
        dataType = b.dataType;
        type = b.type;
        appPackageName = b.appPackageName;
        streamName = b.streamName;
    }

    @NonNull
    public DataType getDataType() {
        return dataType;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public String getAppPackageName() {
        return appPackageName;
    }

    @NonNull
    public String getStreamName() {
        return streamName;
    }

    /** type:dataType:package:stream, the identifier shape used in logs. */
    @NonNull
    public String getStreamIdentifier() {
        StringBuilder sb = new StringBuilder(type == TYPE_RAW ? "raw" : "derived");
        sb.append(':').append(dataType.getName());
        if (appPackageName != null) sb.append(':').append(appPackageName);
        if (!streamName.isEmpty()) sb.append(':').append(streamName);
        return sb.toString();
    }

    public static final class Builder {
        private DataType dataType;
        private int type = -1;
        @Nullable private String appPackageName;
        private String streamName = "";

        @NonNull
        public Builder setDataType(@NonNull DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        @NonNull
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        @NonNull
        public Builder setAppPackageName(@NonNull String packageName) {
            this.appPackageName = packageName;
            return this;
        }

        @NonNull
        public Builder setStreamName(@NonNull String streamName) {
            this.streamName = streamName;
            return this;
        }

        @NonNull
        public DataSource build() {
            if (dataType == null) throw new IllegalStateException("Must set data type");
            if (type < 0) throw new IllegalStateException("Must set data source type");
            return new DataSource(this);
        }
    }
}
