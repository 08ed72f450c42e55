package com.sdk.pixelCinema;

import androidx.appcompat.app.AppCompatActivity;

/** Base of every screen of the app. */
public class ActivityBase extends AppCompatActivity {
}
