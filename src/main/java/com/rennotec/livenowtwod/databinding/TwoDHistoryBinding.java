/*
 * Binds the two_d_history layout, whose root is a CardView, to typed fields so callers reach its
 * thirteen named child views without their own lookups. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind, which finds each child by id and hands them
 * all to the private constructor. An instance only holds these references; every field is set once
 * and never reassigned, so a binding stays tied to the one view tree it was built from.
 */
package com.rennotec.livenowtwod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.livenowtwod.R;

public final class TwoDHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from a cast of the view given to bind, so that view must itself
   * be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView finalInternet;

  @NonNull
  public final TextView finalModern;

  /**
   * Unlike the other children, this one is a CardView nested inside the root card.
   */
  @NonNull
  public final CardView finalModernOutTime;

  @NonNull
  public final TextView finalOutResult;

  @NonNull
  public final TextView firstInternet;

  @NonNull
  public final TextView firstModern;

  @NonNull
  public final CardView firstModernOutTime;

  @NonNull
  public final TextView firstOutResult;

  @NonNull
  public final TextView historyDay;

  @NonNull
  public final TextView lblFinalInternet;

  @NonNull
  public final TextView lblFinalModern;

  @NonNull
  public final TextView lblFirstInternet;

  @NonNull
  public final TextView lblFirstModern;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before calling here.
   */
  private TwoDHistoryBinding(@NonNull CardView rootView, @NonNull TextView finalInternet,
      @NonNull TextView finalModern, @NonNull CardView finalModernOutTime,
      @NonNull TextView finalOutResult, @NonNull TextView firstInternet,
      @NonNull TextView firstModern, @NonNull CardView firstModernOutTime,
      @NonNull TextView firstOutResult, @NonNull TextView historyDay,
      @NonNull TextView lblFinalInternet, @NonNull TextView lblFinalModern,
      @NonNull TextView lblFirstInternet, @NonNull TextView lblFirstModern) {
    this.rootView = rootView;
    this.finalInternet = finalInternet;
    this.finalModern = finalModern;
    this.finalModernOutTime = finalModernOutTime;
    this.finalOutResult = finalOutResult;
    this.firstInternet = firstInternet;
    this.firstModern = firstModern;
    this.firstModernOutTime = firstModernOutTime;
    this.firstOutResult = firstOutResult;
    this.historyDay = historyDay;
    this.lblFinalInternet = lblFinalInternet;
    this.lblFinalModern = lblFinalModern;
    this.lblFirstInternet = lblFirstInternet;
    this.lblFirstModern = lblFirstModern;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree stands alone and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below, so root is the
    // layout's own root; inflating with true would return the parent instead, which bind would
    // then search and cast.
    View root = inflater.inflate(R.layout.two_d_history, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    // A break from this labeled block skips the return and falls to the error path with id still
    // holding the id of the child that was not found.
    missingId: {
      id = R.id.final_internet;
      TextView finalInternet = ViewBindings.findChildViewById(rootView, id);
      if (finalInternet == null) {
        break missingId;
      }

      id = R.id.final_modern;
      TextView finalModern = ViewBindings.findChildViewById(rootView, id);
      if (finalModern == null) {
        break missingId;
      }

      id = R.id.final_modern_out_time;
      CardView finalModernOutTime = ViewBindings.findChildViewById(rootView, id);
      if (finalModernOutTime == null) {
        break missingId;
      }

      id = R.id.final_out_result;
      TextView finalOutResult = ViewBindings.findChildViewById(rootView, id);
      if (finalOutResult == null) {
        break missingId;
      }

      id = R.id.first_internet;
      TextView firstInternet = ViewBindings.findChildViewById(rootView, id);
      if (firstInternet == null) {
        break missingId;
      }

      id = R.id.first_modern;
      TextView firstModern = ViewBindings.findChildViewById(rootView, id);
      if (firstModern == null) {
        break missingId;
      }

      id = R.id.first_modern_out_time;
      CardView firstModernOutTime = ViewBindings.findChildViewById(rootView, id);
      if (firstModernOutTime == null) {
        break missingId;
      }

      id = R.id.first_out_result;
      TextView firstOutResult = ViewBindings.findChildViewById(rootView, id);
      if (firstOutResult == null) {
        break missingId;
      }

      id = R.id.history_day;
      TextView historyDay = ViewBindings.findChildViewById(rootView, id);
      if (historyDay == null) {
        break missingId;
      }

      id = R.id.lbl_final_internet;
      TextView lblFinalInternet = ViewBindings.findChildViewById(rootView, id);
      if (lblFinalInternet == null) {
        break missingId;
      }

      id = R.id.lbl_final_modern;
      TextView lblFinalModern = ViewBindings.findChildViewById(rootView, id);
      if (lblFinalModern == null) {
        break missingId;
      }

      id = R.id.lbl_first_internet;
      TextView lblFirstInternet = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstInternet == null) {
        break missingId;
      }

      id = R.id.lbl_first_modern;
      TextView lblFirstModern = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstModern == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CardView, even when
      // every child was found.
      return new TwoDHistoryBinding((CardView) rootView, finalInternet, finalModern,
          finalModernOutTime, finalOutResult, firstInternet, firstModern, firstModernOutTime,
          firstOutResult, historyDay, lblFinalInternet, lblFinalModern, lblFirstInternet,
          lblFirstModern);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
