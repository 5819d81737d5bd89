/*
 * Stand-in for Play Core's ReviewManager (com.google.android.play.core.review): the stand-in app store
 * (see tasks.Task) grants the review flow at once and the flow completes at once (as the real one does
 * too, whether or not the user reviewed).
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(null);
    }
}
