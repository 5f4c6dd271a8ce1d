/*
 * Declares a class holding a private ConfigurationApi reference supplied when it is constructed.
 */
package com.cyvazo

class ConfigurationHandler(private val configurationApi: ConfigurationApi)
