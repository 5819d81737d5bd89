/*
 * Stand-in for Play Core's ReviewInfo (com.google.android.play.core.review): the grant to show the review flow.
 */
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }
}
