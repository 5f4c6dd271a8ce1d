/*
 * Declares an empty class whose instances have no fields or methods.
 */
package com.cyvazo

class SessionStorageHandler
