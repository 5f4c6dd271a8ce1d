/*
 * Declares a class that keeps a private IdentityStorage reference received at construction time.
 */
package com.cyvazo

class IdentificationHandler(private val identityStorage: IdentityStorage)
