// Part of the stand-in for the Auth0 Android SDK (see WebAuthProvider.kt): reads the users and
// token settings of the data file (system property calltime.standin.data, else
// stubs/server/data.json) and makes the unsigned JWTs the stand-in hands out.
package com.auth0.android.provider

import com.auth0.android.result.Credentials
import com.auth0.android.jwt.JWT
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Base64
import java.util.Date
import java.util.UUID

object StandInTokens {
    private fun data(): JsonObject {
        val path = System.getProperty("calltime.standin.data") ?: "stubs/server/data.json"
        return JsonParser.parseString(File(path).readText()).asJsonObject
    }

    private fun identity(data: JsonObject, sub: String) =
        data.getAsJsonArray("identities").map { it.asJsonObject }.firstOrNull { it.get("sub").asString == sub }

    /** The data file's user with the sign-in subject [sub], if it has one. */
    fun identity(sub: String) = identity(data(), sub)

    fun signInIdentity(): JsonObject? = data().let { identity(it, it.get("signIn").asString) }

    fun issue(identity: JsonObject, scope: String?, audience: String?): Credentials {
        val tokens = data().getAsJsonObject("tokens")
        val now = System.currentTimeMillis() / 1000
        val sub = identity.get("sub").asString
        val expiresAt = now + tokens.get("accessTokenSeconds").asLong
        val name = identity.get("name").asString.split(" ", limit = 2)
        val idToken = jwt(JsonObject().apply {
            addProperty("sub", sub)
            addProperty("name", identity.get("name").asString)
            addProperty("given_name", name.first())
            addProperty("family_name", name.getOrElse(1) { "" })
            addProperty("email", identity.get("email").asString)
            add("picture", identity.get("picture"))
            addProperty("iat", now)
            addProperty("exp", expiresAt)
        })
        val vanToken = jwt(JsonObject().apply { addProperty("sub", sub); addProperty("exp", expiresAt) })
        val accessToken = jwt(JsonObject().apply {
            addProperty("sub", sub)
            audience?.let { addProperty("aud", it) }
            addProperty("scope", scope)
            addProperty("iat", now)
            addProperty("exp", expiresAt)
            addProperty(tokens.get("vanTokenClaim").asString, vanToken)
        })
        val refreshToken = jwt(JsonObject().apply {
            addProperty("sub", sub)
            addProperty("scope", scope)
            addProperty("exp", now + tokens.get("refreshTokenSeconds").asLong)
        })
        return Credentials(idToken, accessToken, "Bearer", refreshToken, Date(expiresAt * 1000), scope)
    }

    private fun decode(token: String) = runCatching { JWT(token) }.getOrNull()

    /** The user of an unexpired token that the stand-in issued, if the data file still has them. */
    fun subject(token: String): JsonObject? {
        val jwt = decode(token) ?: return null
        if (jwt.expiresAt!!.before(Date())) return null
        return identity(jwt.subject!!)
    }

    fun scope(token: String): String? = decode(token)?.getClaim("scope")?.asString()

    private fun jwt(payload: JsonObject): String {
        payload.addProperty("jti", UUID.randomUUID().toString())
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(payload.toString().toByteArray()) + "."
    }
}
