/*
 * Pairs a load status with optional data or error, both null by default.
 */
package app.data.api

data class DataFetch<out T>(val status: DataStatus, val data: T? = null, val error: Throwable? = null)
