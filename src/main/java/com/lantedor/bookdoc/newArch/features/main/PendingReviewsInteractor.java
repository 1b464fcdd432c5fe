/*
 * Asks for the pending reviews, and submits a rating and a comment for one chat session.
 */
package com.lantedor.bookdoc.newArch.features.main;

public interface PendingReviewsInteractor {
    void getPendingReviews();
    void submitReview(int chatSessionId, float rating, String comment);
}
