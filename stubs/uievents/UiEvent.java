// Stand-in for Stripe's UI events.
package uievents;

public interface UiEvent {}
