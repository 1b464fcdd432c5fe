package com.lantedor.oldArch.common.service.reviews;

/**
 * Looks up and submits chat session reviews, keeping a local copy until the server accepts one.
 */
public interface ReviewsService {

	/**
	 * Fetches the pending review of a chat session, if there is one
	 */
	void checkForPendingReviews(final CheckForPendingReviewsListener listener);

	/**
	 * Submits review for consultation
	 */
	void submitReview(int sessionId, float rating, String comment, CheckForPendingReviewsListener listener);

}
