// Stand-in for a loading flow's states.
package state

sealed class State(val level: Int)

object InitialState : State(0)

class ReplaceableState : State(0)

class RankedState(level: Int) : State(level)

class TerminalState(level: Int) : State(level)
