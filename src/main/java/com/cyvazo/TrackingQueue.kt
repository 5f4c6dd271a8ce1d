/*
 * Declares a class with no members; instances hold no data and expose nothing.
 */
package com.cyvazo

class TrackingQueue
