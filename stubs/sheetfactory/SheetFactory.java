// Stand-in for Stripe's sheet factory.
package sheetfactory;

public interface SheetFactory {}
