/*
 * Declares an empty class; instances are created without arguments and hold nothing.
 */
package com.cyvazo

class DisplayInfoProvider
