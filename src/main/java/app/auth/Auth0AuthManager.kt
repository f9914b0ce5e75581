/*
 * Connects the app to Auth0. The init block builds the client from string resources and a
 * SecureCredentialsManager that keeps credentials in shared preferences behind the device lock
 * screen. login runs browser-based web auth, saves the result, then tells the AuthListener; logout
 * ends the web session and only then clears storage. The reads, saves, checks and activity results
 * all share that one manager, so activity results must reach onActivityResult for a pending
 * getCredentials to finish. getUserProfile and getVanToken decode the tokens as JWTs to read their
 * claims.
 */
package app.auth

import android.app.Activity
import app.model.AccessCredentials
import app.model.UserProfile
import com.auth0.android.Auth0
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.BaseCallback
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.AuthCallback
import com.auth0.android.provider.VoidCallback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.zalralor.calltime.R

class Auth0AuthManager(activity: Activity): AuthManager {
    private val auth0Client: Auth0;
    private val credentialsManager: SecureCredentialsManager;

    /**
     * Plain domain, used only to build baseUrl for the login audience; the client itself talks to
     * the custom domain read in init.
     */
    private val domain = activity.getString(R.string.com_auth0_domain);
    private val baseUrl = "https://" + this.domain;
    /**
     * Name of the access-token claim that getVanToken reads.
     */
    private val vanTokenKey = activity.getString(R.string.com_auth0_van_token);

    init {
        val clientId = activity.getString(R.string.com_auth0_client_id);
        val clientBaseUrl = activity.getString(R.string.com_auth0_custom_domain);
        this.auth0Client = Auth0(clientId, clientBaseUrl);
        // Set before the client is shared with the credentials manager and web auth, so both see
        // OIDC-conformant mode.
        this.auth0Client.isOIDCConformant = true;

        this.credentialsManager = SecureCredentialsManager(activity, AuthenticationAPIClient(auth0Client), SharedPreferencesStorage(activity));

        val title = activity.getString(R.string.auth_login_title);
        // Unlocking the stored credentials goes through the lock screen with request code 22,
        // when the device has a secure lock.
        this.credentialsManager.requireAuthentication(activity, 22, title, null);
    }

    override fun getCredentials(callback: BaseCallback<Credentials?, CredentialsManagerException>) {
        // Without stored credentials the callback gets an error at once and no lock screen is
        // shown; with a secure lock, the request waits for onActivityResult.
        this.credentialsManager.getCredentials(callback)
    }

    override fun getUserProfile(credentials: Credentials?): UserProfile? {
        // Null credentials or a missing ID token give null; a present token with missing claims
        // gives empty strings, e.g. no picture claim gives avatar "".
        if (credentials?.idToken !== null) {
            val jwt = JWT(credentials.idToken);

            return UserProfile(
                jwt.getClaim("given_name").asString() ?: "",
                jwt.getClaim("family_name").asString() ?: "",
                jwt.getClaim("picture").asString() ?: ""
            );
        }

        return null;
    }

    override fun getVanToken(credentials: Credentials): AccessCredentials? {
        // Returns null when the ID token, the access token, the configured claim on the access
        // token or the sub claim is missing.
        val vanToken = this.vanTokenKey;
        val idToken = credentials.idToken ?: return null;
        val accessTokenValue = credentials.accessToken ?: return null;
        val jwt = JWT(idToken);
        val accessToken = JWT(accessTokenValue);

        val tokenClaim = accessToken.getClaim(vanToken).asString();
        if (tokenClaim == null) {
            return null;
        }

        val subClaim = jwt.getClaim("sub").asString()
        // Keeps the user id, the part of sub after the first "|", e.g. "x|123" gives "123". A sub
        // without "|" is kept whole, so this is null only when the sub claim is absent.
        val authUserId = subClaim?.substringAfter("|")

        if (authUserId == null) {
            return null;
        } else {
            return AccessCredentials(tokenClaim, authUserId);
        }
    }

    override fun refreshCredentials(refreshToken: String, callback: BaseCallback<Credentials?, AuthenticationException>) {
        // The renewed credentials go only to the callback and nothing is stored here, so saving
        // them is left to the caller.
        AuthenticationAPIClient(this.auth0Client).renewAuth(refreshToken).start(callback);
    }

    override fun hasValidCredentials(): Boolean {
        // 0L sets no minimum remaining lifetime on the check.
        return this.credentialsManager.hasValidCredentials(0L);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
        // True when the request code matches the one registered in init.
        return this.credentialsManager.checkAuthenticationResult(requestCode, resultCode)
    }

    override fun saveCredentials(credentials: Credentials) {
        return this.credentialsManager.saveCredentials(credentials);
    }

    override fun login(activity: Activity, listener: AuthListener) {
        // The scheme must be lowercase and match the intent filter.
        val scheme = "com.zalralor.calltime";
        val audience = this.baseUrl + "/api/v2/";
        val account = this.auth0Client;

        val callback = object : AuthCallback {
            override fun onSuccess(credentials: Credentials) {
                // Saved before the listener runs, so code reacting to success already finds the
                // credentials stored.
                saveCredentials(credentials);
                listener.onResult(true, null);
            }

            override fun onFailure(exception: AuthenticationException) {
                listener.onResult(false, exception);
            }
        };

        WebAuthProvider.login(account)
            .withScheme(scheme)
            .withScope("openid photo profile offline_access zalralor.auth zalralor.create.tokens")
            .withAudience(audience)
            .start(activity, callback);
    }

    override fun logout(activity: Activity, listener: AuthListener) {
        val scheme = "com.zalralor.calltime";
        val account = this.auth0Client;

        val callback = object : VoidCallback {
            override fun onSuccess(payload: Void?) {
                // Storage is cleared only after the web logout succeeds; on failure the
                // credentials stay.
                credentialsManager.clearCredentials();
                listener.onResult(true, null);
            }

            override fun onFailure(error: Auth0Exception) {
                listener.onResult(false, error);
            }
        };

        WebAuthProvider.logout(account)
            .withScheme(scheme)
            .start(activity, callback);
    }
}
