/*
 * Declares an empty class with only a default constructor and no fields.
 */
package com.cyvazo

class ConsentHandler
