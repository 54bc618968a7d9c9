// Stand-in for com.google.android.play:core ReviewInfo (never produced here: the review request fails).
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
