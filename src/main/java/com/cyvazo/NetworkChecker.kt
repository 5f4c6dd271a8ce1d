/*
 * Declares a memberless class that is created through its implicit no-argument constructor.
 */
package com.cyvazo

class NetworkChecker
