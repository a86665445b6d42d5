/*
 * View binding for the gift screen layout: a LinearLayout root holding an ad container, six
 * MaterialButtons and a toolbar. inflate creates the view tree and always goes through bind. bind
 * looks up each required child by ID and builds an immutable holder of typed references, or throws
 * if any child is absent. getRoot returns the root view for use as the screen's content.
 */
package com.rennotec.livenowtwod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rennotec.livenowtwod.R;

public final class ActivityGiftBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adCard;
    @NonNull
    public final MaterialButton btnPresent;
    @NonNull
    public final MaterialButton btnTdPresent;
    @NonNull
    public final MaterialButton btnTdThaiCards;
    /**
     * Kept private; callers reach the root only through getRoot from the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton tdFourPresent;
    @NonNull
    public final MaterialButton tdThreePresent;
    @NonNull
    public final MaterialButton tdWeeklyPresent;
    @NonNull
    public final Toolbar toolbar;

    private ActivityGiftBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adCard, @NonNull MaterialButton btnPresent, @NonNull MaterialButton btnTdPresent, @NonNull MaterialButton btnTdThaiCards, @NonNull MaterialButton tdFourPresent, @NonNull MaterialButton tdThreePresent, @NonNull MaterialButton tdWeeklyPresent, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.btnPresent = btnPresent;
        this.btnTdPresent = btnTdPresent;
        this.btnTdThaiCards = btnTdThaiCards;
        this.tdFourPresent = tdFourPresent;
        this.tdThreePresent = tdThreePresent;
        this.tdWeeklyPresent = tdWeeklyPresent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means no LayoutParams are built from the root's layout attributes,
        // and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is wanted, because true would make inflate
        // return parent instead of the layout root. bind would then search under the wrong view
        // and cast the parent to LinearLayout. Attaching happens in a separate step below instead.
        View root = inflater.inflate(R.layout.activity_gift, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiftBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first missing view. id keeps the ID that
        // failed so the error names it.
        int id = R.id.adCard;
        // findChildViewById checks the children of view and their descendants, not view itself,
        // and yields null if view is not a ViewGroup.
        FrameLayout adCard = ViewBindings.findChildViewById(view, id);
        if (adCard != null) {
            id = R.id.btnPresent;
            MaterialButton btnPresent = ViewBindings.findChildViewById(view, id);
            if (btnPresent != null) {
                id = R.id.btnTdPresent;
                MaterialButton btnTdPresent = ViewBindings.findChildViewById(view, id);
                if (btnTdPresent != null) {
                    id = R.id.btnTdThaiCards;
                    MaterialButton btnTdThaiCards = ViewBindings.findChildViewById(view, id);
                    if (btnTdThaiCards != null) {
                        id = R.id.tdFourPresent;
                        MaterialButton tdFourPresent = ViewBindings.findChildViewById(view, id);
                        if (tdFourPresent != null) {
                            id = R.id.tdThreePresent;
                            MaterialButton tdThreePresent = ViewBindings.findChildViewById(view, id);
                            if (tdThreePresent != null) {
                                id = R.id.tdWeeklyPresent;
                                MaterialButton tdWeeklyPresent = ViewBindings.findChildViewById(view, id);
                                if (tdWeeklyPresent != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        // The cast assumes view is the layout's LinearLayout root;
                                        // any other view type throws ClassCastException here.
                                        return new ActivityGiftBinding((LinearLayout) view, adCard, btnPresent, btnTdPresent, btnTdThaiCards, tdFourPresent, tdThreePresent, tdWeeklyPresent, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. If only tdWeeklyPresent is absent, id
        // still holds its ID and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
