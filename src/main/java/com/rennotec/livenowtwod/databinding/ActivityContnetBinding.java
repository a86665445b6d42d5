/*
 * View binding for a layout whose root is a ConstraintLayout with no bound children, so the
 * binding holds only that root. inflate creates the layout from its resource and hands it to bind,
 * which wraps the view.
 */
package com.rennotec.livenowtwod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennotec.livenowtwod.R;

public final class ActivityContnetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityContnetBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityContnetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the layout's own ConstraintLayout,
        // as bind requires; parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_contnet, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContnetBinding bind(@NonNull View view) {
        // A null view gets an explicit NullPointerException named rootView. A non-null view that
        // is not a ConstraintLayout instead fails the cast with ClassCastException.
        if (view != null) {
            return new ActivityContnetBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
