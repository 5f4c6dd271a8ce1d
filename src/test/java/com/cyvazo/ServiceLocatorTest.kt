/*
 * Checks through reflection that every public no-argument getter on the ServiceLocator object
 * yields one shared instance even under concurrent first access. Eight threads wait on a barrier
 * so their calls start together, each invokes all getters in the same order, and each result list
 * is compared index by index against the first thread's list.
 */
package com.cyvazo

import java.lang.reflect.Modifier
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.Executors
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class ServiceLocatorTest {

    @Test
    fun everyPublicGetterHandsOutOneInstanceAcrossThreads() {
        val getters = ServiceLocator::class.java.declaredMethods
            .filter { Modifier.isPublic(it.modifiers) && it.name.startsWith("get") && it.parameterCount == 0 }
        // Pins the getter count, so adding or removing a getter fails here until 23 is updated.
        assertEquals(23, getters.size)
        val threads = 8
        val start = CyclicBarrier(threads)
        val pool = Executors.newFixedThreadPool(threads)
        try {
            val reads = (1..threads)
                .map { pool.submit<List<Any>> { start.await(); getters.map { it.invoke(ServiceLocator) } } }
                .map { it.get() }
            // assertSame checks reference identity, not equality; the getter name labels which one
            // failed.
            getters.indices.forEach { i -> reads.forEach { assertSame(reads[0][i], it[i], getters[i].name) } }
        } finally {
            pool.shutdown()
        }
    }
}
