/*
 * Abstract Parcelable base for state types; it declares no members.
 */
package paymentsheet.ui;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
}
