/*
 * Declares a class that keeps the ApiSettings supplied at construction as private state.
 */
package com.cyvazo

class RestApiClient(private val apiSettings: ApiSettings)
