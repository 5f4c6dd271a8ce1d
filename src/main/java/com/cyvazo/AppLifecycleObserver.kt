/*
 * Declares a memberless class; creating one needs no arguments and holds no state.
 */
package com.cyvazo

class AppLifecycleObserver
