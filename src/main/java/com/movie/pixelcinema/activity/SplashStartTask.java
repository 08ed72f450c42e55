/*
 * Runnable that, when run, calls fetchConfig on the object held in the owner field of the
 * ConfigCallback it was built with, so that fetch can be passed to anything that accepts a
 * Runnable.
 */
package com.movie.pixelcinema.activity;

public final class SplashStartTask implements Runnable {
    public final ConfigCallback owner;

    public SplashStartTask(ConfigCallback configCallback) {
        this.owner = configCallback;
    }

    @Override
    public final void run() {
        this.owner.owner.fetchConfig();
    }
}
