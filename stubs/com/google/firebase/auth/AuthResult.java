// Stand-in for Firebase Auth's AuthResult (not served).
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
