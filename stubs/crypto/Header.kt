// Stand-in for the JOSE library's JWS header.
package crypto

class Header(val criticalParams: Set<String>?)
