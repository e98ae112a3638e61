/*
 * Stand-in for Firebase Authentication (no registry serves firebase-auth here; a sign-in service is
 * not rebuilt): only signOut, which clears the signed-in user, of which there is none here.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}
