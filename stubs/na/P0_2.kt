// Stand-in for a form section (shrunk name): b holds its fields.
package na

class P0_2(identifier: Any?, val b: List<T0_2>) : T0_2(identifier)
