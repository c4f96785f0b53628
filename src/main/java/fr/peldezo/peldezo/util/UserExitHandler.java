package fr.peldezo.peldezo.util;

/**
 * Implemented by screens that want to know when UserExitTracker sees the user leave the app
 * (home key, recent apps, screen off); reason names which one.
 */
public interface UserExitHandler {
    void onUserExit(String reason);
}
