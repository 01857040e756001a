// Stand-in for the Google Mobile Ads initialization listener (OnInitializationCompleteListener).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
}
