package app.auth

import android.app.Activity
import app.model.AccessCredentials
import app.model.UserProfile

interface AuthManager {
    fun getCredentials(callback: c.c.a.f.a<c.c.a.j.a, c.c.a.e.f.c_2>);
    fun getUserProfile(credentials: c.c.a.j.a?): UserProfile?;
    fun getVanToken(credentials: c.c.a.j.a): AccessCredentials?;
    fun refreshCredentials(refreshToken: String, callback: c.c.a.f.a<c.c.a.j.a, c.c.a.e.c_2>);
    fun hasValidCredentials(): Boolean;
    /**
     * Must be forwarded from the hosting Activity so lock-screen credential reads can finish;
     * returns true when the result was consumed.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int): Boolean;
    fun saveCredentials(credentials: c.c.a.j.a);
    fun login(activity: Activity, listener: AuthListener);
    fun logout(activity: Activity, listener: AuthListener);
}
