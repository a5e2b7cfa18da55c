package paymentsheet.ui

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Events sent without suspending; each one reaches a single collector, in order. */
class WalletEvents private constructor(private val channel: Channel<Any>) : Flow<Any> by channel.receiveAsFlow() {
    constructor() : this(Channel(Channel.UNLIMITED))

    fun send(event: Any) {
        channel.trySend(event)
    }
}
