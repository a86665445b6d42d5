/*
 * Wraps the view tree of the activity_main layout, which has a ScrollView root, and exposes its 39
 * id-bearing child views as typed, non-null public fields. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both routes end
 * in bind, which looks up every child by id in a fixed order and only then calls the private
 * constructor. If a lookup fails, the whole bind stops with a NullPointerException naming the
 * missing id, so a binding object never holds a partial set of views.
 */
package com.rennotec.livenowtwod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rennotec.livenowtwod.R;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, and
 * the constructor is private, so bind is the only way to get one.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Holds the inflated or supplied root after bind has cast it to ScrollView, and is reachable
   * only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the layout ids, with underscored ids turned into camel case (R.id.date_time
   * becomes dateTime, R.id.final_out_time becomes finalOutTime), while ids already in camel case,
   * such as adCard and tdPresents, keep their spelling.
   */
  @NonNull
  public final FrameLayout adCard;

  @NonNull
  public final MaterialButton btnPresent;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView finalInternet;

  @NonNull
  public final TextView finalModern;

  @NonNull
  public final MaterialCardView finalModernOutTime;

  @NonNull
  public final RelativeLayout finalOutDateTimePanel;

  @NonNull
  public final ImageView finalOutStatusIcon;

  @NonNull
  public final MaterialCardView finalOutTime;

  @NonNull
  public final RelativeLayout finalSetData;

  @NonNull
  public final SpinKitView finalSpinKit;

  @NonNull
  public final RelativeLayout finalValueData;

  @NonNull
  public final TextView firstInternet;

  @NonNull
  public final TextView firstModern;

  @NonNull
  public final MaterialCardView firstModernOutTime;

  @NonNull
  public final RelativeLayout firstOutDateTimePanel;

  @NonNull
  public final ImageView firstOutStatusIcon;

  @NonNull
  public final MaterialCardView firstOutTime;

  @NonNull
  public final RelativeLayout firstValueData;

  @NonNull
  public final TextView lblFinaSet;

  @NonNull
  public final TextView lblFinalInternet;

  @NonNull
  public final TextView lblFinalModern;

  @NonNull
  public final TextView lblFinalValue;

  @NonNull
  public final TextView lblFirstInternet;

  @NonNull
  public final TextView lblFirstModern;

  @NonNull
  public final TextView lblFirstValue;

  @NonNull
  public final TextView lblSet;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout setData;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout tdPresents;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFinalResult;

  @NonNull
  public final TextView txtFinalSet;

  @NonNull
  public final TextView txtFinalValue;

  @NonNull
  public final TextView txtFirstResult;

  @NonNull
  public final TextView txtFirstSet;

  @NonNull
  public final TextView txtFirstValue;

  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adCard,
      @NonNull MaterialButton btnPresent, @NonNull TextView dateTime,
      @NonNull TextView finalInternet, @NonNull TextView finalModern,
      @NonNull MaterialCardView finalModernOutTime, @NonNull RelativeLayout finalOutDateTimePanel,
      @NonNull ImageView finalOutStatusIcon, @NonNull MaterialCardView finalOutTime,
      @NonNull RelativeLayout finalSetData, @NonNull SpinKitView finalSpinKit,
      @NonNull RelativeLayout finalValueData, @NonNull TextView firstInternet,
      @NonNull TextView firstModern, @NonNull MaterialCardView firstModernOutTime,
      @NonNull RelativeLayout firstOutDateTimePanel, @NonNull ImageView firstOutStatusIcon,
      @NonNull MaterialCardView firstOutTime, @NonNull RelativeLayout firstValueData,
      @NonNull TextView lblFinaSet, @NonNull TextView lblFinalInternet,
      @NonNull TextView lblFinalModern, @NonNull TextView lblFinalValue,
      @NonNull TextView lblFirstInternet, @NonNull TextView lblFirstModern,
      @NonNull TextView lblFirstValue, @NonNull TextView lblSet, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout setData, @NonNull SpinKitView spinKit,
      @NonNull ImageView statusIcon, @NonNull LinearLayout tdPresents, @NonNull Toolbar toolbar,
      @NonNull TextView txtFinalResult, @NonNull TextView txtFinalSet,
      @NonNull TextView txtFinalValue, @NonNull TextView txtFirstResult,
      @NonNull TextView txtFirstSet, @NonNull TextView txtFirstValue) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.btnPresent = btnPresent;
    this.dateTime = dateTime;
    this.finalInternet = finalInternet;
    this.finalModern = finalModern;
    this.finalModernOutTime = finalModernOutTime;
    this.finalOutDateTimePanel = finalOutDateTimePanel;
    this.finalOutStatusIcon = finalOutStatusIcon;
    this.finalOutTime = finalOutTime;
    this.finalSetData = finalSetData;
    this.finalSpinKit = finalSpinKit;
    this.finalValueData = finalValueData;
    this.firstInternet = firstInternet;
    this.firstModern = firstModern;
    this.firstModernOutTime = firstModernOutTime;
    this.firstOutDateTimePanel = firstOutDateTimePanel;
    this.firstOutStatusIcon = firstOutStatusIcon;
    this.firstOutTime = firstOutTime;
    this.firstValueData = firstValueData;
    this.lblFinaSet = lblFinaSet;
    this.lblFinalInternet = lblFinalInternet;
    this.lblFinalModern = lblFinalModern;
    this.lblFinalValue = lblFinalValue;
    this.lblFirstInternet = lblFirstInternet;
    this.lblFirstModern = lblFirstModern;
    this.lblFirstValue = lblFirstValue;
    this.lblSet = lblSet;
    this.mainLayout = mainLayout;
    this.setData = setData;
    this.spinKit = spinKit;
    this.statusIcon = statusIcon;
    this.tdPresents = tdPresents;
    this.toolbar = toolbar;
    this.txtFinalResult = txtFinalResult;
    this.txtFinalSet = txtFinalSet;
    this.txtFinalValue = txtFinalValue;
    this.txtFirstResult = txtFirstResult;
    this.txtFirstSet = txtFirstSet;
    this.txtFirstValue = txtFirstValue;
  }

  /**
   * Returns the same root object for the life of the binding; the ScrollView return type narrows
   * the View that ViewBinding requires.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without layout params from a container and is not
   * attached anywhere; the caller must place it itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater uses it to build the root's layout params, and
   * attachToParent then decides whether the root is added to it. Passing true with a null parent
   * makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because an attaching inflate returns the parent
    // instead of the layout root, and bind needs the root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if bind throws for a missing view, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the activity_main ids. rootView itself must be a ScrollView;
   * that cast happens only after all lookups succeed and throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block turns break into a forward jump. The success path leaves through the
    // return inside the block, so the code after it runs only after a break.
    missingId: {
      // id is set before each lookup, not after, so after a break it still names the view that was
      // being searched for.
      id = R.id.adCard;
      // findChildViewById searches the subtrees below rootView, not rootView itself. Its generic
      // result is cast to the local variable's type, so a view with this id but of another class
      // fails with ClassCastException, not with the missing-view exception.
      FrameLayout adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.btnPresent;
      MaterialButton btnPresent = ViewBindings.findChildViewById(rootView, id);
      if (btnPresent == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, a tree lacking both date_time and toolbar fails on date_time, and
      // the toolbar gap shows up only once date_time exists.
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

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
      MaterialCardView finalModernOutTime = ViewBindings.findChildViewById(rootView, id);
      if (finalModernOutTime == null) {
        break missingId;
      }

      id = R.id.final_out_date_time_panel;
      RelativeLayout finalOutDateTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (finalOutDateTimePanel == null) {
        break missingId;
      }

      id = R.id.final_out_status_icon;
      ImageView finalOutStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (finalOutStatusIcon == null) {
        break missingId;
      }

      id = R.id.final_out_time;
      MaterialCardView finalOutTime = ViewBindings.findChildViewById(rootView, id);
      if (finalOutTime == null) {
        break missingId;
      }

      id = R.id.final_set_data;
      RelativeLayout finalSetData = ViewBindings.findChildViewById(rootView, id);
      if (finalSetData == null) {
        break missingId;
      }

      id = R.id.final_spin_kit;
      SpinKitView finalSpinKit = ViewBindings.findChildViewById(rootView, id);
      if (finalSpinKit == null) {
        break missingId;
      }

      id = R.id.final_value_data;
      RelativeLayout finalValueData = ViewBindings.findChildViewById(rootView, id);
      if (finalValueData == null) {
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
      MaterialCardView firstModernOutTime = ViewBindings.findChildViewById(rootView, id);
      if (firstModernOutTime == null) {
        break missingId;
      }

      id = R.id.first_out_date_time_panel;
      RelativeLayout firstOutDateTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (firstOutDateTimePanel == null) {
        break missingId;
      }

      id = R.id.first_out_status_icon;
      ImageView firstOutStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstOutStatusIcon == null) {
        break missingId;
      }

      id = R.id.first_out_time;
      MaterialCardView firstOutTime = ViewBindings.findChildViewById(rootView, id);
      if (firstOutTime == null) {
        break missingId;
      }

      id = R.id.first_value_data;
      RelativeLayout firstValueData = ViewBindings.findChildViewById(rootView, id);
      if (firstValueData == null) {
        break missingId;
      }

      id = R.id.lbl_fina_set;
      TextView lblFinaSet = ViewBindings.findChildViewById(rootView, id);
      if (lblFinaSet == null) {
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

      id = R.id.lbl_final_value;
      TextView lblFinalValue = ViewBindings.findChildViewById(rootView, id);
      if (lblFinalValue == null) {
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

      id = R.id.lbl_first_value;
      TextView lblFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstValue == null) {
        break missingId;
      }

      id = R.id.lbl_set;
      TextView lblSet = ViewBindings.findChildViewById(rootView, id);
      if (lblSet == null) {
        break missingId;
      }

      // ActivityPresentBinding also looks up main_layout, but each lookup searches only the
      // rootView it is given, so the shared id resolves to this layout's own view.
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.set_data;
      RelativeLayout setData = ViewBindings.findChildViewById(rootView, id);
      if (setData == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tdPresents;
      LinearLayout tdPresents = ViewBindings.findChildViewById(rootView, id);
      if (tdPresents == null) {
        break missingId;
      }

      // The expected class is the AndroidX appcompat Toolbar, so the layout's toolbar must be that
      // class or a subclass.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_final_result;
      TextView txtFinalResult = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalResult == null) {
        break missingId;
      }

      id = R.id.txt_final_set;
      TextView txtFinalSet = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalSet == null) {
        break missingId;
      }

      id = R.id.txt_final_value;
      TextView txtFinalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalValue == null) {
        break missingId;
      }

      id = R.id.txt_first_result;
      TextView txtFirstResult = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstResult == null) {
        break missingId;
      }

      id = R.id.txt_first_set;
      TextView txtFirstSet = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstSet == null) {
        break missingId;
      }

      id = R.id.txt_first_value;
      TextView txtFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstValue == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the ScrollView cast is the last check
      // made.
      return new ActivityMainBinding((ScrollView) rootView, adCard, btnPresent, dateTime,
          finalInternet, finalModern, finalModernOutTime, finalOutDateTimePanel, finalOutStatusIcon,
          finalOutTime, finalSetData, finalSpinKit, finalValueData, firstInternet, firstModern,
          firstModernOutTime, firstOutDateTimePanel, firstOutStatusIcon, firstOutTime,
          firstValueData, lblFinaSet, lblFinalInternet, lblFinalModern, lblFinalValue,
          lblFirstInternet, lblFirstModern, lblFirstValue, lblSet, mainLayout, setData, spinKit,
          statusIcon, tdPresents, toolbar, txtFinalResult, txtFinalSet, txtFinalValue,
          txtFirstResult, txtFirstSet, txtFirstValue);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message reads like
    // com.rennotec.livenowtwod:id/date_time rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the missing one are dropped along with the block's local variables;
    // nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
