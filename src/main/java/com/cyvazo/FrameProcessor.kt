/*
 * Declares a class that stores a FrameStorage and a VideoEncoder passed to its constructor.
 */
package com.cyvazo

class FrameProcessor(private val frameStorage: FrameStorage, private val videoEncoder: VideoEncoder)
