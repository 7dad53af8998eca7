/*
 * Defines a file-private log tag built with Logger.tagWithPrefix.
 */
package app.tracker

import androidx.work.Logger

private val TAG = Logger.tagWithPrefix("StorageNotLowTracker")
