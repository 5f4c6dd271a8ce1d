/*
 * Declares an empty class with no state, methods or constructor parameters.
 */
package com.cyvazo.sdk.common.job

class JobIdStorage
