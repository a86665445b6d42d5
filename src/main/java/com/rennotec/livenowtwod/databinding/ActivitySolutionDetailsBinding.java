/*
 * Binds the activity_solution_details layout, whose root is a RelativeLayout. bind finds
 * detailsText, imageView and toolbar by id, takes mainLayout to be the root itself, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.rennotec.livenowtwod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.livenowtwod.R;

public final class ActivitySolutionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySolutionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailsText, @NonNull ImageView imageView,
      @NonNull RelativeLayout mainLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.detailsText = detailsText;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolutionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolutionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater does not attach, so inflate returns the layout root;
    // it is added to parent by hand only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_solution_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolutionDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a looked-up child, so mainLayout and getRoot
      // return the same object. A root that is not a RelativeLayout throws ClassCastException
      // here, before toolbar is looked up.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast repeats the one made for mainLayout, so it cannot fail at this point.
      return new ActivitySolutionDetailsBinding((RelativeLayout) rootView, detailsText, imageView,
          mainLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
