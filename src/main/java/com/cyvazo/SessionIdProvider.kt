/*
 * Declares a memberless class created without arguments and holding no state.
 */
package com.cyvazo

class SessionIdProvider
