/*
 * Declares an empty class with no members, state or behavior beyond its default constructor.
 */
package com.cyvazo

class ActivityTracker
