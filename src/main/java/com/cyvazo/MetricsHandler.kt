/*
 * Declares an empty class whose instances have no fields or behavior of their own.
 */
package com.cyvazo

class MetricsHandler
