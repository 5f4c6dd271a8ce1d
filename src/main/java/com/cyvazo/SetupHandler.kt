/*
 * Declares an empty class constructed through its default no-argument constructor alone.
 */
package com.cyvazo

class SetupHandler
