package com.sdk.pixelCinema;

import java.nio.charset.Charset;

public final class ei0 {
    public static final Charset a_4 = Charset.forName("UTF-8");
}
