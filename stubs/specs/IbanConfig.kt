// Stand-in for Stripe's IBAN field configuration.
package specs

class IbanConfig
