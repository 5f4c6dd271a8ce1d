/*
 * Declares a class with no body, so it carries neither state nor behavior.
 */
package com.cyvazo

class SessionTracker
