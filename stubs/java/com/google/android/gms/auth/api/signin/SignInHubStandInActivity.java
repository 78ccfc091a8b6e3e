// Stand-in for Google sign-in's account picker. play-services-auth (served) sends its sign-in intent
// to SignInHubActivity, which has Google Play services, absent here, pick an account on the device.
// The manifest routes that intent here (an activity-alias named SignInHubActivity). This activity
// signs in the account that the system property "aichatbot.account" names (an email address) and
// answers as the hub does: the account in the result's "googleSignInAccount" extra, which
// GoogleSignIn.getSignedInAccountFromIntent reads. When the options request an ID token
// (requestIdToken), the account carries an unsigned one (a JWT, "alg": "none") with the claims a
// Google ID token holds: iss, aud (the server client id), sub, email, name. Without the setting the
// picker is closed: status SIGN_IN_CANCELLED. The library has no public factory for an account with
// a token, so its own members of this served version are used (SignInConfiguration.zba() gives the
// options, GoogleSignInAccount.zaa(...) builds the account).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;

public class SignInHubStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty("aichatbot.account", "");
        if (email.isEmpty()) {
            setResult(RESULT_CANCELED, new Intent().putExtra("googleSignInStatus",
                    new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        } else {
            Bundle config = getIntent().getBundleExtra("config");
            config.setClassLoader(getClassLoader());
            GoogleSignInOptions options = ((SignInConfiguration) config.getParcelable("config")).zba();
            String name = email.split("@")[0];
            String idToken = null;
            if (options.isIdTokenRequested()) {
                try {
                    idToken = part(new JSONObject().put("alg", "none").put("typ", "JWT")) + "."
                            + part(new JSONObject().put("iss", "https://accounts.google.com")
                            .put("aud", options.getServerClientId()).put("sub", email)
                            .put("email", email).put("name", name)) + ".";
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            GoogleSignInAccount account = GoogleSignInAccount.zaa(email, idToken, email, name, name, null,
                    null, System.currentTimeMillis() / 1000 + 3600, email, new HashSet<>(options.getScopes()));
            setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        }
        finish();
    }

    private static String part(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
