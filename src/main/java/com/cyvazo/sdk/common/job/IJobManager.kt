/*
 * Declares a marker interface with no members; JobManager is its implementer.
 */
package com.cyvazo.sdk.common.job

interface IJobManager
