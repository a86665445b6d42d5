/*
 * View binding for the analysis screen layout. inflate builds the view tree from the layout
 * resource, and bind looks up six required children by ID. The result is an immutable object
 * holding typed references to those children plus the ScrollView root. Callers use inflate to
 * create the layout, or bind when the view already exists. Both paths end in bind, so a layout
 * missing any required child fails at once rather than on first use.
 */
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

public final class ActivityAnalysisBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adCard;
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final RecyclerView historyFiveDay;
    @NonNull
    public final LinearLayout mainLayout;
    /**
     * Exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final MaterialButton tdHistory;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityAnalysisBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adCard, @NonNull BarChart barChart, @NonNull RecyclerView historyFiveDay, @NonNull LinearLayout mainLayout, @NonNull MaterialButton tdHistory, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.barChart = barChart;
        this.historyFiveDay = historyFiveDay;
        this.mainLayout = mainLayout;
        this.tdHistory = tdHistory;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout attributes into LayoutParams,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, because true would
        // make inflate return the parent. bind would then search under the parent and cast it to
        // ScrollView; attaching separately below avoids that.
        View root = inflater.inflate(R.layout.activity_analysis, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnalysisBinding bind(@NonNull View view) {
        // id always holds the ID currently being looked up, so a failed lookup reports that exact
        // view.
        int id = R.id.adCard;
        // findChildViewById searches the children of view and their descendants, not view itself,
        // and returns null when view is not a ViewGroup.
        FrameLayout adCard = ViewBindings.findChildViewById(view, id);
        if (adCard != null) {
            id = R.id.barChart;
            BarChart barChart = ViewBindings.findChildViewById(view, id);
            if (barChart != null) {
                id = R.id.history_five_day;
                RecyclerView historyFiveDay = ViewBindings.findChildViewById(view, id);
                if (historyFiveDay != null) {
                    id = R.id.main_layout;
                    LinearLayout mainLayout = ViewBindings.findChildViewById(view, id);
                    if (mainLayout != null) {
                        id = R.id.tdHistory;
                        MaterialButton tdHistory = ViewBindings.findChildViewById(view, id);
                        if (tdHistory != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                // The cast assumes view is the layout's ScrollView root; binding a
                                // view of any other type throws ClassCastException.
                                return new ActivityAnalysisBinding((ScrollView) view, adCard, barChart, historyFiveDay, mainLayout, tdHistory, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent. The message gives the resource name of the
        // ID left in id, for example the toolbar ID if only the toolbar is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
