/*
 * Declares an empty class with only its implicit no-argument constructor.
 */
package com.cyvazo

class ScreenshotStorage
