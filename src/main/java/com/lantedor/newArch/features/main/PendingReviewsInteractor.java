/*
 * Declares fetching pending chat reviews and submitting a rating with a comment.
 */
package com.lantedor.newArch.features.main;

public interface PendingReviewsInteractor {
    void getPendingReviews();

    void submitReview(int chatSessionId, float rating, String comment);
}
