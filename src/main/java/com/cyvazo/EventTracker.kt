/*
 * Declares a class whose only state is the TrackingQueue given at construction.
 */
package com.cyvazo

class EventTracker(private val trackingQueue: TrackingQueue)
