// Stand-in for Firebase Authentication's AuthResult (com.google.firebase:firebase-auth), the
// result of a sign-in task. The app reads the signed-in user from FirebaseAuth.getCurrentUser, so
// this carries nothing.
package com.google.firebase.auth;

public final class AuthResult {

    AuthResult() {
    }
}
