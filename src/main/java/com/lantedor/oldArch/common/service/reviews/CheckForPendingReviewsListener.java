/*
 * Callback contract for the review flow: a fetched pending review, a confirmed submission for a
 * session id, or a failure.
 */
package com.lantedor.oldArch.common.service.reviews;

import com.lantedor.newArch.models.ChatPendingReview;
import com.lantedor.oldArch.common.network.ResponseError;

public interface CheckForPendingReviewsListener {
	
	void onPendingReviewReceived(ChatPendingReview chatPendingReview);
	
	void onReviewSubmitted(int chatSessionId);
	
	boolean onFailure(ResponseError error);
	
}
