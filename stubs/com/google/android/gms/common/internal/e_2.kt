// Stand-in for a Play services callback interface (marker only).
package com.google.android.gms.common.internal

interface e_2
