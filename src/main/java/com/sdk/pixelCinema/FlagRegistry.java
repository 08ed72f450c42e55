/*
 * Flag's constructor appends every new flag here, in creation order.
 */
package com.sdk.pixelCinema;

import java.util.ArrayList;
import java.util.List;

/** Every flag created in this process. */
public final class FlagRegistry {
    public static final List<Flag> flags = new ArrayList<>();
}
