package com.google.firebase;

import android.content.Context;

/** Plain stand-in for the Firebase SDK's app (a Google service, not rebuilt). */
public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
