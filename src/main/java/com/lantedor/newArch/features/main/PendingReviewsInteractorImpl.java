/*
 * Forwards pending review requests to the shared reviews service from
 * ReviewsServiceImpl.getInstance. Every call passes the listener given at construction, so all
 * fetch and submit results go to that one listener.
 */
package com.lantedor.newArch.features.main;

import com.lantedor.oldArch.common.service.reviews.CheckForPendingReviewsListener;
import com.lantedor.oldArch.common.service.reviews.ReviewsService;
import com.lantedor.oldArch.common.service.reviews.ReviewsServiceImpl;

class PendingReviewsInteractorImpl implements PendingReviewsInteractor {

    private final CheckForPendingReviewsListener listener;
    /**
     * Obtained once per interactor in the constructor, and both methods below go through it.
     */
    ReviewsService reviewsService;

    public PendingReviewsInteractorImpl(CheckForPendingReviewsListener listener) {
        this.listener = listener;
        reviewsService = ReviewsServiceImpl.getInstance();
    }

    @Override
    public void getPendingReviews() {
        reviewsService.checkForPendingReviews(listener);
    }

    @Override
    public void submitReview(int chatSessionId, float rating, String comment) {
        reviewsService.submitReview(chatSessionId,rating,comment, listener);
    }
}
