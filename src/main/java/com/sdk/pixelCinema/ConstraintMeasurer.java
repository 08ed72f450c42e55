package com.sdk.pixelCinema;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

/**
 * Measures the children of a container, reusing one MeasureState for every child.
 */
public final class ConstraintMeasurer {
    public final ConstraintWidgetContainer container;
    public final ArrayList<ConstraintWidget> children = new ArrayList<>();
    public final MeasureState measureState = new MeasureState();

    public static final class MeasureState {
        public int horizontalBehavior;
        public int verticalBehavior;

        public int width;
        public int height;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;

        public boolean measuredHasBaseline;
        public boolean needsSolverPass;
        public int measureStrategy;
    }


    public ConstraintMeasurer(ConstraintWidgetContainer container) {
        this.container = container;
    }

    /**
     * Saved minimums that are negative are restored as 0. The orientation is stored on the
     * container before N() runs.
     */
    public final void setChildSize(
            ConstraintWidgetContainer child, int orientation, int width, int height) {

        int minWidth = child.e0;
        int minHeight = child.f0;

        // Temporarily clear the minimum width and height
        child.e0 = 0;
        child.f0 = 0;

        // Set the width and height
        child.K(width);
        child.H(height);

        if (minWidth < 0) {
            child.e0 = 0;
        } else {
            child.e0 = minWidth;
        }
        if (minHeight < 0) {
            child.f0 = 0;
        } else {
            child.f0 = minHeight;
        }

        container.v0 = orientation;
        container.N();
    }

    /**
     * Rebuilds children from scratch, keeping only widgets with behavior 3 on either axis.
     * Clearing first stops repeated calls from accumulating entries.
     */
    public final void collectWrapChildren(ConstraintWidgetContainer layout) {
        children.clear();
        final int childrenCount = layout.s0.size();
        for (int i = 0; i < childrenCount; i++) {
            ConstraintWidget child = layout.s0.get(i);
            int widthBehavior = child.V[0];
            int heightBehavior = child.V[1];
            if (widthBehavior == 3 || heightBehavior == 3) {
                children.add(child);
            }
        }

        layout.u0.b = true;
    }

    public interface MeasureCallback {

    }

    /**
     * Fills measureState from the widget, hands it to the measurer, then copies the measured size
     * and baseline back. Returns whether another solver pass was requested.
     */
    public final boolean measureChild(int child, ConstraintWidget widget, MeasureCallback callback) {
        measureState.horizontalBehavior = widget.V[0];
        measureState.verticalBehavior = widget.V[1];
        measureState.width = widget.o();
        measureState.height = widget.i();
        measureState.needsSolverPass = false;
        measureState.measureStrategy = child;

        boolean matchHorizontally = measureState.horizontalBehavior == 3;
        boolean matchVertically = measureState.verticalBehavior == 3;
        boolean horizontalUsesRatio = matchHorizontally && widget.Z > 0;
        boolean verticalUsesRatio = matchVertically && widget.Z > 0;
        // A behavior-3 axis is reported to the measurer as 1 when Z is positive and u is 4 on that
        // axis.
        if (horizontalUsesRatio && widget.u[0] == 4) {
            measureState.horizontalBehavior = 1;
        }
        if (verticalUsesRatio && widget.u[1] == 4) {
            measureState.verticalBehavior = 1;
        }

        ((ConstraintLayout.Measurer) callback).measure(widget, measureState);
        widget.K(measureState.measuredWidth);
        widget.H(measureState.measuredHeight);
        widget.F = measureState.measuredHasBaseline;
        widget.d0 = measureState.measuredBaseline;
        widget.F = measureState.measuredBaseline > 0;
        // Reset because measureState is shared across calls, so the strategy must not leak into
        // the next child.
        measureState.measureStrategy = 0;

        return measureState.needsSolverPass;
    }
}
