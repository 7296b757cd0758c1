/*
 * Tags every emitted value with this collector's slot and sends it into a shared channel, so the
 * receiver can tell which source produced it.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

private class SlotValue<T>(val index: Int, val value: T)

private class ChannelFlowCollector<T>(
  private val channel: SendChannel<SlotValue<T?>>,
  private val slot: Int
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    channel.send(SlotValue(slot, value))
    // Gives other coroutines a turn after each send.
    yield()
  }
}
