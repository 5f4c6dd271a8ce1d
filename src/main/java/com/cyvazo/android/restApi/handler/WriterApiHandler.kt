/*
 * Declares a class in the handler package holding a RestApiClient imported from com.cyvazo.
 */
package com.cyvazo.android.restApi.handler

import com.cyvazo.RestApiClient

class WriterApiHandler(private val restApiClient: RestApiClient)
