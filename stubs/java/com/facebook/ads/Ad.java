// Stand-in for the Facebook Audience Network ad type (Ad).
package com.facebook.ads;

public interface Ad {
}
