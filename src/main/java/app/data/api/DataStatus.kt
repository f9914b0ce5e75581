/*
 * Lists the three states a DataFetch status can take.
 */
package app.data.api

enum class DataStatus {
    SUCCESS,
    ERROR,
    LOADING
}
