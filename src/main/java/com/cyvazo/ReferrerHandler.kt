/*
 * Declares a class with no body, fields or methods beyond construction.
 */
package com.cyvazo

class ReferrerHandler
