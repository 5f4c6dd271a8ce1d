/*
 * Declares a storage class wrapping a RecordStorage imported from the com.cyvazo package.
 */
package com.cyvazo.sdk.storage

import com.cyvazo.RecordStorage

class SessionRecordingStorage(private val recordStorage: RecordStorage)
