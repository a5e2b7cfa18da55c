package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowOps {
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
}
