/*
 * Runs each submitted task at once on the thread that submits it.
 */
package internal.dispatch

import java.util.concurrent.Executor

object DirectExecutor : Executor { override fun execute(command: Runnable) = command.run() }
