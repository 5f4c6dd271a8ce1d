/*
 * Declares a class that stores a SessionIdProvider and a MetadataProvider received at
 * construction.
 */
package com.cyvazo

class SessionHandler(
    private val sessionIdProvider: SessionIdProvider,
    private val metadataProvider: MetadataProvider,
)
