// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served
// here. Firebase checks a Google ID token with its servers and makes the account's profile the
// current user; this stand-in makes no server call: signInWithCredential reads the profile from
// the Google ID token's own claims (name, email, picture; the token's signature is not
// checked) and keeps that user in memory until signOut. A credential without a readable ID token
// fails the task. Only the calls the app makes are present.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public final class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String[] parts = credential.idToken == null ? new String[0] : credential.idToken.split("\\.", -1);
        if (parts.length != 3) {
            return Tasks.forException(new IllegalArgumentException("The credential holds no Google ID token"));
        }
        try {
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), "UTF-8"));
            String picture = claims.optString("picture", null);
            currentUser = new FirebaseUser(claims.optString("name", null),
                    claims.optString("email", null), picture == null ? null : Uri.parse(picture));
            return Tasks.forResult(new AuthResult());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
