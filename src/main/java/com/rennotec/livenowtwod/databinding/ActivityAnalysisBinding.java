package com.rennotec.livenowtwod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.rennotec.livenowtwod.R;

/**
 * View binding for activity_analysis. Every field is required, and the layout root must be a
 * ScrollView.
 */
public final class ActivityAnalysisBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adCard;
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final RecyclerView historyFiveDay;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final MaterialButton tdHistory;
    @NonNull
    public final Toolbar toolbar;

    private ActivityAnalysisBinding(@NonNull ScrollView scrollView, @NonNull FrameLayout frameLayout, @NonNull BarChart barChart, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull Toolbar toolbar) {
        this.rootView = scrollView;
        this.adCard = frameLayout;
        this.barChart = barChart;
        this.historyFiveDay = recyclerView;
        this.mainLayout = linearLayout;
        this.tdHistory = materialButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAnalysisBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAnalysisBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that bind() gets the inflated view rather than the parent.
        // Attaching, when asked for, happens by hand below.
        View inflate = layoutInflater.inflate(R.layout.activity_analysis, viewGroup, false);
        // When z is true the parent must be non-null, or addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityAnalysisBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so a failed lookup reports that exact
        // view.
        int i = R.id.adCard;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.barChart;
            BarChart barChart = (BarChart) ViewBindings.findChildViewById(view, i);
            if (barChart != null) {
                i = R.id.history_five_day;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.main_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.tdHistory;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                        if (materialButton != null) {
                            i = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                            if (toolbar != null) {
                                // The cast throws ClassCastException if the layout root is not a
                                // ScrollView.
                                return new ActivityAnalysisBinding((ScrollView) view, frameLayout, barChart, recyclerView, linearLayout, materialButton, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent. The message gives the resource name of the
        // ID left in i, for example the toolbar ID if only the toolbar is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
