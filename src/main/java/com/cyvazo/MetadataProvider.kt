/*
 * Declares a class with no members, constructed without arguments and holding no state.
 */
package com.cyvazo

class MetadataProvider
