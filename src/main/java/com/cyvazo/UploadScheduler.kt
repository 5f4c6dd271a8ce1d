/*
 * Declares a class keeping the NetworkChecker passed to its constructor as private state.
 */
package com.cyvazo

class UploadScheduler(private val networkChecker: NetworkChecker)
