/*
 * A marker interface that declares no members.
 */
package app.activity.history

interface ProfileListener
