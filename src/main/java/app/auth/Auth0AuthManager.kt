package app.auth

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.model.AccessCredentials
import app.model.UserProfile
import c.c.a.e.f.h
import c.c.a.e.f.i
import c.c.a.h.f
import c.c.a.h.g
import c.c.a.h.j
import c.c.a.h.o_2
import c.c.a.h.p_2
import c.c.a.h.v_2
import c.c.a.h.w_2
import com.auth0.android.provider.AuthenticationActivity
import com.zalralor.calltime.R
import java.util.HashMap
import java.util.Locale
import o.u.m_2

/**
 * Handles login, logout and stored credentials through the Auth0 client. When the device has a
 * secure lock, reading stored credentials first goes through the lock screen.
 */
class Auth0AuthManager(activity: Activity): AuthManager {
    private val auth0Client: c.c.a.a;
    private val credentialsManager: h;

    private val domain = activity.getString(R.string.com_auth0_domain);
    private val baseUrl = "https://" + this.domain;
    private val vanTokenKey = activity.getString(R.string.com_auth0_van_token);

    init {
        val clientId = activity.getString(R.string.com_auth0_client_id);
        val clientBaseUrl = activity.getString(R.string.com_auth0_custom_domain);
        this.auth0Client = c.c.a.a(clientId, clientBaseUrl);
        this.auth0Client.d = true;

        this.credentialsManager = h(activity, c.c.a.e.b(auth0Client), i(activity));

        val title = activity.getString(R.string.auth_login_title);
        val mgr = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager;
        // createConfirmDeviceCredentialIntent returns null when no secure lock is set, so the null
        // check below also guards the lock-screen path.
        this.credentialsManager.l = mgr.createConfirmDeviceCredentialIntent(title, null);
        this.credentialsManager.h = (mgr.isDeviceSecure || mgr.isKeyguardSecure) && this.credentialsManager.l != null;

        // Unlocking the stored credentials goes through the lock screen with request code 22
        if (this.credentialsManager.h) {
            this.credentialsManager.j = activity;
            this.credentialsManager.i = 22;
        }
    }

    override fun getCredentials(callback: c.c.a.f.a<c.c.a.j.a, c.c.a.e.f.c_2>) {
        // Must stay the same scope string that login requests.
        val scope = "openid photo profile offline_access zalralor.auth zalralor.create.tokens";
        val minTtl = 0;

        val manager = this.credentialsManager
        // If this check fails, the callback gets an error at once and no lock screen is shown.
        if (!manager.e(0L)) {
            callback.b(c.c.a.e.f.c_2("No Credentials were previously set."))
        } else if (manager.h) {
            Log.d(h.e, "Authentication is required to read the Credentials. Showing the LockScreen.")
            // The request is parked on the manager; onActivityResult resumes it with this scope
            // and minTtl once the lock screen returns.
            manager.k = callback
            manager.m = scope
            manager.n = minTtl
            manager.j.startActivityForResult(manager.l, manager.i)
        } else {
            manager.d(scope, minTtl, callback)
        }
    }

    override fun getUserProfile(credentials: c.c.a.j.a?): UserProfile? {
        // Returns null when credentials or their ID token are missing.
        if (credentials?.c() !== null) {
            val jwt = c.c.a.g.e(credentials.c());

            return UserProfile(
                jwt.b("given_name").b() ?: "",
                jwt.b("family_name").b() ?: "",
                jwt.b("picture").b() ?: ""
            );
        }

        return null;
    }

    override fun getVanToken(credentials: c.c.a.j.a): AccessCredentials? {
        val vanToken = this.vanTokenKey;
        // Both the ID token and the access token must be present, otherwise the result is null.
        val idToken = credentials.c() ?: return null;
        val accessTokenValue = credentials.a() ?: return null;
        val jwt = c.c.a.g.e(idToken);
        val accessToken = c.c.a.g.e(accessTokenValue);

        // The claim name comes from the com_auth0_van_token string and is read from the access
        // token, not the ID token.
        val tokenClaim = accessToken.b(vanToken).b();
        if (tokenClaim == null) {
            return null;
        }

        val subClaim = jwt.b("sub").b()
        // Keeps the part of sub before the first "|", e.g. "x|123" gives "x". A sub without "|" is
        // kept whole, so this is null only when the sub claim is absent.
        val authUserId = subClaim?.split("|")?.firstOrNull()

        if (authUserId == null) {
            return null;
        } else {
            return AccessCredentials(tokenClaim, authUserId);
        }
    }

    override fun refreshCredentials(refreshToken: String, callback: c.c.a.f.a<c.c.a.j.a, c.c.a.e.c_2>) {
        c.c.a.e.b(this.auth0Client).a(refreshToken).c(callback);
    }

    override fun hasValidCredentials(): Boolean {
        // Same check as getCredentials, so true here means getCredentials will not fail with "No
        // Credentials were previously set."
        return this.credentialsManager.e(0L);
    }

    /**
     * Returns true only when a parked credentials request was waiting. On success that request is
     * resumed; if the user cancels, its callback gets an error and it is cleared.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
        val manager = this.credentialsManager
        if (22 == manager.i) {
            val callback = manager.k
            if (callback != null) {
                if (resultCode == Activity.RESULT_OK) {
                    manager.d(manager.m, manager.n, callback)
                } else {
                    callback.b(c.c.a.e.f.c_2("The user didn't pass the authentication challenge."))
                    manager.k = null
                }
                return true
            }
        }
        return false
    }

    override fun saveCredentials(credentials: c.c.a.j.a) {
        return this.credentialsManager.f(credentials);
    }

    override fun login(activity: Activity, listener: AuthListener) {
        // The warning below states the rule: the scheme must be lowercase and match the intent
        // filter.
        val scheme = "com.zalralor.calltime";
        val audience = this.baseUrl + "/api/v2/";
        val account = this.auth0Client;
        val params = HashMap<String, String>();
        val issuer: String? = null;
        val browserFilter = f(null, null);
        val browserOptions = j(false, 0, browserFilter, null);

        // response_type is built from the flags of the requested type (code only)
        val responseType = StringBuilder();
        if (m_2.H(1, 1)) {
            responseType.append("code");
            responseType.append(" ");
        }
        if (m_2.H(1, 4)) {
            responseType.append("id_token");
            responseType.append(" ");
        }
        if (m_2.H(1, 2)) {
            responseType.append("token");
        }
        params.put("response_type", responseType.toString().trim());
        params.put("scope", "openid");
        if (scheme != scheme.toLowerCase(Locale.ROOT)) {
            Log.w(w_2.a,
                "Please provide the scheme in lowercase and make sure it's the same configured in the intent filter. Android expects the scheme to be lowercase.");
        }
        // This replaces the "openid" scope set above, because put overwrites an existing key.
        params.put("scope", "openid photo profile offline_access zalralor.auth zalralor.create.tokens");
        params.put("audience", audience);

        val callback = object : c.c.a.h.d {
            override fun a(credentials: c.c.a.j.a) {
                // Credentials are saved before the listener hears of success.
                saveCredentials(credentials);
                listener.onResult(true, null);
            }

            override fun b(exception: c.c.a.e.c_2) {
                listener.onResult(false, exception);
            }
        };

        w_2.b = null;
        // With no browser able to open the request, the listener fails with
        // a0.browser_not_available and no login starts.
        if (browserOptions.a(activity.packageManager) == null) {
            callback.b(c.c.a.e.c_2("a0.browser_not_available", "No compatible Browser application is installed."));
        } else {
            val manager = o_2(account, callback, params, browserOptions);
            manager.f = false;
            manager.g_2 = true;
            manager.i = null;
            manager.k = null;
            manager.l = if (TextUtils.isEmpty(issuer)) manager.e_3.a.b.j else issuer;
            w_2.b = manager;
            val redirectUri = g.a(scheme, activity.applicationContext.packageName, account.b.j);

            val authorizeParams = manager.d;
            // If setting up PKCE throws IllegalStateException, the error is only logged and the
            // request is sent without a code challenge.
            if (manager.f()) {
                try {
                    if (manager.i == null) {
                        manager.i = p_2(manager.e_3, redirectUri);
                    }
                    authorizeParams.put("code_challenge", manager.i.e);
                    authorizeParams.put("code_challenge_method", "S256");
                    Log.v(o_2.a, "Using PKCE authentication flow");
                } catch (e: IllegalStateException) {
                    Log.e(o_2.a,
                        "Some algorithms aren't available on this device and PKCE can't be used. Defaulting to token response_type.",
                        e);
                }
            }

            val telemetry = manager.b.c_4;
            if (telemetry != null) {
                authorizeParams.put("auth0Client", telemetry.b);
            }
            authorizeParams.put("client_id", manager.b.a_4);
            authorizeParams.put("redirect_uri", redirectUri);
            authorizeParams.put("state", o_2.d(authorizeParams.get("state")));
            // A nonce is added only when response_type asks for id_token or code.
            if (authorizeParams.containsKey("response_type")
                && (authorizeParams.get("response_type").contains("id_token")
                        || authorizeParams.get("response_type").contains("code"))) {
                authorizeParams.put("nonce", o_2.d(authorizeParams.get("nonce")));
            }

            val urlBuilder = manager.b.b.k();
            urlBuilder.a("authorize");
            val uriBuilder = Uri.parse(urlBuilder.c().j).buildUpon();
            // Each collected parameter becomes a query parameter on the authorize URL, and
            // Uri.Builder encodes the values.
            for (entry in manager.d.entries) {
                uriBuilder.appendQueryParameter(entry.key, entry.value);
            }
            val uri = uriBuilder.build();
            manager.h = 110;
            if (manager.g_2) {
                AuthenticationActivity.a(activity, uri, manager.j);
            } else {
                val connection = manager.d.get("connection");
                val fullScreen = manager.f;
                val intent = Intent(activity, AuthenticationActivity::class.java);
                intent.putExtra("com.auth0.android.EXTRA_AUTHORIZE_URI", uri);
                intent.putExtra("com.auth0.android.EXTRA_USE_BROWSER", false);
                intent.putExtra("com.auth0.android.EXTRA_USE_FULL_SCREEN", fullScreen);
                intent.putExtra("com.auth0.android.EXTRA_CONNECTION_NAME", connection);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Must be the same request code 110 that was stored on the manager above.
                activity.startActivityForResult(intent, 110);
            }
        }
    }

    override fun logout(activity: Activity, listener: AuthListener) {
        val scheme = "com.zalralor.calltime";
        val account = this.auth0Client;
        val browserFilter = f(null, null);
        val browserOptions = j(false, 0, browserFilter, null);
        if (scheme != scheme.toLowerCase(Locale.ROOT)) {
            Log.w(w_2.a,
                "Please provide the scheme in lowercase and make sure it's the same configured in the intent filter. Android expects the scheme to be lowercase.");
        }

        val callback = object : v_2 {
            override fun a(payload: Void?) {
                credentialsManager.c();
                listener.onResult(true, null);
            }

            override fun b(error: c.c.a.b) {
                listener.onResult(false, error);
            }
        };

        w_2.b = null;
        // With no browser available, logout fails with a0.browser_not_available and the stored
        // credentials are left alone.
        if (browserOptions.a(activity.packageManager) == null) {
            callback.b(c.c.a.e.c_2("a0.browser_not_available", "No compatible Browser application is installed."));
        } else {
            val redirectUri = g.a(scheme, activity.applicationContext.packageName, account.b.j);
            val logoutManager = c.c.a.h.m_2(account, callback, redirectUri, browserOptions);
            w_2.b = logoutManager;

            val logoutParams = logoutManager.c;
            val telemetry = account.c_4;
            if (telemetry != null) {
                logoutParams.put("auth0Client", telemetry.b);
            }
            logoutParams.put("client_id", account.a_4);

            val urlBuilder = account.b.k();
            urlBuilder.a("v2");
            urlBuilder.a("logout");
            val uriBuilder = Uri.parse(urlBuilder.c().j).buildUpon();
            for (entry in logoutManager.c.entries) {
                uriBuilder.appendQueryParameter(entry.key, entry.value);
            }
            val uri = uriBuilder.build();
            AuthenticationActivity.a(activity, uri, logoutManager.d);
        }
    }
}
