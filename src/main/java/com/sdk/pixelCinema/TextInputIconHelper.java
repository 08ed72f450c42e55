package com.sdk.pixelCinema;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

/**
 * Static helpers for tinting and wiring the icons of a TextInputLayout.
 */
public final class TextInputIconHelper {

    /**
     * Set the icon's tint according to the anchor ancestor's combined drawable state.
     * @param anchor The view containing the icon.
     * @param icon The icon container.
     * @param tint The color state list for the tint.
     * @param tintMode The PorterDuff mode to use with the tint.
     */
    public static void applyIconTint(
            TextInputLayout anchor,
            CheckableImageButton icon,
            ColorStateList tint,
            PorterDuff.Mode tintMode) {
        Drawable iconDrawable = icon.getDrawable();
        if (iconDrawable != null) {
            // mutate keeps the tint from spreading to other drawables that share this one's state.
            iconDrawable = iconDrawable.mutate();
            if (tint != null && tint.isStateful()) {
                int[] anchorDrawableState = anchor.getDrawableState();
                int[] iconDrawableState = icon.getDrawableState();
                int anchorLength = anchorDrawableState.length;
                // Anchor states come first, then the icon's. Example: 2 anchor states and 3 icon
                // states give 5 entries, with the icon states at indices 2 to 4.
                int[] newState = Arrays.copyOf(anchorDrawableState, anchorLength + iconDrawableState.length);
                System.arraycopy(iconDrawableState, 0, newState, anchorLength, iconDrawableState.length);
                // The tint is resolved once to a single colour, falling back to the default, and
                // applied as a fixed list. The drawable therefore keeps the combined-state colour
                // rather than resolving against its own state alone.
                final int tintColor = tint.getColorForState(newState, tint.getDefaultColor());
                DrawableTint.setTintList(iconDrawable, ColorStateList.valueOf(tintColor));
            } else {
                // A null or non-stateful tint is applied as given.
                DrawableTint.setTintList(iconDrawable, tint);
            }

            if (tintMode != null) {
                DrawableTint.setTintMode(iconDrawable, tintMode);
            }
        }
        // Re-set only when mutate produced a different instance. With no drawable, both sides are
        // null and nothing is set.
        if (icon.getDrawable() != iconDrawable) {
            icon.setImageDrawable(iconDrawable);
        }
    }

    /**
     * Set the icon's tint according to the combined drawable state of the anchor and the icon.
     * @param anchor The view containing the icon.
     * @param icon The icon container.
     * @param tint The color state list for the tint.
     */
    public static void applyIconStateTint(
            TextInputLayout anchor,
            CheckableImageButton icon,
            ColorStateList tint) {
        Drawable iconDrawable = icon.getDrawable();
        // Without a drawable or a stateful tint, nothing changes and the existing tint stays.
        if (icon.getDrawable() != null && tint != null && tint.isStateful()) {
            int[] anchorDrawableState = anchor.getDrawableState();
            int[] iconDrawableState = icon.getDrawableState();
            int anchorLength = anchorDrawableState.length;
            int[] newState = Arrays.copyOf(anchorDrawableState, anchorLength + iconDrawableState.length);
            System.arraycopy(iconDrawableState, 0, newState, anchorLength, iconDrawableState.length);
            final int tintColor = tint.getColorForState(newState, tint.getDefaultColor());
            iconDrawable = iconDrawable.mutate();
            DrawableTint.setTintList(iconDrawable, ColorStateList.valueOf(tintColor));
            icon.setImageDrawable(iconDrawable);
        }
    }

    /**
     * Sets up the icon and ancillary attributes.
     */
    public static void setupIconAccessibility(
            CheckableImageButton icon, View.OnLongClickListener onLongClickListener) {
        WeakHashMap<View, ViewAnimation> viewAnimations = ViewSupport.viewAnimations;
        // Focusable if either listener exists. Clickable and pressable only with a click listener,
        // long-clickable only with a long-click listener. Accessibility importance follows
        // focusability.
        final boolean hasClickListener = ViewSupport.ClickSupport.hasOnClickListeners(icon);
        final boolean hasClickOrLongClickListener = hasClickListener || onLongClickListener != null;
        icon.setFocusable(hasClickOrLongClickListener);
        icon.setClickable(hasClickListener);
        icon.setPressable(hasClickListener);
        icon.setLongClickable(onLongClickListener != null);
        ViewSupport.AccessibilitySupport.setImportantForAccessibility(
                icon,
                (hasClickOrLongClickListener) ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
