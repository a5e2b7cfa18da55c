// Stand-in for Flutter's map of cursor kinds to system pointer icon types.
package hostview

class CursorMap(kind: Int) : HashMap<String?, Any?>()
