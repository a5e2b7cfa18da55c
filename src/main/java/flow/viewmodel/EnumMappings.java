/*
 * Fills a static ordinal table for DismissReason when the class loads. Ordinals 0, 1 and 2 map to
 * switch labels 1, 2 and 3, and every other ordinal keeps the default 0. Each store runs in its
 * own try block that catches NoSuchFieldError, so one failed entry does not stop the rest.
 */
package flow.viewmodel;

import navigation.CancellationMode;

import sheetresults.DismissReason;

import viewstate.WalletType;

// Ordinal lookup tables for switches over the enums below.
public abstract class EnumMappings {
    public static final int[] $SwitchMap$sheetresults$DismissReason;

    static {
        int[] dismissReasonMap = new int[DismissReason.values().length];
        try {
            dismissReasonMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DismissReason reason = DismissReason.BackPressed;
            dismissReasonMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DismissReason reason = DismissReason.BackPressed;
            dismissReasonMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] walletTypeMap = new int[WalletType.values().length];
        try {
            walletTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            walletTypeMap[WalletType.Link.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The static field is set only after the three DismissReason stores. A reason with ordinal
        // 1 therefore reads table[1] as 2.
        $SwitchMap$sheetresults$DismissReason = dismissReasonMap;
        int[] cancellationMap = new int[CancellationMode.values().length];
        try {
            cancellationMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CancellationMode mode = CancellationMode.InformCancellation;
            cancellationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CancellationMode mode = CancellationMode.InformCancellation;
            cancellationMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
