/*
 * Declares a class holding a private ScreenshotStorage reference given when it is constructed.
 */
package com.cyvazo

class ScreenCapturer(private val screenshotStorage: ScreenshotStorage)
