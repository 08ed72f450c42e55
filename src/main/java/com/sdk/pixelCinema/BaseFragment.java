/*
 * Gives the main screen's pages typed access to their host; getHostActivity throws if the fragment
 * is detached or the host isn't an ActivityBase.
 */
package com.sdk.pixelCinema;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Base of the main screen's pages. */
public class BaseFragment extends Fragment {

    public final ActivityBase getHostActivity() {
        return (ActivityBase) requireActivity();
    }

    public final void openActivity(Intent intent) {
        startActivity(intent);
    }
}
