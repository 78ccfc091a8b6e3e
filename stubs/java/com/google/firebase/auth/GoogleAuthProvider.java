// Stand-in for Firebase Authentication's GoogleAuthProvider (com.google.firebase:firebase-auth),
// which turns a Google sign-in's tokens into a credential. Only the ID token is used (see
// FirebaseAuth); the access token is not.
package com.google.firebase.auth;

public final class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
