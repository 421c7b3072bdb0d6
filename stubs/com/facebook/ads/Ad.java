// Stand-in for the Audience Network ad service (not rebuilt here): no ad ever fills.
package com.facebook.ads;

public interface Ad {
}
