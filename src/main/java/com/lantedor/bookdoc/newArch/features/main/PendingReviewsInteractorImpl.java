/*
 * Forwards both review operations to the shared ReviewsServiceImpl instance. It passes along the
 * listener given at construction, so the results of either call reach the same callback. Neither
 * method returns anything here, so any outcome has to come back through that listener.
 */
package com.lantedor.bookdoc.newArch.features.main;

import com.lantedor.bookdoc.oldArch.common.service.reviews.CheckForPendingReviewsListener;
import com.lantedor.bookdoc.oldArch.common.service.reviews.ReviewsService;
import com.lantedor.bookdoc.oldArch.common.service.reviews.ReviewsServiceImpl;

class PendingReviewsInteractorImpl implements PendingReviewsInteractor {

    private final CheckForPendingReviewsListener listener;
    ReviewsService reviewsService;

    public PendingReviewsInteractorImpl(CheckForPendingReviewsListener listener) {
        this.listener = listener;
        // The service is taken from getInstance rather than passed in as a parameter. The
        // package-visible field can be reassigned after construction to use a different
        // ReviewsService.
        this.reviewsService = ReviewsServiceImpl.getInstance();
    }

    @Override
    public void getPendingReviews() {
        reviewsService.checkForPendingReviews(listener);
    }

    @Override
    public void submitReview(int chatSessionId, float rating, String comment) {
        reviewsService.submitReview(chatSessionId, rating, comment, listener);
    }
}
