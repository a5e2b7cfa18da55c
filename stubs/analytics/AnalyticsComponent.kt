// Stand-in for Stripe's analytics component.
package analytics

class AnalyticsComponent
