// Stand-in for a controller whose config builds its product.
package controller

class Controller(val config: (Controller) -> Any?)
