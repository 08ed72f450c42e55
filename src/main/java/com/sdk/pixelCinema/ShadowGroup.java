/*
 * Groups shadow operations so they draw as one. draw passes each child, in list order, the group's
 * own matrix in place of the matrix it receives, along with the same painter, elevation and
 * canvas. The list and matrix are stored as references, so later changes to either appear in later
 * draws.
 */
package com.sdk.pixelCinema;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class ShadowGroup extends ShadowShapePath.ShadowOperation {

    public final List<ShadowShapePath.ShadowOperation> children;

    public final Matrix matrix;

    public ShadowGroup(ArrayList<ShadowShapePath.ShadowOperation> children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter shadowRenderer, int shadowElevation,
                     Canvas canvas) {
        for (ShadowShapePath.ShadowOperation shadow : children) {
            shadow.draw(this.matrix, shadowRenderer,
                    shadowElevation, canvas);
        }
    }
}
