/*
 * Builds Retrofit clients for the calltime API: createApi appends /v4/calltime/ to the given URL
 * and passes it to createRetrofit. createRetrofit sets up OkHttp with an optional auth
 * interceptor, a logging interceptor and timeouts, then adds Gson conversion.
 */
package app.data.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object CalltimeApiFactory {
    fun createApi(apiUrl: String, token: String?): CalltimeApi =
        createRetrofit("${apiUrl}/v4/calltime/", token).create(CalltimeApi::class.java)

    fun createRetrofit(baseUrl: String, token: String?): Retrofit {
        val retrofitBuilder = Retrofit.Builder()

        // http client
        val builder = OkHttpClient.Builder()
        // With a null token no AuthInterceptor is added.
        if (token != null) {
            builder.addInterceptor(AuthInterceptor(token))
        }
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE logs nothing even though the interceptor stays in the chain.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)
        // callTimeout caps each whole call at 60 seconds, while connectTimeout limits only
        // connection setup to 30 seconds.
        builder.callTimeout(60, TimeUnit.SECONDS)
        builder.connectTimeout(30, TimeUnit.SECONDS)

        val client = builder.build()

        // baseUrl must end in "/"; Retrofit checks this when it is set
        return retrofitBuilder
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
