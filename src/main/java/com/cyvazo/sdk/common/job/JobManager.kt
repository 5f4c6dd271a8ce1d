/*
 * Declares a class implementing IJobManager, which requires no members, so nothing is overridden.
 */
package com.cyvazo.sdk.common.job

class JobManager : IJobManager
