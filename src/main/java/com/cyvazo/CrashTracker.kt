/*
 * Declares a class with no body, so instances carry no state or methods.
 */
package com.cyvazo

class CrashTracker
