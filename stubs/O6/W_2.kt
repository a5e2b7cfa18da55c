// Stand-in for Stripe's HTTP method (shrunk name): a is the method's name.
package O6

enum class W_2(val a: String) {
    GET("GET"),
    POST("POST")
}
