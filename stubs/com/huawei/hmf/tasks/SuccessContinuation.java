// Stand-in for Huawei HMS tasks (not served): maps a successful result to the next Task.
package com.huawei.hmf.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
