/*
 * Adds bearer authorization and JSON content headers to every outgoing OkHttp request, using a
 * single token fixed when the interceptor is built.
 */
package app.data.api

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val token: String): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalReq = chain.request()

        val url = originalReq.url
        val requestBuilder = originalReq.newBuilder()
        val headersBuilder = originalReq.headers.newBuilder()

        // add appends rather than replaces, so a header of the same name already on the request
        // stays alongside this one.
        headersBuilder.add("Authorization", "Bearer $token")
        headersBuilder.add("Content-Type", "application/json")
        headersBuilder.add("Accept", "application/json")

        requestBuilder.url(url)
        requestBuilder.headers(headersBuilder.build())

        return chain.proceed(requestBuilder.build())
    }
}
