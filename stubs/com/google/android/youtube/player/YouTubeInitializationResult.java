// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (the YouTube player API is not served here): why a player could not start.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, NETWORK_ERROR, INTERNAL_ERROR
}
