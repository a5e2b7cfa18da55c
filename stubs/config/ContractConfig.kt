// Stand-in for Stripe's Financial Connections contract configuration.
package config

class ContractConfig
