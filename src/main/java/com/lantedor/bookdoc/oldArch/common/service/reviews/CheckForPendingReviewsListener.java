/*
 * Callbacks that report a chat session awaiting review, a review accepted by the server, or a
 * failed request.
 */
package com.lantedor.bookdoc.oldArch.common.service.reviews;

import com.lantedor.bookdoc.newArch.models.ChatPendingReview;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;

public interface CheckForPendingReviewsListener {
    void onPendingReviewReceived(ChatPendingReview pendingReview);
    void onReviewSubmitted(int sessionId);
    boolean onFailure(ResponseError error);
}
