// Stand-in for AndroidX's lifecycle owner handed to the sheet controller (shrunk name).
package androidx.lifecycle;

public interface E_2 {}
