/*
 * Binds the activity_present layout, a ScrollView root holding five required child views, one of
 * them a RecyclerView. Either inflate overload ends in bind, which looks each view up by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.rennotec.livenowtwod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.livenowtwod.R;

public final class ActivityPresentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adCard;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView presentList;

  @NonNull
  public final TextView solutions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so it is reached only from bind once all five lookups have succeeded; fields are
   * assigned once here and never change.
   */
  private ActivityPresentBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adCard,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView presentList,
      @NonNull TextView solutions, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.mainLayout = mainLayout;
    this.presentList = presentList;
    this.solutions = solutions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. Attaching, if asked
    // for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookup order is adCard, main_layout, present_list, solutions, toolbar. When several are
    // missing, only the earliest in that order appears in the exception.
    missingId: {
      id = R.id.adCard;
      FrameLayout adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.present_list;
      RecyclerView presentList = ViewBindings.findChildViewById(rootView, id);
      if (presentList == null) {
        break missingId;
      }

      id = R.id.solutions;
      TextView solutions = ViewBindings.findChildViewById(rootView, id);
      if (solutions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ScrollView cast runs after all lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityPresentBinding((ScrollView) rootView, adCard, mainLayout, presentList,
          solutions, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
