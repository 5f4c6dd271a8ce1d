/*
 * Declares a class holding the RecordingStateStorage passed to its constructor as private state.
 */
package com.cyvazo

class RecordingHandler(private val recordingStateStorage: RecordingStateStorage)
