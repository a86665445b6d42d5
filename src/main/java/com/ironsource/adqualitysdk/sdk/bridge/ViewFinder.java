/*
 * Flattens the view hierarchies of all inspected activities into one list by depth-first traversal
 * from each decor view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

final class ViewFinder {

    // Every view in the windows of the inspected activities, each parent before its children.
    static List<View> findViews() {
        List<View> views = new ArrayList<>();
        // Reads the same list that inspections change on the main thread.
        for (Activity activity : ActivityInspector.activities) {
            addTree(activity.getWindow().getDecorView(), views);
        }
        return views;
    }

    private static void addTree(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The recursion goes as deep as the view tree, and children keep their index
                // order.
                addTree(group.getChildAt(i), views);
            }
        }
    }
}
