// Stand-in for Flutter's binary messenger.
package channel

interface Messenger
