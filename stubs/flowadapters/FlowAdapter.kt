// Stand-in for kotlinx.coroutines' filterNotNull flow: passes on only the non-null values of its source.
package flowadapters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(private val source: Flow<*>, kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = source.collect { if (it != null) collector.emit(it) }
}
