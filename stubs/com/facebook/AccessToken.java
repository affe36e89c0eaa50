// Stand-in for the Facebook SDK: the access token of the logged-in Facebook user.
package com.facebook;

public final class AccessToken {

    private static AccessToken currentAccessToken;

    private final String userId;

    // The token string is taken as the real SDK takes it; nothing reads it, so it is not kept.
    public AccessToken(String token, String userId) {
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }
}
