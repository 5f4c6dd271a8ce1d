/*
 * Declares a class that keeps the RestApiClient passed to its constructor as private state.
 */
package com.cyvazo

class ConfigurationApi(private val restApiClient: RestApiClient)
