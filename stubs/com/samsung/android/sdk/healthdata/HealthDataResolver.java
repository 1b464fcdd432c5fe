// Stand-in for the Samsung Health Data SDK (not served): queries; reading needs a connected store, which never exists here, so read() throws IllegalStateException.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class HealthDataResolver {
    public static class Filter {
        public final String op;
        public final String property;
        public final Object value;
        public final List<Filter> children;

        private Filter(String op, String property, Object value, List<Filter> children) {
            this.op = op;
            this.property = property;
            this.value = value;
            this.children = children;
        }

        public static <T> Filter eq(String property, T value) { return new Filter("eq", property, value, Collections.emptyList()); }
        public static <T> Filter greaterThanEquals(String property, T value) { return new Filter("ge", property, value, Collections.emptyList()); }
        public static <T> Filter lessThanEquals(String property, T value) { return new Filter("le", property, value, Collections.emptyList()); }
        public static Filter and(Filter first, Filter... more) {
            List<Filter> all = new ArrayList<>();
            all.add(first);
            all.addAll(Arrays.asList(more));
            return new Filter("and", null, null, all);
        }
    }

    public static class ReadRequest {
        private final String dataType;
        private final Filter filter;

        private ReadRequest(String dataType, Filter filter) {
            this.dataType = dataType;
            this.filter = filter;
        }

        public String getDataType() { return dataType; }
        public Filter getFilter() { return filter; }

        public static class Builder {
            private String dataType;
            private Filter filter;

            public Builder setDataType(String t) { dataType = t; return this; }
            public Builder setFilter(Filter f) { filter = f; return this; }

            public ReadRequest build() {
                if (dataType == null) throw new IllegalStateException("data type not set");
                return new ReadRequest(dataType, filter);
            }
        }
    }

    public static class ReadResult implements Iterable<HealthData>, Closeable {
        private final List<HealthData> rows;

        public ReadResult(List<HealthData> rows) {
            this.rows = rows == null ? new ArrayList<>() : rows;
        }

        @Override
        public Iterator<HealthData> iterator() { return rows.iterator(); }

        public int getCount() { return rows.size(); }

        @Override
        public void close() { }
    }

    private final HealthDataStore store;

    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.store = store;
    }

    /**
     * Never returns, unlike the SDK's read, which delivers the matching rows through the returned
     * HealthResultHolder. No code here marks the store connected, so checkConnected throws first,
     * and the last line is never reached.
     */
    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        if (store == null) throw new IllegalStateException("no HealthDataStore");
        store.checkConnected();
        throw new IllegalStateException("Samsung Health is not available");
    }
}
