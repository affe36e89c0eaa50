// Stand-in for the Facebook SDK: Graph API requests, answered from the account that a test or run
// configured with LoginManager.setAccount. "me" returns that account's profile (only the requested
// fields); DELETE me/permissions succeeds; anything else, or an unknown token, answers an error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
            Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? parameters : new Bundle();
        this.httpMethod = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        GraphResponse response = answer();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(response);
            }
        });
    }

    private GraphResponse answer() {
        String path = graphPath == null ? "" : graphPath.replaceAll("^/+|/+$", "");
        String profile = accessToken == null ? null : LoginManager.getAccountProfile(accessToken.getUserId());
        try {
            if (profile == null) {
                return error("Invalid OAuth access token.");
            }
            if (httpMethod == HttpMethod.GET && path.equals("me")) {
                JSONObject all = new JSONObject(profile);
                JSONObject me = new JSONObject();
                String fields = parameters == null ? "id,name" : parameters.getString("fields", "id,name");
                for (String field : fields.split(",")) {
                    String name = field.trim();
                    if (all.has(name)) {
                        me.put(name, all.get(name));
                    }
                }
                me.put("id", accessToken.getUserId());
                return new GraphResponse(me.toString(), me);
            }
            if (httpMethod == HttpMethod.DELETE && path.equals("me/permissions")) {
                JSONObject success = new JSONObject().put("success", true);
                return new GraphResponse(success.toString(), success);
            }
            return error("Unsupported " + httpMethod + " request to " + graphPath);
        } catch (JSONException e) {
            return error(e.getMessage());
        }
    }

    private static GraphResponse error(String message) {
        try {
            JSONObject error = new JSONObject().put("message", message).put("type", "OAuthException").put("code", 190);
            return new GraphResponse(new JSONObject().put("error", error).toString(), null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
