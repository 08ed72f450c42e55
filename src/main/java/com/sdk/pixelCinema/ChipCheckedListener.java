package com.sdk.pixelCinema;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Passes a chip's checked change to its group controller first, and then to chip.k if one is set.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckableItem.Reference<Chip> listener = chip.l;
        if (listener != null) {
            ChipGroupHolder chipGroupObject = (ChipGroupHolder) (Object) listener;
            ChipGroupController controller = chipGroupObject.controller;

            // Deselection honours the controller's single-selection mode. update() runs only when
            // the selection actually changed.
            boolean changed = isChecked ? controller.select(chip) : controller.deselect(chip, controller.singleSelection);

            if (changed) {
                controller.update();
            }
        }
        if (chip.k != null) {
            chip.k.onCheckedChanged(buttonView, isChecked);
        }
    }
}
