// Stand-in for a card scan session.
package scan

import kotlinx.coroutines.Job

class ScanSession(val autoStart: Boolean, val task: Job?)
