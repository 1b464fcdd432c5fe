// Stand-in for the Samsung Health Data SDK (not served): a pending result delivered to a listener.
package com.samsung.android.sdk.healthdata;

public class HealthResultHolder<T> {
    public interface ResultListener<T> {
        void onResult(T result);
    }

    private final T result;

    public HealthResultHolder(T result) {
        this.result = result;
    }

    public void setResultListener(ResultListener<T> listener) {
        if (listener != null) listener.onResult(result);
    }
}
