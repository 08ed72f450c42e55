package com.movie.pixelcinema.activity;

public final class SplashStartTask implements Runnable {
    public final SplashActivity.ConfigCallback owner;

    public SplashStartTask(SplashActivity.ConfigCallback configCallback) {
        this.owner = configCallback;
    }

    @Override
    public final void run() {
        this.owner.activity.fetchConfig();
    }
}
