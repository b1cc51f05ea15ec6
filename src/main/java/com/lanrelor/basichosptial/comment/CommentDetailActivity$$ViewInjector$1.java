/*
 * Click listener for the submit button that holds the activity and forwards each click to its
 * submit method.
 */
package com.lanrelor.basichosptial.comment;

import android.view.View;

final class CommentDetailActivity$$ViewInjector$1 implements View.OnClickListener {
  final CommentDetailActivity activity;

  CommentDetailActivity$$ViewInjector$1(CommentDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.submit();
  }
}
