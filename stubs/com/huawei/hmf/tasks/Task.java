// Stand-in for Huawei HMS tasks (not served): an already-completed result or failure; listeners run at once on the calling thread.
package com.huawei.hmf.tasks;

public class Task<TResult> {
    private final boolean successful;
    private final TResult result;
    private final Exception exception;

    protected Task(boolean successful, TResult result, Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(true, result, null);
    }

    public static <T> Task<T> forException(Exception e) {
        return new Task<>(false, null, e);
    }

    /**
     * Always true because every task here is created already settled by forResult or forException,
     * whereas a real HMS task can still be pending.
     */
    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /**
     * Always false in this stub, unlike a real HMS task, which can be canceled.
     */
    public boolean isCanceled() {
        return false;
    }

    public TResult getResult() {
        if (!successful) throw new IllegalStateException("task failed", exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (successful && listener != null) listener.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!successful && listener != null) listener.onFailure(exception);
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (listener != null) listener.onComplete(this);
        return this;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        if (!successful) return forException(exception);
        try {
            Task<R> next = continuation.then(result);
            return next != null ? next : forException(new NullPointerException("continuation returned null"));
        } catch (Exception e) {
            return forException(e);
        }
    }
}
