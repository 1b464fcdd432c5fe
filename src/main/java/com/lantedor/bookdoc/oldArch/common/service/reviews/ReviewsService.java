/*
 * Looks up the chat session awaiting review and submits a rating and comment.
 */
package com.lantedor.bookdoc.oldArch.common.service.reviews;

public interface ReviewsService {
    void checkForPendingReviews(CheckForPendingReviewsListener listener);
    void submitReview(int chatSessionId, float rating, String comment, CheckForPendingReviewsListener listener);

}
