package com.sdk.pixelCinema;

public interface Initializable {
    void initialize();
}
