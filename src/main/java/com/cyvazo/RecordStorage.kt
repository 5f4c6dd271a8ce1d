/*
 * Declares an empty class with no state, methods or constructor parameters.
 */
package com.cyvazo

class RecordStorage
