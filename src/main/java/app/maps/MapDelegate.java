/*
 * An IInterface subtype that declares nothing further of its own.
 */
package app.maps;

import android.os.IInterface;

public interface MapDelegate extends IInterface {}
