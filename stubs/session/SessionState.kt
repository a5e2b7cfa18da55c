// Stand-in for Stripe's analytics session states.
package session

sealed class SessionState

class ActiveSession(val id: String) : SessionState()

object InactiveSession : SessionState()
