// Stand-in for the React Native module's hashed payment intent.
package hashed

class HashedPaymentIntent(val hashedValue: String)
