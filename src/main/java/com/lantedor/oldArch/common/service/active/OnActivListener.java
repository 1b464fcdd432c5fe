package com.lantedor.oldArch.common.service.active;

import com.lantedor.oldArch.common.model.Wearable;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.ResponseError;

/**
 * Callbacks for wearable create and update requests. Failures arrive through the inherited
 * OnResponseListener methods.
 */
public interface OnActivListener extends OnResponseListener {
    void onCreateSuccess(Wearable data);
    void onUpdateWearableDataSuccess();

    /**
     * Default no-op bodies mean implementers only override the weight and height callbacks they
     * need.
     */
    default void onWeightHeightUpdated(Float height, Float weight, Float mean_bmi) { }
    default void onWeightHeightUpdateFailed(ResponseError error) { }

    /** No call on this listener reports plain success; implementers need not override it. */
    @Override
    default void onSuccess() { }

}
