/*
 * Contract for the app's authentication: reading, saving, checking and refreshing stored Auth0
 * credentials, deriving a profile and access credentials from them, and running login and logout
 * from an activity. Credential reads and refreshes answer through SDK callbacks, login and logout
 * through AuthListener, and onActivityResult lets implementations see activity results.
 */
package app.auth

import android.app.Activity
import app.model.AccessCredentials
import app.model.UserProfile
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.BaseCallback
import com.auth0.android.result.Credentials

interface AuthManager {
    fun getCredentials(callback: BaseCallback<Credentials?, CredentialsManagerException>);
    fun getUserProfile(credentials: Credentials?): UserProfile?;
    fun getVanToken(credentials: Credentials): AccessCredentials?;
    fun refreshCredentials(refreshToken: String, callback: BaseCallback<Credentials?, AuthenticationException>);
    fun hasValidCredentials(): Boolean;
    fun onActivityResult(requestCode: Int, resultCode: Int): Boolean;
    fun saveCredentials(credentials: Credentials);
    fun login(activity: Activity, listener: AuthListener);
    fun logout(activity: Activity, listener: AuthListener);
}
