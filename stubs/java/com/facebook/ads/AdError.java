// Stand-in for the Facebook Audience Network error (AdError).
package com.facebook.ads;

public class AdError {
}
