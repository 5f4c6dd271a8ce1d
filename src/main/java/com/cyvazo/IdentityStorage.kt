/*
 * Declares an empty class; its default constructor takes no arguments and stores nothing.
 */
package com.cyvazo

class IdentityStorage
