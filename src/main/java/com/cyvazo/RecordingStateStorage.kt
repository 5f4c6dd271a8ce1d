/*
 * Declares an empty class; instances need no arguments and keep no data.
 */
package com.cyvazo

class RecordingStateStorage
