// Stand-in for Firebase Authentication's AuthCredential (com.google.firebase:firebase-auth): what
// a sign-in provider hands to FirebaseAuth.signInWithCredential. Here: a Google ID token.
package com.google.firebase.auth;

public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
