// Stand-in for com.google.firebase:firebase-auth FirebaseAuth (the app only obtains the instance).
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
