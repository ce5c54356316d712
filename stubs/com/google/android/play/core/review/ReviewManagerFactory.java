// Stand-in for Play in-app review's ReviewManagerFactory: no Play Store here, so the app's review calls go to the served FakeReviewManager.
package com.google.android.play.core.review;

import android.content.Context;
import com.google.android.play.core.review.testing.FakeReviewManager;

public class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        // Unlike the manager the library's factory returns, FakeReviewManager never shows a review
        // dialog.
        return new FakeReviewManager(context);
    }
}
