/*
 * Groups thin wrappers over View methods and a map from views to ViewAnimation with weak keys, so
 * an entry goes away once its view is garbage-collected.
 */
package com.sdk.pixelCinema;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<View, ViewAnimation> viewAnimations = new WeakHashMap<>();

    public static final class ClickSupport {
        public static boolean hasOnClickListeners(View view) {
            return view.hasOnClickListeners();
        }
    }

    public static final class AccessibilitySupport {
        public static void setImportantForAccessibility(View view, int mode) {
            view.setImportantForAccessibility(mode);
        }
    }
}
