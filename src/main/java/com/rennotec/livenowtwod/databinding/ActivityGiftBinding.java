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

/**
 * Binding for activity_gift: a LinearLayout root plus an ad container, six buttons and a toolbar,
 * all required.
 */
public final class ActivityGiftBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adCard;
    @NonNull
    public final MaterialButton btnPresent;
    @NonNull
    public final MaterialButton btnTdPresent;
    @NonNull
    public final MaterialButton btnTdThaiCards;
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

    /**
     * Argument order has to match the field assignments. The six MaterialButtons share a type, so
     * swapping two still compiles but wires the wrong buttons to the wrong fields.
     */
    private ActivityGiftBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull MaterialButton materialButton3, @NonNull MaterialButton materialButton4, @NonNull MaterialButton materialButton5, @NonNull MaterialButton materialButton6, @NonNull Toolbar toolbar) {
        this.rootView = linearLayout;
        this.adCard = frameLayout;
        this.btnPresent = materialButton;
        this.btnTdPresent = materialButton2;
        this.btnTdThaiCards = materialButton3;
        this.tdFourPresent = materialButton4;
        this.tdThreePresent = materialButton5;
        this.tdWeeklyPresent = materialButton6;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind() receives the inflated view and not the parent. Attaching
        // is done below.
        View inflate = layoutInflater.inflate(R.layout.activity_gift, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityGiftBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first missing view. i keeps the ID that
        // failed so the error names it.
        int i = R.id.adCard;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.btnPresent;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = R.id.btnTdPresent;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton2 != null) {
                    i = R.id.btnTdThaiCards;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                    if (materialButton3 != null) {
                        i = R.id.tdFourPresent;
                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                        if (materialButton4 != null) {
                            i = R.id.tdThreePresent;
                            MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                            if (materialButton5 != null) {
                                i = R.id.tdWeeklyPresent;
                                MaterialButton materialButton6 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                if (materialButton6 != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                                    if (toolbar != null) {
                                        // The root cast throws ClassCastException unless the
                                        // layout root is a LinearLayout.
                                        return new ActivityGiftBinding((LinearLayout) view, frameLayout, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. If only tdWeeklyPresent is absent, i
        // still holds its ID and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
