// Stand-in for Flutter's method channel result.
package channel

interface Reply
