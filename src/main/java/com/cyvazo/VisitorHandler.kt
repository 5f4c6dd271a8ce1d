/*
 * Declares a class that holds a private VisitorStorage reference supplied at construction.
 */
package com.cyvazo

class VisitorHandler(private val visitorStorage: VisitorStorage)
